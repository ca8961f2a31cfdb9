package solretia;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import org.junit.Test;

/** The gson collection factory copy: arrays into the declared collection type, elements by their runtime type. */
public class CollectionAdapterFactoryTest {

    static class Card {
        String id = "c1";
    }

    static class LoyaltyCard extends Card {
        String barcode = "123";
    }

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(
                    new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList())))
            .create();

    @Test
    public void readsIntoTheDeclaredCollectionAndWritesSubclassFields() {
        LinkedList<Integer> read = gson.fromJson("[1,null,3]", new TypeToken<LinkedList<Integer>>() {}.getType());
        assertEquals(Arrays.asList(1, null, 3), read);
        assertEquals(LinkedList.class, read.getClass());

        List<Card> cards = Arrays.asList(new Card(), new LoyaltyCard());
        assertEquals("[{\"id\":\"c1\"},{\"barcode\":\"123\",\"id\":\"c1\"}]",
                gson.toJson(cards, new TypeToken<List<Card>>() {}.getType()));
    }
}
