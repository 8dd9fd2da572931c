/*
 * Shows an alert dialog over the given activity that offers the SMS app download. Every way out
 * finishes that activity: OK after calling GoSmsUtils.downloadGOSms, Cancel, or the back key.
 */
package com.jb.go.bigtheme.cyrixnew.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jb.go.bigtheme.cyrixnew.R;

public class ComDialog {

	/**
	 * Offers the SMS app's download; closing the dialog closes the activity
	 */
	public static void downloadGoSmsDialog(final Activity activity) {
		new AlertDialog.Builder(activity)
			.setTitle(R.string.dialogtitle)
			.setMessage(R.string.dialogContent_install_goSms)
			.setPositiveButton(R.string.dialogok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					GoSmsUtils.downloadGOSms(activity);
					activity.finish();
				}
			})
			.setNegativeButton(R.string.dialogcancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					activity.finish();
				}
			})
			.setOnKeyListener(new DialogInterface.OnKeyListener() {
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// The listener also sees key-up events, so a back press can reach finish more
					// than once.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						activity.finish();
					}
					// Returning false leaves the key unconsumed, so the dialog still handles back
					// and dismisses itself as usual.
					return false;
				}
			})
			.show();
	}
}
