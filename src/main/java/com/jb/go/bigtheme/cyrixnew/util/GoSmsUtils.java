/*
 * Stateless helpers for the SMS package named by Constants.PACKAGE_GOSMS. They check whether it is
 * installed, send the user to its store page with a direct-download fallback, and launch its main
 * screen. Every method takes the caller's Context.
 */
package com.jb.go.bigtheme.cyrixnew.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jb.go.bigtheme.cyrixnew.GoDownloadService;
import com.jb.go.bigtheme.cyrixnew.R;

public class GoSmsUtils {
	
	
	/**
	 * 判断GO短信是否安装
	 * @param context
	 * @return 是否已安装
	 */
	public static boolean isGoSmsExist(Context context){
		final PackageManager packageManager = context.getPackageManager();
		// Presence is decided only by whether getPackageInfo throws NameNotFoundException.
		boolean exist = true;
		try {
			packageManager.getPackageInfo(Constants.PACKAGE_GOSMS, 0);
		} catch (PackageManager.NameNotFoundException e) {
			exist = false;
		}
		
		return exist;
	}
	
	/**
	 * 下载GO短信
	 * @param context
	 */
	public static void downloadGOSms(Context context){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.MARKET_URL_SMS));
		// Pinning the intent to the store package makes startActivity throw
		// ActivityNotFoundException when that app is absent, which selects the download fallback.
		intent.setPackage("com.android.vending");
		// NEW_TASK is required because the context may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		try {
			//开始进入Google Play
			context.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
				//直接开始下载
				Intent i = new Intent();					
				i.setClass(context, GoDownloadService.class);
				// This default file name is kept if the string resource lookup throws.
				String fileName = "GO SMS Pro";
				try {
					fileName = context.getResources().getString(R.string.server_download_file_name_sms);
				} catch (Exception e) {
				}
				i.putExtra(Constants.DOWNLOAD_FILENAME_KEY, fileName);
				i.putExtra(Constants.DOWNLOAD_URL_KEY, Constants.DOWNLOAD_GOSMS_LINK);
				// Any other exception from opening the store is swallowed, so nothing happens and
				// the download service is not started.
				context.startService(i);
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * 启动GO短信
	 */
	public static void startGOSms(Context context){
		final PackageManager packageManager = context.getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage(Constants.PACKAGE_GOSMS);
		// getLaunchIntentForPackage returns null when the package has no launchable activity, and
		// then nothing starts. Otherwise, the resolved component is replaced by the explicit main
		// activity below.
		if(intent != null){
			intent.setClassName(Constants.PACKAGE_GOSMS, "com.jb.gosms.ui.mainscreen.GoSmsMainActivity");
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(intent);
		}
	}
}
