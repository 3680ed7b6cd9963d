/*
 * Posts the given mbrsep to the named service, reads the array under listName from the reply and
 * shows each element as one row: its fields' values in the given order, four spaces apart.
 */
package com.bellelor.smartapps.services;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Asks the service for a member's entries and lists each, the given fields side by side.
 */
public class ListServices extends BaseServices {

	private ListView listView;
	private String listName;
	private String[] fields;

	public ListServices(Activity activity, String service, String mbrsep, ListView listView, String listName, String... fields) {
		super(activity, service, new HashMap<String, Object>());
		this.listView = listView;
		this.listName = listName;
		this.fields = fields;
		values.put("mbrsep", mbrsep);
	}

	@Override
	protected void onReply(JSONObject reply) throws JSONException {
		JSONArray list = reply.getJSONArray(listName);
		ArrayList<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.length(); i++) {
			StringBuilder row = new StringBuilder();
			for (String field : fields) {
				row.append(list.getJSONObject(i).getString(field)).append("    ");
			}
			// trim removes the trailing spaces, so fields a, b, c give "a    b    c"; a missing
			// field throws and leaves the list without an adapter.
			rows.add(row.toString().trim());
		}
		listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
	}
}
