/*
 * Seven constants that carry nothing beyond their names and declaration order.
 */
package solretia;

public enum Option2 {
   FIRST,
   SECOND,
   THIRD,
   FOURTH,
   FIFTH,
   SIXTH,
   SEVENTH
}
