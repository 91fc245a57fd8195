/*
 * Reads the cached user from shared preferences, but only while a login token is stored; otherwise
 * getUser returns null.
 */
package com.obterix.util;

import com.obterix.base.Constant;
import com.obterix.bean.User;
import com.major.base.util.CommonUtil;

public class ObteRixUtil {

    public static User getUser() {
        String token = SPUtil.getString(Constant.SP_TOKEN);
        if (CommonUtil.isNotEmpty(token)) {
            String userStr = SPUtil.getString(Constant.SP_USER);
            return GsonUtil.fromJson(userStr, User.class);
        }
        return null;
    }
}
