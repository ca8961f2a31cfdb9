package solretia;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Finds the font asset path a view asks for (on the view, in its style, in its text appearance, or
 * in the theme) and applies a font to a TextView.
 */
public final class FontUtils {
    private static Boolean toolbarSupport;

    private FontUtils() {
    }

    /** The AppCompat Toolbar is on the class path, so toolbar titles can get fonts. */
    public static boolean hasToolbarSupport() {
        if (toolbarSupport == null) {
            try {
                Class.forName("androidx.appcompat.widget.Toolbar");
                toolbarSupport = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                toolbarSupport = Boolean.FALSE;
            }
        }
        return toolbarSupport;
    }

    /** The font attribute written on the view itself, as a string or a string resource. */
    public static String fontPathFromView(final Context context, final AttributeSet attrs, final int[] attributeId) {
        if (attributeId == null || attrs == null || attributeId[0] == 0) {
            return null;
        }
        final String attributeName;
        try {
            attributeName = context.getResources().getResourceEntryName(attributeId[0]);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        final int stringResourceId = attrs.getAttributeResourceValue(null, attributeName, -1);
        return stringResourceId > 0 ? context.getString(stringResourceId) : attrs.getAttributeValue(null, attributeName);
    }

    /** The font attribute set through the view's style. */
    public static String fontPathFromStyle(final Context context, final AttributeSet attrs, final int[] attributeId) {
        if (attributeId == null || attrs == null || attributeId[0] == 0) {
            return null;
        }
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, attributeId);
        try {
            final String fontFromAttribute = typedArray.getString(0);
            return TextUtils.isEmpty(fontFromAttribute) ? null : fontFromAttribute;
        } finally {
            typedArray.recycle();
        }
    }

    /** The font attribute of the view's text appearance. */
    public static String fontPathFromTextAppearance(final Context context, final AttributeSet attrs, final int[] attributeId) {
        if (attributeId == null || attrs == null || attributeId[0] == 0) {
            return null;
        }
        int textAppearanceId = -1;
        final TypedArray typedArrayAttr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textAppearance});
        try {
            textAppearanceId = typedArrayAttr.getResourceId(0, -1);
        } finally {
            typedArrayAttr.recycle();
        }
        if (textAppearanceId == -1) {
            return null;
        }
        final TypedArray textAppearanceAttrs = context.obtainStyledAttributes(textAppearanceId, attributeId);
        try {
            return textAppearanceAttrs.getString(0);
        } finally {
            textAppearanceAttrs.recycle();
        }
    }

    /** The font attribute of the style the theme sets for [styleAttrId]. */
    public static String fontPathFromTheme(final Context context, final int styleAttrId, final int[] attributeId) {
        if (styleAttrId == -1 || attributeId == null || attributeId[0] == 0) {
            return null;
        }
        final TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(styleAttrId, value, true)) {
            return null;
        }
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(value.resourceId, attributeId);
        try {
            return typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }
    }

    /** The font attribute of the sub-style [subStyleAttrId] inside the theme's style [styleAttrId]. */
    public static String fontPathFromSubStyle(final Context context, final int styleAttrId, final int subStyleAttrId, final int[] attributeId) {
        if (styleAttrId == -1 || attributeId == null || attributeId[0] == 0) {
            return null;
        }
        final TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(styleAttrId, value, true)) {
            return null;
        }
        int subStyleResId = -1;
        final TypedArray parentTypedArray = context.getTheme().obtainStyledAttributes(value.resourceId, new int[]{subStyleAttrId});
        try {
            subStyleResId = parentTypedArray.getResourceId(0, -1);
        } finally {
            parentTypedArray.recycle();
        }
        if (subStyleResId == -1) {
            return null;
        }
        final TypedArray subTypedArray = context.obtainStyledAttributes(subStyleResId, attributeId);
        try {
            return subTypedArray.getString(0);
        } finally {
            subTypedArray.recycle();
        }
    }

    /**
     * Loads the font at [path] (the config's default font when empty) and sets it on the view.
     * Returns false when no font could be loaded. With [deferred] the font is also set again after
     * each text change, for views whose text is set later (action bar titles).
     */
    public static boolean applyFontToTextView(final Context context, final TextView textView, final FontConfig config,
            final String path, final boolean deferred) {
        final String fontPath = TextUtils.isEmpty(path) ? config.getFontPath() : path;
        if (textView == null || context == null || TextUtils.isEmpty(fontPath)) {
            return false;
        }
        final Typeface typeface = TypefaceLoader.loadTypeface(context.getAssets(), fontPath);
        if (typeface == null) {
            return false;
        }
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        textView.setTypeface(typeface);
        if (deferred) {
            textView.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (textView.getTypeface() != typeface) {
                        textView.setTypeface(typeface);
                    }
                }
            });
        }
        return true;
    }
}
