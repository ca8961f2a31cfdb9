/*
 * Presents one column of an Owner2 table as an indexed view keyed by the table's rowIndexMap; get
 * and set pass the index and fixed column to the table, so writes change the table.
 */
package solretia;

import javax.annotation.CheckForNull;

public class TableRow extends ArrayMapView {
  final Owner2 table;
  final int column;

  TableRow(Owner2 table, int column) {
    super(table.rowIndexMap);
    this.table = table;
    this.column = column;
  }

  @Override
  @CheckForNull
  public Object get(int index) {
    return table.valueAt(index, column);
  }

  @Override
  @CheckForNull
  public Object set(int index, @CheckForNull Object newValue) {
    return table.setValueAt(index, column, newValue);
  }

  @Override public String getLabel() {
    return "Row";
  }
}
