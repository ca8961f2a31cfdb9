/*
 * Android Paint that can be built with a PorterDuff transfer mode already set, and that leaves its
 * locales unchanged when setTextLocales is called.
 */
package solretia;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class XferPaint extends Paint {
	public XferPaint() {
		super();
	}
	
	public XferPaint(int flags) {
		super(flags);
	}
	
	/**
	 * Implicitly calls Paint(), so the default flags apply before the mode is set.
	 */
	public XferPaint(PorterDuff.Mode mode) {
		setXfermode(new PorterDuffXfermode(mode));
	}
	
	/**
	 * Flags go to Paint first, then the transfer mode is applied on top.
	 */
	public XferPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

    @Override
    public void setTextLocales(LocaleList locales) {
        // Text locales are deliberately ignored.
    }
}
