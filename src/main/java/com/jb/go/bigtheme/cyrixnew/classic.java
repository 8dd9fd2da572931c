/*
 * On every resume, checks whether the launcher package (through GoLauncherUtils) and the SMS
 * package (through GoSmsUtils) are installed, then takes one of four branches. With neither, it
 * shows a dialog listing both downloads. With only the launcher, it hands off to
 * ComDialog.downloadGoSmsDialog. With only SMS, it opens the SMS theme screen. With both, it
 * starts the launcher, waits, and broadcasts the theme apply. If either package is present, the
 * two notification activities are disabled first. onStop dismisses the chooser dialog and sends
 * any pending apply broadcast.
 */
package com.jb.go.bigtheme.cyrixnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jb.go.bigtheme.cyrixnew.util.ComDialog;
import com.jb.go.bigtheme.cyrixnew.util.ComponentUtils;
import com.jb.go.bigtheme.cyrixnew.util.GoLauncherUtils;
import com.jb.go.bigtheme.cyrixnew.util.GoSmsUtils;
import com.jb.go.bigtheme.cyrixnew.util.ThemeUtils;

public class classic extends Activity 
{
	public static final String KEY_PAID_STATUS   		= "key_paid_status";
		 
	/**
	 * Static, so its value carries over between instances of this activity; it starts as the
	 * default launcher package and is overwritten by the both-installed branch and by isExistGO.
	 */
	private static String mPackageName 					= "com.gau.go.launcherex";
	
	private GOScreenLockInstallDialog.CustomAlertDialog mDialog;
	    
	private ComponentName mCn                           = null;
	
	/**
	 * Assigned at the start of onResume; the install dialog's listeners finish and pass this
	 * reference rather than classic.this.
	 */
	private Activity currentActivity  					= null;
	
	/**
	 * Read and reset only in onStop, where a true value triggers a single apply broadcast.
	 */
	private boolean applyTheme 							= false;
	
