/*
 * Builds the addresses of the endpoints the app calls, grouped by host: API, single sign-on, file
 * service, agent and corporate sites, and a terms-of-service store. Most addresses are
 * printf-style templates, and the static getters fill their %s slots with String.format in the
 * exact order the slots appear. Some getters take the access token from the current session
 * instead of as an argument. Several public templates still contain slots and have no getter, so
 * callers format them directly.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.utils.session.SessionHelper;

import java.util.Date;

public class ApiUrls {

    public static final String APP_NAME ="ydh-agent";
    /**
     * API接口 地址
     */
    private static final String API_BASE_URL = "https://api.tradeportal.example";
    /**
     * 用户登录，退出相关
     */
    private static final String SSO_BASE_URL = "https://sso.tradeportal.example";

    /**
     * 文件服务 地址
     */
    private static final String FILE_BASE_URL = "https://file.tradeportal.example";
    private static final String AGENT_BASE_URL = "https://agent.tradeportal.example";
    private static final String CORP_BASE_URL = "https://corp.tradeportal.example";

    /**
     * Three slots: dbid, groupDbid, themeColor; the #!p=registerForm fragment stays after the
     * query string.
     */
    private static final String REGISTER_DEVICE_URL = CORP_BASE_URL + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&themeColor=%s#!p=registerForm";
    /**
     * Six slots, in order: dbid, groupDbid, groupAccount, subDbid, groupType, themeColor.
     */
    private static final String REGISTER_GROUP_DEVICE_URL = CORP_BASE_URL + "/alert/customer/customer?platform=Android&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&groupAccount=%s&subDbid=%s&groupType=%s&themeColor=%s#!p=registerForm";
    /**
     * Group type codes are sent as text in the groupType query value; only GROUP_TYPE_CORP is used
     * by the getters here.
     */
    public static final String GROUP_TYPE_CORP = "2"; //供应商
    public static final String GROUP_TYPE_AGENT = "3"; //经销商
    private static final String VERIFY_CODE_URL = SSO_BASE_URL + "/verifyCode?t";
    /**
     * Five slots, in order: jwt, groupDbid, groupType, groupAccount, dbid; limitClient=1 is fixed.
     */
    private static final String ACCOUNT_LIST_URL = SSO_BASE_URL + "/app/accountList?jwt=%s&groupDbid=%s&groupType=%s&groupAccount=%s&limitClient=1&dbid=%s";

    /**
     * getTermOfServiceUrl joins relative names directly after the trailing slash.
     */
    private static final String TERMS_BASE_URL = "https://oss.tradeportal.example/termOfService/";


    /**
     * 更新版本
     */
    public static final String UPGRADE_VERSION_URL = API_BASE_URL + "/public/upgrade-version?platform=Android&versionCode=%s&applicationType=%s&instanceId=%s";

    /**
     * 忘记密码
     */
    public static final String FORGET_PWD_URL = SSO_BASE_URL + "/forgetpwd/index?themeColor=";
    /**
     * 隐私协议地址
     */
    public static final String REGISTER_PRIVACY_URL = API_BASE_URL + "/public/customer/getRegisterPrivacyProtocol?dbid=%s";

    private static final String APP_LOGIN_SETTING_URL = CORP_BASE_URL + "/public/queryAppLoginPageSetting?dbid=%s";

    /**
     * 供应商主页
     */
    public static final String CORP_INDEX_URL = CORP_BASE_URL + "/app/index.html";

    /**
     * 经销商主页
     */
    public static final String AGENT_INDEX_URL = AGENT_BASE_URL + "/app/index.html";

    /**
     * 用户信息
     */
    public static final String USER_URL = API_BASE_URL + "/jiaxin/user?access_token=%s";

    /**
     * 通知跳转连接
     */
    public final static String NOTICE_TRANSFER_PATH = "#/noticeTransfer?source=pushMsg&jtype=%s&jid=%s";

    /**
     * 首页跳转连接
     */
    public static final String HOME_PAGE_PATH = "#!page=Home&source=pushMsg&jtype=%s&jid=%s";

    /**
     * 登录
     */
    public static final String TOKEN_URL = SSO_BASE_URL + "/v2/app/token";

    /**
     * 退出登录
     */
    public static final String LOGOUT_URL = API_BASE_URL + "/user/user_logout.json?access_token=%s&identifyId=%s";


    /**
     * 创建别名
     */
    private static final String CREATE_IDENTIFY_URL = API_BASE_URL + "/push/create_identify.json?access_token=%s" +
            "&identifyId=%s" +
            "&channelId=%s" +
            "&createTime=%s" +
            "&expiresIn=%s" +
            "&isTest=%s" +
            "&type=%s" +
            "&deviceType=%s" +
            "&appType=%s";


    /**
     * 获取模板列表
     * *
     */
    public static final String TEMPLATE_LIST_URL = FILE_BASE_URL + "/app/template/list?access_token=%s&category=%s&client=%s";


    /**
     * app 打印URL
     */
    public static final String APP_PRINT_URL = FILE_BASE_URL + "/app/corp/order/appPrint?" +
            "access_token=%s" +
            "&templateId=%s" +
            "&orderNum=%s" +
            "&category=1" +
            "&client=1" +
            "&isPrintView=true" +
            "&order=asc" +
            "&orderBy=1";

    /**
     * account 用户信息
     */
    public static String getUserUrl(String jwt) {
        return String.format(USER_URL, jwt);
    }

    /**
     * 退出登录
     */
    public static String getLogoutUrl(String token, String identifyId) {
        return String.format(LOGOUT_URL, token, identifyId);
    }

    /**
     * 创建别名
     */
    public static String getCreateIdentifyUrl(String accessToken, String identifyId, String channelId, String createTime, String expiresIn, String isTest, String type, String deviceType, String appType) {
        // The nine arguments fill the slots in declaration order, so swapping two arguments
        // silently swaps their query values.
        return String.format(CREATE_IDENTIFY_URL, accessToken, identifyId, channelId, createTime, expiresIn, isTest, type, deviceType, appType);
    }


    /**
     * 获取模板列表
     */
    public static String getTemplateListUrl(String category, String client) {
        // The token comes from the session at call time, not from the caller.
        return String.format(TEMPLATE_LIST_URL, getAccessToken(), category, client);
    }


    /**
     * app 打印URL
     */
    public static String getAppPrintUrl(Long templateId, String orderNum) {
        // templateId is formatted with %s, so a Long of 42 becomes templateId=42 and a null
        // becomes templateId=null; category, client and sort order are fixed in the template.
        return String.format(APP_PRINT_URL, getAccessToken(), templateId, orderNum);
    }

    public static String getAccessToken() {
        // Looks up the SessionHelper on every call and keeps no copy, so a token replaced in the
        // session is used on the next call.
        return SessionHelper.getInstance(AppApplication.getInstance()).getAccessToken();
    }

    public static String getRegisterPrivacyUrl(String tenantName) {
        return String.format(REGISTER_PRIVACY_URL, tenantName);
    }

    public static String getTermOfServiceUrl(String url) {
        // Plain concatenation: "privacy.html" yields the base followed directly by privacy.html,
        // and no separator is added.
        return TERMS_BASE_URL + url;
    }

    public static String getRegisterDeviceUrl(String dbid, String themeColor) {
        // One dbid fills both dbid and groupDbid; for example dbid 100 and themeColor red give
        // dbid=100&groupDbid=100&themeColor=red.
        return String.format(REGISTER_DEVICE_URL, dbid, dbid, themeColor);
    }

    public static String getRegisterGroupDeviceUrl(String dbid, String groupAccount, String subDbid, String themeColor) {
        // dbid again fills both dbid and groupDbid, and groupType is always GROUP_TYPE_CORP, so
        // only the four arguments vary.
        return String.format(REGISTER_GROUP_DEVICE_URL, dbid, dbid, groupAccount, subDbid, GROUP_TYPE_CORP, themeColor);
    }

    public static String getVerifyCodeUrl() {
        // Appends the current time in milliseconds right after the bare t parameter, so each
        // request URL differs from the last.
        return VERIFY_CODE_URL + new Date().getTime();
    }

    public static String getAppLoginPageSettingUrl(String tenantDbid) {
        return String.format(APP_LOGIN_SETTING_URL, tenantDbid);
    }

    public static String getAccountListUrl(String jwt, String groupDbid, String groupType, String groupAccount, String dbid) {
        return String.format(ACCOUNT_LIST_URL, jwt, groupDbid, groupType, groupAccount, dbid);
    }

}
