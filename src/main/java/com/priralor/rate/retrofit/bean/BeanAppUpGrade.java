/*
 * Holds the update-check reply: whether a newer build exists, its link and a remark text.
 */
package com.priralor.rate.retrofit.bean;

public class BeanAppUpGrade {

    private boolean hasNew;
    private String link;
    private String remark;

    /**
     * Although the accessors say ReMark, Gson fills the lowercase remark field from the JSON key
     * remark.
     */
    public void setReMark(String reMark) {
        remark = reMark;
    }
    public String getReMark() {
        return remark;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
