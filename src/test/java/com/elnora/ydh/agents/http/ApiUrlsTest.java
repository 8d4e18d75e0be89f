/*
 * Checks how ApiUrls builds its URLs. Token-bearing URLs read the access token from the session
 * preferences at call time, and the builders place their arguments into the query in parameter
 * order.
 */
package com.elnora.ydh.agents.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.app.AppConstants;
import com.elnora.ydh.agents.utils.simple.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {

    @Test
    public void tokenUrlsCarryTheSessionsAccessToken() {
        // Before any token is stored, the session gives null, which appears in the query as the
        // text null.
        assertTrue(ApiUrls.getTemplateListUrl("1", "2").contains("list?access_token=null&category=1&client=2"));

        // Storing a token under tokenKey is enough for the very next URL to carry it.
        SpUtils.getInstance(AppApplication.getInstance()).put(AppConstants.tokenKey, "tok123");
        assertEquals("https://file.tradeportal.example/app/template/list?access_token=tok123&category=1&client=2",
                ApiUrls.getTemplateListUrl("1", "2"));
        // Only the part up to orderNum is compared; whatever follows is not checked.
        assertTrue(ApiUrls.getAppPrintUrl(7L, "N9").startsWith(
                "https://file.tradeportal.example/app/corp/order/appPrint?access_token=tok123&templateId=7&orderNum=N9&"));
    }

    @Test
    public void buildersFillTheirValuesInOrder() {
        // The first argument fills both dbid and groupDbid, while id and groupType keep fixed
        // values.
        assertEquals("https://corp.tradeportal.example/alert/customer/customer?platform=Android&action=registerByDefDevice"
                        + "&id=39&dbid=d&groupDbid=d&groupAccount=acc&subDbid=sub&groupType=2&themeColor=red#!p=registerForm",
                ApiUrls.getRegisterGroupDeviceUrl("d", "acc", "sub", "red"));
        // Each of the nine arguments lands in its own query field in the order given.
        assertEquals("https://api.tradeportal.example/push/create_identify.json?access_token=a&identifyId=b&channelId=c"
                        + "&createTime=d&expiresIn=e&isTest=f&type=g&deviceType=h&appType=i",
                ApiUrls.getCreateIdentifyUrl("a", "b", "c", "d", "e", "f", "g", "h", "i"));
    }
}
