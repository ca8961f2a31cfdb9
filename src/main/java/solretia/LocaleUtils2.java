/*
 * Non-instantiable helper that returns a locale's script subtag through Locale.getScript.
 */
package solretia;

import java.util.Locale;

public class LocaleUtils2 {
   private LocaleUtils2() {
   }

   static String getScript(Locale locale) {
      return locale.getScript();
   }
}
