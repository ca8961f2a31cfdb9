/*
 * Empty public class with no fields, constructors or methods.
 */
package solretia;

public class ModeSwitchMap9 {

}
