/*
 * Shared helpers used across screens. They save and read the chosen background resource string in
 * the app's private shared preferences, and read the current member's separator from the account
 * singleton at the index held in MainActivity.pos. They also encode and decode alert delivery
 * channels as bit flags, check usage alert entries before they are kept, and resolve the app's
 * display label. The usage check walks every alert in AlertDtls and stops at the first failing
 * entry. It writes formatted dollar thresholds back onto the items it passes, so the list holds
 * those formatted values only after the check has run.
 */
package com.bellelor.smartapps.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bellelor.smartapps.MainActivity;
import com.bellelor.smartapps.R;
import com.bellelor.smartapps.pojo.AccountDtls;
import com.bellelor.smartapps.pojo.AlertDtls;
import com.bellelor.smartapps.pojo.AlertItem;
import com.bellelor.smartapps.pojo.AppSettingsPOJO;

import java.text.DecimalFormat;

public class Utils {
    /**
     * Created eagerly and returned by getInstance; the constructor is public, so callers can still
     * make other instances, and those hold only the same constant key.
     */
    private static final Utils instance = new Utils();

    public Utils() {
    }

    public static Utils getInstance() {
        return instance;
    }

    /**
     * Every background getter reads this one key from the "com.bellelor.smartapps" preferences
     * file. They differ only in the default returned when nothing is stored, so once
     * setPrefBackground has run, all of them return the same saved value.
     */
    private final String backgroundKey = "backgroundKey";

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * any getter called afterwards in this process already sees the new value.
     */
    public void setPrefBackground(Context context, String backgroundRes) {
        context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).edit().putString(backgroundKey, backgroundRes).apply();
    }

    public String getPrefBackground(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_1_small");
    }

    public String getPrefBackgroundLogin9(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_9_small");
    }

    public String getPrefBackgroundLogin7(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_7_small");
    }

    public String getPrefBackgroundLoginSouthPlains(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_10_small");
    }


    public String getPrefBackgroundLoginWater(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_water_8");
    }

    public String getPrefBackgroundLoginGas(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_gas_6");
    }

    public String getPrefBackgroundLoginYorkCountyGas(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/york_gas_12");
    }


    public String getPrefBackgroundLoginJoCarroll(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_8_small");
    }

    public String getPrefBackgroundLoginDiversepower(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_diversepower_default");
    }


    /**
     * Same fallback resource as the getter just above, so these two getters return identical
     * values in every case.
     */
    public String getPrefBackgroundLogin8(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_8_small");
    }

    public String getPrefBackgroundLoginTriCountyFL(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/tricountyfl_1");
    }

    public String getPrefBackgroundLoginHeartland(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/heartland_original");
    }
    public String getPrefBackgroundLoginBowieCass(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bowiecass");
    }
    public String getPrefBackgroundLoginBARC(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/bg_login_9_barc");
    }
    public String getPrefBackgroundLoginCoast(Context context) {
        return context.getSharedPreferences("com.bellelor.smartapps",
                Context.MODE_PRIVATE).getString(backgroundKey, "@drawable/coast_background");
    }

    /**
     * Returns the separator of the member at MainActivity.pos, or an empty string when the member
     * list is null or empty. An index outside the list, or a null account object, throws inside
     * the try block; the error is logged and the empty string is returned.
     */
    public String getCurrentMbrSep(){
        int pos =  MainActivity.pos;

        String sep = "";
        AccountDtls accountDtls = AccountDtls.getAccountDtls();
        try {
            if(accountDtls.getMemberList() != null && accountDtls.getMemberList().size() > 0) {
                sep = accountDtls.getMemberList().get(pos).getMemberSep();
            }
        }catch (Exception e){
            MyLog.print(e);
        }
        return sep;
    }

    /**
     * Masks the numeric type with one channel's flag and reports whether that flag is set.
     * Example: type "5" with mask 4 gives 5 & 4 = 4, so true; with mask 2 it gives 0, so false. A
     * combined mask such as 3 with type "3" yields 3, which is not accepted, so only single-flag
     * masks can return true. A null or non-numeric type throws NumberFormatException.
     */
    public static boolean getCheckTypeEnable(String type, int mask) {
        int checkType = Integer.parseInt(type);
        checkType = checkType & mask;
        boolean flag = false;
        if (checkType == 1 || checkType == 2
                || checkType == 4 || checkType == 8) {
            flag = true;
        }
        return flag;
    }

    /**
     * used to set Alert Type as the sum of the flags (1, 2, 4, 8)
     * of the selected alerts
     */
    public static void setCheckTypeEnable(
            AlertItem alertItemObj,
            boolean smsAlert,
            boolean emailAlert,
            boolean voiceAlert,
            boolean pushAlert
    ) {
        // SMS adds 1, email 2, voice 4 and push 8, so SMS plus push stores "9" and no channel
        // stores "0"; these are the masks getCheckTypeEnable tests.
        int typeInt = 0;
        if (emailAlert) {
            typeInt += 2;
        }
        if (smsAlert) {
            typeInt += 1;
        }
        if (voiceAlert) {
            typeInt += 4;
        }
        if (pushAlert) {
            typeInt += 8;
        }

        // Stored as a decimal string so that getCheckTypeEnable can parse it back.
        alertItemObj.setAlertType(String.valueOf(typeInt));

    }

    /**
     * Returns the first error message found among the usage alerts (IDs 40, 41, 32, 39, 38, 12 and
     * 14), or a general one when any exception is thrown. Returns null when every alert passes.
     * Dollar thresholds are written back onto the item in their formatted form.
     */
    public static String validateUsgAlertList(Context context, AlertDtls alertDtls) {
        String errMsg = null;
        // Set only by the recognised IDs in the switch and cleared at the end of each usage item,
        // so items with any other ID skip every check.
        boolean isUsageAlert = false;
        try {
            AppSettingsPOJO settingsPOJO = AppSettingsPOJO.getAppSetings();
            boolean isVoiceEnabled = false;
            // Voice counts as a chosen channel only when Param498 is 1 and ThirdParam_128 is 0;
            // otherwise an item with only voice checked is treated as having no channel.
            if (settingsPOJO.getParam498() == 1 && settingsPOJO.getThirdParam_128() == 0) {
                isVoiceEnabled = true;
            }
            UtilMethods utilMethods = new UtilMethods(context);
            DecimalFormat formatter = UtilMethods.getFormatter();

            for (AlertItem item : alertDtls.getAlertList()) {
                String alertName = "";
                // A non-numeric alert ID throws here, which ends validation with an error.
                switch (Integer.parseInt(item.getAlertId())) {
                    case 40:
                        isUsageAlert = true;
                        alertName = context.getString(R.string.lowUsgAlertMnth);
                        break;
                    case 41:
                        isUsageAlert = true;
                        alertName = context.getString(R.string.lowUsgAlertHr);
                        break;
                    case 32:
                        isUsageAlert = true;
                        alertName = context.getString(R.string.lowUsgAlertDay);
                        break;
                    case 39:
                        isUsageAlert = true;
                        alertName = context.getString(R.string.highUsgAlertHr);
                        break;
                    case 38:
                        isUsageAlert = true;
                        alertName = context.getString(R.string.highUsgAlert);
                        break;
                    case 12:
                        isUsageAlert = true;
                        alertName = context.getString(R.string.energyUsgAlert);
                        break;
                    case 14:
                        isUsageAlert = true;
                        alertName = context.getString(R.string.highEngyUsgAlert);
                        break;
                }

                if (isUsageAlert) {
                    boolean sms = item.isSmsChecked();
                    boolean email = item.isEmailChecked();
                    boolean push = item.isPushChecked();
                    boolean voice = item.isVoiceChecked();

                    boolean showErrMessage = true;
                    if (isVoiceEnabled) {
                        if (sms || email || push || voice) {
                            showErrMessage = false;
                        }
                    } else {
                        if (sms || email || push) {
                            showErrMessage = false;
                        }
                    }
                    if (showErrMessage) {
                        // With no channel chosen, an error is returned only when the item shows
                        // its threshold fields and a threshold has been typed; an item left
                        // entirely blank passes.
                        if (item.isShowTwoCriteria() && item.getCriteriathresh().length() > 0) {
                            return alertName + ": Select atleast one alert.";
                        }
                    } else if (item.isShowTwoCriteria()) {
                        //check for threshold
                        String thresh = item.getCriteriathresh();
                        if (item.getCriteriathresh().equals("")) {
                            return alertName + " Threshold: The required field is empty.";
                        }
                        if (item.getCriteriaunit().equals("") || item.getCriteriaunit().equalsIgnoreCase("Select")) {
                            return alertName + " Unit: The required field is empty.";
                        }

                        // The formatted value is written back onto the item before its range is
                        // checked, so even a rejected dollar value stays stored in formatted form.
                        // Commas are stripped before re-parsing; for example "1,000.00" becomes
                        // 1000.0, which is above 999.99 and fails. If the parse fails, d stays 0.0
                        // and the "greater than zero" message is returned.
                        if (item.getCriteriaunit().equals(context.getString(R.string.dollar))) {
                            String formattedValue = formatter.format(Double.parseDouble(utilMethods.getdecimal(thresh)));
                            item.setCriteriathresh(formattedValue);
                            double d = 0.0;
                            try {
                                d = Double.parseDouble(formattedValue.replace(",", ""));
                            } catch (NumberFormatException nfe) {
                            }
                            if (d < 0.01) {
                                return alertName + " Threshold: The value should be greater than zero.";
                            } else if (d > 999.99) {
                                return alertName + " Threshold: Value must be less than 999.99.";
                            }
                        } else if (item.getCriteriaunit().equals(context.getString(R.string.kwh))
                        ) {
                            // kWh thresholds must be whole numbers from 1 to 99999. Text such as
                            // "12.5" fails to parse, leaves 0 and is reported as out of range.
                            // Units other than dollars and kWh get no range check.
                            int threshold = 0;
                            try {
                                threshold = Integer.parseInt(thresh);
                            } catch (NumberFormatException nfe) {
                            }
                            if (threshold < 1 || threshold > 99999) {
                                return alertName + " Threshold: Must be 1 through 99999";
                            }
                        }
                    }
                    isUsageAlert = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errMsg = "Usage Alerts: The value entered is not valid.";
        }
        return errMsg;
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the manifest gives no label resource, so the literal label text is
        // used instead of a localized string.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }
}
