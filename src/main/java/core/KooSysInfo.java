/*
 * Returns TelephonyManager's device ID, which needs the READ_PHONE_STATE permission.
 */
package core;

import android.content.Context;
import android.telephony.TelephonyManager;

public class KooSysInfo {
	public static String getIMEI(Context context) {
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}
}
