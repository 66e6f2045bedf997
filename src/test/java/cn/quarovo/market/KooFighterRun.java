/*
 * Starts the launcher activity through MarketLogicTest.start, then buys each listed point in turn.
 * Whenever a point queued an SMS, it prints that SMS, reports it as sent, and idles the main
 * looper so that KooPay's receiver and the callbacks after it run. Any toast newer than the count
 * taken before the buy is printed.
 */
package cn.quarovo.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.SmsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Plays KooFighter: -Dimei, -Dimsi set the SIM, -Dpoints the pay points the engine asks for. */
@RunWith(RobolectricTestRunner.class)
public class KooFighterRun {
	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		MarketLogicTest.start(System.getProperty("imei", MarketLogicTest.IMEI),
				System.getProperty("imsi", MarketLogicTest.UNICOM));
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		for (String point : System.getProperty("points", "1,14,98").split(",")) {
			int toasts = ShadowToast.shownToastCount();
			MarketLogicTest.buy(point);
			ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
			if (sent != null) {
				System.out.println("SMS to " + sent.getDestinationAddress() + ": " + sent.getText());
				// Clearing the SMS keeps a later point that sends nothing from printing this one
				// again.
				sms.clearLastSentTextMessageParams();
				// RESULT_OK makes every queued SMS count as a successful pay.
				sent.getSentIntent().send(Activity.RESULT_OK);
				shadowOf(Looper.getMainLooper()).idle();
			}
			if (ShadowToast.shownToastCount() > toasts)
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
