/*
 * One member of the account: mbrsep, name, address and its arrangement list, kept by reference.
 * toString gives the row text of MainActivity's member list: a member named A with mbrsep 1 shows
 * as "A - 1".
 */
package com.bellelor.smartapps.pojo;

import java.util.List;

public class AccountMember {

	private String memberSep;
	private String name;
	private String address;
	private List<ArrangementItem> arrangements;

	public AccountMember(String memberSep, String name, String address, List<ArrangementItem> arrangements) {
		this.memberSep = memberSep;
		this.name = name;
		this.address = address;
		this.arrangements = arrangements;
	}

	public String getMemberSep() {
		return memberSep;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public List<ArrangementItem> getArrangements() {
		return arrangements;
	}

	@Override
	public String toString() {
		return name + " - " + memberSep;
	}
}
