/*
 * Reacts to broadcasts by switching this theme's entry activities on or off through
 * ComponentUtils. Hide-icon broadcasts from GO Launcher, GO SMS and GO Locker disable the matching
 * entry (NotificationActivity, NotificationSmsActivity, GOScreenLockInstallDialog). Removing one
 * of those apps re-enables its entry, while installing or replacing it disables the entry again.
 * GO Launcher events also update an uninstalled flag and, with ThemeUtils, an ever-used flag that
 * decides whether a launcher update re-hides the entry.
 */
package com.jb.go.bigtheme.cyrixnew;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jb.go.bigtheme.cyrixnew.util.ComponentUtils;
import com.jb.go.bigtheme.cyrixnew.util.GoLauncherUtils;
import com.jb.go.bigtheme.cyrixnew.util.ThemeUtils;

/**
 * 接收广播，控制锁及GO短信安装后图标的隐藏和现实
 */
public class ComponentControlReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if("com.gau.go.launcherex.action.hide_theme_icon".equals(action)) {
			String pkgname = intent.getStringExtra("pkgname");
			// The icon is hidden and the theme marked as used only when the broadcast names this
			// package, but the apply-theme flag is cleared for any package.
			if(context.getPackageName().equals(pkgname)) {
				ComponentUtils.disableComponent(context, context.getPackageName(), 
						NotificationActivity.class.getName());
				ThemeUtils.setEverUsed(context);
			}
			ThemeUtils.inactiveApplyThemeFlag(context);
		} else if(Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
			if(isGoLauncher(intent)) {
				ComponentUtils.enableComponent(context, context.getPackageName(), 
						NotificationActivity.class.getName());
				GoLauncherUtils.setGoLauncherUninstalled(context, true);
			} else if(isGoLocker(intent)) {
				ComponentUtils.enableComponent(context, context.getPackageName(), 
						GOScreenLockInstallDialog.class.getName());
			} else if(isGoSms(intent)) {
				ComponentUtils.enableComponent(context, context.getPackageName(), 
						NotificationSmsActivity.class.getName());
			}
		} else if(Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
			if(isGoLauncher(intent)) {
				// Only a theme that has been used in the launcher has its entry hidden again after
				// a launcher update; otherwise the entry is left as it is.
				if (ThemeUtils.isEverUsed(context)) {
					ComponentUtils.disableComponent(context, context.getPackageName(), 
							NotificationActivity.class.getName());
				}
				GoLauncherUtils.setGoLauncherUninstalled(context, false);
			} else if(isGoLocker(intent)) {
				ComponentUtils.disableComponent(context, context.getPackageName(), 
						GOScreenLockInstallDialog.class.getName());
			}
		} else if(Intent.ACTION_PACKAGE_ADDED.equals(action)) {
			if(isGoLauncher(intent)) {
				GoLauncherUtils.setGoLauncherUninstalled(context, false);
			} else if(isGoLocker(intent)) {
				ComponentUtils.disableComponent(context, context.getPackageName(), 
						GOScreenLockInstallDialog.class.getName());
			} else if(isGoSms(intent)) {
				ComponentUtils.disableComponent(context, context.getPackageName(), 
						NotificationSmsActivity.class.getName());
			}
		} else if("com.gau.go.sms.action.hide_theme_icon".equals(action)) {
			ComponentUtils.disableComponent(context, context.getPackageName(), 
					NotificationSmsActivity.class.getName());
		} else if("com.jiubang.goscreenlock.action.hide_theme_icon".equals(action)) {
			String pkgName = intent.getStringExtra("pkgname");
			// The locker broadcast is matched against a fixed package name, not against this
			// package.
			if("com.jiubang.goscreenlock.theme".equals(pkgName)) {
				ComponentUtils.disableComponent(context, context.getPackageName(), 
						GOScreenLockInstallDialog.class.getName());
			}
		}
	}
	
	/**
	 * Package broadcasts carry data such as "package:com.gau.go.launcherex"; substring(8) strips
	 * the 8-character "package:" prefix, and the length check requires at least one character
	 * after it. isGoLocker and isGoSms repeat this with their own package names.
	 */
	private boolean isGoLauncher(Intent intent) {
		boolean result = false;
		String dataString = intent.getDataString(); 
        if(dataString != null && dataString.length() > 8) {
        	String pkgName = dataString.substring(8);
        	if("com.gau.go.launcherex".equals(pkgName)) {
        		result = true;
        	}
        }
		return result;
	}
	
	private boolean isGoLocker(Intent intent) {
		boolean result = false;
		String dataString = intent.getDataString(); 
        if(dataString != null && dataString.length() > 8) {
        	String pkgName = dataString.substring(8);
        	if("com.jiubang.goscreenlock".equals(pkgName)) {
        		result = true;
        	}
        }
		return result;
	}
	
	private boolean isGoSms(Intent intent) {
		boolean result = false;
		String dataString = intent.getDataString(); 
        if(dataString != null && dataString.length() > 8) {
        	String pkgName = dataString.substring(8);
        	if("com.jb.gosms".equals(pkgName)) {
        		result = true;
        	}
        }
		return result;
	}
}
