/*
 * Holds the GetSuperData reply: a success flag and a list of daily entries, each with a product, a
 * short and a daily description, a result, a remark and a release date. The whole structure is
 * Serializable, and Gson maps each capitalised JSON key to the field of the same name.
 */
package com.priralor.rate.retrofit.bean;

import java.io.Serializable;
import java.util.List;

public class BeanFragmentNewsPageListViewFour implements Serializable{

    private boolean Success;
    /**
     * Null when the reply has no Data key.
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

        private String Product;
        private String ShortDesc;
        private String DailyDesc;
        private String Result;
        /**
         * Typed as Object, so its runtime type follows the JSON value, such as String, Double or a
         * map.
         */
        private Object Remark;
        /**
         * Kept as the server's text, so date ordering or comparison needs parsing first.
         */
        private String ReleaseDate;

        public String getProduct() {
            return Product;
        }

        public void setProduct(String Product) {
            this.Product = Product;
        }

        public String getShortDesc() {
            return ShortDesc;
        }

        public void setShortDesc(String ShortDesc) {
            this.ShortDesc = ShortDesc;
        }

        public String getDailyDesc() {
            return DailyDesc;
        }

        public void setDailyDesc(String DailyDesc) {
            this.DailyDesc = DailyDesc;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public String getReleaseDate() {
            return ReleaseDate;
        }

        public void setReleaseDate(String ReleaseDate) {
            this.ReleaseDate = ReleaseDate;
        }
    }
}
