/*
 * Posts the given values to the ArrangementDetails service and shows each field of the reply, one
 * "key: value" per line, in a dialog titled with the arrangement number.
 */
package com.bellelor.smartapps.services;

import android.app.Activity;
import android.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Posts mbrsep and arrangeNbr and shows the arrangement's details in a dialog.
 */
public class ArrangementsDetailsServices extends BaseServices {

	public ArrangementsDetailsServices(Activity activity, HashMap<String, Object> intntValues) {
		super(activity, "ArrangementDetails", intntValues);
	}

	@Override
	protected void onReply(JSONObject reply) throws JSONException {
		StringBuilder details = new StringBuilder();
		for (Iterator<String> keys = reply.keys(); keys.hasNext(); ) {
			String key = keys.next();
			details.append(key).append(": ").append(reply.getString(key)).append('\n');
		}
		// trim drops the last newline; a reply without arrangeNbr throws here and shows no dialog.
		new AlertDialog.Builder(activity).setTitle("Arrangement " + reply.getString("arrangeNbr"))
				.setMessage(details.toString().trim()).setPositiveButton(android.R.string.ok, null).show();
	}
}
