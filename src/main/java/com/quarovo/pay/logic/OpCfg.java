/*
 * One process-wide OpCfg holds the pay setup. KooPay's Init calls load, and each pay then reads
 * getPoint and mSmsNumber. Before a load succeeds, getPoint answers null for every ID.
 */
package com.quarovo.pay.logic;

import android.content.Context;

import cn.quarovo.market.MUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// 支付配置: game and channel from the manifest, SMS number and pay points from assets/koopay.properties
public class OpCfg {
	private static OpCfg opCfg = null;
	public String mGameID;
	public String mChannelID;
	public String mGameVersion;
	public String mSmsNumber;
	private final Properties mPoints = new Properties();

	public static OpCfg SharedOpCfg() {
		if (opCfg == null)
			opCfg = new OpCfg();
		return opCfg;
	}

	public void load(Context context) throws IOException {
		mGameID = MUtil.getGameID(context);
		mChannelID = MUtil.getChannelID(context);
		mGameVersion = MUtil.getVersion(context);
		InputStream in = context.getAssets().open("koopay.properties");
		try {
			// The stream is closed even if parsing fails. Keys from an earlier load stay, because
			// Properties.load only adds keys.
			mPoints.load(in);
		} finally {
			in.close();
		}
		mSmsNumber = mPoints.getProperty("sms");
	}

	/** @return price and charging ID of the pay point, or null when it has none */
	public String[] getPoint(String pointid) {
		String point = mPoints.getProperty(pointid);
		// A value such as 2,004 splits into price 2 and charging ID 004.
		return point == null ? null : point.split(",");
	}
}
