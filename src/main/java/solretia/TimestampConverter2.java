package solretia;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampConverter2 extends DateTypeAdapter4<Timestamp> {
    public TimestampConverter2(Class type) {
        super(type);
    }

    @Override
    protected Timestamp toTimestamp(Date value) {
        return new Timestamp(value.getTime());
    }
}
