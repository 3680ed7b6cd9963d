/*
 * Large-screen variant of the budget billing screen; all UI comes from BudgetBillingUI, and this
 * class only registers itself as curentInstance, keeps the soft keyboard hidden on entry and sets
 * screen code 21, ignoring any exception from the last two steps.
 */
package com.bellelor.smartapps.xlarge;

import android.os.Bundle;
import android.view.WindowManager;

import com.bellelor.smartapps.Data;
import com.bellelor.smartapps.comnui.BudgetBillingUI;

public class BudgetBilling_xlarge extends BudgetBillingUI {

	boolean errHandling = false;
	String errMessage = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		curentInstance = this;
		try {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			Data.Account.currentActivity = 21;
		} catch (Exception e) {

		}
	}

	@Override
	public void onResume() {	
		super.onResume();
		curentInstance = this;
	}
}
