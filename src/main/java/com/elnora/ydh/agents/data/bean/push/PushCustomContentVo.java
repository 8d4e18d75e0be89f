/*
 * Turns the codes of a push's custom content into yes or no answers about where the push should
 * lead. Each public check combines an AccountType or MessageType code test with whether jtype
 * names orders or back orders. It also checks whether jid is present. A jid leads to a detail
 * page; no jid leads to a list or account page.
 */
package com.elnora.ydh.agents.data.bean.push;

import android.text.TextUtils;

/**
 * 推送的自定义内容：账户类型、消息类型，以及跳转的页面 (jtype) 和记录 (jid，列表时为空)。
 */
public class PushCustomContentVo {

    private static final String JTYPE_ORDER = "order";
    private static final String JTYPE_BACK_ORDER = "backOrder";

    private Integer accountType;
    private Integer messageType;
    private String jtype;
    private String jid;

    /**
     * Empty and null jid count alike as absent.
     */
    private boolean hasJid() {
        return !TextUtils.isEmpty(jid);
    }

    /**
     * type is always one of the two constants, so a null jtype gives false rather than an
     * exception.
     */
    private boolean isOrder(String type) {
        return MessageType.isMessageOrderMessage(messageType) && type.equals(jtype);
    }

    /**
     * corp chooses which account type must go with the payment message: true requires the supplier
     * side, false the agent side.
     */
    private boolean isPayment(boolean corp) {
        return MessageType.isMessagePaymentMessage(messageType)
                && (corp ? AccountType.isCorp(accountType) : AccountType.isAgent(accountType));
    }

    public boolean isAgent() {
        return AccountType.isAgent(accountType);
    }

    public boolean isToOrderList() {
        return isOrder(JTYPE_ORDER) && !hasJid();
    }

    public boolean isToOrderDetail() {
        return isOrder(JTYPE_ORDER) && hasJid();
    }

    public boolean isToBackOrderList() {
        return isOrder(JTYPE_BACK_ORDER) && !hasJid();
    }

    public boolean isToBackOrderDetail() {
        return isOrder(JTYPE_BACK_ORDER) && hasJid();
    }

    /**
     * 供应商确认回款
     */
    public boolean isCorpTofundsOk() {
        return isPayment(true) && hasJid();
    }

    public boolean isCorpToFundsAccount() {
        return isPayment(true) && !hasJid();
    }

    public boolean isAgentToFundsDetail() {
        return isPayment(false) && hasJid();
    }

    public boolean isAgentToFunds() {
        return isPayment(false) && !hasJid();
    }

    /**
     * 供应商收到零售商的反馈
     */
    public boolean isCorpToFeedbackAnswer() {
        return AccountType.isCorp(accountType) && MessageType.isMessageRetailerFeedback(messageType);
    }

    public boolean isToFeedback() {
        return MessageType.isMessageCorpFeedbackReply(messageType);
    }

    public boolean isSystemToFeedback() {
        return MessageType.isMessageFeedbackReply(messageType);
    }

    public boolean isToNotice() {
        return MessageType.isMessageNotice(messageType);
    }

    public boolean isSystemNotice() {
        return MessageType.isMessageSystemNotice(messageType);
    }
}
