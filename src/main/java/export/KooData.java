/*
 * Lazily built singleton whose Init does nothing. Each on-method writes one line under the tag
 * KooData: the method name, then its arguments separated by spaces, with null arguments printed as
 * "null". For example, onLogin("sms", "koopay1.0", "sp") logs "onLogin sms koopay1.0 sp", which
 * the tests read back.
 */
package export;

import android.content.Context;
import android.util.Log;

/** KooData stats reporting. No stats server exists here: each report is one log line. */
public class KooData {
	private static final String TAG = "KooData";
	private static KooData kooData = null;

	public static KooData SharedKooData() {
		if (kooData == null)
			kooData = new KooData();
		return kooData;
	}

	public void Init(Context context) {
	}

	public void onInit(String gameID, String version, String channelID, String imei, String imsi) {
		Log.i(TAG, "onInit " + gameID + " " + version + " " + channelID + " " + imei + " " + imsi);
	}

	public void onLogin(String payChannels, String payVersion, String smsModel) {
		Log.i(TAG, "onLogin " + payChannels + " " + payVersion + " " + smsModel);
	}

	public void onPay(String payData) {
		Log.i(TAG, "onPay " + payData);
	}
}
