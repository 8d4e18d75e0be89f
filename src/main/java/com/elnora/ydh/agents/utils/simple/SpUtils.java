/*
 * Wraps one SharedPreferences file behind a single cached instance. getInstance keys the cache on
 * the application context, so callers may pass any activity or service. put writes booleans as
 * booleans and every other value in its string form. The getters read values back with a default
 * supplied by the caller.
 */
package com.elnora.ydh.agents.utils.simple;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnora.ydh.agents.app.AppConstants;

/**
 * 应用配置的读写，保存在名为 AppConstants.configKey 的 SharedPreferences 中。
 */
public class SpUtils {

    private static SpUtils instance;
    private final Context context;
    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(AppConstants.configKey, Context.MODE_PRIVATE);
    }

    /**
     * Kept per application context: a new Application gets its own preferences.
     */
    public static synchronized SpUtils getInstance(Context context) {
        // When the application context is null the given context is used instead, so the cache
        // never holds a null context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new SpUtils(appContext);
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Only Boolean keeps its type: put(key, 5) stores the string 5, which getString reads back
        // but getBoolean on the same key rejects with ClassCastException.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after put already sees the new value.
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
