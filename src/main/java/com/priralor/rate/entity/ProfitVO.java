/*
 * Holds one accounting record as the profit screens use it: the record id, the stock it belongs
 * to, its direction, its price and its quantity.
 */
package com.priralor.rate.entity;

/**
 * One accounting record: bullbear "0" is long, any other value short.
 */
public class ProfitVO {
    private String id;
    private String stock;
    private String bullbear;
    /**
     * The profit list multiplies the gap between this price and the current one by count.
     */
    private float price;
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getBullbear() {
        return bullbear;
    }

    public void setBullbear(String bullbear) {
        this.bullbear = bullbear;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
