package app.flags;

import java.math.BigDecimal;
import java.util.TimeZone;

import solretia.Frequency;

// Value type of a stored preference entry, written from its callers (FlagMap, Holder, bridge2.PrefEntry,
// config6.ListedValue). PrefEntry reads the constant by name from the record and builds the value from
// getFieldClass(); the constant names stand for the classes PrefEntry tests, in its order.
public enum FieldType2 {
    BOOLEAN(Boolean.class),
    DECIMAL(BigDecimal.class),
    STRING_ARRAY(String[].class),
    INTEGER_ARRAY(Integer[].class),
    FREQUENCY(Frequency.class),
    TIME_ZONE(TimeZone.class);

    private final Class<?> fieldClass;

    FieldType2(Class<?> fieldClass) {
        this.fieldClass = fieldClass;
    }

    public final Class<?> getFieldClass() {
        return fieldClass;
    }
}
