/*
 * Downloads one file from a URL given in the start intent into a folder, shows progress in a
 * notification, and for .apk files opens the package installer. onHandleIntent copies the intent
 * extras into fields and then calls downloadFile on the IntentService worker thread, so those
 * fields must be set before the download runs. Bytes are streamed into a "temp_"-prefixed file,
 * which is renamed to the real name only after the stream ends. onDestroy clears keepDownloading,
 * which stops the loop and causes the partial file to be deleted. The file name is held in a
 * static field that all instances share.
 */
package app.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import app.util.FileUtils;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class DownloadService extends IntentService {

	private static final String TAG = DownloadService.class.getName();

	protected String folderPath;
	private String url;
	private String title;
	private String className;

	private NotificationManager notificationManager;
	private Notification notification;
	/**
	 * This is volatile because onDestroy writes it on the main thread while the read loop checks
	 * it on the worker thread.
	 */
	protected volatile boolean keepDownloading = true;

	private final String tempPrefix = "temp_";
	/**
	 * The same id is used to post, update and cancel the notification, so only one download
	 * notification is shown at a time.
	 */
	protected int notificationId = 10;

	public DownloadService() {
		super("Downloader");
	}

	/**
	 * download the file
	 */
	public void downloadFile() {

		InputStream is = null;
		OutputStream os = null;
		try {
			String tempFileName = tempPrefix + DownloadService.fileName;
			// This is the activity opened when the notification is tapped. A missing or unknown
			// class name throws here, before any notification is shown, and the catch block ends
			// the download.
			Intent completingIntent = new Intent(this, Class.forName(className));
			PendingIntent contentIntent = PendingIntent.getActivity(
					this.getApplicationContext(), 0, completingIntent, PendingIntent.FLAG_IMMUTABLE);

			notification = new Notification(DrawableIds.downloadIcon, title,
					System.currentTimeMillis());

			notification.flags = notification.flags
					| Notification.FLAG_ONGOING_EVENT;
			notification.flags = notification.flags
					| Notification.FLAG_AUTO_CANCEL;

			RemoteViews contentView = new RemoteViews(
					getApplicationContext().getPackageName(),
					LayoutIds.downloadNotification);
			notification.contentView = contentView;
			notification.contentIntent = contentIntent;
			notification.contentView.setTextViewText(ViewIds.notificationTitle, title);
			notificationManager = (NotificationManager) getApplicationContext()
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(notificationId, notification);

			// download into a temporary file first
			String templateFilePath = folderPath + "/" + tempFileName;
			URL url = new URL(this.url);
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(6000000);
			conn.connect();

			long total = 0; // downloaded size so far
			int progress = 0;
			int progress_set = 0;

			long lenghtOfFile = conn.getContentLength();
			is = new BufferedInputStream(conn.getInputStream());
			os = new FileOutputStream(templateFilePath);

			// The data is read in chunks of at most 1024 bytes, and each chunk is written to the
			// temp file straight after the progress check.
			byte data[] = new byte[1024];
			int readedNumber = 0;
			// onDestroy clears keepDownloading to stop the loop
			while (keepDownloading) {
				readedNumber = is.read(data);
				if (readedNumber == -1) {
					break;
				} else {
					total += readedNumber;

					// with no content length (-1) the bar stays at 0
					progress = lenghtOfFile > 0 ? (int) ((total * 100) / lenghtOfFile) : 0;

					// The notification is updated only when the whole percentage changes. For
					// example, 512000 of 1024000 bytes gives (512000*100)/1024000 = 50, so a 1 MB
					// file posts about 100 updates rather than one per read.
					if (progress != progress_set) {
						notification.contentView.setProgressBar(
								ViewIds.notificationProgress, 100, progress, false);
						notificationManager.notify(notificationId,
								notification);
						progress_set = progress;
					}
					os.write(data, 0, readedNumber);

				}
			}

			os.flush();
			os.close();
			is.close();
			notificationManager.cancel(notificationId);
			// a stop (onDestroy) ends the loop before the end of the stream: the partial file is dropped
			if (readedNumber != -1) {
				new File(templateFilePath).delete();
				return;
			}
			// The rename happens only after a complete read, so a file under the final name is
			// always whole. DownloadStarter relies on this when it checks whether that file
			// exists.
			FileUtils.renameFile(templateFilePath, folderPath + "/"
					+ DownloadService.fileName);
			// This is a substring test, so ".apk" anywhere in the name triggers the installer.
			if(DownloadService.fileName.contains(".apk")){
				Intent intent = new Intent();  
				intent.setAction(Intent.ACTION_VIEW);  
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);    
				// This needs a FileProvider registered under the authority "<package>.provider"
				// whose paths include folderPath. If there is none, getUriForFile throws and
				// control goes to the catch block after the rename has already happened.
				intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(folderPath + "/" + DownloadService.fileName)), "application/vnd.android.package-archive");  
				// The installer can read the content URI only with this grant.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(intent);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			// a failed download leaves no ongoing notification, open streams or partial file
			if (notificationManager != null) {
				notificationManager.cancel(notificationId);
			}
			try {
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (Exception ignored) {
			}
			// Only the temp file is removed. A file that was already renamed to its final name is
			// kept.
			new File(folderPath, tempPrefix + DownloadService.fileName).delete();
		}

	}

	/**
	 * is called, when the service was canceled
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The read loop sees this flag on its next pass and stops.
		keepDownloading = false;
	}

	/**
	 * handle the request
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		// This is a static field, so the value is shared by every instance and by later reads in
		// downloadFile.
		fileName = intent.getStringExtra("fileName");
		folderPath = intent.getStringExtra("folderpath");
		url = intent.getStringExtra("url");
		title = intent.getStringExtra("title");
		className = intent.getStringExtra("class_name");
		unzipClassName = intent.getStringExtra("unzip_class_name");
		downloadFile();
	}

	private String unzipClassName = "";
	public static String fileName;

}
