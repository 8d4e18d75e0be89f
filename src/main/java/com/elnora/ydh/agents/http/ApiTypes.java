/*
 * Lists integer type codes for the HTTP layer: the TYPE_ constants use 1, 2 and 4 through 11, and
 * the value 3 appears only as APP_TYPE_AGENT.
 */
package com.elnora.ydh.agents.http;

public class ApiTypes {

    public static final int TYPE_CORP = 1;
    public static final int TYPE_AGENT = 2;
    public static final int TYPE_TEMPLATE = 4;
    public static final int TYPE_PRINT = 5;

    public static final int TYPE_USER = 6;
    public static final int TYPE_NOTICE_TRANSFER = 7;
    public static final int TYPE_LOGOUT = 8;
    public static final int TYPE_NOTICE_PAGE = 9;
    public static final int TYPE_UPGRADE = 10;
    public static final int TYPE_PRIVACY = 11;
    public static final int APP_TYPE_AGENT = 3;


}
