/*
 * Reads a clip-path node from vector XML. inflate parses only when the parser reports a pathData
 * attribute. It then reads the path name from index 0 and the path data from index 1, and fillType
 * by name at index 2 with a default of 0. The TypedArray is recycled after parsing.
 */
package solretia;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class PathDataAttributes extends PathNodeBase {

    public PathDataAttributes() {
    }

    PathDataAttributes(PathDataAttributes copy) {
        super(copy);
    }

    public void inflate(Resources r, AttributeSet attrs,
            Resources.Theme theme, XmlPullParser parser) {
        if (TypedArrayUtils.hasAttribute(parser, "pathData")) {
            // Without pathData nothing is read, so name, nodes and fill type keep their current
            // values.
            TypedArray a = TypedArrayUtils.obtainAttributes(r, theme, attrs, AttrArrays.CLIP_PATH);
            parseAttributes(a, parser);
            a.recycle();
        }
    }

    private void parseAttributes(TypedArray a, XmlPullParser parser) {
        String pathName = a.getString(0);
        // A missing name or missing data leaves the existing value in place rather than setting it
        // to null.
        if (pathName != null) {
            this.pathName = pathName;
        }

        String pathData = a.getString(1);
        if (pathData != null) {
            nodes = PathParser2.parse(pathData);
        }

        // fillType has no null check and is always assigned, falling back to 0 when the attribute
        // is absent.
        fillType = TypedArrayUtils.getNamedInt(a, parser, "fillType", 2,
                0);
    }

    @Override
    public boolean isClipPath() {
        return true;
    }
}
