/*
 * Declares an empty public class with only the implicit default constructor.
 */
package solretia;

public class ModeSwitchMap5 {

}
