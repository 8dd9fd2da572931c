/*
 * Checks the entry points other apps reach through the manifest: ApplyThemeActivity's paid-status
 * query, the package and hide-icon broadcasts handled by ComponentControlReceiver, the lock-screen
 * icon and the search actions. Activities and receivers are looked up from intents through the
 * package manager, as a caller would, so the manifest's filters are tested too. Broadcasts are
 * then delivered by calling onReceive directly. Effects are read back as component enabled
 * settings and default shared preference flags.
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
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.jb.go.bigtheme.cyrixnew.util.Constants;
import com.jb.go.bigtheme.cyrixnew.util.GoLauncherUtils;
import com.jb.go.bigtheme.cyrixnew.util.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The entry points that the host apps call, reached through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class HostHandoffTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The same default preference store that ThemeUtils and GoLauncherUtils write.
	 */
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

	/** Starts the activity that the manifest resolves for intent, as a host app would. */
	private Activity start(Intent intent) throws Exception {
		// A null resolve result fails here, meaning no declared activity matches the intent.
		String className = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		// Making the intent explicit keeps the caller's action and extras while building the
		// resolved class.
		intent.setClassName(app, className);
		// setup runs create through resume, so work done on start, such as finishing or showing a
		// dialog, has already happened.
		return Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup().get();
	}

	private Intent paidQuery() {
		return new Intent(ApplyThemeActivity.GOSMS_ACTION_NAME).putExtra("type", ApplyThemeActivity.REQUEST_IS_PAID);
	}

	@Test
	public void thePaidQueryAnswersWhenTheLauncherIsInstalled() throws Exception {
		// With the launcher installed, the activity answers at once: RESULT_OK,
		// GET_JAR_HAS_PURCHASE under "result", this package under "pkg", and then it finishes.
		Hosts.install(Constants.PACKAGE_LAUNCHER);
		Activity answer = start(paidQuery());
		assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
		assertEquals(ApplyThemeActivity.GET_JAR_HAS_PURCHASE, shadowOf(answer).getResultIntent().getIntExtra("result", 0));
		assertEquals(app.getPackageName(), shadowOf(answer).getResultIntent().getStringExtra("pkg"));
		assertTrue(answer.isFinishing());
	}

	@Test
	public void thePaidQueryOffersTheLauncherWhenItIsMissing() throws Exception {
		// With nothing installed, the activity shows the launcher install dialog instead of
		// answering.
		start(paidQuery());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.dialogContent_install_goLauncher), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// OK opens the launcher's store URL; the click runs only after the main looper is idled.
		assertEquals(Constants.MARKET_URL_LAUNCHER, shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void aWrongActionOrNoTypeIsCanceled() throws Exception {
		// setClass reaches ApplyThemeActivity despite the wrong action, so the activity itself
		// must refuse with RESULT_CANCELED.
		Activity wrongAction = start(new Intent("com.jb.gosms.theme.other").setClass(app, ApplyThemeActivity.class)
				.putExtra("type", ApplyThemeActivity.REQUEST_IS_PAID));
		assertEquals(Activity.RESULT_CANCELED, shadowOf(wrongAction).getResultCode());
		assertTrue(wrongAction.isFinishing());
		// The right action without the type extra is refused the same way.
		Activity noType = start(new Intent(ApplyThemeActivity.GOSMS_ACTION_NAME));
		assertEquals(Activity.RESULT_CANCELED, shadowOf(noType).getResultCode());
		assertTrue(noType.isFinishing());
	}

	/** Delivers intent as the system does, to each receiver that the manifest's filters resolve for it. */
	private void broadcast(Intent intent) {
		// Exactly one receiver must match, and it must be ComponentControlReceiver, so each action
		// and package URI used here also tests the manifest filter.
		List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
		assertEquals(1, receivers.size());
		assertEquals(ComponentControlReceiver.class.getName(), receivers.get(0).activityInfo.name);
		// Calling onReceive directly makes its effects visible by the next assert.
		new ComponentControlReceiver().onReceive(app, intent);
	}

	private void packageEvent(String action, String packageName) {
		// Package events carry the package as package: URI data, for example package:com.other.
		broadcast(new Intent(action, Uri.parse("package:" + packageName)));
	}

	private Intent hideThemeIcon(String action, String packageName) {
		return new Intent(action).putExtra(Constants.PKGNAME_STRING, packageName);
	}

	private boolean isDisabled(Class<?> component) {
		// Only an explicit disable counts; the default state reads as enabled.
		return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, component))
				== PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
	}

	@Test
	public void theLauncherIconFollowsTheLauncher() {
		// Set first so the next step can show that a hide request for another package clears it.
		ThemeUtils.activeApplyThemeFlag(app);
		// The flag is read with a default of true, so false proves the receiver wrote it. The icon
		// and the ever-used flag stay untouched.
		broadcast(hideThemeIcon(Constants.ACTION_HIDE_THEME_ICON, "com.other.theme"));
		assertFalse(isDisabled(NotificationActivity.class));
		assertFalse(ThemeUtils.isEverUsed(app));
		assertFalse(preferences.getBoolean(ThemeUtils.KEY_APPLY_THEME_FLAG, true));

		// Naming this package disables NotificationActivity and marks the theme as ever used.
		broadcast(hideThemeIcon(Constants.ACTION_HIDE_THEME_ICON, app.getPackageName()));
		assertTrue(isDisabled(NotificationActivity.class));
		assertTrue(ThemeUtils.isEverUsed(app));

		// Removing the launcher shows the icon again and records the uninstall; replacing the
		// launcher hides the icon and clears the record.
		packageEvent(Intent.ACTION_PACKAGE_REMOVED, Constants.PACKAGE_LAUNCHER);
		assertFalse(isDisabled(NotificationActivity.class));
		assertTrue(preferences.getBoolean(GoLauncherUtils.KEY_GOLAUNCHER_UNINSTALLED, false));

		packageEvent(Intent.ACTION_PACKAGE_REPLACED, Constants.PACKAGE_LAUNCHER);
		assertTrue(isDisabled(NotificationActivity.class));
		assertFalse(preferences.getBoolean(GoLauncherUtils.KEY_GOLAUNCHER_UNINSTALLED, true));
	}

	@Test
	public void theLockScreenAndSmsIconsFollowTheirHosts() {
		// Installing the lock-screen app hides GOScreenLockInstallDialog and removing it shows the
		// dialog again.
		packageEvent(Intent.ACTION_PACKAGE_ADDED, Constants.PACKAGE_LOCKER);
		assertTrue(isDisabled(GOScreenLockInstallDialog.class));
		packageEvent(Intent.ACTION_PACKAGE_REMOVED, Constants.PACKAGE_LOCKER);
		assertFalse(isDisabled(GOScreenLockInstallDialog.class));
		// The locker hide request acts only when it names Constants.PACKAGE_THEME; naming this
		// app's package leaves the icon enabled.
		broadcast(hideThemeIcon(Constants.ACTION_HIDE_THEME_ICON_LOCKER, app.getPackageName()));
		assertFalse(isDisabled(GOScreenLockInstallDialog.class));
		broadcast(hideThemeIcon(Constants.ACTION_HIDE_THEME_ICON_LOCKER, Constants.PACKAGE_THEME));
		assertTrue(isDisabled(GOScreenLockInstallDialog.class));

		// The SMS icon follows the SMS app the same way, and ACTION_HIDE_THEME_ICON_SMS hides it
		// without any extras.
		packageEvent(Intent.ACTION_PACKAGE_ADDED, Constants.PACKAGE_GOSMS);
		assertTrue(isDisabled(NotificationSmsActivity.class));
		packageEvent(Intent.ACTION_PACKAGE_REMOVED, Constants.PACKAGE_GOSMS);
		assertFalse(isDisabled(NotificationSmsActivity.class));
		broadcast(new Intent(Constants.ACTION_HIDE_THEME_ICON_SMS));
		assertTrue(isDisabled(NotificationSmsActivity.class));
	}

	@Test
	public void theLockScreenIconLaunchesTheLockScreenApp() throws Exception {
		Hosts.install(Constants.PACKAGE_LOCKER);
		Activity icon = start(new Intent().setClass(app, GOScreenLockInstallDialog.class));
		// With the lock-screen app installed, the icon launches that app's activity and finishes.
		assertEquals(Constants.PACKAGE_LOCKER, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		assertTrue(icon.isFinishing());
	}

	@Test
	public void theLockScreenIconOffersTheStorePageWhenTheAppIsMissing() throws Exception {
		Activity icon = start(new Intent().setClass(app, GOScreenLockInstallDialog.class));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.dialog_title), shadowOf(dialog).getTitle());
		assertEquals(app.getString(R.string.dialog_message), shadowOf(dialog).getMessage());
		assertEquals(app.getString(R.string.ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The store intent is aimed at the store app's package, and its details URL names the
		// lock-screen package followed by more query parameters.
		Intent store = shadowOf(app).getNextStartedActivity();
		assertEquals("com.android.vending", store.getPackage());
		assertTrue(store.getDataString().startsWith("http://market.android.com/details?id=com.jiubang.goscreenlock&"));
		assertTrue(icon.isFinishing());
	}

	@Test
	public void hostsFindTheThemeByItsSearchActions() {
		PackageManager packageManager = app.getPackageManager();
		// get(0) requires each class to be the first match: ForSearch for ACTION_MYTHEME and
		// ForSearchSms for the SMS theme action.
		assertEquals(ForSearch.class.getName(), packageManager
				.queryIntentActivities(new Intent(Constants.ACTION_MYTHEME), 0).get(0).activityInfo.name);
		assertEquals(ForSearchSms.class.getName(), packageManager
				.queryIntentActivities(new Intent("com.jb.gosms.theme"), 0).get(0).activityInfo.name);
	}
}
