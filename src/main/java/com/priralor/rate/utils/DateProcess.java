/*
 * An empty class with no fields or methods, so it holds no data.
 */
package com.priralor.rate.utils;

public class DateProcess {
}
