/*
 * Shows the member's ledger by asking the Ledger service for the entries of the mbrsep in the
 * fragment's arguments; the returned list stays empty until the reply fills it.
 */
package com.bellelor.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellelor.smartapps.services.ListServices;

/** The member's ledger: date, description and amount of each entry. */
public class AccountLedger extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView ledgerList = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
		// Each row is date, description and amount, four spaces apart.
		new ListServices(getActivity(), "Ledger", getArguments().getString("mbrsep"), ledgerList,
				"ledger", "date", "description", "amount").execute();
		return ledgerList;
	}
}
