/*
 * Three flags that start false and can only be set, never cleared. markChecked sets the field that
 * isChecked reads, markExpired sets the one isExpired reads, and markFinished sets the one
 * isFinished reads.
 */
package solretia;

public class ValidityFlags implements ECPoint2 {
   static final String VALIDITY_KEY = "bc_validity";
   private boolean finished = false;
   private boolean checked = false;
   private boolean expired = false;

   ValidityFlags() {
   }

   boolean isExpired() {
      return this.checked;
   }

   boolean isFinished() {
      return this.finished;
   }

   void markChecked() {
      this.expired = true;
   }

   boolean isChecked() {
      return this.expired;
   }

   void markExpired() {
      this.checked = true;
   }

   void markFinished() {
      this.finished = true;
   }
}
