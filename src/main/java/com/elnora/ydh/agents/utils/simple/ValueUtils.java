/*
 * Null-aware comparison of boxed codes, and Gson parsing that falls back to an empty instance
 * instead of returning null.
 */
package com.elnora.ydh.agents.utils.simple;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 值比较与 JSON 解析。
 */
public class ValueUtils {

    private static final Gson GSON = new Gson();

    /**
     * Null equals nothing.
     */
    public static boolean isEqual(Integer value, int expected) {
        // Testing null first avoids the NullPointerException that unboxing null would throw;
        // isEqual(null, 0) is false.
        return value != null && value == expected;
    }

    /**
     * The object the JSON describes; for null, blank or malformed JSON a new empty instance, never
     * null.
     */
    public static <T> T parse(String json, Class<T> clazz) {
        T result = null;
        // Whitespace-only text, such as a few spaces, skips Gson and goes straight to the empty
        // instance.
        if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(json.trim())) {
            try {
                result = GSON.fromJson(json, clazz);
            } catch (JsonParseException ignore) {
                // malformed: an empty instance below
            }
        }
        // Also reached when Gson itself returns null, as it does for the JSON literal null.
        if (result == null) {
            try {
                result = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // The class needs a no-argument constructor reachable by reflection; without one
                // the fallback fails with IllegalArgumentException rather than returning null.
                throw new IllegalArgumentException("No empty constructor: " + clazz, e);
            }
        }
        return result;
    }
}
