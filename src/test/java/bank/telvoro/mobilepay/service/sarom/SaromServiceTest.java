package bank.telvoro.mobilepay.service.sarom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import bank.telvoro.mobilepay.core.model.DayNightModeSetting;
import bank.telvoro.mobilepay.service.sarom.config.LoyaltyConfig;
import bank.telvoro.mobilepay.service.sarom.config.ServerConfig;
import bank.telvoro.mobilepay.util.mapper.PayExperience;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import solretia.ServiceLocator;

/**
 * SaromService as the app reaches it (ServiceLocator), reading the configuration bundled as the
 * app_config.json asset through AppConfigLoader.
 */
@RunWith(RobolectricTestRunner.class)
public class SaromServiceTest {

    @Before
    public void setUp() {
        ServiceLocator.unregister(SaromService.class);
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void bundledConfigLoadsEverySectionWithItsEnums() {
        SaromService sarom = ServiceLocator.get3(SaromService.class);

        assertEquals(DayNightModeSetting.SYSTEM, sarom.getCommon().getDayNightModeDefault());
        assertEquals(PayExperience.TAP_AND_PAY, sarom.getCommon().getDefaultPayExperience());
        assertEquals(LoyaltyConfig.IN_HOUSE, sarom.getFeatures().getLoyalty());
        assertEquals("EUR", sarom.getPaymentLimit().getLocalCurrency());
        assertFalse(sarom.getFeaturesOnboarding().getFeatures().isEmpty());
    }

    @Test
    public void everyBackendHostIsLocalAndEachProfileHasItsOwn() {
        ServerConfig server = ServiceLocator.get3(SaromService.class).getServer();
        String[] hosts = {server.getHostProd(), server.getHostPilot(), server.getHostTestPilot(), server.getHostUat()};

        for (String host : hosts) {
            assertTrue(host, host.startsWith("127.0.0.1:"));
            assertTrue("Retrofit needs a base URL ending in /: " + host, host.endsWith("/"));
        }
        assertEquals(hosts.length, new HashSet<>(Arrays.asList(hosts)).size());
        assertEquals("http://", server.getProtocol());
    }

    @Test
    public void christmasTextFollowsTheWinterFeatureFlag() {
        // christmasAsWinter is off in the bundled configuration, so Christmas keeps its own text.
        assertFalse(ServiceLocator.get3(SaromService.class).getFeatures().getChristmasAsWinter());
        assertEquals(solretia.StringRes.christmas, DayNightModeSetting.CHRISTMAS.getTextResource());
        assertEquals(solretia.StringRes.lightMode, DayNightModeSetting.LIGHT.getTextResource());
    }
}
