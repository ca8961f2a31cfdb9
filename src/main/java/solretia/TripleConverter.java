package solretia;

public class TripleConverter implements Consumer6<Cell2<?, ?, ?>, Cell2<?, ?, ?>>
{

    TripleConverter() {
    }

    @Override
    public Cell2<?, ?, ?> apply(Cell2<?, ?, ?> stringSetTuple2) {
        // Passes row key, column key and value to dai.a in that order.
        return dai.a(stringSetTuple2.getRowKey(), stringSetTuple2.getColumnKey(),
                stringSetTuple2.getValue());
    }
}
