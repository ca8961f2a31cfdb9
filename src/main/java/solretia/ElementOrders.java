/*
 * Four ordered constants, FIRST to FOURTH, with ordinals 0 to 3.
 */
package solretia;

public enum ElementOrders {

    FIRST,

    SECOND,

    THIRD,

    FOURTH

}
