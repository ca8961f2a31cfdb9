package solretia;

import java.sql.Date;

public class SqlDateAdapter extends DateConverter<Date> {
    public SqlDateAdapter(Class clz) {
      super(clz);
    }

    @Override
    protected Date toSqlDate(java.util.Date utilDate) {
      // Keeps the same millisecond instant. A null utilDate throws NullPointerException.
      return new Date(utilDate.getTime());
    }
  }
