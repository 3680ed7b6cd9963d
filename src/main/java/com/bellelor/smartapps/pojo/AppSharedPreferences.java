/*
 * Wraps the app's private preferences file; each getSharedPreferences call builds a new wrapper
 * over it. The menu name is written with apply, and getSelectMenu returns null until one has been
 * saved.
 */
package com.bellelor.smartapps.pojo;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreferences {

	private SharedPreferences preferences;

	private AppSharedPreferences(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public static AppSharedPreferences getSharedPreferences(Context context) {
		return new AppSharedPreferences(context.getSharedPreferences("com.bellelor.smartapps", Context.MODE_PRIVATE));
	}

	public void setSelectMenu(String menu) {
		preferences.edit().putString("selectMenu", menu).apply();
	}

	public String getSelectMenu() {
		return preferences.getString("selectMenu", null);
	}
}
