/*
 * Immutable pair of a channel's registration id and short name, fixed by the constructor and read
 * through the two getters.
 */
package com.elnora.ydh.agents.data.bean;

/**
 * 渠道注册信息：18 位的 id 和渠道简称。
 */
public class RegisterUrlVo {

    private final String id;
    private final String name;

    public RegisterUrlVo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
