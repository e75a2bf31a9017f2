/*
 * Holds one entry's description, exchange and contact way, all set once by the constructor and
 * read back through getters.
 */
package com.priralor.rate;

class InvestInfo {
    private String description;
    private String exchange;
    private String contactWay;
    
    public InvestInfo(String description, String exchange, String contactWay) {
        this.description = description;
        this.exchange = exchange;
        this.contactWay = contactWay;
    }
    
    public String getDescription(){
        return description;
    }
    public String getExchange(){
        return exchange;
    }
    public String getContactWay(){
        return contactWay;
    }
}
