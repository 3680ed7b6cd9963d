/*
 * Lists the member's cases from the Cases service, keyed by the mbrsep in the fragment's
 * arguments; the ListView is returned empty and filled when the reply arrives.
 */
package com.bellelor.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellelor.smartapps.services.ListServices;

/** The member's cases (communications): number, subject and status of each. */
public class CSCase_Detail extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView caseList = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
		// Rows read number, subject and status, four spaces apart, from the reply's cases array.
		new ListServices(getActivity(), "Cases", getArguments().getString("mbrsep"), caseList,
				"cases", "number", "subject", "status").execute();
		return caseList;
	}
}
