/*
 * Runnable that hands a stored Typeface to a FontCallback when run; owner is kept in a field but
 * run uses only callback and typeface.
 */
package solretia;

import android.graphics.Typeface;

public class TypefaceApplier implements Runnable {
    
    final FontResultDispatcher owner;
    final FontCallback callback;
    final Typeface typeface;
    
    TypefaceApplier(FontResultDispatcher owner, FontCallback callback, Typeface typeface) {
        this.owner = owner;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
