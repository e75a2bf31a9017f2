/*
 * Holds the page-URL reply: a nested DataBean with account, ranking, lesson and live page
 * addresses. Gson fills it by exact key name, so Data is null when the reply lacks it, and every
 * URL is null when its key is missing.
 */
package com.priralor.rate.retrofit.bean;

public class BeanSplash {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Account;
        private String Ranking;
        private String Lesson;
        private String Live;

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getRanking() {
            return Ranking;
        }

        public void setRanking(String Ranking) {
            this.Ranking = Ranking;
        }

        public String getLesson() {
            return Lesson;
        }

        public void setLesson(String Lesson) {
            this.Lesson = Lesson;
        }

        public String getLive() {
            return Live;
        }

        public void setLive(String Live) {
            this.Live = Live;
        }
    }
}
