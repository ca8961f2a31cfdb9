package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.sql.Date;
import org.junit.Test;

/** The java.sql.Date adapter factory: dates of a record go out as "MMM d, yyyy" text and come back the same day. */
public class SqlDateJsonAdapterTest {

    static final class Statement {
        String iban;
        Date bookingDate;
    }

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new SqlDateTypeAdapterFactory2()).create();

    @Test
    public void recordWithDateIsWrittenAndReadBack() {
        Statement statement = new Statement();
        statement.iban = "AT611904300234573201";
        statement.bookingDate = Date.valueOf("2024-03-05");

        String json = gson.toJson(statement);
        Statement back = gson.fromJson(json, Statement.class);

        assertEquals("{\"iban\":\"AT611904300234573201\",\"bookingDate\":\"Mar 5, 2024\"}", json);
        assertEquals(statement.bookingDate.toString(), back.bookingDate.toString());
        assertEquals(statement.iban, back.iban);
    }

    @Test
    public void nullDateIsKeptNull() {
        Statement back = gson.fromJson("{\"iban\":\"x\",\"bookingDate\":null}", Statement.class);
        assertNull(back.bookingDate);
    }
}
