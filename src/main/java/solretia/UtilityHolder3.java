/*
 * Has only a private constructor and declares no other members, so it cannot be instantiated from
 * outside and does nothing.
 */
package solretia;

public class UtilityHolder3 {
   private UtilityHolder3() {
   }
}
