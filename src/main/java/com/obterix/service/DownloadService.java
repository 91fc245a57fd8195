/*
 * Downloads an upgrade package in the background and installs it once the download completes.
 * onHandleIntent sets up the shared download manager with this service and registers mCallback. It
 * then starts a download only when the intent carries both a URL and a CRC. The callback's
 * onCompleted passes the finished task's path to the installer, and onDestroy detaches the
 * callback again.
 */
package com.obterix.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;

import com.obterix.base.Constant;
import com.hongfans.download.DownloadManager;
import com.hongfans.download.DownloadTask;
import com.hongfans.download.ProgressCallback;
import com.hongfans.download.Util;
import com.major.base.log.LogUtil;
import com.major.base.util.CommonUtil;

public class DownloadService extends IntentService {

    public DownloadService() {
        super("name");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        LogUtil.w("下载 "+CommonUtil.toUri(intent));
        // The manager is set up and the callback attached on every call, before the intent is
        // examined.
        DownloadManager.getInstance().init(this);
        DownloadManager.getInstance().addListener(mCallback);

        if (intent == null) return;
        String url = intent.getStringExtra(Constant.EXTRA_UPGRADE_URL);
        String crc = intent.getStringExtra(Constant.EXTRA_UPGRADE_CRC);

        // Both extras must be non-empty, and the CRC is passed to load along with the URL; if
        // either is missing, no download starts and nothing is reported.
        if (CommonUtil.isNotEmpty(url) && CommonUtil.isNotEmpty(crc)) {
            // The directory and file name are fixed, so every download writes to the same file
            // under external storage.
            String destFileDir = Environment.getExternalStorageDirectory() + "/obterix";
            String destFileName = "obterix_download.apk";
            DownloadManager.getInstance().load(url, destFileDir, destFileName, crc);
        }
    }

    @Override
    public void onDestroy() {
        // The manager outlives this service, so its listener must not stay registered there.
        DownloadManager.getInstance().removeListener(mCallback);
        super.onDestroy();
    }

    private ProgressCallback mCallback = new ProgressCallback() {
        @Override
        public void onStart(DownloadTask task) {
        }

        @Override
        public void onConnecting(DownloadTask task) {
        }

        @Override
        public void onProgress(DownloadTask task) {
            Log.i("more_tag", "onProgress: " + task.getSoFarBytes() +", "+task.getTotalBytes());
        }

        @Override
        public void onCompleted(DownloadTask task) {
            // Installs the file at the path the finished task reports, with this service as the
            // context.
            Util.installApkAndStart(DownloadService.this, task.getPath());
        }

        @Override
        public void onError(DownloadTask task, Throwable e) {
        }
    };

}
