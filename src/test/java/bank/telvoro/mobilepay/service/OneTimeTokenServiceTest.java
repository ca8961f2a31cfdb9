package bank.telvoro.mobilepay.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken;
import bank.telvoro.mobilepay.network.model.CardVirtualTokenResponseV2;
import bank.telvoro.mobilepay.service.sarom.SaromService;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import solretia.ServiceLocator;
import solretia.VirtualTokenCallback;

/**
 * The daily count of one-time virtual card tokens: each answer of the bank updates what is left
 * for the day, and with none left a request is refused on the device, before any call to the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTimeTokenServiceTest {

    private final List<Throwable> failures = new ArrayList<>();
    private final Callback<CardVirtualTokenResponseV2> recorder = new Callback<CardVirtualTokenResponseV2>() {
        @Override
        public void onResponse(Call<CardVirtualTokenResponseV2> call, Response<CardVirtualTokenResponseV2> response) {
        }

        @Override
        public void onFailure(Call<CardVirtualTokenResponseV2> call, Throwable t) {
            failures.add(t);
        }
    };

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ServiceLocator.unregister(OneTimeTokenService.class);
        ServiceLocator.unregister(PrefsService.class);
        ServiceLocator.unregister(BankProfileConfigurationProvider.class);
        ServiceLocator.unregister(SaromService.class);
    }

    @Test
    public void theLastTokenOfTheDayLeavesNoneAndTheNextRequestIsRefusedOnTheDevice() {
        OneTimeTokenService service = ServiceLocator.get(OneTimeTokenService.class);
        assertFalse(service.isTokenExhausted());

        answer(service, 2);
        assertEquals(2, service.loadTokenInfo().getRemaining());
        assertFalse(service.isTokenExhausted());

        answer(service, 0);
        assertTrue(service.isTokenExhausted());
        service.requestVirtualToken("card-1", "public-key", "signature", recorder);
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof IllegalStateException);
    }

    @Test
    public void yesterdaysUsedUpCountGivesWayToTheConfiguredCount() {
        Map<String, Object> yesterday = new LinkedHashMap<>();
        yesterday.put("createdAt", new Date(System.currentTimeMillis() - 36L * 3600 * 1000));
        yesterday.put("remaining", 0);
        ServiceLocator.get(PrefsService.class).setInfoRaw(new Gson().toJson(yesterday));

        OneTimeTokenService service = ServiceLocator.get(OneTimeTokenService.class);
        assertFalse(service.isTokenExhausted());
    }

    @Test
    public void theFirstTokenOfANewDayCountsAgainstThatDay() {
        Map<String, Object> yesterday = new LinkedHashMap<>();
        yesterday.put("createdAt", new Date(System.currentTimeMillis() - 36L * 3600 * 1000));
        yesterday.put("remaining", 0);
        ServiceLocator.get(PrefsService.class).setInfoRaw(new Gson().toJson(yesterday));
        OneTimeTokenService service = ServiceLocator.get(OneTimeTokenService.class);
        int configured = ServiceLocator.get(BankProfileConfigurationProvider.class).getConfiguredInteger();

        OneTimeToken token = new OneTimeToken();
        token.setCreatedAt(new Date());
        new VirtualTokenCallback(service, null).onSuccessAsync(null,
                Response.success(new CardVirtualTokenResponseV2(null, token, null)));

        assertEquals(configured - 1, service.loadTokenInfo().getRemaining());
    }

    /** The bank issued a token now and says how many are left today. */
    private static void answer(OneTimeTokenService service, int remaining) {
        OneTimeToken token = new OneTimeToken();
        token.setCreatedAt(new Date());
        new VirtualTokenCallback(service, null).onSuccessAsync(null,
                Response.success(new CardVirtualTokenResponseV2(null, token, remaining)));
    }
}
