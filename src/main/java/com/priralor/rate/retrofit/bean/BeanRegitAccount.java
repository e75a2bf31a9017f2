/*
 * Holds a reply's message and success flag, read through getters only.
 */
package com.priralor.rate.retrofit.bean;

public class BeanRegitAccount {

    private String Message;
    private boolean Success;

    public String getMessage() {
        return Message;
    }

    public boolean isSuccess() {
        return Success;
    }
}
