/*
 * Lets Gson's date adapter produce java.sql.Timestamp values by converting each parsed Date,
 * keeping its milliseconds.
 */
package solretia;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampConverter2 extends DefaultDateTypeAdapter.DateType<Timestamp> {
    public TimestampConverter2(Class type) {
        super(type);
    }

    @Override
    protected Timestamp deserialize(Date value) {
        return new Timestamp(value.getTime());
    }
}
