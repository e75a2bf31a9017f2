/*
 * Holds the GetHold reply: a list of open deals with side, cycle, product, position percent and
 * opening, win and lose prices. Its DataBean has the same fields as the review bean's up to
 * LosePrice, then Admin, with no sold or remark fields. Gson fills everything by exact
 * key-to-field name match.
 */
package com.priralor.rate.retrofit.bean;

import java.io.Serializable;
import java.util.List;

public class BeanFragmentNewsPageListViewSix implements Serializable{

    private boolean Success;
    /**
     * Null when the reply has no Data key; an empty array gives an empty list.
     */
    private List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        private String DealID;
        private String OpenTime;
        private String DealType;
        private String Cycle;
        private String DealProduct;
        /**
         * Parsed as an integer: 20 or "20" loads, but a fractional value such as 20.5 stops the
         * whole reply from parsing.
         */
        private int Percent;
        /**
         * Kept as strings, exactly as sent, so calculations need an explicit parse.
         */
        private String OpenPrice;
        private String WinPrice;
        private String LosePrice;
        private String Admin;

        public String getDealID() {
            return DealID;
        }

        public void setDealID(String DealID) {
            this.DealID = DealID;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String OpenTime) {
            this.OpenTime = OpenTime;
        }

        public String getDealType() {
            return DealType;
        }

        public void setDealType(String DealType) {
            this.DealType = DealType;
        }

        public String getCycle() {
            return Cycle;
        }

        public void setCycle(String Cycle) {
            this.Cycle = Cycle;
        }

        public String getDealProduct() {
            return DealProduct;
        }

        public void setDealProduct(String DealProduct) {
            this.DealProduct = DealProduct;
        }

        public int getPercent() {
            return Percent;
        }

        public void setPercent(int Percent) {
            this.Percent = Percent;
        }

        public String getOpenPrice() {
            return OpenPrice;
        }

        public void setOpenPrice(String OpenPrice) {
            this.OpenPrice = OpenPrice;
        }

        public String getWinPrice() {
            return WinPrice;
        }

        public void setWinPrice(String WinPrice) {
            this.WinPrice = WinPrice;
        }

        public String getLosePrice() {
            return LosePrice;
        }

        public void setLosePrice(String LosePrice) {
            this.LosePrice = LosePrice;
        }

        public String getAdmin() {
            return Admin;
        }

        public void setAdmin(String Admin) {
            this.Admin = Admin;
        }
    }
}
