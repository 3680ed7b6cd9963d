/*
 * Shows one member communication case in the large-screen container. It takes mbrsep and position
 * from the intent extras and falls back to Data.Account.membersep when no mbrsep is given. Both
 * values go into a new intntValues map used by init2. The header uses the configured
 * "UtilityCommunications" menu label when one exists. On a fresh start it adds a CSCase_Detail
 * fragment that receives the same extras.
 */
package com.bellelor.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.bellelor.smartapps.CSCase_Detail;
import com.bellelor.smartapps.Data;
import com.bellelor.smartapps.R;
import com.bellelor.smartapps.actvtmangngservs.CountTimer;
import com.bellelor.smartapps.pojo.Menus;

import java.util.HashMap;

public class CSCase_Detail_xlarge extends CountTimer {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_layout_xlarge);
		curentInstance = this;
		Data.Account.currentActivity = 35;

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			mbrsep = bundle.getString("mbrsep");
			// getInt returns 0 when position is missing or stored as a String; this screen does
			// not parse a String position.
			pos = bundle.getInt("position");
		}
		// Also applies when there are no extras at all, provided the inherited mbrsep is null or
		// empty.
		if(mbrsep == null || mbrsep.length() == 0){
			mbrsep = Data.Account.membersep;
		}
		intntValues = new HashMap<String, Object>();
		intntValues.put("mbrsep", mbrsep);
		intntValues.put("position", pos);

		String menu = Menus.getMenuString("UtilityCommunications");
		// A null or empty menu label falls back to the fixed title.
		if (menu != null && menu.length() > 0) {
			init2(menu, intntValues);
		}else{
			init2("Member Communications", intntValues);
		}


		if (findViewById(R.id.fragmentContainer) != null) {
			if (savedInstanceState != null) {
				return;
			}
			CSCase_Detail csCase_Detail = new CSCase_Detail();
			csCase_Detail.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, csCase_Detail).commit();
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
