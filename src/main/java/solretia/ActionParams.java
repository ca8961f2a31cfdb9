/*
 * Holds one action's key, value, label and argument Bundle as plain mutable fields with getters
 * and setters. Nothing is validated, so callers share whatever objects they pass in.
 */
package solretia;

import android.os.Bundle;

public class ActionParams {
   private Bundle arguments;
   private String label;
   private String key;
   private ActionValue value;

   public ActionParams() {
   }

   /**
    * Only key and value are set here; label and arguments stay null until their setters are
    * called.
    */
   public ActionParams(String key, ActionValue value) {
      this.key = key;
      this.value = value;
   }

   public ActionValue getValue() {
      return this.value;
   }

   public void setArguments(Bundle arguments) {
      this.arguments = arguments;
   }

   public void setValue(ActionValue value) {
      this.value = value;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getLabel() {
      return this.label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getKey() {
      return this.key;
   }

   public Bundle getArguments() {
      return this.arguments;
   }
}
