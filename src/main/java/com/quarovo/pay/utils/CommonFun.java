/*
 * Builds a colon-framed, comma-separated order string from the price, the shared OpCfg game and
 * channel IDs, the device IMEI, a digit-only game version and the charging ID.
 */
package com.quarovo.pay.utils;

import android.content.Context;

import com.quarovo.pay.logic.OpCfg;

import core.KooSysInfo;

public class CommonFun {
    private static final String TAG = CommonFun.class.getSimpleName();
    /**
     * 组合订单参数
     * @param context
     * @param price
     * @param chargingID
     * @return
     */
    public static String formatOrderInfo(Context context, String price, String chargingID) {
        StringBuilder orderInfo = new StringBuilder();
        orderInfo.append(price);
        orderInfo.append(":");
        orderInfo.append(OpCfg.SharedOpCfg().mGameID);
        orderInfo.append(",");
        orderInfo.append("1"); //货币符号1:人民币 12:美元
        orderInfo.append(",");
        orderInfo.append(OpCfg.SharedOpCfg().mChannelID); //渠道编号
        orderInfo.append(",");
        // The second comma leaves the reserved log-level field empty.
        orderInfo.append(","); // 日志输出级别 日志接口预留接口
        orderInfo.append(KooSysInfo.getIMEI(context));
        orderInfo.append(",");
        String gameVersion = OpCfg.SharedOpCfg().mGameVersion;
        // Example: "v1.2.3" loses its first character to "1.2.3", keeps both dots at length five,
        // then becomes "10203"; "v1.10.2" becomes "110.2", then "11002".
        if(gameVersion !=null && gameVersion.contains("v")) {
            gameVersion = gameVersion.substring(1);
        }
        if(gameVersion !=null && gameVersion.length() > 5) {
            gameVersion = gameVersion.replaceFirst("\\.", "");
        }
        orderInfo.append(gameVersion.replaceAll("\\.", "0"));
        orderInfo.append(",");
        orderInfo.append(chargingID);
        orderInfo.append(",");
        // An empty field and a closing colon follow the charging ID.
        orderInfo.append(":");
        return orderInfo.toString();
    }
}
