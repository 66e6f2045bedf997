package com.quarovo.koomarket;

public final class R {
	public static final class dimen {
		public static final int activity_horizontal_margin = 2131230720;
		public static final int activity_vertical_margin = 2131230721;
	}

	public static final class drawable {
		public static final int ic_launcher = 2130837587;
	}

	public static final class id {
		public static final int action_settings = 2131361804;
	}

	public static final class layout {
		public static final int activity_main = 2130903040;
		public static final int main = 2130903043;
	}

	public static final class menu {
		public static final int main = 2131296256;
	}

	public static final class string {
		public static final int action_settings = 2131034138;
		public static final int app_name = 2131034113;
		public static final int hello = 2131034112;
		public static final int hello_world = 2131034139;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131165185;
		public static final int AppTheme = 2131165186;
	}
}
