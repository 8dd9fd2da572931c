/*
 * Finds out whether the package Constants.PACKAGE_LAUNCHER is installed and starts it. Otherwise
 * it gets the package from a store page or a direct download, and it records in default shared
 * preferences whether the package was uninstalled. The Result from isGoLauncherExist carries the
 * package name and launch component that startGoLauncher takes.
 */
package com.jb.go.bigtheme.cyrixnew.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.jb.go.bigtheme.cyrixnew.GOScreenLockInstallDialog;
import com.jb.go.bigtheme.cyrixnew.GoDownloadService;
import com.jb.go.bigtheme.cyrixnew.R;

public class GoLauncherUtils {

	public static final String KEY_GOLAUNCHER_UNINSTALLED = "key_golauncher_uninstalled";

	/**
	 * All fields stay at false or null when the package is absent. componentName can also be null
	 * when the package is installed but has no launch activity.
	 */
	public static class Result {
		public boolean isExist;
		public String packageName;
		public ComponentName componentName;
	}

	/**
	 * Whether the launcher is installed
	 */
	public static Result isGoLauncherExist(Context context) {
		final PackageManager packageManager = context.getPackageManager();
		Result result = new Result();
		try {
			// Throws NameNotFoundException when the package is absent, and the empty catch leaves
			// the Result at its defaults.
			packageManager.getPackageInfo(Constants.PACKAGE_LAUNCHER, 0);
			result.isExist = true;
			result.packageName = Constants.PACKAGE_LAUNCHER;
			Intent intent = packageManager.getLaunchIntentForPackage(Constants.PACKAGE_LAUNCHER);
			if (intent != null) {
				result.componentName = intent.getComponent();
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return result;
	}

	/**
	 * Opens the launcher's store page, or downloads it directly when there is no store
	 */
	public static void downloadGoLauncher(Context context) {
		// Falls back only when gotoMarket reports failure. The direct download goes through
		// GoDownloadService, where the file name extra becomes the notification title.
		if (!GOScreenLockInstallDialog.gotoMarket(context, Constants.MARKET_URL_LAUNCHER)) {
			Intent intent = new Intent(context, GoDownloadService.class);
			intent.putExtra(Constants.DOWNLOAD_FILENAME_KEY, context.getString(R.string.server_download_file_name));
			intent.putExtra(Constants.DOWNLOAD_URL_KEY, Constants.DOWNLOAD_GOLAUNCHER_LINK);
			context.startService(intent);
		}
	}

	public static void setGoLauncherUninstalled(Context context, boolean uninstalled) {
		// commit writes synchronously, so a read straight after sees the new value.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(KEY_GOLAUNCHER_UNINSTALLED, uninstalled).commit();
	}

	/**
	 * Starts the launcher
	 */
	public static void startGoLauncher(Context context, String packageName, ComponentName componentName) {
		// A known component gets an explicit ACTION_MAIN intent; otherwise the package manager's
		// launch intent for packageName is used.
		Intent intent = componentName != null ? new Intent(Intent.ACTION_MAIN).setComponent(componentName)
				: context.getPackageManager().getLaunchIntentForPackage(packageName);
		// Needed because the context may not be an activity, and starting an activity from a
		// non-activity context requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
