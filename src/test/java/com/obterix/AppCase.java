package com.obterix;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;
import com.obterix.stub.ApiServer;
import com.obterix.util.SPUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stub API server, started in-process on the app's port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static ApiServer sServer;
    private static int sPhones;

    @Before
    public void startServer() throws Exception {
        if (sServer == null) {
            sServer = new ApiServer(ApiServer.PORT);
            sServer.start();
        }
    }

    public static void stopServer() {
        sServer.stop();
        sServer = null;
    }

    /** Runs the main looper until the condition holds (the API answers on it), for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out; last toast: " + toast(), condition.getAsBoolean());
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the view and lets the main looper run, as between two taps of a user. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A phone number that no test has used yet. */
    public static String newPhone() {
        return String.format("1370000%04d", ++sPhones);
    }

    /** Logs the phone's owner in on the stub, as the login screen does, and saves the token. */
    public static void loginAs(String phone) throws Exception {
        post("api/code", "phone=" + phone);
        String answer = post("api/login", "phone=" + phone + "&code=" + sServer.lastCode(phone));
        SPUtil.putString("sp_token", new JsonParser().parse(answer).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString());
    }

    public static String post(String path, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + ApiServer.PORT + "/" + path).openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            for (int b; (b = in.read()) != -1; ) body.write(b);
        }
        return body.toString("UTF-8");
    }
}
