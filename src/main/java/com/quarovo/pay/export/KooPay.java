/*
 * Pays for a point by sending its order as a text message and reports the outcome through
 * KooPayCallBack once Android gives the send result. Init must run first so that OpCfg holds the
 * SMS number and the pay points. Then pay looks up the point, registers a receiver for the sent
 * broadcast and sends the SMS with a PendingIntent that fires that broadcast.
 */
package com.quarovo.pay.export;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import com.quarovo.pay.logic.OpCfg;
import com.quarovo.pay.utils.CommonFun;
import com.quarovo.stats.common.IKooStats;

import java.io.IOException;

// SMS 支付
public class KooPay {
	private static final String ACTION_SMS_SENT = "com.quarovo.pay.SMS_SENT";
	private Activity mActivity;

	public interface KooPayCallBack {
		void onResult(String payResult, String pointInfo, String price, String payUse, String payMethod);
	}

	public KooPay(Activity activity) {
		mActivity = activity;
	}

	public void Init() {
		try {
			OpCfg.SharedOpCfg().load(mActivity);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String GetChannelList() {
		return IKooStats.PAY_METHOD_KOSMS;
	}

	public String GetVersion() {
		return IKooStats.SDK_INFO_KOOPAY_10;
	}

	public void pay(final String pointid, final KooPayCallBack callBack) {
		final String[] point = OpCfg.SharedOpCfg().getPoint(pointid);
		// An unknown point fails at once with price "0" and sends nothing.
		if (point == null) {
			callBack.onResult(IKooStats.PAY_RESULT_ERROR, pointid, "0", IKooStats.PAY_USE_KOOPAY10,
					IKooStats.PAY_METHOD_KOSMS);
			return;
		}
		// 短信发送结果
		mActivity.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// The receiver unregisters itself, so it answers exactly one send. Success needs
				// the sent intent to carry RESULT_OK, and any error code counts as failure.
				mActivity.unregisterReceiver(this);
				callBack.onResult(getResultCode() == Activity.RESULT_OK ? IKooStats.PAY_RESULT_SUCESS
						: IKooStats.PAY_RESULT_ERROR, pointid, point[0], IKooStats.PAY_USE_KOOPAY10,
						IKooStats.PAY_METHOD_KOSMS);
			}
		}, new IntentFilter(ACTION_SMS_SENT));
		// Request code 0 and an identical intent give every pay the same PendingIntent. No
		// delivery intent is passed, so only the sent result is heard.
		PendingIntent sent = PendingIntent.getBroadcast(mActivity, 0, new Intent(ACTION_SMS_SENT), 0);
		SmsManager.getDefault().sendTextMessage(OpCfg.SharedOpCfg().mSmsNumber, null,
				CommonFun.formatOrderInfo(mActivity, point[0], point[1]), sent, null);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// SMS pay has no activity result
	}
}
