/*
 * Shared keys: intent extras for an upgrade, a request and result code pair for login, and keys
 * with the sp_ prefix for stored user values such as phone and token.
 */
package com.obterix.base;

public interface Constant {
    String EXTRA_UPGRADE_CRC = "extra_upgrade_crc";
    String EXTRA_UPGRADE_URL = "extra_upgrade_url";

    int REQ_CODE_LOGIN = 1;
    int RST_CODE_LOGIN_SUCCESS = 2;

    String SP_NAME = "sp_name";
    String SP_PHONE = "sp_phone";
    String SP_WORK_NO = "sp_work_no";
    String SP_YMONTH = "sp_yMonth";
    String SP_TOKEN = "sp_token";
    String SP_USER = "sp_user";
    String SP_LATEST_NOTICE_TIME = "sp_latest_notice_time";
}
