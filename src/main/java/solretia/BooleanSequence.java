/*
 * A Boolean list view with flag setters, flag lookup and a typed headList.
 */
package solretia;

public interface BooleanSequence extends ListView2<Boolean> {

  void setFlag(boolean flag);

  boolean setFlagAt(int index, boolean flag);

  boolean hasFlag(int index);

  @Override
  BooleanSequence headList(int fromIndex);
}
