/*
 * Holds the shared string keys, intent actions, package and class names, and store and
 * direct-download locations used by the theme activity and utilities. The download keys name the
 * extras that GoSmsUtils puts on the GoDownloadService intent. Actions, package and class names
 * must match the receiving apps exactly, or intents will not resolve.
 */
package com.jb.go.bigtheme.cyrixnew.util;

public class Constants 
{
    public static final String LAUNCHER_PKGNAME_STRING    = "launcher_pkgname";	//go桌面的包名键值
    
    public static final String PKGNAME_STRING = "pkgname";
    
    /**
     * Intent action strings are matched literally by receivers in other packages, so changing any
     * character breaks delivery.
     */
    public static final String ACTION_LAUNCHER_START	  = "com.jiubang.intent.action.LAUNCHER_START";
    
    public static final String DOWNLOAD_FILENAME_KEY      = "downloadFileName"; 				//下载所用名称键值
    public static final String DOWNLOAD_URL_KEY           = "downloadUrl";      				//下载路径键值
    
    public static final String ACTION_MYTHEME             = "com.gau.go.launcherex.MyThemes.mythemeaction";
    public static final String ACTION_APPLY_THEME   	  = "com.gau.go.launcherex.action.applyTheme";
    public static final String ACTION_HIDE_THEME_ICON     = "com.gau.go.launcherex.action.hide_theme_icon";
    
    public static final String ACTION_INACTIVE_APPLY_THEME_FLAG = "com.gau.go.launcherex.action.inactive_apply_theme_flag";
    
    public static final String ACTION_HIDE_THEME_ICON_SMS = "com.gau.go.sms.action.hide_theme_icon";
    
    public static final String ACTION_HIDE_THEME_ICON_LOCKER = "com.jiubang.goscreenlock.action.hide_theme_icon";	//go锁屏内ACTION的键值
    
    public static final String ACTION_START_MY_THEMES = "com.gau.go.launcherex.action.start_my_themes";
    
    /**
     * Direct APK locations are used when the store cannot be opened; GoSmsUtils passes
     * DOWNLOAD_GOSMS_LINK under DOWNLOAD_URL_KEY.
     */
    public static final String DOWNLOAD_GOLAUNCHER_LINK   = "https://cache.downloads.example/gosoft/go_launcher/qudao/go_launcher_ex_522.apk";
    public static final String DOWNLOAD_GOLOCKER_LINK     = "https://cache.downloads.example/gosoft/go_launcher/golockerqudao/GOLocker_524.apk";
    public static final String DOWNLOAD_GOSMS_LINK     = "https://203.0.113.10/soft/gosms/hutui/dazhuti/GOSmsPro.apk"; 	// GO短信的链接
    
    public static final int    CHANGE_THEME               = 1;			// change theme
    
    /**
     * The same value serves as the fallback launcher package in classic.
     */
    public static final String PACKAGE_LAUNCHER           = "com.gau.go.launcherex";	//go桌面包名
    
    public static final String PACKAGE_THEME              = "com.jiubang.goscreenlock.theme";	//go锁屏主题包名
    
    public static final String PACKAGE_LOCKER             = "com.jiubang.goscreenlock";			//go锁屏包名

    /**
     * The referrer value is percent-encoded, so its inner pairs travel as one query parameter. The
     * market scheme resolves only when a store app handles it.
     */
    public static final String MARKET_URL_LAUNCHER        = "market://details?id=com.gau.go.launcherex&referrer=" + "utm_source%3DJordan%26utm_medium%3DHyperlink%26utm_campaign%3DBigTheme";
    /**
     * Unlike the other two, this uses an http URL, which a browser can also open.
     */
    public static final String MARKET_URL_LOCKER          = "http://market.android.com/details?id=com.jiubang.goscreenlock&referrer=" + "utm_source%3Dgolauncher_big_theme%26utm_medium%3Dtheme%26utm_campaign%3Dlattice";
    public static final String MARKET_URL_SMS        	  = "market://details?id=com.jb.gosms&referrer=" + "utm_source%3DJordan%26utm_medium%3DHyperlink%26utm_campaign%3DBigTheme";	// GO短信的market_url_sms
    
	public static final String ACTION_TYPE_STRING = "type";
	
	// 包名{GO短信}
	public static final String PACKAGE_GOSMS = "com.jb.gosms";
	// 类名：Go短信主题界面
	public static final String CLASS_GOSMS_THEME = "com.jb.gosms.themeinfo.ThemeSettingTabActivity";
}
