/*
 * Two-state flag distinguishing active from inactive, with ACTIVE first.
 */
package solretia;

public enum StatusMode {
    ACTIVE, INACTIVE
}
