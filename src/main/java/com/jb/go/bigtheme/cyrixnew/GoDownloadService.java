/*
 * Downloads the URL named in the start intent into the app's external files directory on a
 * background thread and reports the outcome in a notification. onStartCommand reads the file name
 * extra, which becomes the notification title, and the URL extra, then shows a toast and starts a
 * worker thread. The worker posts a downloading notice and calls download. It then replaces the
 * notice with either a finish notice, whose tap opens an install view of the saved file, or a
 * failure notice.
 */
package com.jb.go.bigtheme.cyrixnew;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.widget.Toast;

import com.jb.go.bigtheme.cyrixnew.util.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads downloadUrl into the app's external files folder and offers the saved file for install.
 */
public class GoDownloadService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Binding returns nothing; the service works only through start intents that carry the
		// file name and URL extras.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String fileName = intent.getStringExtra(Constants.DOWNLOAD_FILENAME_KEY);
		final String downloadUrl = intent.getStringExtra(Constants.DOWNLOAD_URL_KEY);
		// Shown here on the main thread, where onStartCommand runs; the plain worker thread below
		// has no looper to show a toast from.
		Toast.makeText(this, R.string.server_begin_download, Toast.LENGTH_SHORT).show();
		new Thread() {
			public void run() {
				// The start id serves as both the notification id and the PendingIntent request
				// code, so one download's notices replace each other in a single slot while
				// separate downloads get separate slots.
				showNotification(startId, fileName, R.string.server_downloading, null);
				try {
					Intent install = new Intent(Intent.ACTION_VIEW);
					// download throws IOException on any network or file error, and then no
					// install intent is built.
					install.setDataAndType(Uri.fromFile(download(downloadUrl)), "application/vnd.android.package-archive");
					install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					showNotification(startId, fileName, R.string.server_download_finish, install);
				} catch (IOException e) {
					showNotification(startId, fileName, R.string.server_download_fail, null);
				}
				// stopSelf with this start id stops the service only if no later start has
				// arrived, so a download that ends early leaves a later one running.
				stopSelf(startId);
			}
		}.start();
		// If the process is killed, the system does not restart the service, and the download in
		// progress is dropped.
		return START_NOT_STICKY;
	}

	private File download(String downloadUrl) throws IOException {
		// The file is named by the URL's last path segment: for example, …/files/host.apk is saved
		// as host.apk. An existing file of that name is overwritten.
		File file = new File(getExternalFilesDir(null), Uri.parse(downloadUrl).getLastPathSegment());
		InputStream in = new URL(downloadUrl).openStream();
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int count;
			// Reads up to 8 KB at a time until read returns -1 at end of stream, and writes only
			// count bytes, because a read may fill the buffer only partly.
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} finally {
			in.close();
			out.close();
		}
		return file;
	}

	private void showNotification(int id, String title, int textId, Intent tapIntent) {
		Notification.Builder builder = new Notification.Builder(this)
				.setSmallIcon(android.R.drawable.stat_sys_download)
				.setContentTitle(title)
				.setContentText(getString(textId))
				.setAutoCancel(true);
		// Only the finish notice gets a tap action; progress and failure notices open nothing and
		// are auto-cancelled on tap.
		if (tapIntent != null) {
			builder.setContentIntent(PendingIntent.getActivity(this, id, tapIntent, 0));
		}
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(id, builder.getNotification());
	}
}
