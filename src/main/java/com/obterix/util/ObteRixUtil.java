package com.obterix.util;

import com.obterix.bean.User;
import com.major.base.util.CommonUtil;

public class ObteRixUtil {

    public static User getUser() {
        String token = SPUtil.getString("sp_token");
        // The stored user is returned only while a login token is saved; otherwise null.
        if (CommonUtil.isNotEmpty(token)) {
            String userStr = SPUtil.getString("sp_user");
            return GsonUtil.fromJson(userStr, User.class);
        }
        return null;
    }
}
