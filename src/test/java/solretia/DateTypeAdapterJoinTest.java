package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.util.Date;
import org.junit.Test;

/** gson's Date adapter copy: the factory's type rule, the ISO 8601 fallback and its error. */
public class DateTypeAdapterJoinTest {

    /** Only java.util.Date itself gets the adapter; a subclass such as java.sql.Timestamp does not. */
    @Test
    public void factoryAnswersExactlyDate() {
        Gson gson = new Gson();
        assertNull(DateTypeAdapter2.FACTORY.create(gson, TypeToken.get(java.sql.Timestamp.class)));
        assertEquals(DateTypeAdapter2.class, DateTypeAdapter2.FACTORY.create(gson, TypeToken.get(Date.class)).getClass());
    }

    /** Text no locale format reads is read as ISO 8601; text nothing reads fails with a JsonParseException. */
    @Test
    public void isoFallbackAndItsError() throws Exception {
        TypeAdapter<Date> adapter = new DateTypeAdapter2();
        assertEquals(new Date(0L), adapter.fromJson("\"1970-01-01T00:00:00Z\""));
        assertNull(adapter.fromJson("null"));
        assertThrows(JsonParseException.class, () -> adapter.fromJson("\"not a date\""));
    }
}
