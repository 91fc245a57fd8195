package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for EasyPermissions' dialog on the support library (the served 3.0.0 is built on
 * AndroidX): asks the user to grant permissions on the app's settings screen, which the positive
 * button opens.
 */
public class AppSettingsDialog {
    private final Builder mBuilder;

    private AppSettingsDialog(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        Activity host = mBuilder.mHost;
        new AlertDialog.Builder(host)
                .setTitle(mBuilder.mTitle)
                .setMessage(mBuilder.mRationale)
                .setPositiveButton(mBuilder.mPositive, (dialog, which) -> host.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", host.getPackageName(), null))))
                .setNegativeButton(mBuilder.mNegative, null)
                .show();
    }

    public static class Builder {
        private final Activity mHost;
        private String mTitle;
        private String mRationale;
        private String mPositive;
        private String mNegative;

        public Builder(Activity host) {
            mHost = host;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            mRationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            mPositive = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            mNegative = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
