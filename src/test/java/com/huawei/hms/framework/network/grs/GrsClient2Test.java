package com.huawei.hms.framework.network.grs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GrsClient2Test {

    /** A server response whose first entry is not an object still yields the services after it. */
    @Test
    public void entryAfterANonObjectValueIsKept() {
        Map<String, Map<String, String>> result =
            GrsClient2.parseGrsResponse("{\"note\":\"text\",\"pay\":{\"ROOT\":\"https://pay.example\"}}");

        assertEquals("https://pay.example", result.get("pay").get("ROOT"));
    }
}
