/*
 * Each public method builds a path with its query values URL-encoded and passes it to get. get
 * prefixes Constants.API_URL, performs a blocking GET, and reads the whole body into memory as
 * UTF-8. Constants.API_URL must be set first by CommonUtils.init, because a bare path is not a
 * valid URL; the exception is caught and null is returned. Callers must run these methods off the
 * Android main thread, which rejects network calls.
 */
package com.priralor.rate.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The calls to the app's server under /ifuture/. Each returns the reply's body, or null when the
 * server can't be reached or answers with an error.
 */
public class HTTPRequestHelper {
	private static final String TAG = "HTTPRequestHelper";

	public static String getExchangeRate() {
		return get("/ifuture/getExchangeRate");
	}

	public static String getConverstionList() {
		return get("/ifuture/getConverstionList");
	}

	public static String getFutureDetail(String stockid) {
		return get("/ifuture/getFutureDetail?stockid=" + encode(stockid));
	}

	public static String getAccounting(String account, String stockid) {
		return get("/ifuture/getAccounting?account=" + encode(account) + "&stockid=" + encode(stockid));
	}

	public static String deleteAccounting(String account, String itemid) {
		return get("/ifuture/deleteAccounting?account=" + encode(account) + "&itemid=" + encode(itemid));
	}

	public static String getQuota(String stockid, String account) {
		return get("/ifuture/getQuota?stockid=" + encode(stockid) + "&account=" + encode(account));
	}

	/**
	 * Each of the five values is encoded on its own, so an "&" or "=" inside one cannot split the
	 * query.
	 */
	public static String setQuota(String stockid, String max, String min, String expirehour, String account) {
		return get("/ifuture/setQuota?stockid=" + encode(stockid) + "&max=" + encode(max) + "&min="
				+ encode(min) + "&expirehour=" + encode(expirehour) + "&account=" + encode(account));
	}

	public static String deleteQuota(String stockid, String account) {
		return get("/ifuture/deleteQuota?stockid=" + encode(stockid) + "&account=" + encode(account));
	}

	/**
	 * The stock's prices of its latest day, for the trend chart.
	 */
	public static String getTrend(String stockid) {
		return get("/ifuture/getTrend?stockid=" + encode(stockid));
	}

	/**
	 * The stock's bars for a cycle: "1", "5", "15", "30", "60" minutes, "day", "week" or "month".
	 */
	public static String getKLine(String stockid, String cycle) {
		return get("/ifuture/getKLine?stockid=" + encode(stockid) + "&cycle=" + encode(cycle));
	}

	private static String encode(String value) {
		try {
			// A null value is sent as an empty string, and "a b&c" becomes "a+b%26c".
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (Exception e) {
			// Falls back to an empty value, so the request still goes out with that parameter
			// blank.
			return "";
		}
	}

	private static String get(String path) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(Constants.API_URL + path).openConnection();
			// Ten seconds each for connecting and for reading; a timeout throws and ends in the
			// catch below, returning null.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// Any status other than 200, including other 2xx codes, is logged and returns null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e(TAG, path + ": " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// Appends each chunk until the stream ends, so bodies larger than the 4096-byte buffer
			// are read in full.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			// Decodes as UTF-8 whatever charset the response declares.
			return out.toString("UTF-8");
		} catch (Exception e) {
			Log.e(TAG, path + ": " + e);
			return null;
		} finally {
			// Runs on every path, including the early null returns, so each connection is
			// released.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
