/*
 * Holds the calendar reply fetched by date, with lowercase code, msg and data keys at the top
 * level. Each DataBean row uses capitalised keys, plus ico_state, which Gson matches name for
 * name. Everything is Serializable, so a parsed day can go through Java serialization intact.
 */
package com.priralor.rate.retrofit.bean;

import java.io.Serializable;
import java.util.List;

public class BeanFragmentNewsPageListViewTwo implements Serializable {

    /**
     * Stays 0 when the reply omits code, so a missing key reads the same as a code of 0.
     */
    private int code;
    private String msg;
    /**
     * Null when data is absent or null in the reply; callers iterating it need a null check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so Gson can build rows alone and they serialize with the list.
     */
    public static class DataBean implements Serializable {

        private String Effect;
        private String Nature;
        /**
         * These three int fields default to 0 when their keys are missing, and fractional JSON
         * numbers fail the whole parse.
         */
        private int AutoID;
        /**
         * Time, Date and PredictTime are plain strings, so any ordering by time needs parsing
         * first.
         */
        private String Time;
        private String Site;
        private String NFI;
        private String PredictTime;
        private String State;
        /**
         * Actual, forecast and previous values stay as server text, which can hold units or be
         * empty.
         */
        private String Reality;
        private int ShowKey;
        private String Date;
        private String Forecast;
        private String Type;
        private int Classify;
        private String Before;
        /**
         * The underscore name matches the JSON key ico_state; Gson maps the key only while this
         * spelling stays.
         */
        private String ico_state;

        public String getEffect() {
            return Effect;
        }

        public void setEffect(String Effect) {
            this.Effect = Effect;
        }

        public String getNature() {
            return Nature;
        }

        public void setNature(String Nature) {
            this.Nature = Nature;
        }

        public int getAutoID() {
            return AutoID;
        }

        public void setAutoID(int AutoID) {
            this.AutoID = AutoID;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getSite() {
            return Site;
        }

        public void setSite(String Site) {
            this.Site = Site;
        }

        public String getNFI() {
            return NFI;
        }

        public void setNFI(String NFI) {
            this.NFI = NFI;
        }

        public String getPredictTime() {
            return PredictTime;
        }

        public void setPredictTime(String PredictTime) {
            this.PredictTime = PredictTime;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getReality() {
            return Reality;
        }

        public void setReality(String Reality) {
            this.Reality = Reality;
        }

        public int getShowKey() {
            return ShowKey;
        }

        public void setShowKey(int ShowKey) {
            this.ShowKey = ShowKey;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getForecast() {
            return Forecast;
        }

        public void setForecast(String Forecast) {
            this.Forecast = Forecast;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public int getClassify() {
            return Classify;
        }

        public void setClassify(int Classify) {
            this.Classify = Classify;
        }

        public String getBefore() {
            return Before;
        }

        public void setBefore(String Before) {
            this.Before = Before;
        }

        public String getIco_state() {
            return ico_state;
        }

        public void setIco_state(String ico_state) {
            this.ico_state = ico_state;
        }
    }
}
