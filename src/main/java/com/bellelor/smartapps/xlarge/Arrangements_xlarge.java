/*
 * Lists a member's payment arrangements and opens the details of a tapped one. onCreate reads
 * mbrsep and position from the intent extras into inherited fields, rebuilds intntValues from
 * them, sets the header and binds an ArrangementsListAdapter. A tap reaches the listener, which
 * adds that row's arrangement number to the same intntValues map and starts
 * ArrangementsDetailsServices with it. A rotation binds a new adapter before the layout switch.
 */
package com.bellelor.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ListView;

import com.bellelor.smartapps.Data;
import com.bellelor.smartapps.R;
import com.bellelor.smartapps.actvtmangngservs.CountTimer;
import com.bellelor.smartapps.adapters.ArrangementsListAdapter;
import com.bellelor.smartapps.pojo.ArrangementItem;
import com.bellelor.smartapps.pojo.ArrangementsPojo;
import com.bellelor.smartapps.services.ArrangementsDetailsServices;

import java.util.HashMap;

public class Arrangements_xlarge extends CountTimer {

	private ListView arrangementsListView;


	/**
	 * The tapped position is used as an index into the ArrangementsPojo item list, and each tap
	 * overwrites the previous arrangeNbr entry in the shared map.
	 */
	private ArrangementsListAdapter.ArrangementsDtlsListener arrangementsDtlsListener = 
			new ArrangementsListAdapter.ArrangementsDtlsListener(){
		@Override
		public void onArrangementsDtls(int pos) {
			ArrangementsPojo arrangementsPojo = ArrangementsPojo.getArrangementsPojo(Arrangements_xlarge.this);
			ArrangementItem arrangementItem = arrangementsPojo.getArrangementItems().get(pos);	
			intntValues.put("arrangeNbr", arrangementItem.getArrangeNbr());

			new ArrangementsDetailsServices(Arrangements_xlarge.this, intntValues).execute();
		}
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_arrangement);
		curentInstance = this;
		Data.Account.currentActivity = 25;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			bundle.keySet().toArray();
			mbrsep = bundle.getString("mbrsep");
			try{
				// The position may arrive as a String or as an int: the String is parsed first,
				// and getInt is the fallback. If the key is absent, getString gives null, parseInt
				// throws, and getInt returns 0.
				pos = Integer.parseInt(bundle.getString("position"));
			} catch(Exception e){
				pos = bundle.getInt("position");
			}
		}


		// Replaces whatever map the field held, so init2 receives only these two entries.
		intntValues = new HashMap<String, Object>();
		try {
			intntValues.put("mbrsep", mbrsep);
			intntValues.put("position", pos);

		} catch (SecurityException se) {
			se.printStackTrace();
		}

		init2(getString(R.string.arrangements_screen_title), intntValues);
		arrangementsListView = findViewById(R.id.arrangementsList);
        ArrangementsListAdapter arrangementsListAdapter = new ArrangementsListAdapter(this, arrangementsDtlsListener);
        arrangementsListView.setAdapter(arrangementsListAdapter);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Setting a new adapter makes the list build its rows again under the new configuration.
        ArrangementsListAdapter arrangementsListAdapter = new ArrangementsListAdapter(this, arrangementsDtlsListener);
        arrangementsListView.setAdapter(arrangementsListAdapter);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
        	Data.Account.potrait = false;
			changeOrientationLayoutLandscape2();
		}else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Data.Account.potrait = true;
			changeOrientationLayoutPortrait2();

		}
    }

}
