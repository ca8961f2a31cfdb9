/*
 * Presents an ElementList as a random-access List of ByteString: reads go to getElement and size,
 * while set, add and remove change the backing list through ElementList helpers and then bump
 * modCount.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ElementListView extends AbstractList<ByteString> implements RandomAccess
{
  private final ElementList backing;

  ElementListView(ElementList backing)
  {
    this.backing = backing;
  }

  @Override
  public ByteString get(int index)
  {
    return backing.getElement(index);
  }

  @Override
  public int size()
  {
    return backing.size();
  }

  @Override
  public ByteString set(int index, ByteString element)
  {
    Object previous = ElementList.access$4100(backing, index, element);
    // Bumping modCount even on a replacement makes any open AbstractList iterator fail fast after
    // a set.
    modCount++;
    return ElementList.access$4600(previous);
  }

  @Override
  public void add(int index, ByteString element)
  {
    ElementList.access$4300(backing, index, element);
    modCount++;
  }

  @Override
  public ByteString remove(int index)
  {
    String removed = backing.remove(index);
    modCount++;
    return ElementList.access$4600(removed);
  }
}
