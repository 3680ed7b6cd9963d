/*
 * Large-screen shell for the account ledger. It inflates the shared container layout, marks itself
 * as the current screen in Data.Account and sets the header with the inherited intntValues. It
 * then places an AccountLedger fragment that receives the intent extras. Unlike the account-info
 * screen, it does not run init2 again on resume.
 */
package com.bellelor.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.bellelor.smartapps.AccountLedger;
import com.bellelor.smartapps.Data;
import com.bellelor.smartapps.R;
import com.bellelor.smartapps.actvtmangngservs.CountTimer;

public class Account_Ledger_xlarge extends CountTimer {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_layout_xlarge);
		curentInstance = this;
		Data.Account.currentActivity = 15;
		init2("Account Ledger", intntValues);
		if (findViewById(R.id.fragmentContainer) != null) {
			if (savedInstanceState != null) {
				// Skipped on recreation because the fragment manager brings back the ledger
				// fragment it already holds.
				return;
			}
			AccountLedger accountLedger = new AccountLedger();
			accountLedger.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, accountLedger).commit();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		curentInstance = this;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
			Data.Account.potrait = false;
			changeOrientationLayoutLandscape2();
		}else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Data.Account.potrait = true;
			changeOrientationLayoutPortrait2();
		}
	}
}
