/*
 * Starts the theme icon activities the way the launcher does and checks the flow for each set of
 * installed hosts. With none, both downloads are listed. With the launcher only, the SMS app is
 * offered and the notification icons are hidden. With the SMS app only, its theme screen opens.
 * With both, the launcher starts and the theme is applied. Activity checking is off here, so store
 * intents are recorded even though no store is installed.
 */
package com.jb.go.bigtheme.cyrixnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ListView;

import com.jb.go.bigtheme.cyrixnew.util.Constants;
import com.jb.go.bigtheme.cyrixnew.util.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The theme icon's flow, started as the launcher starts an icon. */
@RunWith(RobolectricTestRunner.class)
public class ThemeIconTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private Activity startIcon(Class<? extends Activity> icon) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, icon);
		// Confirms that a MAIN/LAUNCHER intent resolves to this class in the manifest before the
		// activity is built.
		assertEquals(icon.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		return Robolectric.buildActivity(icon, intent).setup().get();
	}

	private void assertStorePage(String url) {
		// Pops the next started activity, so store pages must be checked in the order they were
		// opened.
		Intent store = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(url, store.getDataString());
		assertEquals("com.android.vending", store.getPackage());
	}

	private int enabledSetting(Class<?> component) {
		// Returns the raw setting, where DEFAULT means never changed and DISABLED means hidden.
		return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, component));
	}

	@Test
	public void noHostListsBothDownloadsAndATapOpensTheStorePage() {
		Activity icon = startIcon(classic.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.server_download_title_tips), shadowOf(dialog).getTitle());
		ListView list = (ListView) shadowOf(dialog).getView();
		assertEquals(app.getString(R.string.server_download_goLauncher), list.getItemAtPosition(0));
		assertEquals(app.getString(R.string.server_download_gosms), list.getItemAtPosition(1));

		// Tapping a list item opens a store page but keeps the screen open; only the negative
		// button closes it.
		list.performItemClick(null, 0, 0);
		assertStorePage(Constants.MARKET_URL_LAUNCHER);
		list.performItemClick(null, 1, 1);
		assertStorePage(Constants.MARKET_URL_SMS);
		assertFalse(icon.isFinishing());

		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(icon.isFinishing());
	}

	@Test
	public void launcherOnlyOffersTheSmsAppAndHidesTheNotificationIcons() {
		// At start the icon disables both notification icons, and the dialog is ComDialog's SMS
		// offer, whose OK opens the SMS store page and finishes.
		Hosts.install(Constants.PACKAGE_LAUNCHER);
		Activity icon = startIcon(classic.class);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabledSetting(NotificationActivity.class));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabledSetting(NotificationSmsActivity.class));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.dialogContent_install_goSms), shadowOf(dialog).getMessage());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertStorePage(Constants.MARKET_URL_SMS);
		assertTrue(icon.isFinishing());
	}

	@Test
	public void backOnEitherDialogAndCancelOnTheSmsAppOfferCloseTheScreen() {
		Activity icon = startIcon(classic.class);
		// Back goes to the dialog's key listener; both the download list and the SMS offer finish
		// the screen on back.
		ShadowAlertDialog.getLatestAlertDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(icon.isFinishing());

		Hosts.install(Constants.PACKAGE_LAUNCHER);
		icon = startIcon(classic.class);
		ShadowAlertDialog.getLatestAlertDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(icon.isFinishing());
		icon = startIcon(classic.class);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(icon.isFinishing());
		// Neither back nor Cancel starts any activity, so the queue is empty.
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void smsAppOnlyOpensItsThemeScreen() {
		Hosts.install(Constants.PACKAGE_GOSMS);
		Activity icon = startIcon(classic.class);
		Intent themeScreen = shadowOf(app).getNextStartedActivity();
		// The icon starts Constants.CLASS_GOSMS_THEME in the SMS package and then finishes.
		assertEquals(new ComponentName(Constants.PACKAGE_GOSMS, Constants.CLASS_GOSMS_THEME), themeScreen.getComponent());
		assertTrue(icon.isFinishing());
	}

	@Test
	public void bothHostsStartTheLauncherAndApplyTheTheme() {
		Hosts.install(Constants.PACKAGE_LAUNCHER, Constants.PACKAGE_GOSMS);
		Activity icon = startIcon(classic.class);
		// The launcher start comes first, then the apply broadcast naming this package, with the
		// apply flag set.
		assertEquals(Constants.PACKAGE_LAUNCHER, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		Intent apply = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(Constants.ACTION_APPLY_THEME, apply.getAction());
		assertEquals(app.getPackageName(), apply.getStringExtra(Constants.PKGNAME_STRING));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(ThemeUtils.KEY_APPLY_THEME_FLAG, false));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabledSetting(NotificationActivity.class));
		assertTrue(icon.isFinishing());
	}

	@Test
	public void launcherAndSmsIconsRunTheThemeIconsFlow() {
		// The subclasses run classic's flow unchanged: with nothing installed,
		// NotificationActivity shows the same download list, and with the SMS app,
		// NotificationSmsActivity opens its theme screen.
		startIcon(NotificationActivity.class);
		assertEquals(app.getString(R.string.server_download_title_tips), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		Hosts.install(Constants.PACKAGE_GOSMS);
		startIcon(NotificationSmsActivity.class);
		assertEquals(Constants.CLASS_GOSMS_THEME, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
