/*
 * Checks the three password fields locally, then posts the current and new password to the
 * ChangePassword service and toasts the reply's message; a server error arrives instead as a toast
 * from BaseServices. The fields are not cleared, so a further tap sends the same values again.
 */
package com.bellelor.smartapps.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.bellelor.smartapps.R;
import com.bellelor.smartapps.services.BaseServices;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** Current, new and confirmed password; the server checks the current one and keeps the new. */
public class ChangePasswordDialog extends DialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.change_password, container, false);
		final EditText currentPassword = view.findViewById(R.id.currentPassword);
		final EditText newPassword = view.findViewById(R.id.newPassword);
		final EditText confirmPassword = view.findViewById(R.id.confirmPassword);
		view.findViewById(R.id.changePassword).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String errorMessage = null;
				// Emptiness is checked before matching, so empty fields report the first message
				// even if they also differ; passwords are not trimmed.
				if (currentPassword.length() == 0 || newPassword.length() == 0 || confirmPassword.length() == 0) {
					errorMessage = "Password: The required field is empty.";
				} else if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
					errorMessage = "Confirm Password: Does not match the new password.";
				}
				if (errorMessage != null) {
					Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
					return;
				}
				HashMap<String, Object> values = new HashMap<String, Object>();
				values.put("currentPassword", currentPassword.getText().toString());
				values.put("newPassword", newPassword.getText().toString());
				// values has no mbrsep, so the request carries only the two passwords.
				new BaseServices(getActivity(), "ChangePassword", values) {
					@Override
					protected void onReply(JSONObject reply) throws JSONException {
						Toast.makeText(activity, reply.getString("message"), Toast.LENGTH_LONG).show();
					}
				}.execute();
			}
		});
		return view;
	}
}
