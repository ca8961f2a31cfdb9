package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** A label that is not there: the lookup with a default answers the default, the strict lookup refuses. */
public class TypedLabelsLookupTest {

    @Test
    public void absentLabelGivesTheDefaultOrFails() {
        TypedLabels labels = TypedLabels.getDefaultInstance();

        assertEquals("fallback", labels.getStringOrDefault("card", "fallback"));
        assertThrows(IllegalArgumentException.class, () -> labels.getString("card"));
    }
}
