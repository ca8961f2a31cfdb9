package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class DataMapReadRulesTest {
    @Test
    public void dateIsReadFromMillisAndFromTheTextPutLeaves() throws Exception {
        Date now = new Date(1_700_000_000_000L);
        DataMap map = new DataMap();
        map.putLong("millis", now.getTime());
        map.put("date", now);
        DataMap reread = new DataMap(map.toJsonString());
        assertEquals(now, reread.getDateOrNull("millis", false));
        assertEquals(now.getTime() / 1000, reread.getDateOrNull("date", false).getTime() / 1000);
        assertNull(reread.getDateOrNull("absent", true));
    }

    @Test(expected = AppException.class)
    public void unreadableDateFailsOnlyWhenStrict() throws Exception {
        DataMap map = new DataMap().putString("date", "not a date");
        assertNull(map.getDateOrNull("date", false));
        map.getDateOrNull("date", true);
    }

    @Test
    public void optionalGettersFallBackOnAbsentNullOrWrongKind() throws Exception {
        DataMap map = new DataMap("{\"n\":7,\"s\":\"x\",\"z\":null}");
        assertEquals(Integer.valueOf(7), map.getIntegerOr("n", -1));
        assertEquals(Integer.valueOf(-1), map.getIntegerOr("s", -1));
        assertEquals(Integer.valueOf(-1), map.getIntegerOr("z", -1));
        assertNull(map.getStringOrNull("z"));
        assertEquals("fallback", map.getStringOr("absent", "fallback"));
        assertEquals(Boolean.FALSE, map.getBooleanOr("absent", Boolean.FALSE));
    }
}
