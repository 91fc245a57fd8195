/*
 * Gson fills this from the keys noticeTime and noticeInfo of the notices answer; each Notice holds
 * one entry's title, content and time, which NoticeAdapter shows.
 */
package com.obterix.bean;

import java.util.List;

/**
 * The notices newer than the time asked for, and the newest notice time.
 */
public class NoticeData {
    private String noticeTime;
    private List<Notice> noticeInfo;

    public String getNoticeTime() {
        return noticeTime;
    }

    public List<Notice> getNoticeInfo() {
        return noticeInfo;
    }

    public static class Notice {
        private String title;
        private String content;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
