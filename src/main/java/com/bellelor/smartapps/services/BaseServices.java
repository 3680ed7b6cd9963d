/*
 * Runs one request per instance: the subclass is built with the values, execute sends them off the
 * main thread, and onPostExecute either toasts an error or passes the reply to onReply on the main
 * thread. values is protected so a subclass constructor can add fields before execute.
 */
package com.bellelor.smartapps.services;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bellelor.smartapps.R;
import com.bellelor.smartapps.util.MyLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Posts the values as form fields to service_url + the service's name and hands the JSON reply
 * to onReply. A reply with an "error" field, or no reply, is shown to the user instead.
 */
public abstract class BaseServices extends AsyncTask<Void, Void, JSONObject> {

	protected Activity activity;
	private String service;
	protected HashMap<String, Object> values;

	public BaseServices(Activity activity, String service, HashMap<String, Object> values) {
		this.activity = activity;
		this.service = service;
		this.values = values;
	}

	@Override
	protected JSONObject doInBackground(Void... params) {
		try {
			StringBuilder form = new StringBuilder();
			// Field order follows the HashMap's iteration order, and every pair is followed by
			// '&'.
			for (Map.Entry<String, Object> value : values.entrySet()) {
				form.append(URLEncoder.encode(value.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(value.getValue()), "UTF-8")).append('&');
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.service_url) + service).openConnection();
			// Enabling output makes HttpURLConnection send a POST carrying the form.
			connection.setDoOutput(true);
			connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
			// The \A delimiter reads the whole body as one token; an empty body, a non-JSON body
			// or an HTTP error status throws into the catch, giving null.
			return new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
		} catch (Exception e) {
			MyLog.print(e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(JSONObject reply) {
		String error = reply == null ? "The server can't be reached." : reply.optString("error", null);
		if (error != null) {
			Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
			return;
		}
		try {
			// A JSONException from onReply, such as a missing field, is only logged; the user sees
			// no message.
			onReply(reply);
		} catch (JSONException e) {
			MyLog.print(e);
		}
	}

	protected abstract void onReply(JSONObject reply) throws JSONException;
}
