/*
 * Robolectric tests that launch the app's launcher activity with a chosen SIM, feed pay point IDs
 * to MarketLogic.marketLogic, and check the SMS shadow, the toasts and the KooData and TCAgent log
 * lines. KooFighterRun shares the start, buy and lastLog helpers. start must come before buy.
 */
package cn.quarovo.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import cn.quarovo.Fighter.CmgameApplication;

import com.quarovo.pay.logic.OpCfg;
import com.quarovo.pay.utils.CommonFun;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketLogicTest {
	static final String IMEI = "860000000000001";
	static final String UNICOM = "460010000000001";

	/** Sets the SIM and launches the manifest's launcher activity, as the host does. */
	static ActivityController<? extends Activity> start(String imei, String imsi) throws Exception {
		// Clearing MarketLogic's static marketLogic field gives each start a fresh instance.
		// Renaming that field makes this lookup throw.
		java.lang.reflect.Field field = MarketLogic.class.getDeclaredField("marketLogic");
		field.setAccessible(true);
		field.set(null, null);
		Application app = RuntimeEnvironment.getApplication();
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId(imei);
		shadowOf(tm).setSubscriberId(imsi);
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		// This is null when the manifest has no launcher activity. setup then drives the activity
		// through create and resume.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> activity = Class.forName(launch.getComponent().getClassName());
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), launch).setup();
	}

	static void buy(String point) {
		MarketLogic.getInstance().marketLogic(point);
		// Idling runs the work posted to the main looper before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startReportsInitAndLoginAndSession() throws Exception {
		ActivityController<? extends Activity> game = start(IMEI, UNICOM);
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		// Expects the first KooData line to be onInit, with game 1001, version 1.0.0 and channel
		// 2001.
		assertEquals("onInit 1001 1.0.0 2001 " + IMEI + " " + UNICOM, ShadowLog.getLogsForTag("KooData").get(0).msg);
		assertEquals("onLogin sms koopay1.0 sp", lastLog("KooData"));
		assertEquals("onResume", lastLog("TCAgent"));
		game.pause();
		assertEquals("onPause", lastLog("TCAgent"));
	}

	@Test
	public void smsPayAnswersBySendResult() throws Exception {
		start(IMEI, UNICOM);
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		buy("1");
		ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
		assertEquals("1065800001", sent.getDestinationAddress());
		// This is the order text for point 1, price 2 and charging ID 004. The version 1.0.0
		// appears as 10000.
		assertEquals("2:1001,1,2001,," + IMEI + ",10000,004,:", sent.getText());
		// Firing the sent intent broadcasts KooPay's action, and idling delivers it to the
		// receiver.
		sent.getSentIntent().send(Activity.RESULT_OK);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals("onPay {\"payResult\":\"1\",\"pointInfo\":\"1\",\"price\":\"2\",\"payUse\":\"KooPay1.0\",\"payMethod\":\"sms\"}",
				lastLog("KooData"));

		buy("1");
		sms.getLastSentTextMessageParams().getSentIntent().send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(lastLog("KooData").contains("\"payResult\":\"0\""));

		// Clearing the SMS lets the assertNull below prove that point 3 sent nothing.
		sms.clearLastSentTextMessageParams();
		buy("3");
		assertNull(sms.getLastSentTextMessageParams());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void freePointAndIgnoredIds() throws Exception {
		start(IMEI, UNICOM);
		String login = lastLog("KooData");
		// None of these IDs, null included, may toast, send an SMS or log a new KooData line.
		for (String point : new String[] { "14", "98", "80", "1--2", null })
			buy(point);
		assertEquals(0, ShadowToast.shownToastCount());
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		assertEquals(login, lastLog("KooData"));
	}

	@Test
	public void chinaMobileBilling() throws Exception {
		start(IMEI, "460001234567890");
		buy("5");
		// The billing stub answers code 2, so point 5 is expected to fail with price 4.
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(lastLog("KooData").contains("\"price\":\"4\",\"payUse\":\"ChinaMobile\""));
		buy("3");
		assertTrue(lastLog("KooData").contains("\"payResult\":\"0\",\"pointInfo\":\"3\""));
		// Calling payCallback directly checks codes 1 and 3, which the stub never gives.
		MarketLogic.getInstance().payCallback.onResult(1, "006", null);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		MarketLogic.getInstance().payCallback.onResult(3, "006", null);
		assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderInfoVersionForms() {
		OpCfg.SharedOpCfg().mGameVersion = "v1.2.3";
		// v1.2.3 gives 10203 and 1.12.3 gives 11203. A leading v is skipped, and minor and patch
		// each take two digits.
		assertTrue(CommonFun.formatOrderInfo(RuntimeEnvironment.getApplication(), "2", "004").endsWith(",10203,004,:"));
		OpCfg.SharedOpCfg().mGameVersion = "1.12.3";
		assertTrue(CommonFun.formatOrderInfo(RuntimeEnvironment.getApplication(), "2", "004").endsWith(",11203,004,:"));
	}
}
