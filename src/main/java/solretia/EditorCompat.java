/*
 * Saves SharedPreferences edits with apply(), falling back to commit() when apply throws
 * AbstractMethodError.
 */
package solretia;

import android.content.SharedPreferences;

/**
 * 版本兼容Editor
 *
 */
public class EditorCompat {
   EditorCompat() {
   }

   public void applyOrCommit(SharedPreferences.Editor editor) {
      try {
         editor.apply();
      } catch (AbstractMethodError unused) {
         editor.commit();
      }
   }
}
