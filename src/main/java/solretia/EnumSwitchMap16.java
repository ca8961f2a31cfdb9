/*
 * Empty class with no fields, methods or state of its own.
 */
package solretia;

public class EnumSwitchMap16 {
}
