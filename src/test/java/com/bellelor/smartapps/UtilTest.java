/*
 * Robolectric tests that drive the Utils and Validate helpers with the Robolectric application
 * context and check their results: saved backgrounds, the current member chosen by
 * MainActivity.pos, alert-type flags, usage-alert validation messages and rewritten thresholds,
 * the app label, and sign-up field checks. Several tests first put values into the AccountDtls and
 * AppSettingsPOJO singletons and the static MainActivity.pos, and the later calls in the same test
 * read from them.
 */
package com.bellelor.smartapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bellelor.smartapps.pojo.AccountDtls;
import com.bellelor.smartapps.pojo.AccountMember;
import com.bellelor.smartapps.pojo.AlertDtls;
import com.bellelor.smartapps.pojo.AlertItem;
import com.bellelor.smartapps.pojo.AppSettingsPOJO;
import com.bellelor.smartapps.util.Utils;
import com.bellelor.smartapps.util.Validate;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void backgroundGettersReturnTheirDefaultThenTheSavedOne() {
		Utils utils = Utils.getInstance();
		// With nothing saved, the login-gas getter gives its own default, but after
		// setPrefBackground both getters return the saved value.
		assertEquals("@drawable/bg_login_gas_6", utils.getPrefBackgroundLoginGas(context));
		utils.setPrefBackground(context, "@drawable/bg_login_3");
		assertEquals("@drawable/bg_login_3", utils.getPrefBackgroundLoginGas(context));
		assertEquals("@drawable/bg_login_3", utils.getPrefBackground(context));
	}

	@Test
	public void currentMbrSepIsTheChosenMemberOrEmpty() {
		AccountDtls.getAccountDtls().setMemberList(Arrays.asList(
				new AccountMember("7-1", "A", "", null), new AccountMember("7-2", "B", "", null)));
		// Index 1 picks the second member, "7-2". Index 2 is past the end of the two-member list,
		// and the test expects an empty string rather than an exception.
		MainActivity.pos = 1;
		assertEquals("7-2", Utils.getInstance().getCurrentMbrSep());
		MainActivity.pos = 2;
		assertEquals("", Utils.getInstance().getCurrentMbrSep());
	}

	@Test
	public void alertTypeIsTheSumOfTheChosenFlags() {
		AlertItem item = new AlertItem();
		// The expected type "10" equals 2 + 8, from the second and fourth flags being true.
		Utils.setCheckTypeEnable(item, false, true, false, true);
		assertEquals("10", item.getAlertType());
		assertTrue(Utils.getCheckTypeEnable("10", 8));
		// "10" is expected to contain flag 8, but "3" is expected not to match 3.
		assertFalse(Utils.getCheckTypeEnable("3", 3));
	}

	/**
	 * Builds one alert (id "38", two criteria shown) and validates a list holding only it. It
	 * returns the error text, or the threshold after validation when there is no error, so the
	 * tests can see rewritten values.
	 */
	private String validate(boolean email, boolean voice, String thresh, String unit) {
		AlertItem item = new AlertItem();
		item.setAlertId("38");
		item.setEmailChecked(email);
		item.setVoiceChecked(voice);
		item.setShowTwoCriteria(true);
		item.setCriteriathresh(thresh);
		item.setCriteriaunit(unit);
		AlertDtls alertDtls = new AlertDtls();
		alertDtls.setAlertList(Arrays.asList(item));
		String error = Utils.validateUsgAlertList(context, alertDtls);
		return error != null ? error : item.getCriteriathresh();
	}

	@Test
	public void usageAlertsNeedAChannelThresholdAndUnitInRange() {
		// When ThirdParam_128 is 1, a voice-only alert is rejected. When it is 0, the same alert
		// passes and its threshold stays "5".
		AppSettingsPOJO.getAppSetings().setParam498(1);
		AppSettingsPOJO.getAppSetings().setThirdParam_128(1);
		assertEquals("High Usage Alert: Select atleast one alert.", validate(false, true, "5", "kWh"));
		AppSettingsPOJO.getAppSetings().setThirdParam_128(0);
		assertEquals("5", validate(false, true, "5", "kWh"));
		// With no channel checked, an empty threshold gives no error, so the field checks below
		// apply only once a channel is chosen.
		assertEquals("", validate(false, false, "", "kWh"));
		assertEquals("High Usage Alert Threshold: The required field is empty.", validate(true, false, "", "kWh"));
		assertEquals("High Usage Alert Unit: The required field is empty.", validate(true, false, "5", "Select"));
		// With the "$" unit, 0.001 counts as not above zero, "1,000" is read as 1000 and is over
		// 999.99, and "$12.5" passes and comes back as "12.50".
		assertEquals("High Usage Alert Threshold: The value should be greater than zero.", validate(true, false, "0.001", "$"));
		assertEquals("High Usage Alert Threshold: Value must be less than 999.99.", validate(true, false, "1,000", "$"));
		assertEquals("12.50", validate(true, false, "$12.5", "$"));
		assertEquals("Usage Alerts: The value entered is not valid.", validate(true, false, "1.2.3", "$"));
		// With the "kWh" unit, only whole numbers from 1 to 99999 pass, so both 5.5 and 100000 are
		// rejected.
		assertEquals("High Usage Alert Threshold: Must be 1 through 99999", validate(true, false, "5.5", "kWh"));
		assertEquals("High Usage Alert Threshold: Must be 1 through 99999", validate(true, false, "100000", "kWh"));
	}

	@Test
	public void applicationNameIsTheManifestLabel() {
		assertEquals("SmartApps", Utils.getApplicationName(context));
	}

	@Test
	public void fieldsAreValidated() {
		Validate validate = new Validate();
		// A value of only a space counts as empty. All digits are rejected, and a mix of letters
		// and digits gives null, meaning it is valid.
		assertEquals("User ID: The required field is empty.", validate.validateUserID(" "));
		assertEquals("User ID: Cannot contain all numeric characters.  At least one non-numeric character is required.",
				validate.validateUserID("12345"));
		assertNull(validate.validateUserID("user1"));
		// With no user name on the account, empty first and last names are errors. Once a user
		// name is set, an empty first name passes.
		AccountDtls.getAccountDtls().setUserName(null);
		assertEquals("First Name:  The required field is empty.", validate.validateFirstName(""));
		assertEquals("Last Name:  The required field is empty.", new Validate().validateLastName(null));
		AccountDtls.getAccountDtls().setUserName("jsmith");
		assertNull(validate.validateFirstName(""));
	}
}
