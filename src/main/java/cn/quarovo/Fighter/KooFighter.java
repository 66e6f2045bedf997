/*
 * Loads the koofighter native library once at class load, then leaves activity startup to
 * KooUiActivity.
 */
package cn.quarovo.Fighter;

import android.os.Bundle;

import cn.quarovo.ui.KooUiActivity;

public class KooFighter extends KooUiActivity {
	static {
		System.loadLibrary("koofighter");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
