/*
 * Three levels ordered by ordinal: LOW, MEDIUM, then HIGH.
 */
package solretia;

public enum Tier {
    LOW,
    MEDIUM,
    HIGH
}
