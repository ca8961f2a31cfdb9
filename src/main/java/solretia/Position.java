/*
 * Lists four positions whose ordinals run from 0 to 3 in declaration order.
 */
package solretia;

public enum Position
{

   FIRST,

   SECOND,

   THIRD,

   FOURTH;

}
