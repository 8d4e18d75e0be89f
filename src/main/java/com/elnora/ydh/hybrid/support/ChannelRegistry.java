/*
 * Maps channel key strings to RegisterUrlVo pairs, each made of an 18-digit numeric code and a
 * short label. The table is built lazily on the first getChannelMap call, and the same HashMap is
 * returned on every call after that. The map is mutable and shared, so changes made by one caller
 * are seen by later callers.
 */
package com.elnora.ydh.hybrid.support;

import com.elnora.ydh.agents.data.bean.RegisterUrlVo;

import java.util.HashMap;

public class ChannelRegistry {
    /**
     * Null until the first getChannelMap call. The field is package-private, so other classes in
     * this package can read or replace it directly.
     */
    static HashMap<String, RegisterUrlVo> channelMap = null;

    public static HashMap<String, RegisterUrlVo> getChannelMap() {
        // Eighteen distinct keys are inserted, so no entry overwrites another. A lookup for a key
        // that is not listed returns null.
        if (channelMap == null) {
            channelMap = new HashMap<>();
            channelMap.put("UMENG_360_CHANNEL", new RegisterUrlVo("601100100010100001", "360sc"));//360
            channelMap.put("UMENG_ANZHI_CHANNEL", new RegisterUrlVo("602100100010100001", "anzhisc"));//安智
            channelMap.put("UMENG_APPTAOBAO_CHANNEL", new RegisterUrlVo("605100100010100001", "TAOBAOsc"));//淘宝
            channelMap.put("UMENG_APPXIAOMI_CHANNEL", new RegisterUrlVo("606100100010100001", "xiaomisc"));//小米
            channelMap.put("UMENG_ASBAIDU_CHANNEL", new RegisterUrlVo("607100100010100001", "baidusc"));//百度
            // The label for this entry is a single space, not an empty string.
            channelMap.put("UMENG_BRAND_CHANNEL", new RegisterUrlVo("608100100010100001", " "));//品牌
            channelMap.put("UMENG_DEVELOPMENT_CHANNEL", new RegisterUrlVo("609100100010100001", "DEVELOPMENT"));//开发测试
            channelMap.put("UMENG_DINGHUO123_CHANNEL", new RegisterUrlVo("610100100010100001", "dinghuo123"));//订货123
            channelMap.put("UMENG_HUAWEI_CHANNEL", new RegisterUrlVo("612100100010100001", "huaweisc"));//华为
            channelMap.put("UMENG_MEIZU_CHANNEL", new RegisterUrlVo("613100100010100001", "meizusc"));//魅族
            channelMap.put("UMENG_MYAPP_CHANNEL", new RegisterUrlVo("614100100010100001", "myappsc"));//应用宝
            channelMap.put("UMENG_TEST_CHANNEL", new RegisterUrlVo("615100100010100001", "test"));//测试
            channelMap.put("UMENG_SIMULATION_CHANNEL", new RegisterUrlVo("617100100010100001", "moni"));//模拟测试
            channelMap.put("UMENG_SUNMI_CHANNEL", new RegisterUrlVo("618100100010100001", "shangmisc"));//商米
            channelMap.put("UMENG_OPPO_CHANNEL", new RegisterUrlVo("619100100010100001", "OPPOsc"));//OPPO
            channelMap.put("UMENG_VIVO_CHANNEL", new RegisterUrlVo("620100100010100001", "VIVOsc"));  //VIVO
            channelMap.put("UMENG_LENOVO_CHANNEL", new RegisterUrlVo("621100100010100001", "lianxiangsc"));//联想
            channelMap.put("UMENG_MYAPP_AD_CHANNEL", new RegisterUrlVo("614100100010100002", "myapp_ad"));//应用宝广告
        }
        return channelMap;
    }
}
