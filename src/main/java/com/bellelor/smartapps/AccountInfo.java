/*
 * Fills the account info layout from shared state: the user name from AccountDtls, the member at
 * MainActivity.pos in its member list, and the account line from Utils. MainActivity must have
 * loaded the members and set pos first, or getMemberList() is null or the index is out of range.
 */
package com.bellelor.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellelor.smartapps.pojo.AccountDtls;
import com.bellelor.smartapps.pojo.AccountMember;
import com.bellelor.smartapps.util.Utils;

/** The signed-in user and the chosen member's account number, name and service address. */
public class AccountInfo extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.account_info, container, false);
		AccountDtls accountDtls = AccountDtls.getAccountDtls();
		// pos is the row tapped in MainActivity's list, whose rows follow the order of
		// getMemberList().
		AccountMember member = accountDtls.getMemberList().get(MainActivity.pos);
		((TextView) view.findViewById(R.id.userName)).setText("User: " + accountDtls.getUserName());
		((TextView) view.findViewById(R.id.accountNumber)).setText("Account: " + Utils.getInstance().getCurrentMbrSep());
		((TextView) view.findViewById(R.id.memberName)).setText("Name: " + member.getName());
		((TextView) view.findViewById(R.id.memberAddress)).setText("Service address: " + member.getAddress());
		return view;
	}
}
