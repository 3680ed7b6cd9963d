/*
 * Large-screen host for the change-password form. It embeds a ChangePasswordDialog fragment in the
 * container layout and passes it the intent extras as arguments. Like the other shells, it records
 * its screen code, sets the header through init2 with the inherited intntValues, and on rotation
 * updates Data.Account.potrait and the base layout.
 */
package com.bellelor.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.bellelor.smartapps.Data;
import com.bellelor.smartapps.R;
import com.bellelor.smartapps.actvtmangngservs.CountTimer;
import com.bellelor.smartapps.dialog.ChangePasswordDialog;

public class ChangePassword_xlarge extends CountTimer {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_layout_xlarge);
		curentInstance = this;
		Data.Account.currentActivity = 32;
		init2("Change Password", intntValues);

		if (findViewById(R.id.fragmentContainer) != null) {
			if (savedInstanceState != null) {
				// On recreation the fragment manager restores the form fragment, so returning here
				// keeps a single instance in the container.
				return;
			}
			ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog();
			changePasswordDialog.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, changePasswordDialog).commit();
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
