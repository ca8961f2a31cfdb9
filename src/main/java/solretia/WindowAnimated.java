/*
 * Declares something that reports a window animations value and is initialized with a MenuBuilder.
 */
package solretia;

import androidx.appcompat.view.menu.MenuBuilder;

public interface WindowAnimated {
   int getWindowAnimations();

   void initialize(MenuBuilder menu);
}
