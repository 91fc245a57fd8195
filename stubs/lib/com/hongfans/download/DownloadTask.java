package com.hongfans.download;

/**
 * Stand-in for the download library's task (not served by any registry): one file being
 * downloaded, with its progress.
 */
public class DownloadTask {
    final String url;
    final String path;
    final String checkCode;
    long soFarBytes;
    long totalBytes;

    DownloadTask(String url, String path, String checkCode) {
        this.url = url;
        this.path = path;
        this.checkCode = checkCode;
    }

    public long getSoFarBytes() {
        return soFarBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public String getPath() {
        return path;
    }
}
