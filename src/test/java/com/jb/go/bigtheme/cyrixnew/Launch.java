/*
 * A single JUnit test run from the command line. System properties choose which packages look
 * installed, which of this app's activities to start, what to tap and whether unresolved starts
 * fail. It then prints the dialog, every activity start, service start and broadcast, and whether
 * the screen finished.
 */
package com.jb.go.bigtheme.cyrixnew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start: Robolectric plays the phone and the host apps, and this does the host's part only.
 * mvn -q test -Dtest=Launch [-Dinstalled=PKG,PKG] [-Dactivity=NAME] [-Dtap=TEXT] [-Dstore=none]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ShadowApplication phone = shadowOf(app);
		// The list is comma-separated, and empty entries are skipped: the default "" and
		// -Dinstalled=a,,b install nothing and a and b respectively.
		for (String packageName : System.getProperty("installed", "").split(",")) {
			if (!packageName.isEmpty()) {
				Hosts.install(packageName);
			}
		}
		// store=none makes unresolved starts fail, so store pages fail and downloads fall back to
		// the service. Any other value only records unresolved starts.
		phone.checkActivities("none".equals(System.getProperty("store")));

		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(app, app.getPackageName() + "." + System.getProperty("activity", "classic"));
		// Resolving first confirms that the manifest declares the activity; the resolved name is
		// then loaded by reflection.
		String className = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		System.out.println("start " + className);
		Activity screen = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent)
				.setup().get();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String tap = System.getProperty("tap");
		// Only a dialog still showing is printed, so one that the activity already closed is
		// ignored.
		if (dialog != null && dialog.isShowing()) {
			ShadowAlertDialog shown = shadowOf(dialog);
			System.out.println("dialog title: " + shown.getTitle());
			System.out.println("dialog message: " + shown.getMessage());
			if (shown.getView() instanceof ListView) {
				ListView list = (ListView) shown.getView();
				for (int i = 0; i < list.getCount(); i++) {
					System.out.println("dialog item: " + list.getItemAtPosition(i));
					// Every item equal to tap is clicked, and the loop goes on, so the later items
					// still print.
					if (list.getItemAtPosition(i).equals(tap)) {
						System.out.println("tap " + tap);
						list.performItemClick(null, i, i);
					}
				}
			}
			// Checks the buttons in positive, neutral, negative order and skips absent or hidden
			// ones, since a dialog keeps hidden buttons for those not set.
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
				Button button = dialog.getButton(which);
				if (button != null && button.getVisibility() == Button.VISIBLE) {
					System.out.println("dialog button: " + button.getText());
					if (button.getText().toString().equals(tap)) {
						System.out.println("tap " + tap);
						button.performClick();
					}
				}
			}
			// Runs the work posted by clicks so that its starts are recorded before printing.
			shadowOf(Looper.getMainLooper()).idle();
		}

		// getNextStartedActivity pops each intent, so the loop drains the queue until null; the
		// broadcast list below is read without being consumed.
		for (Intent sent; (sent = phone.getNextStartedActivity()) != null; ) {
			System.out.println("started activity: " + sent.toUri(0));
		}
		for (Intent sent; (sent = phone.getNextStartedService()) != null; ) {
			System.out.println("started service: " + sent.toUri(0));
		}
		for (Intent sent : phone.getBroadcastIntents()) {
			System.out.println("broadcast: " + sent.toUri(0));
		}
		System.out.println("screen closed: " + screen.isFinishing());
	}
}
