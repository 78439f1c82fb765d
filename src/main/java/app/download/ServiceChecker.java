/*
 * Tells whether a service with a given fully qualified class name appears in ActivityManager's
 * list of running services. DownloadStarter uses it to refuse a second download while
 * DownloadService is running.
 */
package app.download;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceChecker {

	private final Context context;

	public ServiceChecker(Context context) {
		this.context = context;
	}
	
	/**
	 * return true if the specific service is running
	 * @param serviceClassName the full class name of the specific service
	 * @return whether a service with that class name is running
	 */
	public boolean isServiceRunning(String serviceClassName) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager
				.getRunningServices(Integer.MAX_VALUE);
		for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfos) {
			// This is an exact string comparison with the component's class name, and a null
			// argument throws NullPointerException.
			if(serviceClassName.equals(serviceInfo.service.getClassName())){
				return true;
			}
		}
		return false;
	}
}