	/**
	 * Only the neither-installed branch assigns this, so onStop must null-check before dismissing.
	 */
	private Dialog mDownloadDialog;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);        
    }
    
    @Override
    protected void onResume() 
    {
    	super.onResume();
    	currentActivity = this;

    	// 获得是否安装GO桌面
        GoLauncherUtils.Result result     = GoLauncherUtils.isGoLauncherExist(this);
        // 检测是否安装GO短信
        boolean goSmsExist  = GoSmsUtils.isGoSmsExist(this);
        
        // Re-run on every resume, so the components are disabled again whenever either package is
        // found.
        if(result.isExist || goSmsExist)
        {//检测到已安装GO桌面或GO短信
			//屏蔽通知相关的组件
        	ComponentUtils.disableComponent(this, getPackageName(), NotificationActivity.class.getName());
        	ComponentUtils.disableComponent(this, getPackageName(), NotificationSmsActivity.class.getName());
		}
        
        // The list is rebuilt on each resume, but only the neither-installed branch puts it into a
        // dialog.
        ListView listview = new ListView(this);
        String[] downloadItems = new String[] {getString(R.string.server_download_goLauncher),
        		getString(R.string.server_download_gosms)};
        listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, downloadItems));
        listview.setBackgroundColor(getResources().getColor(android.R.color.white));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				// Positions follow the order of downloadItems: 0 is the launcher entry, 1 is the
				// SMS entry.
				switch (position) {
				//下载Go桌面
				case 0 :	
					GoLauncherUtils.downloadGoLauncher(classic.this);
					break;
				// 下载GO短信
				case 1:
					GoSmsUtils.downloadGOSms(classic.this);
					break;
				}
			}
        });
        
        // The four branches cover every combination of the two checks. For example, launcher
        // absent and SMS present takes the third branch.
        if(!result.isExist && !goSmsExist)
        {//GO桌面和GO短信都没有安装
        	mDownloadDialog = new AlertDialog.Builder(this)
				.setTitle(R.string.server_download_title_tips)
				.setView(listview)
				.setNegativeButton(R.string.dialogcancel,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
												int which) {
								//点击取消，直接退出程序
								finish();
							}
						})
				.setOnKeyListener(new DialogInterface.OnKeyListener() {

					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						//返回键退出当前Activity
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							finish();
						}
						// Returning false leaves the key to the dialog's default handling, so Back
						// still cancels the dialog after finish() is called.
						return false;
					}
				})
				.create();
        	mDownloadDialog.show();
		}
        else if(result.isExist && !goSmsExist)
		{//GO短信没有安装
			ComDialog.downloadGoSmsDialog(this);
		}
        else if(!result.isExist && goSmsExist){
        	// 启动GO短信主题界面
        	Intent intent = new Intent();
			// These are the same literals as Constants.PACKAGE_GOSMS and CLASS_GOSMS_THEME.
			// CLEAR_TOP brings an existing instance of that screen to the front.
			intent.setClassName("com.jb.gosms",
					"com.jb.gosms.themeinfo.ThemeSettingTabActivity");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// A failed launch is silently ignored, and the activity still finishes below.
			try {
				startActivity(intent);
			} catch (Exception e) {
			}
			finish();
		}
        else
		{//GO桌面和GO短信都已经安装
			// Replaces the static default with the detected launcher package, which is then used
			// for both the launch and the broadcast.
			mPackageName = result.packageName;
			// Launch errors are only logged, so the apply broadcast below is still attempted.
			try {
				startGOLauncher(mPackageName);
			} catch (final Throwable e) {
				e.printStackTrace();
			}
			try 
			{
				// 延迟2秒后发送应用主题广播
				SystemClock.sleep(2000);
				// The broadcast goes out before the apply flag is activated; an exception in
				// either call is logged, and finish() still runs.
				ThemeUtils.sendApplyThemeBroadcast(this, mPackageName);
				ThemeUtils.activeApplyThemeFlag(this);
			} catch(Exception e) 
			{
				e.printStackTrace();
			}
			finish();
		}
    }
    
    /**
     * 显示Go桌面弹框
     */
    private void displayInstallGoLauncherDialog()
    {
    	// OK starts the launcher download, activates the apply flag, then finishes. Cancel and
    	// Back only finish.
    	new AlertDialog.Builder(this)
			.setTitle(R.string.dialogtitle)
			.setMessage(R.string.dialogContent_install_goLauncher)
			.setPositiveButton(R.string.dialogok, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which) 
				{
					GoLauncherUtils.downloadGoLauncher(currentActivity);
					ThemeUtils.activeApplyThemeFlag(currentActivity);
					currentActivity.finish();
				}
			})
			.setNegativeButton(R.string.dialogcancel,
					 new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							currentActivity.finish();
						}
					})
			.setOnKeyListener(new DialogInterface.OnKeyListener()
			{
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) 
				{
					//返回键退出当前Activity
					if(keyCode == KeyEvent.KEYCODE_BACK)
					{
						currentActivity.finish();
					}
					return false;
				}
			})
			.show();
    }

    @Override
    protected void onStop() 
    {
    	super.onStop();
    	// Dismissed here so the dialog window does not outlive the activity that owns it.
    	if (mDownloadDialog != null) {
    		mDownloadDialog.dismiss();
    	}
    	if(applyTheme)
    	{
    		// The flag is cleared before sending, so each setting produces exactly one broadcast.
    		applyTheme = false;
    		ThemeUtils.sendApplyThemeBroadcast(this);
    	}
    }
    
	private boolean isExistGO(String packageName) {
		// 获得是否安装GO桌面
		GoLauncherUtils.Result result 			= GoLauncherUtils.isGoLauncherExist(this);
		// If the result carries no package name, this falls back to the same default used at
		// declaration. The component name is stored as-is, even when null.
		mPackageName 			= result.packageName == null ? "com.gau.go.launcherex" : result.packageName;
		mCn 					= result.componentName;
		return result.isExist;
	}


	private void startGOLauncher(String packageName) throws Throwable {
		GoLauncherUtils.startGoLauncher(this, packageName, null);		
	}
}
