/*
 * Holds a flat set of string constants whose values are short camelCase identifiers, grouped
 * loosely by feature: messaging, files, login, payments, store data, printing and sharing. It also
 * holds two filesystem paths. Both paths are static finals, computed once when the class is first
 * initialized. SDCARD_PATH is the external storage directory when the storage state reads as
 * mounted (compared case-insensitively), otherwise the fixed fallback "/mnt/sdcard". CAMERA_PATH
 * appends "/DCIM/Camera" to SDCARD_PATH, and ImageSaver.saveBitmapToDir refuses any target that
 * resolves outside CAMERA_PATH.
 */
package com.elnora.ydh.hybrid.support;

import android.os.Environment;

/**
 * Has only static members, so the paths keep whatever storage state held at class initialization,
 * even if storage is mounted or removed later.
 */
public class BridgeConstants {
    //对账产品发送的消息
    public static final String SEND_MESSAGE = "sendMessage";
    //拨打电话
    public static final String CALL = "call";
    public static final String SHOW_TOAST = "showToast";
    //获取app版本
    public static final String GET_APP_VERSION = "getAppVersion";
    public static final String GET_NETWORK_TYPE = "getNetworkType";
    //保存图片
    public static final String SAVE_IMAGE = "saveImage";
    //拷贝文本
    public static final String COPY_TEXT = "copyText";
    //退出web页面
    public static final String FINISH_PAGE = "finishPage";
    //跳转下载中心
    public static final String TO_DOWNLOAD_ATTACHMENT = "toDownloadAttachment";

    /**
     * The singular and plural upload identifiers are distinct values, so a match on one never
     * covers the other.
     */
    public static final String UPLOAD_FILE = "uploadFile";
    public static final String UPLOAD_IMAGES = "uploadImages";
    //拍照上传
    public static final String UPLOAD_TAKE_PICTURE = "uploadTakePicture";
    //下载中心文件下载状态的改变
    public static final String ON_ATTACHMENT_LIST_STATUS = "onAttachmentListStatus";
    //跳转到登录界面
    public static final String OPEN_LOGIN_ACTIVITY = "openLoginActivity";
    //保存账户数据
    public static final String SET_ACCOUNT_DATA = "setAccountData";

    public static final String OPEN_MAIN_ACTIVITY = "openMainActivity";
    //手势密码状态获取
    public static final String GET_GESTURE_PASSWORD_STATUS = "getGesturePasswordStatus";
    // 修改手势密码
    public static final String OPEN_SET_GESTURES_PASSWORD = "openSetGesturesPassword";
    //扫码
    public static final String SCAN_CODE = "scanCode";

    /**
     * 支付
     */

    public static final String PAY = "pay";
    /**
     * The payment values below keep mixed-case acronyms such as "ABCPay" and "CPCNWeiXinPay". Java
     * string equality is case-sensitive, so a different casing does not match them.
     */
    public static final String GET_BRAND_DBID = "getBrandDbid";
    public static final String ABC_PAY = "ABCPay";
    public static final String CPCN_ALIPAY = "CPCNAlipay";
    public static final String CPCN_WEIXIN_PAY = "CPCNWeiXinPay";
    public static final String CMB_PAY = "CMBPay";

    /*获得当前账户属性信息*/
    public static final String GET_ACCOUNT_DATA = "getAccountData";
    public static final String OPEN_SERVICE = "openService";
    public static final String OPEN_BROWSER = "openBrowser";
    public static final String SET_STORE_INFO = "setStoreInfo";
    public static final String GET_STORE_INFO = "getStoreInfo";
    /**
     * The value is "getAPPMold", with an upper-case APP that differs from the casing of the
     * constant name.
     */
    public static final String GET_APP_MOLD = "getAPPMold";
    public static final String GET_LOGOUT_DATA = "getLogoutData";
    public static final String UPDATE_TOKEN = "updateToken";
    public static final String GET_UUID = "getUuid";

    public static final String CHECK_UPGRADE = "checkUpgrade";
    public static final String GET_CHANNEL_VALUE = "getChannelValue";
    public static final String FREE_LOGIN = "freeLogin";

    public static final String SET_ATTRIBUTES = "setAttributes";
    public static final String EVOKE_KEYBOARD = "evokeKeyboard";

    public static final String LAUNCH_MINI_PROGRAM = "launchMiniProgram";

    public static final String ORDER_BLUETOOTH_PRINT = "orderBluetoothPrint";
    public static final String OPEN_BLUETOOTH_SETTING = "openBluetoothSetting";
    //埋点数据
    public static final String SET_GROWING_CS_DATA = "setGrowingCSData";
    public static final String SHARE_CONTENT = "shareContent";

    /**
     * Identifiers end here; the two path constants below depend on external storage state rather
     * than on fixed text.
     */
    public static final String OPEN_PAGE = "openPage";


    /**
     * sd卡根目录
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";

    /**
     * 保存图片的路径
     */
    public static final String CAMERA_PATH = SDCARD_PATH + "/DCIM/Camera";

}
