/*
 * Empty package-private class declaring no fields, constructors or methods.
 */
package solretia;

class EnumSwitchMap18 {
}
