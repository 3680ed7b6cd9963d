package com.bellelor.smartapps.util;

import android.content.Context;

import java.text.DecimalFormat;

public class UtilMethods {

	public UtilMethods(Context context) {
	}

	/** Grouped, with two decimals: 1234.5 gives "1,234.50". */
	public static DecimalFormat getFormatter() {
		return new DecimalFormat("#,##0.00");
	}

	/** Keeps only the digits and the decimal point; "0" when none remain. */
	public String getdecimal(String value) {
		String decimal = value.replaceAll("[^0-9.]", "");
		return decimal.length() > 0 ? decimal : "0";
	}
}
