/*
 * Checks the typed amount, posts it with the member's mbrsep to the CreateArrangement service and,
 * on success, appends the server's arrangement to the shared ArrangementsPojo list and confirms
 * with a toast. Once MainActivity has pointed that list at the chosen member's own list, the new
 * entry also shows when the member is picked again.
 */
package com.bellelor.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.bellelor.smartapps.pojo.ArrangementItem;
import com.bellelor.smartapps.pojo.ArrangementsPojo;
import com.bellelor.smartapps.services.BaseServices;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** The amount of a new arrangement; the server creates it and it joins the member's list. */
public class CreateArrangements extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.create_arrangement_form, container, false);
		final EditText amount = view.findViewById(R.id.amount);
		view.findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A blank or spaces-only amount stops here with a toast and no request; the text
				// is not checked to be a number.
				if (amount.getText().toString().trim().length() == 0) {
					Toast.makeText(getActivity(), "Amount: The required field is empty.", Toast.LENGTH_LONG).show();
					return;
				}
				HashMap<String, Object> values = new HashMap<String, Object>();
				values.put("mbrsep", getArguments().getString("mbrsep"));
				values.put("amount", amount.getText().toString().trim());
				new BaseServices(getActivity(), "CreateArrangement", values) {
					@Override
					protected void onReply(JSONObject reply) throws JSONException {
						// The item is built from the reply's fields, not the typed text, so the
						// stored amount is the server's form of it.
						ArrangementsPojo.getArrangementsPojo(activity).getArrangementItems().add(new ArrangementItem(
								reply.getString("arrangeNbr"), reply.getString("amount"), reply.getString("status")));
						Toast.makeText(activity, "Arrangement " + reply.getString("arrangeNbr") + " created.", Toast.LENGTH_LONG).show();
					}
				}.execute();
			}
		});
		return view;
	}
}
