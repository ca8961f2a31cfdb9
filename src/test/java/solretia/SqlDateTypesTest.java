package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.sql.Time;
import org.junit.Test;

/**
 * The java.sql holder (gson's SqlTypesSupport copy): java.sql is present, and its time factory reads back
 * what it writes.
 */
public class SqlDateTypesTest {

    /** A Time written through the holder's time factory reads back as the same time; JSON null stays null. */
    @Test
    public void timeFactoryRoundTrips() throws Exception {
        assertTrue(SqlDateTypes.hasSqlDates);
        TypeAdapter<Time> adapter = SqlDateTypes.calendarAdapter.create(new Gson(), TypeToken.get(Time.class));

        Time time = Time.valueOf("15:04:05");
        assertEquals(time, adapter.fromJson(adapter.toJson(time)));
        assertEquals("null", adapter.toJson(null));
        assertNull(adapter.fromJson("null"));
    }

    /** The time factory answers java.sql.Time only. */
    @Test
    public void timeFactoryRefusesOtherTypes() {
        assertNull(SqlDateTypes.calendarAdapter.create(new Gson(), TypeToken.get(java.util.Date.class)));
        assertNull(SqlDateTypes.calendarAdapter.create(new Gson(), TypeToken.get(java.sql.Timestamp.class)));
    }
}
