/*
 * Holds a reply's message, success flag and a list of entries, each with a title, an action url
 * and a native action url. All values are read through getters.
 */
package com.priralor.rate.retrofit.bean;

import java.util.List;

public class BeanBannerContent {

    private String Message;
    private boolean Success;

    public String getMessage() {
        return Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    private List<DataBean> Data;

    /**
     * Returns the stored list itself, so callers that change it change this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Title;
        private String ActionUrl;
        private String ActionUrlNative;

        public String getTitle() {
            return Title;
        }

        public String getActionUrl() {
            return ActionUrl;
        }

        public String getActionUrlNative() {
            return ActionUrlNative;
        }
    }
}
