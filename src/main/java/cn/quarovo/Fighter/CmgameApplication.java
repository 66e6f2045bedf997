/*
 * Loads the native library megjb before the application's base startup runs.
 */
package cn.quarovo.Fighter;

import android.app.Application;

public class CmgameApplication extends Application {
	public void onCreate() {
	    	System.loadLibrary("megjb");
			super.onCreate();
	}
}
