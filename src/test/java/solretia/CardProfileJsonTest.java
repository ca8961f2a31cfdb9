package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bank.telvoro.mobilepay.network.model.AdditionalProperties;
import bank.telvoro.mobilepay.network.model.CardProfile;
import bank.telvoro.mobilepay.network.model.PropertyDomain;

import java.util.Collections;

import org.junit.Test;

/** The card table stores the card's profile as JSON text; reading it back must give the same profile. */
public class CardProfileJsonTest {

    @Test
    public void profileSurvivesTheRoundTrip() {
        CardProfile profile = new CardProfile(true, false, false, true, false, true, false, false,
                false, true, true, false, true, false, false, true, false,
                Collections.singletonList(new AdditionalProperties(PropertyDomain.HELPLINE, "HELPLINE", "+43 1 234")), true);
        assertEquals(profile, CardProfileJson.fromJson(CardProfileJson.toJson(profile)));
    }

    @Test
    public void nullStaysNull() {
        assertNull(CardProfileJson.toJson(null));
        assertNull(CardProfileJson.fromJson(null));
    }
}
