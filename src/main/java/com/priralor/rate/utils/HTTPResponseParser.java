/*
 * Each parse method calls data or items, then copies fields into maps or value objects. data
 * accepts only a status of "0" and returns the "data" value. items keeps just the JSON objects of
 * a data array. Missing fields get defaults rather than failing, so one bad field never drops the
 * whole list.
 */
package com.priralor.rate.utils;

import com.priralor.rate.entity.ConverstionVO;
import com.priralor.rate.entity.KLineVO;
import com.priralor.rate.entity.ProfitVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the server's replies: {"status":"0","data":...}. A reply that is missing or not of that
 * shape gives an empty result.
 */
public class HTTPResponseParser {

	/**
	 * The rates by name (HLUSDCNY, XHAU, XHAG, JYBJ, HJTD, BYTD); a rate that is not a number is
	 * left out.
	 */
	public static Map<String, Float> parseGetExchangeRate(String response) {
		// A HashMap, so the rates come back in no particular order.
		Map<String, Float> map = new HashMap<String, Float>();
		Object found = data(response);
		if (found instanceof JSONObject) {
			JSONObject data = (JSONObject) found;
			Iterator<String> keys = data.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				try {
					// Each key is parsed on its own, so one bad rate is skipped without losing the
					// rest.
					map.put(key, Float.parseFloat(data.getString(key)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return map;
	}

	public static List<ConverstionVO> parseGetConverstionList(String response) {
		List<ConverstionVO> list = new ArrayList<ConverstionVO>();
		for (JSONObject jo : items(response)) {
			ConverstionVO item = new ConverstionVO();
			item.setName(jo.optString("name"));
			item.setSell(jo.optString("sell"));
			item.setBuy(jo.optString("buy"));
			// Only agoverflow defaults to "0"; the other missing strings become "" through
			// optString.
			item.setAgoverflow(jo.optString("agoverflow", "0"));
			list.add(item);
		}
		return list;
	}

	public static List<ProfitVO> parseGetProfit(String response) {
		List<ProfitVO> list = new ArrayList<ProfitVO>();
		for (JSONObject jo : items(response)) {
			ProfitVO item = new ProfitVO();
			item.setId(jo.optString("id"));
			item.setStock(jo.optString("stock"));
			item.setBullbear(jo.optString("bullbear"));
			// A missing or non-numeric price becomes 0, and a missing count becomes 0 as well.
			item.setPrice((float) jo.optDouble("price", 0));
			item.setCount(jo.optInt("count"));
			list.add(item);
		}
		return list;
	}

	private static Object data(String response) {
		if (response == null) {
			return null;
		}
		try {
			JSONObject jo = new JSONObject(response);
			// optString turns a numeric status 0 into "0" too. Any other status, or a missing one,
			// yields null.
			return "0".equals(jo.optString("status")) ? jo.opt("data") : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static List<JSONObject> items(String response) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		Object data = data(response);
		// Data that is an object or a string, rather than an array, gives an empty list.
		if (data instanceof JSONArray) {
			JSONArray array = (JSONArray) data;
			for (int i = 0; i < array.length(); i++) {
				// Entries that are not objects are skipped, so [{...}, 5] yields one item.
				JSONObject jo = array.optJSONObject(i);
				if (jo != null) {
					list.add(jo);
				}
			}
		}
		return list;
	}

	/**
	 * The prices of the trend chart, oldest first.
	 */
	public static List<Float> parseGetTrend(String response) {
		List<Float> list = new ArrayList<Float>();
		for (JSONObject jo : items(response)) {
			// A missing price is stored as 0, so the list has one entry per object and the time
			// order is kept.
			list.add((float) jo.optDouble("price", 0));
		}
		return list;
	}

	/**
	 * The bars of the K-line chart, oldest first.
	 */
	public static List<KLineVO> parseGetKLine(String response) {
		List<KLineVO> list = new ArrayList<KLineVO>();
		for (JSONObject jo : items(response)) {
			KLineVO item = new KLineVO();
			// Each missing price field defaults to 0 on its own, so a bar can be partly zero.
			item.setOpen((float) jo.optDouble("open", 0));
			item.setHigh((float) jo.optDouble("high", 0));
			item.setLow((float) jo.optDouble("low", 0));
			item.setClose((float) jo.optDouble("close", 0));
			list.add(item);
		}
		return list;
	}
}
