package at.calnoren.bssbase.data.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import at.calnoren.bssbase.webservice.retrofit.RetrofitClient;
import org.junit.Test;
import retrofit2.Retrofit;

/** Rules of the BSS SDK's shared JSON converter and Retrofit client. */
public class BssJsonAndRetrofitRulesTest {

    static class Entity {
        String id = "c1";
        @JsonIgnore
        int orderIndex = 7;
    }

    @Test
    public void jsonIgnoreFieldsAreLeftOutOfJson() {
        String json = JsonConverter.getGSON().toJson(new Entity());
        assertTrue(json.contains("\"id\":\"c1\""));
        assertFalse(json.contains("orderIndex"));
    }

    @Test
    public void jsonIgnoreFieldsAreNotReadFromJson() {
        Entity e = JsonConverter.GSON.fromJson("{\"id\":\"x\",\"orderIndex\":3}", Entity.class);
        assertEquals("x", e.id);
        assertEquals(7, e.orderIndex);
    }

    @Test
    public void retrofitIsKeptForOneBaseUrlAndRebuiltWhenItChanges() {
        RetrofitClient.setBaseUrl("http://127.0.0.1:8080/");
        Retrofit first = RetrofitClient.getClient();
        assertSame(first, RetrofitClient.getClient());
        assertEquals("http://127.0.0.1:8080/", first.baseUrl().toString());

        RetrofitClient.setBaseUrl("http://127.0.0.1:8081/");
        Retrofit second = RetrofitClient.getClient();
        assertNotSame(first, second);
        assertEquals("http://127.0.0.1:8081/", second.baseUrl().toString());
    }

    @Test(expected = IllegalStateException.class)
    public void clientNeedsABaseUrl() {
        RetrofitClient.setBaseUrl(null);
        assertNull(RetrofitClient.getBaseUrl());
        RetrofitClient.getClient();
    }
}
