/*
 * Builds one selector from the attributes of the parser's current XML element, storing a default
 * and a layout resource ID and flagging the entry when the layout ID names a resource of type
 * layout. Size qualifiers are attached later through addQualifier(), and indexOfMatch() tests them
 * in the order they were added.
 */
package solretia;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a selector entry from XML; it is marked as a layout when its
 * referenced resource is of type "layout".
 */
public class ResponsiveLayoutSelector {

    ArrayList<SizeQualifier> qualifiers = new ArrayList<>();

    boolean isLayout = false;
    /**
     * -1 means no layout attribute was seen, while defaultResId starts at 0.
     */
    int layoutResId = -1;
    int defaultResId;

    public ResponsiveLayoutSelector(Context context, XmlPullParser parser)
    {
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ResourceIds14.selectorAttrs);
        // Visits only the attributes actually present, so absent ones keep their initial values.
        for (int i = 0, cN = a.getIndexCount(); i < cN; ++i)
        {
            int attr = a.getIndex(i);
            if (attr == ResourceIds14.selectorDefaultAttr)
            {
                this.defaultResId = a.getResourceId(attr, this.defaultResId);
            }
            else if (attr == ResourceIds14.selectorLayoutAttr)
            {
                this.layoutResId = a.getResourceId(attr, this.layoutResId);
                // The type-name check alone decides isLayout; a reference to, say, a drawable
                // leaves it false.
                String type = context.getResources().getResourceTypeName(layoutResId);
                context.getResources().getResourceName(layoutResId);
                if ("layout".equals(type))
                {
                    this.isLayout = true;
                }
            }
        }
        // Returns the TypedArray to the platform so it can be reused; it must not be read after
        // this.
        a.recycle();
    }

    void addQualifier(SizeQualifier aQualifier)
    {
        qualifiers.add(aQualifier);
    }

    public int indexOfMatch(float width, float height) {
        // The first match wins, so earlier-added qualifiers take precedence; -1 means nothing
        // matched, which includes an empty list.
        for (int i = 0; i < qualifiers.size(); ++i) {
            SizeQualifier q = qualifiers.get(i);
            if (q.matches(width, height)) {
                return i;
            }
        }
        return -1;
    }

}
