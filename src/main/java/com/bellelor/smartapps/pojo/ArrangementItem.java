/*
 * An immutable arrangement: number, amount and status, each kept as the string received, so the
 * amount is not parsed or reformatted.
 */
package com.bellelor.smartapps.pojo;

public class ArrangementItem {

	private String arrangeNbr;
	private String amount;
	private String status;

	public ArrangementItem(String arrangeNbr, String amount, String status) {
		this.arrangeNbr = arrangeNbr;
		this.amount = amount;
		this.status = status;
	}

	public String getArrangeNbr() {
		return arrangeNbr;
	}

	public String getAmount() {
		return amount;
	}

	public String getStatus() {
		return status;
	}
}
