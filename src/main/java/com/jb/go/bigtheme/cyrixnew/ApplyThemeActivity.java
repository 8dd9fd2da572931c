/*
 * Answers a caller that starts it with the GOSMS_ACTION_NAME action and an int extra "type", then
 * finishes. Only type REQUEST_IS_PAID is served. When GoLauncherUtils reports GO Launcher present,
 * it returns RESULT_OK with an intent carrying GET_JAR_HAS_PURCHASE and this package name;
 * otherwise it shows an install prompt. Any other start is cancelled. Around that path sit helpers
 * that derive 16-character MD5 strings from the package name and a per-install random user id kept
 * in default shared preferences, broadcast purchase results, and build a progress dialog.
 */
package com.jb.go.bigtheme.cyrixnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.jb.go.bigtheme.cyrixnew.util.GoLauncherUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class ApplyThemeActivity extends Activity {
	public static final String TAG = "com.jb@GET_JAR_THEME";
	
	public static final String GOSMS_ACTION_NAME = "com.jb.gosms.theme.getjar.applytheme.new";
	
	public static final String ACTION_NAME_GET_JAR = "com.jb.gosms.theme.getjar";
	public static final String ACTION_NAME_IAP = "com.jb.gosms.theme.inappbilling";
	public static final int IAP_PURCHASE_SUCCESS = 8;
	public static final int IAP_NOT_SUPPORTED = 6;
	public static final int IAP_REQUEST_FAILED = 7;
	
	//下面3个为返回结果的常量
	public static final int GET_JAR_HAS_PURCHASE = 2;
	public static final int GET_JAR_NOT_HAS_PURCHASE = 4;
	public static final int GET_JAR_PURCHASE_FAILED = 3;
	public static final int GET_JAR_PURCHASE = 100;
	public static final int GET_JAR_IS_TRIAL = 5;
	
	public static final String PREFERENCE_NAME = "com.jb.gosms.theme.get_jar";
	
	public static final String APP_KEY = "<APP_KEY>";
	
	public static final String KEY_DUE_TIME = "key_due_time";
	
	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
	 */
	public static final long ONE_DAYS_TIME = 86400000;
	
	public static final int IN_APP_BILLING_PURCHASE = 101;
	
	public static final int GET_JAR_PURCHASE_SUCCESS = 1;
	public static final int REQUEST_IS_PAID = 102;
	public static final String KEY_IS_UPDATA_USER = "key_is_update_user";
	
	public static final int GET_PRICE_DIALOG = 1;
	public static final String KEY_PAID_STRING = "key_paid_string";
	
	private boolean mIsFirstShow;
	
	private int mType;
	
	public static final String KEY_USER_ID = "key_user_id";
	
	private boolean mHasFinished;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "apply Theme activiyt on create");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.report);
		Intent startIntent = getIntent();
		// A null intent or any other action is rejected before the extras are read; setResult
		// comes before finish so the caller receives RESULT_CANCELED.
		if(startIntent == null || !GOSMS_ACTION_NAME.equals(startIntent.getAction())) {
			Log.i(TAG, "action name is fault");
			setResult(Activity.RESULT_CANCELED);
			finish();
			return;
		}
		// -1 is the default when the extra is absent, so it stands for a missing type.
		mType = startIntent.getIntExtra("type", -1);
		if(mType == -1) {
			Log.i(TAG, "Type is falut: " + mType);
			setResult(Activity.RESULT_CANCELED);
			finish();
			return;
		}
		Log.i(TAG, "Type is : " + mType);
		// Only this type can keep the activity alive past onCreate, and only when the install
		// prompt is shown.
		if (mType == REQUEST_IS_PAID) {
			GoLauncherUtils.Result result = GoLauncherUtils.isGoLauncherExist(this);
			if (!result.isExist) {
			    displayInstallGoLauncherDialog();
			} else {
			    setResult(Activity.RESULT_OK, 
			            getResultIntent(GET_JAR_HAS_PURCHASE));
			    finish();
			}
			return;
		}
		// Every other type value ends here with a cancelled result.
		setResult(Activity.RESULT_CANCELED);
		finish();
		Log.i(TAG, "mType is fault: " + mType);
		return;
	}
	
	/**
	 * Prompts to install GO Launcher. No result is set on this path, so the caller gets the
	 * default RESULT_CANCELED whichever way the activity ends; the positive button hands off to
	 * GoLauncherUtils.downloadGoLauncher without finishing the activity.
	 */
	private void displayInstallGoLauncherDialog() {
		new AlertDialog.Builder(this)
		.setTitle(R.string.server_download_goLauncher)
		.setMessage(R.string.dialogContent_install_goLauncher)
		.setPositiveButton(R.string.dialogok, new DialogInterface.OnClickListener() {
					
			@Override
			public void onClick(DialogInterface dialog, int which) {
				GoLauncherUtils.downloadGoLauncher(ApplyThemeActivity.this);
			}
		})
		.setNegativeButton(R.string.dialogcancel, new DialogInterface.OnClickListener() {
					
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		})
		.setOnKeyListener(new DialogInterface.OnKeyListener() {
					
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
				}
				// Returning false leaves the back key to the dialog's default handling, so the
				// dialog is still dismissed after the activity is told to finish.
				return false;
			}
		})
		.show();
		return;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Log.i(TAG, "apply Theme activiyt on start");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(mIsFirstShow) {
			mIsFirstShow = false;
		}
		Log.i(TAG, "apply Theme activiyt on resume");
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.i(TAG, "apply Theme activiyt onSaveInstanceState");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		Log.i(TAG, "apply Theme activiyt on stop");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i(TAG, "apply Theme activiyt on destroy");
	}
	
	/**
	 * Hashes "package|userId"; the user id is created and stored on the first call, so the value
	 * stays the same for this install until preferences are cleared.
	 */
	private String getMD5Signed() {
		return getMD5Str(getPackageName() + "|" + getUserId_2());
	}
	
	public static String getMD5IsUpdateUser(Context contex) {
		return getMD5Str(contex.getPackageName() + "|" + "update user");
	}
	
	/**
	 * Returns 16 uppercase hex characters. The digest is written as 32 lowercase hex digits, each
	 * byte padded to two (0x0A gives "0a"), and then characters 8 to 23 are kept. The same input
	 * always gives the same output.
	 */
	public static String getMD5Str(String str) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			// should never
		} catch (UnsupportedEncodingException e) {
			// should never
		}
		byte[] byteArray = messageDigest.digest();
		StringBuffer md5StrBuff = new StringBuffer();
		for (int i = 0; i < byteArray.length; i++) {
			// toHexString drops the leading zero for bytes below 0x10, so one-digit results are
			// padded to keep every byte at two characters and the substring offsets below aligned.
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
				md5StrBuff.append("0").append(
						Integer.toHexString(0xFF & byteArray[i]));
			else
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
		}
		// substring(8, 24) keeps the middle 16 of the 32 hex digits.
		return md5StrBuff.substring(8, 24).toString().toUpperCase();
	}
	
	/**
	 * Builds the id from the current time followed by a random int, which may be negative and so
	 * add a minus sign. It then hashes that, so ids have the same 16-character form as the other
	 * MD5 strings here.
	 */
	private String getRandomUserId() {
		long time = System.currentTimeMillis();
		Random r = new Random();
		int rInt  = r.nextInt();
		StringBuffer rStr = new StringBuffer();
		rStr.append(time).append(rInt);
		return getMD5Str(rStr.toString());
	}
	
	private String getUserId_2() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// null marks a first run; the new id is committed synchronously so a later read in the
		// same process sees it.
		String userId = preferences.getString(KEY_USER_ID, null);
		if(userId == null) {
			//生成一个随机字符串
			userId = getRandomUserId();
			preferences.edit().putString(KEY_USER_ID,userId).commit();
		}
		return userId;
	}
	
	/**
	 * Result intent for setResult: the code goes in "result" and this package name in "pkg" so the
	 * caller can tell which theme answered.
	 */
	private Intent getResultIntent(int iapResultCode) {
		Intent intent = new Intent();
		intent.putExtra("result", iapResultCode);
		intent.putExtra("pkg", getPackageName());
		return intent;
	}
	
	/**
	 * sendIAPResult and sendGetJarResult share one payload shape (result code, package name, app
	 * label) and differ only in action, so receivers tell them apart by ACTION_NAME_IAP or
	 * ACTION_NAME_GET_JAR.
	 */
	private void sendIAPResult(int iapResultCode) {
		Intent iapIntent = new Intent(ACTION_NAME_IAP);
		iapIntent.putExtra("result", iapResultCode);
		iapIntent.putExtra("pkg", getPackageName());
		iapIntent.putExtra("name", getString(R.string.app_name));
		sendBroadcast(iapIntent);
	}
	
	private void sendGetJarResult(int getJarResultCode) {
		Intent getJarIntent = new Intent(ACTION_NAME_GET_JAR);
		getJarIntent.putExtra("result", getJarResultCode);
		getJarIntent.putExtra("pkg", getPackageName());
		getJarIntent.putExtra("name", getString(R.string.app_name));
		sendBroadcast(getJarIntent);
	}
	
	/**
	 * Only GET_PRICE_DIALOG builds a dialog; any other id returns null. Cancelling the progress
	 * dialog finishes the activity and records that in mHasFinished.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		ProgressDialog dialog = null;
		switch (id) {
		case GET_PRICE_DIALOG:
			dialog = new ProgressDialog(this);
			dialog.setMessage("Please wait ...");
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					finish();
					mHasFinished = true;
				}
			});
			break;

		default:
			break;
		}
		return dialog;
	}
}
