/*
 * Opens the payment arrangement form for the member named in the intent extras. It copies mbrsep
 * and position into a new intntValues map and sets the header. It then adds a CreateArrangements
 * fragment with the original extras, but only when the layout has a fragment container and the
 * activity is not being restored.
 */
package com.bellelor.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.bellelor.smartapps.CreateArrangements;
import com.bellelor.smartapps.Data;
import com.bellelor.smartapps.R;
import com.bellelor.smartapps.actvtmangngservs.CountTimer;

import java.util.HashMap;

public class CreateArrangements_xlarge extends CountTimer{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_arrangements);
		curentInstance = this;
		Data.Account.currentActivity = 11;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			bundle.keySet().toArray();
			mbrsep = bundle.getString("mbrsep");
			try{
				// Handles a position sent either as a String or as an int; when the key is
				// missing, parseInt fails on null and getInt falls back to 0.
				pos = Integer.parseInt(bundle.getString("position"));
			} catch(Exception e){
				pos = bundle.getInt("position");
			}
		}
		intntValues = new HashMap<String, Object>();
		try {
			intntValues.put("mbrsep", mbrsep);
			intntValues.put("position", pos);

		} catch (SecurityException se) {
			se.printStackTrace();
		}
		init2("Payment Arrangement", intntValues);

		
		// This screen inflates create_arrangements rather than the shared container layout, so the
		// fragment is added only if that layout contains fragmentContainer.
		if (findViewById(R.id.fragmentContainer) != null) {
			if (savedInstanceState != null) {
				return;
			}
			CreateArrangements createArrangements = new CreateArrangements();
			createArrangements.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, createArrangements).commit();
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
