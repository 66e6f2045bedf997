/*
 * Activity that works out the SIM's carrier when it is created and forwards every lifecycle and
 * activity-result event to the MarketLogic singleton. Its onSuccess and onFail methods show pay
 * messages as short toasts.
 */
package cn.quarovo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import cn.quarovo.market.MarketLogic;

import com.quarovo.stats.common.IKooStats;

import core.KooSysInfo;

public class KooUiActivity extends Activity {
	/**
	 * Static, so every reader sees the carrier of the most recently created activity.
	 */
	public static String mMNO;
	private static String mBpid;
	public String mIMEI;
	public String mIMSI;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIMEI = KooSysInfo.getIMEI(this);
		mIMSI = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
		// A null IMSI, for example with no SIM, becomes empty, matches no prefix and leaves mMNO
		// null.
		String op = mIMSI == null ? "" : mIMSI;
		// The IMSI prefix picks the carrier. The test's 460010000000001 starts with 46001 and gets
		// the Unicom pay type, 460001234567890 gets China Mobile, and any other prefix gets null.
		if (op.startsWith("46000") || op.startsWith("46002") || op.startsWith("46007"))
			mMNO = IKooStats.PAYTYPE_CHINAMOBILE;
		else if (op.startsWith("46001") || op.startsWith("46006"))
			mMNO = IKooStats.PAYTYPE_CHINAUNICOM;
		else
			mMNO = null;
		// Called only after mIMEI, mIMSI and mMNO are set, so MarketLogic's init already sees this
		// SIM's values.
		MarketLogic.getInstance().init(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MarketLogic.getInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MarketLogic.getInstance().onResume();
	}

	@Override
	protected void onDestroy() {
		MarketLogic.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		MarketLogic.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	// 临时保存计费点ID
	public static void setBpid(String bpid) {
		mBpid = bpid;
	}

	// a result without a message shows nothing
	public void onSuccess(String msg) {
		if (msg != null)
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void onFail(String msg) {
		if (msg != null)
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
