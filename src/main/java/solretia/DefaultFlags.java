/*
 * Holds one shared constant, a zero default flag value.
 */
package solretia;

interface DefaultFlags {
    int DEFAULT_VALUE = 0x0;
}
