package com.priralor.rate.entity;

/**
 * One item of the conversion list: its sell and buy prices, the overflow added to sell to give
 * buy, and its ratio to the silver price.
 */
public class ConverstionVO {
    private String name;
    private String sell;
    private String buy;
    private String agoverflow;
    private float ratio;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getAgoverflow() {
        return agoverflow;
    }

    public void setAgoverflow(String agoverflow) {
        this.agoverflow = agoverflow;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
