package com.hongfans.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.zip.CRC32;

/**
 * Stand-in for the download library (not served by any registry): downloads a file over HTTP on
 * the calling thread, checks its CRC32 against the check code (hexadecimal) and reports to the
 * listeners.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Set<ProgressCallback> mListeners = new CopyOnWriteArraySet<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing is read from the context: each download goes to the absolute path that load() names.
     */
    public void init(Context context) {
    }

    public void addListener(ProgressCallback callback) {
        mListeners.add(callback);
    }

    public void removeListener(ProgressCallback callback) {
        mListeners.remove(callback);
    }

    public void load(String url, String destFileDir, String destFileName, String checkCode) {
        DownloadTask task = new DownloadTask(url, new File(destFileDir, destFileName).getPath(), checkCode);
        for (ProgressCallback l : mListeners) l.onStart(task);
        try {
            for (ProgressCallback l : mListeners) l.onConnecting(task);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            task.totalBytes = conn.getContentLengthLong();
            new File(destFileDir).mkdirs();
            CRC32 crc = new CRC32();
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(task.path)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    crc.update(buf, 0, n);
                    task.soFarBytes += n;
                    for (ProgressCallback l : mListeners) l.onProgress(task);
                }
            }
            if (!Long.toHexString(crc.getValue()).equalsIgnoreCase(checkCode)) {
                throw new IOException("check code mismatch: " + Long.toHexString(crc.getValue()));
            }
        } catch (IOException e) {
            for (ProgressCallback l : mListeners) l.onError(task, e);
            return;
        }
        for (ProgressCallback l : mListeners) l.onCompleted(task);
    }
}
