/*
 * Stand-in for the share SDK's platform enum: the platforms whose keys AppApplication sets.
 */
package com.umeng.socialize.bean;

/**
 * The real enum lists many more platforms.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
