/*
 * Thin wrapper over the default SharedPreferences of the stored context. The typed getters return
 * the given default when a key is absent. Each put commits synchronously. Every call looks up the
 * preferences again, so nothing is cached in this object.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsStore {
    protected Context context;

    public PrefsStore(Context mContext) {
        this.context = mContext;
    }

    public boolean getBoolean2(String key, boolean defaultValue) {
        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A key stored under another type makes this throw ClassCastException; the same holds for
        // every getter here.
        return mSharedPref.getBoolean(key, defaultValue);
    }

    public int getInt2(String key, int defaultValue) {
        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPref.getInt(key, defaultValue);
    }

    public long getLong2(String key, long defaultValue) {
        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPref.getLong(key, defaultValue);
    }

    public String getString2(String key, String defaultValue) {
        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPref.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSharedPref.edit();
        // Each put opens its own editor, so four puts mean four separate writes.
        editor.putInt(key, value);
        // commit blocks the calling thread until the write finishes, and its success flag is
        // dropped.
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSharedPref.edit();
        // The editor treats a null value as removing the key.
        editor.putString(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putLong(key, value);
        editor.commit();
    }


}
