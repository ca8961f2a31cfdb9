/*
 * Single-method predicate deciding whether a given ThreadGroup is accepted.
 */
package solretia;

public interface ThreadGroupFilter {

   boolean accept(ThreadGroup group);
}
