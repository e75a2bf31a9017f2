/*
 * Holds a login reply: message, success flag, and data carrying the mobile number and token, all
 * read through getters.
 */
package com.priralor.rate.retrofit.bean;

public class BeanLoginAccount {

    private String Message;
    private boolean Success;

    public String getMessage() {
        return Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Mobile;
        private String Token;

        public String getMobile() {
            return Mobile;
        }

        public String getToken() {
            return Token;
        }
    }
}
