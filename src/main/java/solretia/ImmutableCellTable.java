/*
 * Builds immutable tables from cells by gathering the distinct row and column keys in first-seen
 * order, optionally sorting both key lists, and then choosing between DenseTable and fvE by how
 * much of the row-by-column grid the cells fill. fromList may reorder the caller's list before
 * building, while copyOf keeps the given order. cellSet and values return empty collections when
 * isNull() is true, and views over this table otherwise.
 */
package solretia;


import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Representation of an immutable set of cells forming a Table.
 *
 */
@ElementTypesAreNonnullByDefault
public abstract class ImmutableCellTable<R, C, V> extends BaseTable<R, C, V> {

  @Override
  public final ImmutableList2<Cell2<R, C, V>> cellSet() {
    return isNull() ? ImmutableList2.b() : new CellSetView(this);
  }

  @Override
  public final CollectionView<V> values() {
    return isNull() ? ImmutableList.f() : new ValuesView(this);
  }

  static <R, C, V> ImmutableCellTable<R, C, V> fromList(List<Cell2<R, C, V>> cellList,
      @CheckForNull final Comparator<? super R> rowComparator,
      @CheckForNull final Comparator<? super C> columnComparator) {
    Preconditions5._checkNotNull(cellList);
    if (rowComparator != null || columnComparator != null) {
      // Sorts by row first, then by column.
      Comparator<Cell2<R, C, V>> comparator = (a, b) ->
         {
          // c() gives the row key and a() the column key, matching the comparator types; a missing
          // comparator treats every pair as equal on that axis.
          int result = rowComparator == null ? 0 : rowComparator.compare(a.c(), b.c());
          if (result != 0) {
            return result;
          }
          return columnComparator == null ? 0 : columnComparator.compare(a.a(), b.a());
        };
      // Sorting happens in place, so the caller's list ends up in row-then-column order.
      Collections.sort(cellList, comparator);
    }
    return fromIterable(cellList, rowComparator, columnComparator);
  }

  static <R, C, V> ImmutableCellTable<R, C, V> copyOf(Iterable<Cell2<R, C, V>> cells) {
    return fromIterable(cells, null, null);
  }

  private static <R, C, V> ImmutableCellTable<R, C, V> fromIterable(Iterable<Cell2<R, C, V>> cells,
      @CheckForNull Comparator<? super R> rowComparator,
      @CheckForNull Comparator<? super C> columnComparator) {
    Set<R> rowSpaceBuilder = new LinkedHashSet<>();
    Set<C> columnSpaceBuilder = new LinkedHashSet<>();
    // The cells are copied before the key loop, and iteration order sets the first-seen key order
    // used when no comparator is given.
    ImmutableList cellList = ImmutableList.a(cells);
    for (Cell2<R, C, V> cell : cells) {
      rowSpaceBuilder.add(cell.c());
      columnSpaceBuilder.add(cell.a());
    }

    ImmutableList2<R> rowSpace =
        rowComparator == null
            ? ImmutableList2.a(rowSpaceBuilder)
            : ImmutableList2.a(ImmutableList.a(rowComparator, rowSpaceBuilder));

    ImmutableList2<C> columnSpace =
        columnComparator == null
            ? ImmutableList2.a(columnSpaceBuilder)
            : ImmutableList2.a(ImmutableList.a(columnComparator, columnSpaceBuilder));

    return createTable(cellList, rowSpace, columnSpace);
  }

  // Uses the dense form once more than half of the row/column grid is filled.
  static <R, C, V> ImmutableCellTable<R, C, V> createTable(
      ImmutableList<Cell2<R, C, V>> cellList,
      ImmutableList2<R> rowSpace,
      ImmutableList2<C> columnSpace) {
    // Long arithmetic keeps the row-by-column product from overflowing int. With 3 rows and 4
    // columns the grid has 12 slots and the threshold is 6, so 7 cells pick DenseTable and 6 cells
    // pick fvE.
    return ((long) cellList.size() > ((long) rowSpace.size() * (long) columnSpace.size() / 2))
        ? new DenseTable<R, C, V>(cellList, rowSpace, columnSpace)
        : new fvE<R, C, V>(cellList, rowSpace, columnSpace);
  }

  /**
   * Throws through _checkArgument whenever existingValue is non-null; the message lists the new
   * value before the existing one.
   */
  final void checkNoDuplicate(R rowKey, C columnKey, @CheckForNull V existingValue,
      V newValue) {
    Preconditions5._checkArgument(
        existingValue == null,
        "Duplicate key: (row=%s, column=%s), values: [%s, %s].",
        rowKey,
        columnKey,
        newValue,
        existingValue);
  }

  public abstract V valueAt(int rowIndex);

  public abstract Cell2<R, C, V> cellAt(int index);
}
