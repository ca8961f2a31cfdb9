/*
 * Layout parameters that add percentage and scale values to LayoutParamsSpec. The XML constructor
 * starts from defaults and overwrites each value whose attribute appears in the styled attributes.
 * The size constructor sets only the defaults. The copy constructor takes every value from another
 * instance. The three scale fields default to 1.0 and every other percentage defaults to 0.0, with
 * hasHeightPercent recording whether a height percentage was given at all.
 */
package solretia;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class PercentLayoutParams extends LayoutParamsSpec {
    public  float widthPercentScale;
    public  float heightPercentScale;
    public  float depthPercentScale;
    public  float aspectPercentScale;
    public  float startPercent;
    public  float endPercent;
    public  float leftPercent;
    public  float rightPercent;
    public  float topPercent;
    public  float bottomPercent;
    public  float maxPercent;
    public  float heightPercent;
    /**
     * Set to true only when the height percentage attribute is read. This separates an explicit
     * 0.0 from an absent value.
     */
    public  boolean hasHeightPercent;

    public PercentLayoutParams(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.widthPercentScale  = 1.0F;
        this.heightPercentScale = 1.0F;
        this.depthPercentScale  = 1.0F;
        this.hasHeightPercent   = false;
        this.heightPercent      = 0.0F;
        this.leftPercent        = 0.0F;
        this.rightPercent       = 0.0F;
        this.topPercent         = 0.0F;
        this.bottomPercent      = 0.0F;
        this.startPercent       = 0.0F;
        this.endPercent         = 0.0F;
        aspectPercentScale      = 0.0F;
        maxPercent              = 0.0F;
        TypedArray a = ctx.obtainStyledAttributes(attrs, ResourceIds14.percentLayoutAttrs);
        // getIndexCount counts only the attributes actually present, so the loop visits just
        // those, and indices that match no branch fall through with no effect.
        int N = a.getIndexCount();

        for (int i = 0; i < N; ++i) {
            int index = a.getIndex(i);
            if (index == ResourceIds14.widthPercentScaleAttr) {
                // The current field value is passed as the fallback, so a value that cannot be
                // read leaves the default in place. For example, a widthPercentScale attribute of
                // 0.5 replaces 1.0, while an absent attribute never reaches this line.
                this.widthPercentScale = a.getFloat(index, this.widthPercentScale);
            } else if (index == ResourceIds14.heightPercentAttr) {
                this.heightPercent = a.getFloat(index, this.heightPercent);
                this.hasHeightPercent = true;
            } else if (index == ResourceIds14.rightPercentAttr) {
                this.rightPercent = a.getFloat(index, this.rightPercent);
            } else if (index == ResourceIds14.topPercentAttr) {
                this.topPercent = a.getFloat(index, this.topPercent);
            } else if (index == ResourceIds14.leftPercentAttr) {
                this.leftPercent = a.getFloat(index, this.leftPercent);
            } else if (index == ResourceIds14.heightPercentScaleAttr) {
                this.heightPercentScale = a.getFloat(index, this.heightPercentScale);
            } else if (index == ResourceIds14.depthPercentScaleAttr) {
                this.depthPercentScale = a.getFloat(index, this.depthPercentScale);
            } else if (index == ResourceIds14.bottomPercentAttr) {
                this.bottomPercent = a.getFloat(index, this.bottomPercent);
            } else if (index == ResourceIds14.startPercentAttr) {
                this.startPercent = a.getFloat(index, this.startPercent);
            } else if (index == ResourceIds14.endPercentAttr) {
                this.endPercent = a.getFloat(index, this.endPercent);
            } else if (index == ResourceIds14.aspectPercentScaleAttr) {
                this.aspectPercentScale = a.getFloat(index, this.aspectPercentScale);
            } else if (index == ResourceIds14.maxPercentAttr) {
                this.maxPercent = a.getFloat(index, this.maxPercent);
            }
        }

        // Recycling after the loop hands the TypedArray back to the system, so no reads from it
        // may follow.
        a.recycle();
    }

    /**
     * Builds params in code with the same defaults that the XML constructor starts from; nothing
     * here reads attributes.
     */
    public PercentLayoutParams(int width, int height) {
        super(width, height);
        this.widthPercentScale  = 1.0F;
        this.heightPercentScale = 1.0F;
        this.depthPercentScale  = 1.0F;
        this.hasHeightPercent   = false;
        this.heightPercent      = 0.0F;
        this.leftPercent        = 0.0F;
        this.rightPercent       = 0.0F;
        this.topPercent         = 0.0F;
        this.bottomPercent      = 0.0F;
        this.startPercent       = 0.0F;
        this.endPercent         = 0.0F;
        aspectPercentScale      = 0.0F;
        maxPercent              = 0.0F;
    }

    public PercentLayoutParams(PercentLayoutParams source) {
        // Copies every added field after the base class copies its own. heightPercent and
        // hasHeightPercent travel together, so the difference between an explicit and an absent
        // height percentage survives the copy.
        super(source);
        this.widthPercentScale  = source.widthPercentScale;
        this.heightPercentScale = source.heightPercentScale;
        this.depthPercentScale  = source.depthPercentScale;
        this.hasHeightPercent   = source.hasHeightPercent;
        this.heightPercent      = source.heightPercent;
        this.leftPercent        = source.leftPercent;
        this.rightPercent       = source.rightPercent;
        this.topPercent         = source.topPercent;
        this.bottomPercent      = source.bottomPercent;
        this.startPercent       = source.startPercent;
        this.endPercent         = source.endPercent;
        aspectPercentScale      = source.aspectPercentScale;
        maxPercent              = source.maxPercent;
    }
}
