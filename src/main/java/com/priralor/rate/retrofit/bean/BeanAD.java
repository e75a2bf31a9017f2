/*
 * Holds a reply's message, success flag and a data object with a cover and an action url, all read
 * through getters.
 */
package com.priralor.rate.retrofit.bean;

public class BeanAD {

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

        private String Cover;
        private String ActionUrl;

        public String getCover() {
            return Cover;
        }

        public String getActionUrl() {
            return ActionUrl;
        }
    }
}
