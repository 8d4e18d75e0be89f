/*
 * Serializable holder of a received push, whose custom_content field carries the JSON text of the
 * custom content.
 */
package com.elnora.ydh.agents.data.bean.push;

import java.io.Serializable;

/**
 * 收到的推送
 */
public class PushSo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * JSON text of a PushCustomContentVo.
     */
    private String custom_content;

    public String getCustom_content() {
        return custom_content;
    }
}
