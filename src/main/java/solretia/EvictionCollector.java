/*
 * Accepts groups by offering each to the queue supplied at construction; offer's boolean result is
 * ignored.
 */
package solretia;

import java.util.Queue;

public final class EvictionCollector<K, V> implements Consumer5<Group<K, V>> {
  final Queue<Group<K, V>> evictedGroups;

  EvictionCollector(Queue<Group<K, V>> evictedGroups) {
    this.evictedGroups = evictedGroups;
  }

  @Override
  public void accept(Group<K, V> group) {
    this.evictedGroups.offer(group);
  }
}
