/*
 * Logs an exception at error level under the tag smartapps, with its stack trace.
 */
package com.bellelor.smartapps.util;

import android.util.Log;

public class MyLog {

	public static void print(Exception e) {
		Log.e("smartapps", e.toString(), e);
	}
}
