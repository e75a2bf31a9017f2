/*
 * Holds the parsed app-settings reply: a success flag, a message and a nested DataBean with page
 * URLs, account-link switches and the live-only flag. Gson fills the fields by reflection and
 * matches each JSON key to a field name exactly, leading capital included, so renaming a field
 * silently leaves it unset. The getters and setters serve app code; Gson does not call them.
 */
package com.priralor.rate.retrofit.bean;

public class BeanAppSettings {

    private String Message;
    private boolean Success;
    /**
     * Null when the reply has no Data key or sends null, so check it before reading settings even
     * when isSuccess is true.
     */
    private DataBean Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static, so Gson can create it without an enclosing BeanAppSettings instance.
     */
    public static class DataBean {

        private String DefaultHomeUrl;
        private String RankingUrl;
        private String LessonUrl;
        private String LiveUrl;
        private String DisclaimerUrl;
        private String AccountUrl;
        private String AppID;
        private String AcctLink;
        /**
         * Typed as Object, so Gson keeps whatever JSON arrives. A string stays a String, a number
         * becomes a Double, an object becomes a map and an array becomes a list. Callers must
         * check the type before casting.
         */
        private Object QQGroup;
        private Object QQGroupNative;
        /**
         * Boolean keys missing from the reply leave these fields false.
         */
        private boolean ShowAcctAndroid;
        private boolean ShowAcctIOS;
        private boolean ShowLiveOnly;
        private Object HomeView;

        public String getDefaultHomeUrl() {
            return DefaultHomeUrl;
        }

        public void setDefaultHomeUrl(String DefaultHomeUrl) {
            this.DefaultHomeUrl = DefaultHomeUrl;
        }

        public String getRankingUrl() {
            return RankingUrl;
        }

        public void setRankingUrl(String RankingUrl) {
            this.RankingUrl = RankingUrl;
        }

        public String getLessonUrl() {
            return LessonUrl;
        }

        public void setLessonUrl(String LessonUrl) {
            this.LessonUrl = LessonUrl;
        }

        public String getLiveUrl() {
            return LiveUrl;
        }

        public void setLiveUrl(String LiveUrl) {
            this.LiveUrl = LiveUrl;
        }

        public String getDisclaimerUrl() {
            return DisclaimerUrl;
        }

        public void setDisclaimerUrl(String DisclaimerUrl) {
            this.DisclaimerUrl = DisclaimerUrl;
        }

        public String getAccountUrl() {
            return AccountUrl;
        }

        public void setAccountUrl(String AccountUrl) {
            this.AccountUrl = AccountUrl;
        }

        public String getAppID() {
            return AppID;
        }

        public void setAppID(String AppID) {
            this.AppID = AppID;
        }

        public String getAcctLink() {
            return AcctLink;
        }

        public void setAcctLink(String AcctLink) {
            this.AcctLink = AcctLink;
        }

        public Object getQQGroup() {
            return QQGroup;
        }

        public void setQQGroup(Object QQGroup) {
            this.QQGroup = QQGroup;
        }

        public Object getQQGroupNative() {
            return QQGroupNative;
        }

        public void setQQGroupNative(Object QQGroupNative) {
            this.QQGroupNative = QQGroupNative;
        }

        public boolean isShowAcctAndroid() {
            return ShowAcctAndroid;
        }

        public void setShowAcctAndroid(boolean ShowAcctAndroid) {
            this.ShowAcctAndroid = ShowAcctAndroid;
        }

        public boolean isShowAcctIOS() {
            return ShowAcctIOS;
        }

        public void setShowAcctIOS(boolean ShowAcctIOS) {
            this.ShowAcctIOS = ShowAcctIOS;
        }

        public boolean isShowLiveOnly() {
            return ShowLiveOnly;
        }

        public void setShowLiveOnly(boolean ShowLiveOnly) {
            this.ShowLiveOnly = ShowLiveOnly;
        }

        public Object getHomeView() {
            return HomeView;
        }

        public void setHomeView(Object HomeView) {
            this.HomeView = HomeView;
        }
    }
}
