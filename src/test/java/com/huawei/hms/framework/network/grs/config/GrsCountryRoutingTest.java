package com.huawei.hms.framework.network.grs.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The server-routing (GRS) code picks the address of a service for the request's country from its
 * route config: the country's group decides which group's addresses are used. The config's keys
 * are the ones the parser itself builds (taken from its key builders, as the parser calls them).
 */
@RunWith(RobolectricTestRunner.class)
public class GrsCountryRoutingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GrsResponseParser config;

    @Before
    public void loadConfig() throws Exception {
        JSONObject service = new JSONObject()
                .put(key(GrsLocalConfig.class, "serviceNameKeyChars", 615618344 - 89016759 + 104), "pushService")
                // routed by the service country of the request
                .put(key(GrsLocalConfig.class, "routeKeyChars", 653821099 - 452033646 - 90),
                        key(GrsCountryResolver.class, "serSourceChars", 9 - 426892121 ^ 0xb9f6e915))
                .put(key(GrsLocalConfig.class, "countryGroupsKeyChars", (0x617fed39 ^ 0x5cbb66f5) - 42),
                        new JSONArray().put(group("G-EU", "DE", "FR")).put(group("G-AS", "SG")))
                .put(key(GrsLocalConfig.class, "detailsKeyChars", -61 - 1786108957 ^ 0x8a667764),
                        new JSONArray().put(detail("G-EU", "https://push-eu.example"))
                                .put(detail("G-AS", "https://push-as.example")));
        config = new GrsResponseParser(false, true);
        config.parseServices(new JSONArray().put(service));
    }

    @Test
    public void addressFollowsTheCountryGroup() {
        assertEquals("https://push-eu.example", route("FR").get("ROOT"));
        assertEquals("https://push-as.example", route("SG").get("ROOT"));
    }

    @Test
    public void countryOfNoGroupGetsNoAddress() {
        assertNull(route("BR"));
    }

    private Map<String, String> route(String serCountry) {
        GrsBaseInfo info = new GrsBaseInfo();
        info.setSerCountry(serCountry);
        return config.getServiceUrlMap(app, null, info, "pushService", false);
    }

    private static JSONObject group(String id, String... countries) throws Exception {
        JSONArray list = new JSONArray();
        for (String country : countries) {
            list.put(country);
        }
        return new JSONObject()
                .put(key(GrsLocalConfig.class, "groupIdKeyChars", 870375638 + 298198124 - 126), id)
                .put(key(GrsLocalConfig.class, "groupNameKeyChars", 1779912430 + 346891335 - 110), id)
                .put(key(GrsLocalConfig.class, "groupDescriptionKeyChars", -75 - 799171643 ^ 0xfc7be42f), id)
                .put(key(GrsLocalConfig.class, "primaryCountriesKeyChars", 1647570933 - 1486876563 - 56), list);
    }

    private static JSONObject detail(String group, String root) throws Exception {
        return new JSONObject()
                .put(key(GrsLocalConfig.class, "detailGroupKeyChars", 1142998328 - 764497170 - 49), group)
                .put(key(GrsLocalConfig.class, "addressesKeyChars", -83 - 1929858029 ^ 0x81d311b3),
                        new JSONObject().put("ROOT", root));
    }

    private static String key(Class<?> owner, String builder, int seed) throws Exception {
        Method method = owner.getDeclaredMethod(builder, int.class);
        method.setAccessible(true);
        return new String((char[]) method.invoke(null, seed));
    }
}
