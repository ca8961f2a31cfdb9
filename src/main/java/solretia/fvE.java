/*
 * Holds an immutable table built from a list of cells and given row and column key spaces. The
 * constructor seeds one LinkedHashMap for each row key and each column key, so keys with no cells
 * still get an empty entry. It then files each cell under both maps and records two int arrays:
 * the Integer that the row index map holds for the cell's row, and the cell's position inside its
 * row. cellAt and valueAt use these arrays to rebuild the entry at a list position from the frozen
 * row map, and toTableForm reuses the row array.
 */
package solretia;

import com.google.errorprone.annotations.Immutable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

@ElementTypesAreNonnullByDefault
@Immutable(containerOf = {"R", "C", "V"})
public final class fvE<R, C, V> extends ImmutableCellTable<R, C, V> {
  // A shared table with no cells and empty row and column key spaces.
  static final BaseTable<Object, Object, Object> EMPTY =
      new fvE<Object, Object, Object>(
          iTD.f(), ImmutableList2.of(), ImmutableList2.of());

  private final eQU<R, eQU<C, V>> rowMap;
  private final eQU<C, eQU<R, V>> columnMap;
  // The two arrays run parallel to the cell list: entry i holds the row position and in-row
  // position of cell i.
  private final int[] rowIndices;
  private final int[] columnIndices;

  fvE(
      iTD<Cell2<R, C, V>> cellList,
      ImmutableList2<R> rowSpace,
      ImmutableList2<C> columnSpace
  ) {
    Map<R, Integer> rowIndex = fGm.a(rowSpace);
    Map<R, Map<C, V>> rows = fGm.g();
    Iterator keyIterator = rowSpace.iterator();

    while (keyIterator.hasNext()) {
      R row = (R) keyIterator.next();
      rows.put(row, new LinkedHashMap<>());
    }

    Map<C, Map<R, V>> columns = fGm.g();
    keyIterator = columnSpace.iterator();

    while (keyIterator.hasNext()) {
      C col = (C) keyIterator.next();
      columns.put(col, new LinkedHashMap<>());
    }

    int[] rowIndices1 = new int[cellList.size()];
    int[] columnIndices1 = new int[cellList.size()];

    // For the cells (a,x), (b,y), (a,z) with row keys [a,b], this loop gives rowIndices [0,1,0]
    // and columnIndices [0,0,1].
    for (int i = 0; i < cellList.size(); ++i) {
      Cell2<R, C, V> cell = cellList.get(i);
      R rowKey = cell.getRowKey();
      C colKey = cell.getColumnKey();
      V value = cell.getValue();
      // A cell whose row key is not in rowSpace finds no entry here, so requireNonNull throws
      // NullPointerException. A column key missing from columnSpace fails the same way further
      // down.
      rowIndices1[i] = Objects.requireNonNull(rowIndex.get(rowKey));
      Map<C, V> thisRow = Objects.requireNonNull(rows.get(rowKey));
      // The row's size before the put is the position at which a new key is appended in the
      // LinkedHashMap.
      columnIndices1[i] = thisRow.size();
      V oldValue = thisRow.put(colKey, value);
      // The value replaced by put, if any, is handed to checkNoDuplicate along with both keys.
      checkNoDuplicate(rowKey, colKey, oldValue, value);


      Map<R, V> thisColumn = Objects.requireNonNull(columns.get(colKey));
      thisColumn.put(rowKey, value);
    }

    this.rowIndices = rowIndices1;
    this.columnIndices = columnIndices1;
    ImmutableMapBuilder2<R, eQU<C, V>> rowBuilder = new ImmutableMapBuilder2<>(rows.size());

    for (Map.Entry<R, Map<C, V>> entry : rows.entrySet()) {
      rowBuilder.put(entry.getKey(), eQU.a(entry.getValue()));
    }

    this.rowMap = rowBuilder.buildOrThrow();
    ImmutableMapBuilder2<C, eQU<R, V>> columnBuilder = new ImmutableMapBuilder2<>(columns.size());

    for (Map.Entry<C, Map<R, V>> entry : columns.entrySet()) {
      columnBuilder.put(entry.getKey(), eQU.a(entry.getValue()));
    }

    this.columnMap = columnBuilder.buildOrThrow();
  }

  @Override
  public eQU<C, Map<R, V>> columnMapView() {
    return eQU.a(this.columnMap);
  }

  @Override
  public eQU<R, Map<C, V>> rowMapView() {
    return eQU.a(this.rowMap);
  }

  @Override
  public int cellCount() {
    // Has one entry per cell in the list the table was built from.
    return this.rowIndices.length;
  }

  @Override
  public Cell2<R, C, V> cellAt(int index) {
    // An index outside 0 to cellCount() - 1 throws ArrayIndexOutOfBoundsException.
    int rowIndex = this.rowIndices[index];
    Map.Entry<R, eQU<C, V>> rowEntry = (Map.Entry) this.rowMap.entrySet().g().get(rowIndex);
    eQU<C, V> row = (eQU) rowEntry.getValue();
    int columnIndex = this.columnIndices[index];
    Map.Entry<C, V> colEntry = (Map.Entry) row.entrySet().g().get(columnIndex);
    return cellOf(rowEntry.getKey(), colEntry.getKey(), colEntry.getValue());
  }

  @Override
  public V valueAt(int index) {
    int rowIndex = this.rowIndices[index];
    eQU<C, V> row = (eQU) this.rowMap.values().g().get(rowIndex);
    int columnIndex = this.columnIndices[index];
    return row.values().g().get(columnIndex);
  }

  @Override
  public TableForm toTableForm() {
    Map<C, Integer> columnIndex = fGm.a(this.columnKeySet());
    int[] columns = new int[this.cellSet().size()];
    int i = 0;

    Cell2 cell;
    // The update clause runs after each next() in the body. It stores the Integer that columnIndex
    // holds for that cell's column key, so columns[i] refers to the table's whole column key set,
    // not to a position within the row.
    for (Iterator cellIterator = this.cellSet().iterator(); cellIterator.hasNext();
         columns[i++] = Objects.requireNonNull((Integer) columnIndex.get(cell.getColumnKey()))) {
      cell = (Cell2) cellIterator.next();
    }

    return TableForm.create(this, this.rowIndices, columns);

  }
}
