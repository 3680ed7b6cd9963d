/*
 * Declaration order is the side menu's order, and ordinal is the row position CountTimer maps back
 * to an entry; name is what gets saved as the selected menu. Reordering entries moves rows, and
 * renaming one stops a saved choice from matching. toString supplies the text the ArrayAdapter
 * shows.
 */
package com.bellelor.smartapps.util;

import com.bellelor.smartapps.xlarge.AccountInfo_xlarge;
import com.bellelor.smartapps.xlarge.Account_Ledger_xlarge;
import com.bellelor.smartapps.xlarge.Arrangements_xlarge;
import com.bellelor.smartapps.xlarge.BudgetBilling_xlarge;
import com.bellelor.smartapps.xlarge.CSCase_Detail_xlarge;
import com.bellelor.smartapps.xlarge.ChangePassword_xlarge;
import com.bellelor.smartapps.xlarge.CreateArrangements_xlarge;

/**
 * One side menu entry a screen: its title and the activity that it opens.
 */
public enum MenuActionType {
	AccountInfo("Account Info", AccountInfo_xlarge.class),
	AccountLedger("Account Ledger", Account_Ledger_xlarge.class),
	Arrangements("Payment Arrangements", Arrangements_xlarge.class),
	CreateArrangements("Payment Arrangement", CreateArrangements_xlarge.class),
	BudgetBilling("Budget Billing", BudgetBilling_xlarge.class),
	UtilityCommunications("Member Communications", CSCase_Detail_xlarge.class),
	ChangePassword("Change Password", ChangePassword_xlarge.class);

	private final String title;
	private final Class<?> activity;

	MenuActionType(String title, Class<?> activity) {
		this.title = title;
		this.activity = activity;
	}

	/**
	 * The activity class that a tap on this entry starts.
	 */
	public Class<?> getActivity() {
		return activity;
	}

	@Override
	public String toString() {
		return title;
	}
}
