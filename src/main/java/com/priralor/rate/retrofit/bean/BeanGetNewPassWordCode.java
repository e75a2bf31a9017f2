/*
 * An empty class with no fields or methods, so it holds no data.
 */
package com.priralor.rate.retrofit.bean;

public class BeanGetNewPassWordCode {
}
