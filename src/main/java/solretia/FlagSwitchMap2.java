/*
 * Declares a public class with no fields or methods, only the implicit default constructor.
 */
package solretia;

public class FlagSwitchMap2 {
}
