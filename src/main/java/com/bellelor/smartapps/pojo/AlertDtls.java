/*
 * Holds a list of alert settings, stored by reference; null until set.
 */
package com.bellelor.smartapps.pojo;

import java.util.List;

public class AlertDtls {

	private List<AlertItem> alertList;

	public List<AlertItem> getAlertList() {
		return alertList;
	}

	public void setAlertList(List<AlertItem> alertList) {
		this.alertList = alertList;
	}
}
