package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.main.ResuitData_Activty;

public class ResultLauncher {
    public static void openResultActivity(Activity activity, String toSaveFilePath) {
        Intent i = new Intent(activity , ResuitData_Activty.class);
        i.setAction(Intent.ACTION_SEND);
        i.setData(Uri.parse("file://" + toSaveFilePath));
        activity.startActivity(i);
    }
}
