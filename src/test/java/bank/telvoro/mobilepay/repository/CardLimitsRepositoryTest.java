package bank.telvoro.mobilepay.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import bank.telvoro.mobilepay.network.model.CardPaymentLimit;
import bank.telvoro.mobilepay.network.model.PaymentLimitType;
import bank.telvoro.mobilepay.network.model.RestCard;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;

import retrofit2.Response;
import solretia.IssuerLimitsCallback;
import solretia.ResultCallback6;

/**
 * A card's payment limits as the bank gives them: limits without a type are dropped before they
 * are kept and shown, a failed answer stops the load, and the daily e-commerce limit is the one
 * the card's limit screen shows.
 */
public class CardLimitsRepositoryTest {

    private final List<String> events = new ArrayList<>();
    private final ResultCallback6<CardPaymentLimit> recorder = new ResultCallback6<CardPaymentLimit>() {
        @Override public void onStart() { events.add("start"); }
        @Override public void onAppend(List<CardPaymentLimit> items) { events.add("append"); }
        @Override public void onRemove(List<CardPaymentLimit> items) { events.add("limits " + items.size()); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void setPaused(boolean paused) { }
        @Override public void setActive(boolean active) { }
    };

    private final CardLimitsRepository repository = new CardLimitsRepository();
    private final RestCard card = new Gson().fromJson("{\"issuerCardId\":\"card-1\"}", RestCard.class);

    @Test
    public void limitsWithoutATypeAreDroppedAndTheDailyEcommerceLimitIsFound() {
        CardPaymentLimit oneTime = limit(PaymentLimitType.VIRTUAL_CARD_ONE_TIME, "50");
        CardPaymentLimit ecommerceDay = limit(PaymentLimitType.ECOMMERCE_DAY, "500");
        new IssuerLimitsCallback(repository, card, recorder)
                .onResponse(null, Response.success(Arrays.asList(oneTime, limit(null, "9"), ecommerceDay)));

        assertEquals(Collections.singletonList("limits 2"), events);
        assertSame(ecommerceDay, repository.findEcommerceDayLimit(Arrays.asList(oneTime, ecommerceDay)));
        assertNull(repository.findEcommerceDayLimit(Collections.singletonList(oneTime)));
    }

    @Test
    public void aRefusedAnswerStopsTheLoad() {
        new IssuerLimitsCallback(repository, card, recorder).onResponse(null,
                Response.error(500, ResponseBody.create(MediaType.get("application/json"), "{}")));
        assertEquals(Collections.singletonList("stop"), events);
    }

    private static CardPaymentLimit limit(PaymentLimitType type, String value) {
        return new CardPaymentLimit(type, new BigDecimal(value), "EUR");
    }
}
