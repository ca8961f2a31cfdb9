/*
 * Defines two constants, Primary and Secondary, in that declaration order.
 */
package solretia;

public enum Toggle4 {

    Primary,

    Secondary,

}
