/*
 * Coordinates analytics, channel, data reporting and in-app payment for the game through one
 * shared instance. init must run first, with the game's KooUiActivity, because every later call
 * uses the activity, KooData and KooPay objects it creates. A purchase request enters through
 * marketLogic, is filtered, and is posted to mHandler, which calls pay. pay sends ChinaMobile
 * carriers to GameInterface billing and all others to KooPay. Both SDK callbacks end in
 * payCallback, which notifies the activity and reports a JSON record built from the shared price,
 * SDK name and method fields.
 */
package cn.quarovo.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.cmgame.billing.api.GameInterface;
import cn.quarovo.ui.KooUiActivity;

import com.quarovo.koomarket.export.ChannelExport;
import com.quarovo.pay.export.KooPay;
import com.quarovo.stats.common.IKooStats;
import com.tendcloud.tenddata.TCAgent;

import export.KooData;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketLogic {
	/**
	 * Created lazily by getInstance, so the handler and the SDK callbacks all reach the same
	 * instance and its state.
	 */
	private static MarketLogic marketLogic = null;
	private KooUiActivity activity;
	private KooPay mKooPay;
	/**
	 * Read from KooUiActivity.mMNO when the instance is constructed, so a later reassignment of
	 * that static is not seen here.
	 */
	private String mMNO = KooUiActivity.mMNO;
	private static final int MSG_PAYCHID = 100;
	/**
	 * Set by pay and read by both SDK callbacks to tag the result, so only one purchase can be
	 * tracked at a time.
	 */
	public static String pointid;
	KooData mKooData = null;
	private String mMoney = "0";
	private String sdkname = "test";
	private String mMethod = "sms";

	static public MarketLogic getInstance() {
		if (marketLogic == null)
			marketLogic = new MarketLogic();
		return marketLogic;
	}

	// app启动初始化
	public void init(Context context) {
		// Precondition: the context must be a KooUiActivity, or this cast throws
		// ClassCastException.
		activity = (KooUiActivity) context;
		// TalkingData 数据统计
		TCAgent.init(activity);
		if ("ChinaMobile".equals(mMNO)) {
			// 初始化
			GameInterface.initializeApp(activity);
			sdkname = "ChinaMobile";
		}
		ChannelExport.SharedChannelExport().Init(activity, null);
		mKooData = KooData.SharedKooData();
		mKooData.Init(activity);
		mKooData.onInit(MUtil.getGameID(activity), MUtil.getVersion(activity),
				MUtil.getChannelID(activity), activity.mIMEI, activity.mIMSI);
		mKooPay = new KooPay(activity);
		mKooPay.Init();
		// Runs after mKooPay.Init because the login report takes KooPay's channel list and
		// version.
		mKooData.onLogin(mKooPay.GetChannelList(), mKooPay.GetVersion(), "sp");
	}

	/**
	 * 游戏购买逻辑处理
	 * 
	 * @param pointid
	 *            计费点id
	 * 
	 */
	public void marketLogic(String pointid) {
		// Null ids, "98", "80" and any id containing "--" are dropped with no callback at all.
		if (pointid != null && !pointid.equals("98") && !pointid.equals("80")
				&& !pointid.contains("--")) {
			// pay runs later, on the thread whose Looper mHandler captured when MarketLogic was
			// first loaded.
			Message msg = mHandler.obtainMessage();
			msg.what = MSG_PAYCHID;
			msg.obj = pointid;
			mHandler.sendMessage(msg);
		}
	}

	public void onPause() {
		TCAgent.onPause(activity);
	}

	public void onResume() {
		TCAgent.onResume(activity);
	}

	public void pay(String point) {
		pointid = point;
		if ("ChinaMobile".equals(mMNO)) {
			ChinaMobilePay();
		} else {
			// Off ChinaMobile, point "14" is reported as success at once with no SDK call.
			if ("14".equals(pointid)) {
				payCallback(pointid, 1, null);
			} else
				mKooPay.pay(pointid, kooPayCallBack);
		}
	}

	@SuppressLint("HandlerLeak")
	public static final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PAYCHID:
				MarketLogic.getInstance().pay((String) msg.obj);
				break;
			default:
				break;
			}
		}
	};

	public void ChinaMobilePay() {
		String chargingID = "";
		// Throws NumberFormatException for a non-numeric id. For example, "5" sets price "4" and
		// charging ID "006".
		switch (Integer.parseInt(pointid)) {
		case 1:
			mMoney = "2";
			chargingID = "004";
			break;
		case 2:
			mMoney = "1";
			chargingID = "015";
			break;
		case 4:
			mMoney = "2";
			chargingID = "005";
			break;
		case 5:
			mMoney = "4";
			chargingID = "006";
			break;
		case 6:
			mMoney = "6";
			chargingID = "007";
			break;
		case 8:
			mMoney = "4";
			chargingID = "003";
			break;
		case 9:
			mMoney = "6";
			chargingID = "012";
			break;
		case 10:
			mMoney = "6";
			chargingID = "011";
			break;
		case 11:
			mMoney = "4";
			chargingID = "010";
			break;
		case 12:
			mMoney = "4";
			chargingID = "009";
			break;
		case 13:
			mMoney = "6";
			chargingID = "013";
			break;
		case 14:
			mMoney = "0.1";
			chargingID = "008";
			break;
		default:
			// Ids outside the table fail at once with a null message and skip billing.
			payCallback(pointid, 0, null);
			return;
		}

		GameInterface.doBilling(activity, true, true, chargingID, "", payCallback);
	}

	KooPay.KooPayCallBack kooPayCallBack = new KooPay.KooPayCallBack() {
		@Override
		public void onResult(String payResult, String pointInfo, String price,
				String payUse, String payMethod) {
			// These fields are overwritten with KooPay's values before payCallback reads them for
			// the report.
			sdkname = payUse;
			mMethod = payMethod;
			mMoney = price;
			if (IKooStats.PAY_RESULT_SUCESS.equals(payResult)) {
				payCallback(pointid, 1, "支付成功");
			} else {
				payCallback(pointid, 0, "支付失败");
			}
		}
	};

	GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			// Only code 1 counts as success. Code 2 is a failure, and every other code is reported
			// to the activity as a cancellation.
			switch (resultCode) {
			case 1:
				payCallback(pointid, 1, "支付成功");
				break;
			case 2:
				payCallback(pointid, 0, "支付失败");
				break;
			default:
				payCallback(pointid, 0, "取消支付");
				break;
			}
		}
	};

	// 支付回调
	public void payCallback(String pointid, int payResult, String msg) {
		// The id is stored before onSuccess or onFail runs, so the activity can read it there.
		KooUiActivity.setBpid(pointid);// 临时保存计费点ID
		switch (payResult) {
		case 1:
			getInstance().activity.onSuccess(msg);
			break;
		case 0:
			getInstance().activity.onFail(msg);
			break;
		default:
			break;
		}

		// The report is skipped only for point "14" when sdkname is not "ChinaMobile". For
		// example, a non-ChinaMobile purchase of "14" with sdkname "test" sends nothing.
		if (!"14".equals(pointid) || "ChinaMobile".equals(sdkname)) {
			JSONObject payData = new JSONObject();
			try {
				// The result is sent as the string "1" or "0".
				payData.put("payResult", payResult + "");
				payData.put("pointInfo", pointid);
				payData.put("price", mMoney);
				payData.put("payUse", sdkname);
				payData.put("payMethod", mMethod);
				mKooData.onPay(payData.toString());

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void onDestroy() {

	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Needs init to have run first, since mKooPay is only created there.
		mKooPay.onActivityResult(requestCode, resultCode, data);
	}
}
