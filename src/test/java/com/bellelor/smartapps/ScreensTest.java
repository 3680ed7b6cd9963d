/*
 * Drives the app through Robolectric against a local test server started on the service URL before
 * each test. AsyncTasks run inline and idle() drains the main looper, so each request's reply is
 * handled before the next assertion. chooseMember, menu and follow reproduce a user's path: they
 * tap a list row, take the intent the activity tried to start and build that activity from it, so
 * extras and saved menu state pass between screens as in the app.
 */
package com.bellelor.smartapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bellelor.smartapps.pojo.Menus;
import com.bellelor.smartapps.services.ArrangementsDetailsServices;
import com.bellelor.smartapps.util.MenuActionType;
import com.bellelor.smartapps.xlarge.AccountInfo_xlarge;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import server.UtilityServer;

/** Each screen as a user reaches it: from MainActivity, through the member list and side menu. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void startServer() throws Exception {
		UtilityServer.start(RuntimeEnvironment.getApplication().getString(R.string.service_url));
		// Running tasks inline makes doInBackground finish during execute, leaving only
		// onPostExecute queued on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Activity chooseMember(int position) throws Exception {
		// setup runs create, start and resume; idle then handles the Account reply so the member
		// rows exist before the tap.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		main.getListView().performItemClick(null, position, position);
		return follow(main);
	}

	private static Activity menu(Activity from, MenuActionType entry) throws Exception {
		((ListView) from.findViewById(R.id.menuList)).performItemClick(null, entry.ordinal(), entry.ordinal());
		return follow(from);
	}

	private static Activity follow(Activity from) throws Exception {
		// getNextStartedActivity takes the recorded intent off the shadow's queue, so each started
		// activity is followed once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The class is resolved from the intent's component, and the intent itself is passed so
		// its extras reach onCreate.
		Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		idle();
		return next;
	}

	private static ListView fragmentList(Activity activity) {
		// The test expects the fragment's view as the first child of fragmentContainer.
		return (ListView) ((ViewGroup) activity.findViewById(R.id.fragmentContainer)).getChildAt(0);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startListsMembersAndOpensAccountInfoOfTheChosenOne() throws Exception {
		Activity accountInfo = chooseMember(1);
		assertEquals("Account Info", accountInfo.getTitle());
		assertEquals("User: jsmith", text(accountInfo, R.id.userName));
		assertEquals("Account: 100200-002", text(accountInfo, R.id.accountNumber));
		assertEquals("Name: Smith Farm Barn", text(accountInfo, R.id.memberName));
		assertEquals("Service address: 480 County Road 9", text(accountInfo, R.id.memberAddress));
	}

	@Test
	public void menuOpensEachScreenWithTheMemberAndItsEntryChecked() throws Exception {
		Activity accountInfo = chooseMember(1);
		for (MenuActionType entry : MenuActionType.values()) {
			Activity screen = menu(accountInfo, entry);
			assertEquals(entry.getActivity(), screen.getClass());
			assertEquals("100200-002", screen.getIntent().getStringExtra("mbrsep"));
			assertEquals(1, screen.getIntent().getIntExtra("position", -1));
			assertEquals(entry.ordinal(), ((ListView) screen.findViewById(R.id.menuList)).getCheckedItemPosition());
		}
	}

	@Test
	public void rotationMovesTheMenuAboveAndBeside() throws Exception {
		Intent intent = new Intent().putExtra("mbrsep", "100200-001").putExtra("position", 0);
		ActivityController<AccountInfo_xlarge> controller = Robolectric.buildActivity(AccountInfo_xlarge.class, intent).setup();
		LinearLayout screen = (LinearLayout) controller.get().findViewById(R.id.menuList).getParent();
		// setQualifiers changes the configuration; configurationChange then runs the screen's
		// handling of it, which the test expects to set Data.Account.potrait and move the menu
		// above the content.
		RuntimeEnvironment.setQualifiers("+port");
		controller.configurationChange();
		assertTrue(Data.Account.potrait);
		assertEquals(LinearLayout.VERTICAL, screen.getOrientation());
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertFalse(Data.Account.potrait);
		assertEquals(LinearLayout.HORIZONTAL, screen.getOrientation());
	}

	@Test
	public void ledgerListsTheMemberEntries() throws Exception {
		Activity ledger = menu(chooseMember(1), MenuActionType.AccountLedger);
		ListAdapter rows = fragmentList(ledger).getAdapter();
		// Two ledger rows are expected; the second shows date, description and amount joined by
		// four spaces, as ListServices builds them.
		assertEquals(2, rows.getCount());
		assertEquals("2026-11-25    Payment    -150.00", rows.getItem(1));
	}

	@Test
	public void arrangementTapShowsItsDetailsAndAnUnknownNumberTheServerError() throws Exception {
		Activity arrangements = menu(chooseMember(1), MenuActionType.Arrangements);
		assertEquals("Payment Arrangements", arrangements.getTitle());
		ListView list = arrangements.findViewById(R.id.arrangementsList);
		// getView binds row 1 and its click reaches the screen's listener; idle then shows the
		// details dialog, whose lines follow the reply's key order.
		list.getAdapter().getView(1, null, list).performClick();
		idle();
		assertEquals("arrangeNbr: 3003\namount: 183.40\nstatus: Active\ndueDate: 2027-02-01",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		HashMap<String, Object> values = new HashMap<String, Object>();
		values.put("mbrsep", "100200-002");
		values.put("arrangeNbr", "9999");
		// An unknown number makes the server send an error field, which BaseServices shows as a
		// toast instead of a dialog.
		new ArrangementsDetailsServices(arrangements, values).execute();
		idle();
		assertEquals("Unknown arrangement.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void createdArrangementJoinsTheListAndAnEmptyAmountIsRefused() throws Exception {
		// Member 0 is used so the created arrangement joins a list with one existing entry, making
		// it the second row.
		Activity member = chooseMember(0);
		Activity create = menu(member, MenuActionType.CreateArrangements);
		View form = ((ViewGroup) create.findViewById(R.id.fragmentContainer)).getChildAt(0);
		form.findViewById(R.id.create).performClick();
		assertEquals("Amount: The required field is empty.", ShadowToast.getTextOfLatestToast());

		((EditText) form.findViewById(R.id.amount)).setText("75.50");
		form.findViewById(R.id.create).performClick();
		idle();
		assertEquals("Arrangement 3004 created.", ShadowToast.getTextOfLatestToast());
		// Reopening the arrangements screen reads the shared list, which now holds the created
		// item.
		ListView list = menu(create, MenuActionType.Arrangements).findViewById(R.id.arrangementsList);
		assertEquals(2, list.getAdapter().getCount());
		list.getAdapter().getView(1, null, list).performClick();
		idle();
		assertEquals("arrangeNbr: 3004\namount: 75.50\nstatus: Pending",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void budgetBillingShowsTheMemberAmountAndEnrolment() throws Exception {
		Activity budget = menu(chooseMember(0), MenuActionType.BudgetBilling);
		assertEquals("Budget Billing", budget.getTitle());
		assertEquals("Budget amount: $135.00", text(budget, R.id.budgetAmount));
		assertEquals("Enrolled", text(budget, R.id.budgetEnrolled));
	}

	@Test
	public void communicationsListTheMemberCasesUnderTheMenuLabelOrItsDefault() throws Exception {
		Activity member = chooseMember(1);
		Activity cases = menu(member, MenuActionType.UtilityCommunications);
		// The test expects the title to be the menu label sent in the Account reply, not the
		// enum's title.
		assertEquals("Utility Communications", cases.getTitle());
		assertEquals("CS-5622    Billing question    Pending", fragmentList(cases).getAdapter().getItem(1));
		// With an empty label the test expects the screen to fall back to the enum's title.
		Menus.setMenuString("UtilityCommunications", "");
		assertEquals("Member Communications", menu(member, MenuActionType.UtilityCommunications).getTitle());
	}

	@Test
	public void passwordChangesOnceThenTheOldOneIsRefused() throws Exception {
		Activity password = menu(chooseMember(0), MenuActionType.ChangePassword);
		View form = ((ViewGroup) password.findViewById(R.id.fragmentContainer)).getChildAt(0);
		// Each row is current, new and confirmation password plus the expected toast: a mismatch
		// is refused locally, a match succeeds, and reusing the old current password afterwards is
		// refused by the server.
		String[][] tries = {
				{"Energy2026", "Solar2027", "Solar2028", "Confirm Password: Does not match the new password."},
				{"Energy2026", "Solar2027", "Solar2027", "Password changed."},
				{"Energy2026", "Wind2028", "Wind2028", "The current password is wrong."}};
		for (String[] attempt : tries) {
			((EditText) form.findViewById(R.id.currentPassword)).setText(attempt[0]);
			((EditText) form.findViewById(R.id.newPassword)).setText(attempt[1]);
			((EditText) form.findViewById(R.id.confirmPassword)).setText(attempt[2]);
			form.findViewById(R.id.changePassword).performClick();
			idle();
			assertEquals(attempt[3], ShadowToast.getTextOfLatestToast());
		}
	}
}
