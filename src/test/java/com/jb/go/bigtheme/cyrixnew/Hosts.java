/*
 * Makes each given package appear installed in Robolectric's package manager, with a launchable
 * activity. The registrations last for the current test only, so every test starts with no host
 * installed.
 */
package com.jb.go.bigtheme.cyrixnew;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Stand-in for the host apps: installs a package with a launchable activity in Robolectric's package manager. */
final class Hosts {

	static void install(String... packageNames) {
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		for (String packageName : packageNames) {
			// For example, install("a.b") adds the activity a.b.Main.
			ComponentName main = new ComponentName(packageName, packageName + ".Main");
			IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
			filter.addCategory(Intent.CATEGORY_LAUNCHER);
			packageManager.addActivityIfNotPresent(main);
			// The MAIN/LAUNCHER filter is what getLaunchIntentForPackage looks for, so
			// startGoLauncher and the icon flows can start this activity.
			packageManager.addIntentFilterForActivity(main, filter);
		}
	}
}
