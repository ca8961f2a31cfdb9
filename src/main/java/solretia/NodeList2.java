/*
 * Keeps a growable list of child Subscription nodes, filled through acceptKeyPair and rebuilt on
 * copy through a node mapping. visitChildren registers every child with a layout group before
 * collecting any of them, and getChildIndex searches the children for a preset group.
 */
package solretia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class NodeList2 extends Subscription implements KeyResultSink {
  public Subscription[] items = new Subscription[4];

    public int count = 0;

    @Override
  public void copyFrom(Subscription src, HashMap<Subscription, Subscription> mapping) {
    super.copyFrom(src, mapping);
    NodeList2 from = (NodeList2) src;

    // count is reset but items is not cleared; old slots are overwritten as mapped children are
    // added. Children missing from the mapping map to null and are dropped.
    count = 0;

    for (int i = 0, n = from.count; i < n; i++) {
        Subscription fieldInfo = mapping.get(from.items[i]);
      acceptKeyPair(fieldInfo);
    }
  }

  @Override
  public void acceptKeyPair(Subscription n) {
    if(n == this) return;
    if(n == null) return;

    count++;
    // Capacity doubles when full: the fifth child grows the array from 4 to 8 slots.
    if(count > items.length) {
      items = Arrays.copyOf(items, items.length * 2);
    }
    items[count - 1] = n;
  }

  @Override
  public void complete() {
    Arrays.fill(items, null);
    count = 0;
  }
  @Override
  public void acceptKeyParams(SolverSystem s) {

  }

  public void visitChildren(ArrayList<LayoutGroup> blocks, int step, LayoutGroup block) {
    int i = 0;
    for(i = 0; i < count; i++) {
      block.addMember(items[i]);
    }

    for(i = 0; i < count; i++) {
        Subscription n = items[i];
      GroupCollector.collect(n, step, blocks, block);
    }
  }

  /*
    Returns the first group set on a child for the given id
    (0 or 1), or -1 if no child has one.
   */
  public int getChildIndex(int id) {
    int i = 0;

    for(i = 0; i < count; i++) {
      Subscription n = items[i];

      if(id == 0 && n.primaryGroup != -1) {
        return n.primaryGroup;
      }
      if(id == 1 && n.secondaryGroup != -1) {
        return n.secondaryGroup;
      }
    }

    return -1;
  }

}
