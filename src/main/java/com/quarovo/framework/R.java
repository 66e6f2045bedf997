package com.quarovo.framework;

public final class R {
	public static final class drawable {
		public static final int ic_launcher = 2130837587;
	}

	public static final class layout {
		public static final int main = 2130903043;
	}

	public static final class string {
		public static final int app_name = 2131034113;
		public static final int hello = 2131034112;
	}
}
