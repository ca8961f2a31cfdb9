/*
 * Reads and replaces list fields of a message object at raw offsets through UnsafeUtil, treating
 * each field as a ListView2. mutableList, makeImmutable and mergeFrom all read through getList.
 * Any replacement list is written back with UnsafeUtil.putObject at the same offset.
 */
package solretia;

import java.util.List;

public final class ProtoListAccessor extends ProtoSchema {
  /**
   * The only path to the superclass constructor, which receives null.
   */
  private ProtoListAccessor() {
    super(null);
  }

  /**
   * The marker argument is not used.
   */
  public ProtoListAccessor(AccessMarker marker) {
    this();
  }

  @Override
  public <L> List<L> mutableList(Object message, long offset) {
    ListView2<L> list = getList(message, offset);
    if (!list.isFrozen()) {
      int size = list.size();
      // Capacity is 10 for an empty list and double the size otherwise, so size 6 gives 12. The
      // new list is written back so later reads of the field see it.
      list =
          list.headList(size == 0 ? 10 : size * 2);
      UnsafeUtil.putObject(message, offset, list);
    }
    return list;
  }

  @Override
  public void makeImmutable(Object message, long offset) {
    getList(message, offset).freeze();
  }

  @Override
  public <E> void mergeFrom(Object msg, Object otherMsg, long offset) {
    ListView2<E> msgList = getList(msg, offset);
    ListView2<E> otherMsgList = getList(otherMsg, offset);
    int size1 = msgList.size();
    int size2 = otherMsgList.size();
    // Nothing is copied when either list is empty.
    if (size1 > 0 && size2 > 0) {
      if (!msgList.isFrozen()) {
        // Sized for both lists: sizes 3 and 4 give 7.
        msgList = msgList.headList(size1 + size2);
      }
      msgList.addAll(otherMsgList);
    }
    // When msg's list is empty, the other message's list instance itself is stored into msg, so
    // both messages then refer to one list.
    ListView2<E> mergedList = size1 > 0 ? msgList : otherMsgList;
    UnsafeUtil.putObject(msg, offset, mergedList);
  }


  static <E> ListView2<E> getList(Object message, long offset) {
    return (ListView2<E>) UnsafeUtil.getObject(message, offset);
  }
}
