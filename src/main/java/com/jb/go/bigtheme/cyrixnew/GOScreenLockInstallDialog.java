/*
 * Sends the user to GO Locker. If package com.jiubang.goscreenlock is installed, it launches that
 * app and finishes. Otherwise it shows a dialog whose OK button picks an install route from the
 * channel code returned by ComponentUtils.getUid. The route is a browser link, the Play Store with
 * a direct download through GoDownloadService as fallback, a store-specific intent, or the direct
 * download alone. The activity finishes after any choice or on back.
 */
package com.jb.go.bigtheme.cyrixnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.jb.go.bigtheme.cyrixnew.util.ComponentUtils;

public class GOScreenLockInstallDialog extends Activity {

	public static final String INTERNAL_TSTORE = "346";
	public static final String INTERNAL_OZ = "347";
	public static final String INTERNAL_NORMAL = "200";
	public static final String INTERNAL_OLLEH = "518";
	
	/**
	 * Static, so it is shared by all instances and rewritten on every onCreate; until then it
	 * holds INTERNAL_NORMAL.
	 */
	public static String internal = INTERNAL_NORMAL;
	
	private CustomAlertDialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.report);
		internal = ComponentUtils.getUid(getApplicationContext());
		if (isExistSkin("com.jiubang.goscreenlock")) {
			PackageManager pkManager = GOScreenLockInstallDialog.this.getApplicationContext().getPackageManager();
			Intent intent = null;
			try {
				// A failed lookup or launch is caught here, and the activity finishes either way,
				// so it never stays on screen when the locker is installed.
				intent = pkManager.getLaunchIntentForPackage("com.jiubang.goscreenlock");
				safeStartActivity(getApplicationContext(), intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			finish();
		} else {
			mDialog = new CustomAlertDialog(this);
			mDialog.setTitle(R.string.dialog_title);
			mDialog.setMessage(getResources().getString(R.string.dialog_message));
			mDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Codes are compared with equals against the INTERNAL_* constants; a code
					// matching none of them falls through to the direct download.
					if (internal.equals(INTERNAL_TSTORE)) {
						String gomaketUrl = "http://goo.gl/OMEkg";
						GOScreenLockInstallDialog.gotoBrowser(GOScreenLockInstallDialog.this.getApplicationContext(), gomaketUrl);
					} else if(internal.equals(INTERNAL_NORMAL)){
						String marketuriString = "http://market.android.com/details?id=com.jiubang.goscreenlock&referrer=utm_source%3Dgolauncher_big_theme%26utm_medium%3Dtheme%26utm_campaign%3Dlattice";
						// gotoMarket returns false when the store app cannot be started, which
						// triggers the direct download instead.
						boolean ret = gotoMarket(GOScreenLockInstallDialog.this.getApplicationContext(), marketuriString);
						if (!ret) {
							String downloadUrl = "https://cdn.example/gosoft/go_launcher/golockerqudao/GOLocker_524.apk";
							gotoDownloadFileDirectly(downloadUrl);
						}
					} else if (internal.equals(INTERNAL_OLLEH)) {
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setType("vnd.kt.olleh.storefront/detail.kt.olleh.storefront");
							intent.putExtra("CONTENT_TYPE","APPLICATION"); 
							intent.putExtra("P_TYPE", "c"); 
							intent.putExtra("P_ID", "51200007964782");
							intent.putExtra("N_ID", "A003001");
							intent.putExtra("IS_ADULT","");
							intent.putExtra("CAT_TYPE","");
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					} else if (internal.equals(INTERNAL_OZ)) {
						Intent intent = new Intent();
						intent.setClassName("android.lgt.appstore", "android.lgt.appstore.Store");
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						
						intent.putExtra("payload", "PID=Q04010125536");
						try {
							startActivity(intent);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					} else {
						String downloadUrl = "https://cdn.example/gosoft/go_launcher/golockerqudao/GOLocker_524.apk";
						gotoDownloadFileDirectly(downloadUrl);
					}
					// Runs after every branch, including failed starts, so the dialog never leaves
					// an empty activity behind.
					GOScreenLockInstallDialog.this.finish();
				}
			});
			mDialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Inner rather than static so it can finish the enclosing activity; on back it first runs the
	 * normal dialog handling, then closes the activity too.
	 */
	class CustomAlertDialog extends AlertDialog {

		public CustomAlertDialog(Context context) {
			super(context);
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean ret = super.onKeyDown(keyCode, event);
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				GOScreenLockInstallDialog.this.finish();
			}
			return ret;
		}
	}

	/**
	 * 判断是否存在包名
	 * 
	 * @param packageName
	 * @return
	 */
	private boolean isExistSkin(String packageName) {
		// createPackageContext throws NameNotFoundException when the package is not installed, so
		// success serves as the presence test; the context itself is discarded.
		try {
			createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}
	
	/**
	 * 跳向浏览器
	 * 
	 * @param context
	 * @param url
	 *            要去浏览器打开的网址
	 * @return
	 */
	public static boolean gotoBrowser(Context context, String url) {
		Uri browserUri = Uri.parse(url);
		if (browserUri == null) {
			return false;
		}
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, browserUri);
		// Callers pass the application context, which has no task of its own, so NEW_TASK is
		// needed to start an activity from it.
		browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(browserIntent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
            e.printStackTrace();
            return false;
        }
		return true;
	}
	
	   /**
     * 跳转到应用中心下载应用，如果Android
     * Market不存在，则返回false，如果开启app中心失败，则返回false
     * @param context
     * @param marketuri 应用市场的地址
     * @return
     */
    public static boolean gotoMarket(Context context, String marketuri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketuri));
        // Restricting the intent to com.android.vending makes a device without that app fail with
        // ActivityNotFoundException instead of opening another handler; any failure returns false.
        intent.setPackage("com.android.vending");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * Does nothing for a null context and swallows ActivityNotFoundException and
     * SecurityException; other exceptions still reach the caller.
     */
    public static void safeStartActivity(Context context, Intent intent) {
		if (context == null) {
			return;
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}
    
    /**
	 * 通过下载服务直接下载文件
	 * 
	 * @param downloadUrl
	 */
	private void gotoDownloadFileDirectly(String downloadUrl) {
		Intent intent = new Intent();
		intent.setClass(GOScreenLockInstallDialog.this, GoDownloadService.class);
		// Fallback display name, used if the string resource lookup throws.
		String downloadFile = "GO Locker";
		try {
			downloadFile = getResources().getString(R.string.server_download_file_name_locker);
		} catch (Exception e) {
			e.printStackTrace();
		}
		intent.putExtra("downloadFileName", downloadFile);
		intent.putExtra("downloadUrl", downloadUrl);
		startService(intent);
	}
}
