/*
 * Checks that MetaDataUtil reads a string from the manifest's application metadata, and gives null
 * both for a key the manifest lacks and for a null key.
 */
package com.elnora.ydh.agents.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetaDataUtilTest {

    @Test
    public void readsStringMetaDataOfTheManifest() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("UMENG_DEVELOPMENT_CHANNEL", MetaDataUtil.getMetaDataString(context, "UMENG_CHANNEL"));
        assertNull(MetaDataUtil.getMetaDataString(context, "ABSENT_KEY"));
        // A null key must give null rather than throw.
        assertNull(MetaDataUtil.getMetaDataString(context, null));
    }
}
