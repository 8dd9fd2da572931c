/*
 * Keeps two boolean flags in default shared preferences, whether the theme was ever used and
 * whether an apply-theme request is active, and sends the apply-theme broadcast. All writes go
 * through setFlag, which commits synchronously. Nothing here ever resets the ever-used flag to
 * false.
 */
package com.jb.go.bigtheme.cyrixnew.util;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class ThemeUtils {

	/**
	 * Public so that other code can read the raw preference directly.
	 */
	public static final String KEY_EVER_USED = "key_ever_used";
	public static final String KEY_APPLY_THEME_FLAG = "key_apply_theme_flag";

	public static void setEverUsed(Context context) {
		setFlag(context, KEY_EVER_USED, true);
	}

	public static boolean isEverUsed(Context context) {
		// Reads false until setEverUsed has run once.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_EVER_USED, false);
	}

	public static void activeApplyThemeFlag(Context context) {
		setFlag(context, KEY_APPLY_THEME_FLAG, true);
	}

	public static void inactiveApplyThemeFlag(Context context) {
		setFlag(context, KEY_APPLY_THEME_FLAG, false);
	}

	private static void setFlag(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static void sendApplyThemeBroadcast(Context context) {
		// Targets Constants.PACKAGE_LAUNCHER.
		sendApplyThemeBroadcast(context, Constants.PACKAGE_LAUNCHER);
	}

	/**
	 * Asks the launcher to apply this theme
	 */
	public static void sendApplyThemeBroadcast(Context context, String launcherPackage) {
		// The broadcast is implicit, matched by action alone. Its extras name this theme's package
		// and the launcher package that should apply it.
		Intent intent = new Intent(Constants.ACTION_APPLY_THEME);
		intent.putExtra(Constants.PKGNAME_STRING, context.getPackageName());
		intent.putExtra(Constants.LAUNCHER_PKGNAME_STRING, launcherPackage);
		context.sendBroadcast(intent);
	}
}
