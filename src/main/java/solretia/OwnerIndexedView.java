/*
 * Indexed list of the given size whose items are read on demand from the owner through an Owner2
 * helper.
 */
package solretia;

import javax.annotation.CheckForNull;

public class OwnerIndexedView extends AbstractIndexedList
{
  final Owner2 owner;

  OwnerIndexedView(Owner2 owner, int size)
  {
    super(size);
    this.owner = owner;
  }

  @Override
  @CheckForNull
  public Object itemAt(int index)
  {
    return Owner2.access$4200(owner, index);
  }
}
