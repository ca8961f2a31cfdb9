/*
 * Creates an Android CursorWindow named by the given string, through a class that cannot be
 * instantiated.
 */
package solretia;

import android.database.CursorWindow;

class CursorWindowFactory {
    private CursorWindowFactory() {
    }

    static CursorWindow createCursorWindow(String s) {
        return new CursorWindow(s);
    }
}
