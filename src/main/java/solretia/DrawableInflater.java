/*
 * Forwards drawable inflation, creation from XML and the changing-configurations query to the
 * Android framework, passing the theme through so that themed attributes can be resolved.
 */
package solretia;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static wrappers around {@link Drawable} inflation calls.
 */
public class DrawableInflater {
    /**
     * The private constructor means the class is never instantiated outside itself.
     */
    private DrawableInflater() {}

    public static void inflateDrawable(Drawable d, Resources res, XmlPullParser parser,
            AttributeSet attrs, Resources.Theme t)
            throws IOException, XmlPullParserException {
        d.inflate(res, parser, attrs, t);
    }

    public static int getChangingConfigurations(TypedArray a) {
        // Returns the TypedArray's mask of configuration changes that can alter its values.
        return a.getChangingConfigurations();
    }
    
    public static Drawable createFromXml(Resources res, XmlPullParser parser,
            AttributeSet attrs, Resources.Theme t) throws IOException, XmlPullParserException {
        // Creates a drawable from the parser's current element.
        return Drawable.createFromXmlInner(res, parser, attrs, t);
    }
}
