/*
 * The agent's contact details that queryAgent emits; Gson fills each field from the key of the
 * same name and leaves it null when absent.
 */
package com.obterix.bean;

public class Agent {
    private String nickName;
    private String phone;
    private String wechat;
    private String qq;

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getQq() {
        return qq;
    }
}
