/*
 * Tests the download fallback and GoDownloadService under Robolectric. The first test turns
 * activity checking on so that store intents fail, then taps each download offer and checks the
 * queued service intents. The other tests run the real service against a local HttpServer on a
 * free port and poll until the service stops itself. They then read the notification left under id
 * 1, the start id. Success must give an install intent on a byte-identical saved file; a 404 or a
 * stopped server must give a failure notice with no tap action.
 */
package com.jb.go.bigtheme.cyrixnew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.jb.go.bigtheme.cyrixnew.util.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** The direct download when no store app answers, and the download service itself. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Pops the next queued startService intent, so calls must follow the order the services were
	 * started, and each call uses up one intent.
	 */
	private void assertDownloadStarted(int fileNameId, String url) {
		Intent download = shadowOf(app).getNextStartedService();
		assertEquals(GoDownloadService.class.getName(), download.getComponent().getClassName());
		assertEquals(app.getString(fileNameId), download.getStringExtra(Constants.DOWNLOAD_FILENAME_KEY));
		assertEquals(url, download.getStringExtra(Constants.DOWNLOAD_URL_KEY));
		assertTrue(url.startsWith("https://"));
	}

	@Test
	public void withoutAStoreEachDownloadFallsBackToTheDownloadService() {
		// With checking on, starting an activity that nothing resolves fails. Since no store is
		// installed, each store attempt fails and, as the asserts show, the download falls back to
		// the service.
		shadowOf(app).checkActivities(true);
		Robolectric.buildActivity(classic.class).setup();
		// With no host installed, the classic icon shows a list dialog: item 0 is the launcher
		// download and item 1 is the SMS app download.
		ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		list.performItemClick(null, 0, 0);
		assertDownloadStarted(R.string.server_download_file_name, Constants.DOWNLOAD_GOLAUNCHER_LINK);
		list.performItemClick(null, 1, 1);
		assertDownloadStarted(R.string.server_download_file_name_sms, Constants.DOWNLOAD_GOSMS_LINK);

		Robolectric.buildActivity(GOScreenLockInstallDialog.class).setup();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's work is posted to the main looper, and idling runs it before the service
		// queue is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertDownloadStarted(R.string.server_download_file_name_locker,
				"https://cdn.example/gosoft/go_launcher/golockerqudao/GOLocker_524.apk");
	}

	/** Runs the service on url until it stops itself, and returns the notification it left. */
	private Notification download(String url) throws Exception {
		Intent intent = new Intent(app, GoDownloadService.class)
				.putExtra(Constants.DOWNLOAD_FILENAME_KEY, "Launcher")
				.putExtra(Constants.DOWNLOAD_URL_KEY, url);
		// Passes flags 0 and start id 1. The service uses the start id as the notification id,
		// which is why getNotification(1) is read below.
		GoDownloadService service = Robolectric.buildService(GoDownloadService.class, intent).create().startCommand(0, 1).get();
		// The toast is shown synchronously in onStartCommand, before the worker thread begins.
		assertTrue(ShadowToast.showedToast(app.getString(R.string.server_begin_download)));
		// The worker does real network I/O, so the loop polls every 20 ms for stopSelf and fails
		// after 10 s instead of hanging.
		for (long end = System.currentTimeMillis() + 10000; !shadowOf(service).isStoppedBySelf(); Thread.sleep(20)) {
			assertTrue("the download did not end", System.currentTimeMillis() < end);
		}
		// The last notify under id 1 replaced the downloading notice, so this holds the final
		// outcome.
		Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("Launcher", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		return notification;
	}

	private static String text(Notification notification) {
		return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	@Test
	public void theServiceSavesTheFileAndOffersItForInstall() throws Exception {
		byte[] apk = "the served file".getBytes("UTF-8");
		// Port 0 lets the system choose a free port, which is read back through
		// getAddress().getPort().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/files/host.apk", exchange -> {
			// The declared length equals the body, so the client reads exactly these bytes to end
			// of stream.
			exchange.sendResponseHeaders(200, apk.length);
			exchange.getResponseBody().write(apk);
			exchange.close();
		});
		server.start();
		try {
			Notification done = download("http://127.0.0.1:" + server.getAddress().getPort() + "/files/host.apk");
			assertEquals(app.getString(R.string.server_download_finish), text(done));
			Intent install = shadowOf(done.contentIntent).getSavedIntent();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			// The name comes from the URL's last segment, and the byte comparison shows the copy
			// loop wrote exactly what was served.
			File saved = new File(install.getData().getPath());
			assertEquals("host.apk", saved.getName());
			assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aMissingFileOrAClosedPortEndsInFailureWithNoInstallOffer() throws Exception {
		// A server with no contexts answers every path with 404, which makes openStream throw an
		// IOException.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			Notification missing = download(base + "/files/missing.apk");
			assertEquals(app.getString(R.string.server_download_fail), text(missing));
			assertNull(missing.contentIntent);
		} finally {
			server.stop(0);
		}
		// Once the server is stopped, the connection is refused, so the download fails before any
		// bytes arrive.
		Notification closed = download(base + "/files/host.apk");
		assertEquals(app.getString(R.string.server_download_fail), text(closed));
		assertNull(closed.contentIntent);
	}
}
