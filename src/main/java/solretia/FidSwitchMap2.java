/*
 * Class with no fields or methods.
 */
package solretia;

public class FidSwitchMap2 {
}
