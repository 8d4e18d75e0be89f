/*
 * Checks the account and message type codes and the routing answers of PushVo. Each PushVo is
 * built through ValueUtils.parse from a push whose custom_content is a JSON string holding the
 * content's own JSON. The malformed cases check that bad or missing content routes nowhere instead
 * of failing.
 */
package com.elnora.ydh.agents.data.bean.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushVoTest {

    private static PushVo push(String customContent) {
        // customContent is spliced in as raw JSON, so callers pass either a quoted, escaped JSON
        // string or a bare literal such as null.
        return ValueUtils.parse("{\"custom_content\":" + customContent + "}", PushVo.class);
    }

    @Test
    public void typesAreToldApartByCode() {
        // Code 1 is a supplier account and 2 an agent; null matches neither.
        assertTrue(AccountType.isCorp(1) && AccountType.isAgent(2));
        assertFalse(AccountType.isCorp(2) || AccountType.isAgent(null));
        assertTrue(MessageType.isMessageCorpFeedbackReply(5) && MessageType.isMessageRetailerFeedback(6));
        assertFalse(MessageType.isMessageFeedbackReply(5) || MessageType.isMessagePaymentMessage(null));
    }

    @Test
    public void orderPushLeadsToTheOrderDetail() {
        // Agent account, message type 1, jtype order and a jid: the order detail check holds,
        // while the list, back-order and funds checks do not.
        PushVo push = push("\"{\\\"accountType\\\":2,\\\"messageType\\\":1,\\\"jtype\\\":\\\"order\\\",\\\"jid\\\":\\\"88\\\"}\"");
        assertTrue(push.isAgent());
        assertTrue(push.isToOrderDetail());
        assertFalse(push.isToOrderList() || push.isToBackOrderDetail() || push.isAgentToFunds());
    }

    @Test
    public void corpPaymentPushLeadsToFunds() {
        // Message type 7 from a supplier splits on jid: with one it is the funds confirmation,
        // without one the funds account.
        PushVo ok = push("\"{\\\"accountType\\\":1,\\\"messageType\\\":7,\\\"jid\\\":\\\"5\\\"}\"");
        PushVo account = push("\"{\\\"accountType\\\":1,\\\"messageType\\\":7}\"");
        assertTrue(ok.isCorpTofundsOk() && account.isCorpToFundsAccount());
        assertFalse(ok.isCorpToFundsAccount() || account.isCorpTofundsOk() || ok.isAgentToFundsDetail());
    }

    @Test
    public void malformedCustomContentLeadsNowhere() {
        // Three failures: custom content that is not JSON, a null custom content, and outer text
        // Gson cannot parse, which parse turns into an empty PushVo.
        for (PushVo push : new PushVo[]{push("\"{not json\""), push("null"), ValueUtils.parse("{oops", PushVo.class)}) {
            assertFalse(push.isAgent() || push.isToOrderList() || push.isToOrderDetail() || push.isToBackOrderList()
                    || push.isToBackOrderDetail() || push.isCorpTofundsOk() || push.isCorpToFundsAccount()
                    || push.isAgentToFundsDetail() || push.isAgentToFunds() || push.isCorpToFeedbackAnswer()
                    || push.isToFeedback() || push.isSystemToFeedback() || push.isToNotice() || push.isSystemNotice());
        }
    }
}
