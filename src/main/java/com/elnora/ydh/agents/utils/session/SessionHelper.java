/*
 * Reads the login session from the app's preferences. getInstance builds a fresh helper on every
 * call holding only the given context, so nothing is cached here. Each getAccessToken call reads
 * the value currently stored.
 */
package com.elnora.ydh.agents.utils.session;

import android.content.Context;

import com.elnora.ydh.agents.app.AppConstants;
import com.elnora.ydh.agents.utils.simple.SpUtils;

/**
 * 登录会话。
 */
public class SessionHelper {

    private final Context context;

    private SessionHelper(Context context) {
        this.context = context;
    }

    public static SessionHelper getInstance(Context context) {
        return new SessionHelper(context);
    }

    /**
     * The token that the login stores under AppConstants.tokenKey; null when nobody is logged in.
     */
    public String getAccessToken() {
        return SpUtils.getInstance(context).getString(AppConstants.tokenKey, null);
    }
}
