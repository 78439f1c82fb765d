/*
 * Stand-in for the TastyToast library (com.sdsmdg.tastytoast.TastyToast), which no reachable
 * registry serves: makeText shows the message as a plain Toast (length 0 short, 1 long) and returns
 * it. The type the callers pass (1 success, 3 error, 4 info, 6 confusing) picks no look here.
 */
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {

    public static Toast makeText(Context context, String msg, int length, int type) {
        // The type argument is ignored here; TastyToast shows a styled toast with an animated icon
        // for each type.
        Toast toast = Toast.makeText(context, msg, length == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
