/*
 * Checks that the singleton's getOAID reports "0" after an id lookup fails, and reports the
 * advertising id once the device has one; the lookups run in the background, so each check polls
 * first.
 */
package com.wx.miit;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXMiitmdidTest {
    @Test
    public void getOAIDGivesTheGaidOnceTheLookupHasEnded() throws Exception {
        Context cxt = RuntimeEnvironment.getApplication();
        WXMiitmdid miit = WXMiitmdid.getInstance();
        miit.setDeviceId(cxt); // no id on the device yet: the lookup fails
        // Waits at most 500 × 10 ms = 5 s for three "msa_action" log entries, which mark the
        // failed lookup's end.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("msa_action").size() < 3; i++) {
            Thread.sleep(10);
        }
        assertEquals("0", miit.getOAID());

        // The stub advertising id client reads this setting, so the second lookup succeeds.
        Settings.Secure.putString(cxt.getContentResolver(), "advertising_id", "38400000-8cf0");
        miit.setDeviceId(cxt);
        // Polls for at most 5 s until the id replaces "0".
        for (int i = 0; i < 500 && miit.getOAID().equals("0"); i++) {
            Thread.sleep(10);
        }
        assertEquals("38400000-8cf0", miit.getOAID());
    }
}
