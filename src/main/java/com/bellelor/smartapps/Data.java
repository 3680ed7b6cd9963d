/*
 * Static fields shared by every screen; MainActivity sets membersep when a member is tapped.
 */
package com.bellelor.smartapps;

public class Data {

	public static class Account {
		public static boolean inAccList;
		public static int currentActivity;
		public static boolean potrait;
		public static String membersep;
	}
}
