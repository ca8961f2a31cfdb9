/*
 * Lets Gson's DefaultDateTypeAdapter produce java.sql.Date by converting each parsed
 * java.util.Date through its millisecond time.
 */
package solretia;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;

public class SqlDateAdapter extends DefaultDateTypeAdapter.DateType<Date> {
    public SqlDateAdapter(Class clz) {
      super(clz);
    }

    @Override
    protected Date deserialize(java.util.Date utilDate) {
      return new Date(utilDate.getTime());
    }
  }
