package com.hongfans.download;

/**
 * Stand-in for the download library's listener (not served by any registry).
 */
public interface ProgressCallback {
    void onStart(DownloadTask task);

    void onConnecting(DownloadTask task);

    void onProgress(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onError(DownloadTask task, Throwable e);
}
