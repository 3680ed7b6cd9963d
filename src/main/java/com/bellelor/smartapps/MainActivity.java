/*
 * Starts the app by posting an empty request to the Account service and storing the reply in
 * shared singletons: the two settings in AppSettingsPOJO, each menu label in Menus, and the user
 * name and members, each with its arrangements, in AccountDtls. The members then become the list
 * rows, shown through AccountMember.toString. A tap records the index in pos, sets
 * Data.Account.membersep, points ArrangementsPojo at that member's arrangement list and opens
 * AccountInfo_xlarge with mbrsep and position as extras.
 */
package com.bellelor.smartapps;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bellelor.smartapps.pojo.AccountDtls;
import com.bellelor.smartapps.pojo.AccountMember;
import com.bellelor.smartapps.pojo.AppSettingsPOJO;
import com.bellelor.smartapps.pojo.ArrangementItem;
import com.bellelor.smartapps.pojo.ArrangementsPojo;
import com.bellelor.smartapps.pojo.Menus;
import com.bellelor.smartapps.services.BaseServices;
import com.bellelor.smartapps.xlarge.AccountInfo_xlarge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Launcher: loads the account from the server and lists its members; a tap opens Account Info
 * for that member.
 */
public class MainActivity extends ListActivity {

	/**
	 * Index of the last tapped member, read by the AccountInfo fragment; 0 before any tap.
	 */
	public static int pos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new BaseServices(this, "Account", new HashMap<String, Object>()) {
			@Override
			protected void onReply(JSONObject reply) throws JSONException {
				JSONObject settings = reply.getJSONObject("settings");
				AppSettingsPOJO.getAppSetings().setParam498(settings.getInt("param498"));
				AppSettingsPOJO.getAppSetings().setThirdParam_128(settings.getInt("thirdParam_128"));
				JSONObject menus = reply.getJSONObject("menus");
				// Every key in menus is stored as given, so a label for a key already stored
				// replaces the earlier one.
				for (Iterator<String> keys = menus.keys(); keys.hasNext(); ) {
					String key = keys.next();
					Menus.setMenuString(key, menus.getString(key));
				}
				ArrayList<AccountMember> members = new ArrayList<AccountMember>();
				JSONArray memberArray = reply.getJSONArray("members");
				for (int i = 0; i < memberArray.length(); i++) {
					JSONObject member = memberArray.getJSONObject(i);
					ArrayList<ArrangementItem> arrangements = new ArrayList<ArrangementItem>();
					JSONArray arrangementArray = member.getJSONArray("arrangements");
					for (int j = 0; j < arrangementArray.length(); j++) {
						JSONObject arrangement = arrangementArray.getJSONObject(j);
						arrangements.add(new ArrangementItem(arrangement.getString("arrangeNbr"),
								arrangement.getString("amount"), arrangement.getString("status")));
					}
					members.add(new AccountMember(member.getString("mbrsep"), member.getString("name"),
							member.getString("address"), arrangements));
				}
				AccountDtls.getAccountDtls().setUserName(reply.getString("userName"));
				AccountDtls.getAccountDtls().setMemberList(members);
				// Until this reply arrives, or if it fails, the list has no adapter and shows
				// nothing to tap.
				setListAdapter(new ArrayAdapter<AccountMember>(MainActivity.this, android.R.layout.simple_list_item_1, members));
			}
		}.execute();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		pos = position;
		AccountMember member = AccountDtls.getAccountDtls().getMemberList().get(position);
		Data.Account.membersep = member.getMemberSep();
		// The member's own list is handed over, not a copy, so arrangements added later through
		// ArrangementsPojo stay with this member.
		ArrangementsPojo.getArrangementsPojo(this).setArrangementItems(member.getArrangements());
		Intent intent = new Intent(this, AccountInfo_xlarge.class);
		intent.putExtra("mbrsep", member.getMemberSep());
		intent.putExtra("position", position);
		startActivity(intent);
	}
}
