/*
 * Lazily built singleton whose Init ignores its listener argument. It only reads KOO_CHANNELID
 * through MUtil, so a missing key logs "null".
 */
package com.quarovo.koomarket.export;

import android.app.Activity;
import android.util.Log;

import cn.quarovo.market.MUtil;

/** Channel start-up. No channel SDK is behind it here: it logs the channel. */
public class ChannelExport {
	private static ChannelExport channelExport = null;

	public static ChannelExport SharedChannelExport() {
		if (channelExport == null)
			channelExport = new ChannelExport();
		return channelExport;
	}

	public void Init(Activity activity, Object listener) {
		Log.i("ChannelExport", "Init channel " + MUtil.getChannelID(activity));
	}
}
