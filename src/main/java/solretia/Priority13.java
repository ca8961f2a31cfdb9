/*
 * Three priority levels; their ordinal order is LOW, NORMAL, HIGH.
 */
package solretia;

public enum Priority13 {
   LOW,
   NORMAL,
   HIGH;
}
