package com.priralor.rate.retrofit.bean;

/**
 * Carries a user's avatar, level and nickname, all set once by the constructor; there are no
 * setters, so a change means building a new instance.
 */
public class EventBusLoginAccount {

    private String Avatar;
    private String Level;
    private String NickName;

    public EventBusLoginAccount(String avatar, String level, String nickName) {
        Avatar = avatar;
        Level = level;
        NickName = nickName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getLevel() {
        return Level;
    }

    public String getNickName() {
        return NickName;
    }
}
