/*
 * Holds a status code and message fixed at construction; HttpManager builds one from an
 * HttpException when a download fails.
 */
package com.elnora.ydh.agents.data.bean.base;

/**
 * 服务器的应答：状态码和信息。
 */
public class MResponse {

    private final int code;
    private final String message;

    public MResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
