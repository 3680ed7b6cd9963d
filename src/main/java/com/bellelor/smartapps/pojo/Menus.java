/*
 * Static map of menu labels by key; an unknown key yields null, and setting a key again replaces
 * its label.
 */
package com.bellelor.smartapps.pojo;

import java.util.HashMap;

public class Menus {

	private static final HashMap<String, String> menus = new HashMap<String, String>();

	public static String getMenuString(String key) {
		return menus.get(key);
	}

	public static void setMenuString(String key, String label) {
		menus.put(key, label);
	}
}
