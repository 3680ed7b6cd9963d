/*
 * Shows the member's budget billing: after the base onCreate has read the extras, it sets the
 * layout, builds the menu and posts mbrsep and position to the BudgetBilling service, filling two
 * texts from the reply.
 */
package com.bellelor.smartapps.comnui;

import android.os.Bundle;
import android.widget.TextView;

import com.bellelor.smartapps.R;
import com.bellelor.smartapps.actvtmangngservs.CountTimer;
import com.bellelor.smartapps.services.BaseServices;

import org.json.JSONException;
import org.json.JSONObject;

/** The member's budget billing: its monthly amount and whether the member is enrolled. */
public class BudgetBillingUI extends CountTimer {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init2, which looks up menuList in it.
		setContentView(R.layout.budget_billing);
		init2("Budget Billing", intntValues);
		new BaseServices(this, "BudgetBilling", intntValues) {
			@Override
			protected void onReply(JSONObject reply) throws JSONException {
				((TextView) findViewById(R.id.budgetAmount)).setText("Budget amount: " + getString(R.string.dollar) + reply.getString("amount"));
				((TextView) findViewById(R.id.budgetEnrolled)).setText(reply.getBoolean("enrolled") ? "Enrolled" : "Not enrolled");
			}
		}.execute();
	}
}
