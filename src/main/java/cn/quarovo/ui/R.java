package cn.quarovo.ui;

public final class R {
	public static final class color {
		public static final int btn_bg = 2131099650;
		public static final int other_textcolor = 2131099649;
		public static final int textcolor = 2131099648;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131230720;
		public static final int activity_vertical_margin = 2131230721;
	}

	public static final class drawable {
		public static final int ic_action_search = 2130837586;
		public static final int ic_launcher = 2130837587;
		public static final int info = 2130837588;
		public static final int koopay_alipay_icon = 2130837589;
		public static final int koopay_alipay_info = 2130837590;
		public static final int koopay_alipay_infoicon = 2130837591;
		public static final int koopay_bg = 2130837592;
		public static final int koopay_line = 2130837593;
		public static final int koopay_sure_no = 2130837594;
		public static final int koopay_sure_run = 2130837595;
		public static final int koopay_sure_selector = 2130837596;
		public static final int koopay_sure_yes = 2130837597;
		public static final int koopay_title_img = 2130837598;
		public static final int koopay_title_text = 2130837599;
	}

	public static final class id {
		public static final int LogText = 2131361800;
		public static final int NoSendingLog = 2131361802;
		public static final int SendLog = 2131361801;
		public static final int action_settings = 2131361804;
		public static final int koopay_content_gamename = 2131361793;
		public static final int koopay_content_gift = 2131361796;
		public static final int koopay_content_payinfo = 2131361794;
		public static final int koopay_content_smspay = 2131361795;
		public static final int koopay_other_text = 2131361798;
		public static final int koopay_sure_btn = 2131361797;
		public static final int koopay_title = 2131361792;
		public static final int scrollView1 = 2131361799;
		public static final int videoview = 2131361803;
	}

	public static final class layout {
		public static final int activity_main = 2130903040;
		public static final int koopay_dlg = 2130903041;
		public static final int log = 2130903042;
		public static final int main = 2130903043;
		public static final int videoplay = 2130903044;
	}

	public static final class menu {
		public static final int main = 2131296256;
	}

	public static final class string {
		public static final int Cancel = 2131034147;
		public static final int Ensure = 2131034146;
		public static final int action_settings = 2131034138;
		public static final int app_name = 2131034113;
		public static final int back_game = 2131034142;
		public static final int fullscreen = 2131034143;
		public static final int hello = 2131034112;
		public static final int hello_world = 2131034139;
		public static final int koopay_alipay_Explain = 2131034132;
		public static final int koopay_alipay_RMB = 2131034130;
		public static final int koopay_alipay_anomaly = 2131034134;
		public static final int koopay_alipay_buy = 2131034128;
		public static final int koopay_alipay_cancel = 2131034127;
		public static final int koopay_alipay_checkver = 2131034123;
		public static final int koopay_alipay_confirm_install = 2131034125;
		public static final int koopay_alipay_confirm_install_hint = 2131034124;
		public static final int koopay_alipay_conflict = 2131034135;
		public static final int koopay_alipay_ensure = 2131034126;
		public static final int koopay_alipay_failure = 2131034136;
		public static final int koopay_alipay_need_pay = 2131034129;
		public static final int koopay_alipay_not_internet = 2131034137;
		public static final int koopay_alipay_payPointName = 2131034122;
		public static final int koopay_alipay_paying = 2131034121;
		public static final int koopay_imgcontent = 2131034115;
		public static final int koopay_mail = 2131034118;
		public static final int koopay_mo9_Explain = 2131034133;
		public static final int koopay_other_pay = 2131034116;
		public static final int koopay_sms_Explain = 2131034131;
		public static final int koopay_sms_msg = 2131034120;
		public static final int koopay_telphone = 2131034117;
		public static final int koopay_telphone_number = 2131034114;
		public static final int koopay_title = 2131034119;
		public static final int quit_game = 2131034141;
		public static final int quit_game_title = 2131034140;
		public static final int sefladjust = 2131034144;
		public static final int update = 2131034145;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131165185;
		public static final int AppTheme = 2131165186;
		public static final int pay_dlg = 2131165184;
	}
}
