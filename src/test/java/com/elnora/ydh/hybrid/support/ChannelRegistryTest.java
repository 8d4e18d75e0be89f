/*
 * Checks that the channel map gives the registration id and short name recorded for one store
 * channel key.
 */
package com.elnora.ydh.hybrid.support;

import static org.junit.Assert.assertEquals;

import com.elnora.ydh.agents.data.bean.RegisterUrlVo;

import org.junit.Test;

public class ChannelRegistryTest {

    @Test
    public void channelGivesItsRegistrationValues() {
        RegisterUrlVo vo = ChannelRegistry.getChannelMap().get("UMENG_HUAWEI_CHANNEL");
        assertEquals("612100100010100001", vo.getId());
        assertEquals("huaweisc", vo.getName());
    }
}
