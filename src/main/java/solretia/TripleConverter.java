package solretia;

import com.google.common.base.Function;
import com.google.common.collect.Table;
import com.google.common.collect.Tables;

public class TripleConverter implements Function<Table.Cell<?, ?, ?>, Table.Cell<?, ?, ?>>
{

    TripleConverter() {
    }

    @Override
    public Table.Cell<?, ?, ?> apply(Table.Cell<?, ?, ?> stringSetTuple2) {
        // Passes row key, column key and value to Tables.immutableCell in that order.
        return Tables.immutableCell(stringSetTuple2.getRowKey(), stringSetTuple2.getColumnKey(),
                stringSetTuple2.getValue());
    }
}
