/*
 * Hosts the account-info fragment in the large-screen container layout on top of the CountTimer
 * base activity. On creation it records this menu in shared preferences and the screen code in
 * Data.Account, sets the header through init2, and adds the AccountInfo fragment. The fragment is
 * added only on a fresh start, because after recreation the fragment manager restores the existing
 * one. Orientation changes set Data.Account.potrait and switch the base layout to match.
 */
package com.bellelor.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.bellelor.smartapps.AccountInfo;
import com.bellelor.smartapps.Data;
import com.bellelor.smartapps.R;
import com.bellelor.smartapps.actvtmangngservs.CountTimer;
import com.bellelor.smartapps.pojo.AppSharedPreferences;
import com.bellelor.smartapps.util.MenuActionType;

public class AccountInfo_xlarge extends CountTimer {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Data.Account.inAccList = false;
		setContentView(R.layout.fragment_layout_xlarge);

		AppSharedPreferences.getSharedPreferences(getApplicationContext()).setSelectMenu(MenuActionType.AccountInfo.name());
		curentInstance = this;
		Data.Account.currentActivity = 2;
		init2("Account Info", intntValues);


		if (findViewById(R.id.fragmentContainer) != null) {
			if (savedInstanceState != null) {
				// Restored state already contains the earlier fragment, so adding another here
				// would place a second copy in the container.
				return;
			}
			AccountInfo accountInfo = new AccountInfo();
			accountInfo.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, accountInfo).commit();
		}

	}


	@Override
	protected void onResume() {
		super.onResume();
		curentInstance = this;
		try {
			// init2 runs again on every resume, not only at creation; if it throws, the error is
			// printed and the screen stays open.
			init2("Account Info", intntValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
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
