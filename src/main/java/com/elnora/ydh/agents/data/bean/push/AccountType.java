/*
 * Defines integer codes for the two account kinds, corporate and agent, and tests a boxed Integer
 * against each code through ValueUtils.isEqual.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

/**
 * 账户类型
 */
public class AccountType {

    public final static int CORP = 1;
    public final static int AGENT = 2;

    public static boolean isCorp(Integer type) {
        return ValueUtils.isEqual(type, CORP);
    }

    public static boolean isAgent(Integer type) {
        return ValueUtils.isEqual(type, AGENT);
    }

}
