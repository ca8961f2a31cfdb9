/*
 * Table whose rows are kept in a LinkedHashMap, so row keys iterate in insertion order, while each
 * row's column map comes from a MapSupplier. The storage logic is inherited from NestedMapTable;
 * the static create methods only choose sizing and initial content.
 */
package solretia;


import java.util.LinkedHashMap;
import java.util.Map;

@ElementTypesAreNonnullByDefault
public class LinkedTable<R, C, V> extends NestedMapTable<R, C, V> {

    private static final long serialVersionUID = 0L;

    LinkedTable(Map<R, Map<C, V>> backingMap,
                MapSupplier<C, V> factory) {
        super(backingMap, factory);
    }

    public static <R, C, V> LinkedTable<R, C, V> create() {
        return new LinkedTable<>(new LinkedHashMap<>(), new MapSupplier<>(0));
    }

    public static <R, C, V> LinkedTable<R, C, V> create(int expectedRows, int expectedCellsPerRow) {
        // expectedCellsPerRow is validated through Checks2 before anything is built, while
        // expectedRows is not checked here and goes straight to sizing the row map.
        Checks2.checkCount(expectedCellsPerRow, "expectedCellsPerRow");
        LinkedHashMap<R, Map<C, V>> backingMap = fGm.c(expectedRows);
        return new LinkedTable<>(backingMap, new MapSupplier<>(expectedCellsPerRow));
    }

    public static <R, C, V> LinkedTable<R, C, V> create(
            RowTable<? extends R, ? extends C, ? extends V> table) {
        // Starts from default sizing, whatever the size of the source, then copies the source's
        // cells in with putAll.
        LinkedTable<R, C, V> result = create();
        result.putAll(table);
        return result;
    }

}
