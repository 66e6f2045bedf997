/*
 * Reads the game and channel IDs from the app's manifest meta-data and the app's versionName from
 * its package info. A failed package lookup or a missing key gives null.
 */
package cn.quarovo.market;

import android.content.Context;
import android.content.pm.PackageManager;

public class MUtil {
	public static String getGameID(Context context) {
		return getMetaData(context, "KOO_GAMEID");
	}

	public static String getChannelID(Context context) {
		return getMetaData(context, "KOO_CHANNELID");
	}

	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	// aapt keeps a numeric value as an integer
	private static String getMetaData(Context context, String name) {
		try {
			Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(name);
			// A numeric meta-data value comes back as a number, so toString turns it into its
			// digits, e.g. 1001 becomes "1001".
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
