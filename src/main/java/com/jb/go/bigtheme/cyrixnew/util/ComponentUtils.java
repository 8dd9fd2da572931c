/*
 * Enables or disables a component through the package manager and reads a channel id from a raw
 * resource. Both toggles go through setComponentEnabled. getUid returns the trimmed first line of
 * res/raw/uid, and on any failure it returns GOScreenLockInstallDialog.INTERNAL_NORMAL.
 */
package com.jb.go.bigtheme.cyrixnew.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.jb.go.bigtheme.cyrixnew.GOScreenLockInstallDialog;
import com.jb.go.bigtheme.cyrixnew.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ComponentUtils {

	public static void enableComponent(Context context, String packageName, String className) {
		setComponentEnabled(context, packageName, className, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
	}

	public static void disableComponent(Context context, String packageName, String className) {
		setComponentEnabled(context, packageName, className, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
	}

	private static void setComponentEnabled(Context context, String packageName, String className, int state) {
		// DONT_KILL_APP keeps the owning process running while one of its own components, such as
		// an icon activity, is hidden or shown.
		context.getPackageManager().setComponentEnabledSetting(new ComponentName(packageName, className),
				state, PackageManager.DONT_KILL_APP);
	}

	/**
	 * The channel: the text of res/raw/uid
	 */
	public static String getUid(Context context) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getResources().openRawResource(R.raw.uid)));
			// On an empty resource readLine returns null, so trim throws and the catch supplies
			// the default.
			String uid = reader.readLine().trim();
			reader.close();
			return uid;
		} catch (Exception e) {
			return GOScreenLockInstallDialog.INTERNAL_NORMAL;
		}
	}
}
