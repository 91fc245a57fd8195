/*
 * Plain holder that Gson fills from the user answer; the two setters let a changed nick name or
 * sex be posted through updateUserData, and getSexDesc turns the sex code into a label.
 */
package com.obterix.bean;

/**
 * The logged-in user as the server sends it. sex is "1" for 男, "0" for 女 and "2" for 保密.
 */
public class User {
    private String userId;
    private String nickName;
    private String sex;
    private String headImg;
    private String balance;
    private String share;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Any other value, null included, gives an empty label; calling equals on the constant avoids
     * a null check.
     */
    public String getSexDesc() {
        if ("1".equals(sex)) return "男";
        if ("0".equals(sex)) return "女";
        if ("2".equals(sex)) return "保密";
        return "";
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getBalance() {
        return balance;
    }

    public String getShare() {
        return share;
    }
}
