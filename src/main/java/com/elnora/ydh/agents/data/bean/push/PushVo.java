/*
 * Extends the push message from PushSo with checks on the page its custom content points to, such
 * as order lists and details, funds pages, feedback or notices. Every check calls
 * getCustomContentNotNull, which parses the inherited custom_content string into a
 * PushCustomContentVo through ValueUtils.parse, and then forwards to the check of the same name
 * there. Nothing is cached, so each call parses the string again, and testing several destinations
 * in a row parses it once per test.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

/**
 * 推送消息
 *
 */
public class PushVo extends PushSo {

    private static final long serialVersionUID = 1L;


    public boolean isAgent() {
        return getCustomContentNotNull().isAgent();
    }

    /**
     * Parses again on every call from the current custom_content value, so the result always
     * follows any later change to that field.
     */
    public PushCustomContentVo getCustomContentNotNull() {
        return ValueUtils.parse(getCustom_content(), PushCustomContentVo.class);
    }

    public boolean isToOrderList() {
        return getCustomContentNotNull().isToOrderList();
    }

    public boolean isToOrderDetail() {
        return getCustomContentNotNull().isToOrderDetail();
    }

    public boolean isToBackOrderList() {
        return getCustomContentNotNull().isToBackOrderList();
    }

    public boolean isToBackOrderDetail() {
        return getCustomContentNotNull().isToBackOrderDetail();
    }

    public boolean isCorpTofundsOk() {
        return getCustomContentNotNull().isCorpTofundsOk();
    }

    public boolean isCorpToFundsAccount() {
        return getCustomContentNotNull().isCorpToFundsAccount();
    }

    public boolean isAgentToFundsDetail() {
        return getCustomContentNotNull().isAgentToFundsDetail();
    }

    public boolean isAgentToFunds() {
        return getCustomContentNotNull().isAgentToFunds();
    }

    public boolean isCorpToFeedbackAnswer() {
        return getCustomContentNotNull().isCorpToFeedbackAnswer();
    }

    public boolean isToFeedback() {
        return getCustomContentNotNull().isToFeedback();
    }

    public boolean isSystemToFeedback() {
        return getCustomContentNotNull().isSystemToFeedback();

    }

    public boolean isToNotice() {
        return getCustomContentNotNull().isToNotice();
    }

    public boolean isSystemNotice() {

        return getCustomContentNotNull().isSystemNotice();
    }
}
