/*
 * Declares string constants shared by stats code for carriers, payment usage, payment methods,
 * result codes, SMS mode and SDK labels, and the contract implementations fulfil for reporting
 * payments, custom events and game logins.
 */
package com.quarovo.stats.common;

//常量定义
public interface IKooStats {
	/**
	 * Mobile carrier names, stored as plain labels.
	 */
	public static final String PAYTYPE_CHINAMOBILE = "ChinaMobile";
	public static final String PAYTYPE_CHINAUNICOM = "ChinaUnicom";

	/**
	 * Payment usage labels; PAY_USE_NOTKP marks a payment made without either KooPay version.
	 */
	public static final String PAY_USE_KOOPAY10 = "KooPay1.0";
	public static final String PAY_USE_NOTKP = "notKP";
	public static final String PAY_USE_KOOPAY20 = "KooPay2.0";

	public static final String PAY_METHOD_MO9 = "mo9";
	public static final String PAY_METHOD_ALIPAY = "alipay";
	public static final String PAY_METHOD_KOSMS = "sms";

	/**
	 * Result codes are the strings "1" and "0", not numbers, so compare them with equals.
	 */
	public static final String PAY_RESULT_SUCESS = "1";
	public static final String PAY_RESULT_ERROR = "0";

	public static final String SMS_PAY_MODEL_SP = "sp";

	/**
	 * SDK labels are lowercase, unlike the mixed-case PAY_USE values.
	 */
	public static final String SDK_INFO_KOOPAY_10 = "koopay1.0";
	public static final String SDK_INFO_KOOPAY_11 = "koopay1.1";
	public static final String SDK_INFO_KOOPAY_20 = "koopay2.0";

	/**
	 * 支付接口呼叫函数
	 * 
	 * @param iProductID
	 *            商品ID
	 * @param iProductName
	 *            商品信息
	 * @param iProductPrice
	 *            商品价格
	 * @param iPayResultVal
	 *            回传值
	 * @param iPayResultMsg
	 *            支付info信息
	 */
	public String doPay(String iProductID, String iProductName,
			String iProductPrice, String iPayResultVal, String iPayResultMsg);

	/**
	 * Reports one custom event by id, name and description, and returns nothing.
	 */
	public void customEvent(String customEventId, String customEventName,
			String customEventDesc);

	/**
	 * 登录呼叫函数
	 * 
	 * @param account
	 *            账号
	 * @param serverName
	 *            服务器名
	 * @param gridId
	 *            区ID
	 */
	public void gameLogin(String account, String serverName, String gridId);

}
