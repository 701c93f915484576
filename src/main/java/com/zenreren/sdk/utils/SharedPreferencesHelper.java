/*
 * Reads and writes one private preferences file. getInstance hands back a helper bound to the
 * current application. saveData picks the typed put from the value's class, and getData picks the
 * typed get from the default's class.
 */
package com.zenreren.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values ("UserId", "Mobile", ...), typed by the default value asked with.
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "share_data";
    private static SharedPreferencesHelper instance;
    private final Context context;
    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The helper of the running application (a new one if the application was started anew). */
    public static synchronized SharedPreferencesHelper getInstance() {
        Context app = AppContext.get();
        // Rebuilt when the application object differs, so the helper does not keep an old
        // application's context.
        if (instance == null || instance.context != app) {
            instance = new SharedPreferencesHelper(app);
        }
        return instance;
    }

    public void saveData(String key, Object data) {
        SharedPreferences.Editor editor = sp.edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            // Other types are stored as text, e.g. a Double 2.5 becomes "2.5", so read them back
            // with a String default.
            editor.putString(key, data == null ? null : data.toString());
        }
        // apply() updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    public Object getData(String key, Object defValue) {
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        // Reached for String or null defaults; a default of any other type fails this cast.
        return sp.getString(key, (String) defValue);
    }
}
