/*
 * Holds the integer codes 1 through 7 that tag the kind of a pushed message, with one predicate
 * per code that compares a boxed Integer against that constant through ValueUtils.isEqual. A
 * caller passes the raw type value and branches on whichever predicate returns true. Each
 * predicate tests exactly one code, so a new message kind needs both a constant and its own
 * predicate.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

/**
 * 消息类型
 *
 */
public class MessageType {

    public final static int ORDER_MESSAGE = 1; // 1. 订单相关
    public final static int NOTICE = 2; // 2. 公告
    public final static int SYSTEM_NOTICE = 3;   // 3. 系统通知
    public final static int FEEDBACK_REPLY = 4; // 4. 服务反馈回复
    public final static int CORP_FEEDBACK_REPLY = 5; // 5. 供应商回复
    public final static int RETAILER_FEEDBACK_REPLY = 6; // 6. 零售商回复
    public final static int PAYMENT_MESSAGE = 7; // 7. 回款


    /**
     * 公告消息
     */
    public static boolean isMessageNotice(Integer type) {
        return ValueUtils.isEqual(type, NOTICE);
    }

    /**
     * 订单消息
     */
    public static boolean isMessageOrderMessage(Integer type) {
        return ValueUtils.isEqual(type, ORDER_MESSAGE);
    }


    /**
     * 系统通知
     */
    public static boolean isMessageSystemNotice(Integer type) {
        return ValueUtils.isEqual(type, SYSTEM_NOTICE);
    }

    /**
     * 服务反馈的回复消息
     */
    public static boolean isMessageFeedbackReply(Integer type) {
        return ValueUtils.isEqual(type, FEEDBACK_REPLY);
    }

    /**
     * 零售商反馈消息
     */
    public static boolean isMessageRetailerFeedback(Integer type) {
        // Tests code 6, the RETAILER_FEEDBACK_REPLY constant; there is no separate retailer
        // feedback code.
        return ValueUtils.isEqual(type, RETAILER_FEEDBACK_REPLY);
    }

    /**
     * 公司的回复
     */
    public static boolean isMessageCorpFeedbackReply(Integer type) {
        // Tests code 5, CORP_FEEDBACK_REPLY, which is a different code from the general
        // FEEDBACK_REPLY code 4.
        return ValueUtils.isEqual(type, CORP_FEEDBACK_REPLY);
    }

    /**
     * 回款消息
     */
    public static boolean isMessagePaymentMessage(Integer type) {
        return ValueUtils.isEqual(type, PAYMENT_MESSAGE);
    }

}
