/*
 * Decides whether to start DownloadService for a URL and tells the user the outcome with a toast.
 * It creates the target folder and takes the file name from the URL when none is given. It starts
 * the service only when no DownloadService is running, external storage is mounted and the target
 * file does not already exist. The intent extras it sets use the keys that
 * DownloadService.onHandleIntent reads.
 */
package app.download;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

import app.util.FileUtils;

import app.toast.ToastUtils;

public class DownloadStarter {

	/**
	 * starts the download service unless it is already running or the file exists,
	 * and shows a toast with the outcome
	 */
	public void startDownload(final Activity activity, final String downloadUrl,
			final String folderPath, String filename, final String className) {
		File downloadDir = new File(folderPath);
		downloadDir.mkdirs();
		final String download_file_name;
		boolean shouldStart = true;
		if (filename == null) {
			int lastIndex = downloadUrl.lastIndexOf("/");
			// The name is the text after the last slash: "a/b/app.apk" gives "app.apk". A URL with
			// no slash gives the whole URL, and one ending in "/" gives an empty name.
			download_file_name = downloadUrl.substring(lastIndex + 1);
		} else {
			download_file_name = filename;
		}
		String msg = "";

		ServiceChecker serviceChecker = new ServiceChecker(activity);
		// Any running DownloadService blocks a new download, even one for a different file.
		boolean isServiceRunning = serviceChecker.isServiceRunning(DownloadService.class.getName());

		if (!isServiceRunning) {
			if (!FileUtils.isExternalStorageMounted()) {
				msg = "not enough space to store the downloaded file";
				ToastUtils.show(activity, msg, Toast.LENGTH_SHORT, 3);
				// Returning here skips the toast at the end, so only this message is shown.
				return;
			}
			if (FileUtils.fileExists(folderPath + "/" + download_file_name)) {
				msg = "File aready";
				shouldStart = false;
			} else {
				msg = "Connecting! please wait a moment.";

			}
		} else {
			msg = "Downloading! Please wait a moment...";
			shouldStart = false;
		}

		if (shouldStart) {

			Intent intent = new Intent();
			intent.putExtra("fileName", download_file_name);
			intent.putExtra("folderpath", folderPath);
			intent.putExtra("url", downloadUrl);
			// The file name also serves as the notification title.
			intent.putExtra("title", download_file_name);
			intent.putExtra("class_name", className);
			intent.setClass(activity, DownloadService.class);
			activity.startService(intent);

		}
		ToastUtils.show(activity, msg, Toast.LENGTH_SHORT, 4);
	}
}
