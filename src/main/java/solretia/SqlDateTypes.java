/*
 * Checks once, at class load, whether java.sql.Date can be loaded and, if so, fills the public
 * date type and adapter fields; otherwise all five stay null and hasSqlDates is false, so code
 * must check hasSqlDates before using them.
 */
package solretia;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

public final class SqlDateTypes {

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlDateType;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> timestampType;

    public static TypeAdapterFactory utilDateAdapter;
    public static TypeAdapterFactory calendarAdapter;
    public static TypeAdapterFactory dateTimeAdapter;

    public static final boolean hasSqlDates;

    private SqlDateTypes() { }

    static {
        boolean sqlDatesSupported = true;
        try {
            // Probing by name turns an absent class into a caught exception, and the direct
            // java.sql references below run only after this check succeeds.
            Class.forName("java.sql.Date");
        } catch ( ClassNotFoundException ignored ) {
            sqlDatesSupported = false;
        }
        hasSqlDates = sqlDatesSupported;
        if ( sqlDatesSupported ) {
            sqlDateType = new SqlDateAdapter(java.sql.Date.class);
            timestampType = new TimestampConverter2(java.sql.Timestamp.class);
            utilDateAdapter = new SqlDateTypeAdapterFactory2();
            calendarAdapter = SqlTimeAdapter.typeFactory;
            dateTimeAdapter = new TimestampAdapterFactory();
        } else {
            // Each field is assigned explicitly in the null branch, so the fields always match
            // hasSqlDates.
            sqlDateType = null;
            timestampType = null;
            utilDateAdapter = null;
            calendarAdapter = null;
            dateTimeAdapter = null;
        }
    }

}
