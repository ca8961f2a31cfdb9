/*
 * Applies custom fonts to views after inflation. onViewCreated tags each view so applyTypeface
 * runs only once per view. applyTypeface resolves a font path from the view's attributes, style
 * and text appearance. For TextViews it falls back to action-bar title or subtitle styles or to
 * the theme, and it passes the path through the configured FontMapper. TextViews get their font
 * through FontUtils and Toolbars get a layout listener. Views with a typeface setter, declared
 * directly or found by reflection, get a loaded Typeface. Every lookup searches only the one theme
 * attribute taken from FontConfig at construction.
 */
package solretia;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Method;

public class TypefaceViewInflater {
  private final FontConfig config;
  /**
   * Holds only config.getAttrId() and is passed to every FontUtils lookup.
   */
  private final int[] themeAttrs;

  /**
   * Returns a style attribute and a sub-style attribute; the second stays -1 unless the view is an
   * action-bar title or subtitle, and applyTypeface uses it to choose fontPathFromSubStyle.
   */
  protected int[] resolveTextAppearanceAttrs(TextView textView) {
    int[] ret = new int[]{ -1, -1 };
    if (isActionBarTitle(textView)) {
      ret[0] = android.R.attr.actionBarStyle;
      ret[1] = android.R.attr.titleTextStyle;
    } else if (isActionBarSubtitle(textView)) {
      ret[0] = android.R.attr.actionBarStyle;
      ret[1] = android.R.attr.subtitleTextStyle;
    }
    // Other views take a style registered in FontConfig under their runtime class, or android's
    // textAppearance when none is registered.
    if (ret[0] == -1) {
      ret[0] = config.getClassStyles().containsKey(textView.getClass()) ? config.getClassStyles().get(textView.getClass()) : android.R.attr.textAppearance;
    }
    return ret;
  }

  private static final String actionBarTitleName = "action_bar_title";
  private static final String actionBarSubtitleName = "action_bar_subtitle";
  /**
   * True when the view's resource entry name matches a name built from a char table, or when its
   * parent is a Toolbar whose title equals the view's text.
   */
  protected static boolean isActionBarTitle(TextView v) {
    String intern;
    char[] chars = new char[0x10];
    chars[6] = (char) (0xffffdcd2 ^ 0xffffdc8d);
    chars[7] = (char) (chars[6] ^ 0x3d);
    chars[15] = (char) (chars[7] ^ 7);
    chars[14] = (char) (chars[15] ^ 9);
    chars[12] = (char) (chars[14] ^ 5);
    chars[13] = (char) (chars[14] ^ 0x18);
    chars[4] = (char) (chars[12] ^ 6);
    chars[1] = (char) (chars[12] ^ 0xa);
    chars[10] = (char) (chars[6] ^ 0);
    chars[9] = (char) (chars[14] ^ 0x1e);
    chars[2] = (char) (chars[14] ^ 0x18);
    chars[5] = (char) (chars[12] ^ 7);
    chars[3] = (char) (chars[9] ^ 0x1b);
    chars[11] = (char) (chars[7] ^ 0x16);
    chars[8] = (char) (chars[7] ^ 3);
    chars[0] = (char) (chars[6] ^ 0x3e);
    intern = new String(chars).intern();
    if (hasResourceName(v, intern)) {
      return true;
    } else if (isInToolbar(v)) {
      // Matching by text lets a toolbar child count as the title even without the expected id.
      return TextUtils.equals(((Toolbar)v.getParent()).getTitle(),
          v.getText());
    }
    return false;
  }

  /**
   * Same test as isActionBarTitle, using a different built name and the toolbar subtitle.
   */
  protected static boolean isActionBarSubtitle(TextView v) {
    String intern;
    char[] chars = new char[0x13];
    chars[15] = (char) (0xffffcd72 ^ 0xffffcd1b);
    chars[5] = (char) (chars[15] ^ 7);
    chars[18] = (char) (chars[15] ^ 0xc);
    chars[3] = (char) (chars[15] ^ 0);
    chars[6] = (char) (chars[3] ^ 0x36);
    chars[12] = (char) (chars[15] ^ 0x1c);
    chars[10] = (char) (chars[12] ^ 0x2a);
    chars[7] = (char) (chars[15] ^ 0xb);
    chars[16] = (char) (chars[12] ^ 1);
    chars[11] = (char) (chars[7] ^ 0x11);
    chars[2] = (char) (chars[10] ^ 0x2b);
    chars[1] = (char) (chars[15] ^ 0xa);
    chars[8] = (char) (chars[7] ^ 3);
    chars[0] = (char) (chars[11] ^ 0x12);
    chars[4] = (char) (chars[15] ^ 6);
    chars[13] = (char) (chars[4] ^ 0xd);
    chars[14] = (char) (chars[1] ^ 0x17);
    chars[9] = (char) (chars[15] ^ 0x1b);
    chars[17] = (char) (chars[9] ^ 0x1e);
    intern = new String(chars).intern();

    if (hasResourceName(v, intern)) {
      return true;
    } else if (isInToolbar(v)) {
      return TextUtils.equals(((Toolbar)v.getParent()).getSubtitle(),
          v.getText());
    }
    return false;
  }

  /**
   * Needs toolbar support in FontUtils and a direct Toolbar parent; deeper descendants don't
   * count.
   */
  protected static boolean isInToolbar(View v) {
    return FontUtils.hasToolbarSupport() && v.getParent() != null &&
        v.getParent() instanceof Toolbar;
  }

  /**
   * Views without an id never match; otherwise the entry name is compared ignoring case, and an id
   * missing from the resources makes getResourceEntryName throw.
   */
  protected static boolean hasResourceName(View v, String name) {
    if (v.getId() == View.NO_ID) {
      return false;
    }
    return v.getResources().getResourceEntryName(v.getId()).equalsIgnoreCase(name);
  }

  public TypefaceViewInflater(FontConfig config) {
    this.config = config;
    this.themeAttrs = new int[] { config.getAttrId() };
  }

  public View onViewCreated(View view,
      Context context, AttributeSet attrs) {
    // Null views are returned without any work.
    if (view == null) {
      return view;
    }
    // setTag with true boxes to the cached Boolean.TRUE, so this identity check finds views
    // already handled.
    if (view.getTag(ViewTagIds.app_view_used) == Boolean.TRUE) {
      return view;
    }
    applyTypeface(view, context, attrs);
    view.setTag(ViewTagIds.app_view_used, true);
    return view;
  }


  void applyTypeface(View v, Context context,
      AttributeSet attrs) {
    if (v instanceof TextView) {
      TextView tv = (TextView) v;
      // A TextView whose current typeface TypefaceLoader reports as cached returns here, which
      // also skips the Toolbar and setter steps below.
      if (TypefaceLoader.isCached(tv.getTypeface())) {
        return;
      }
      String path = resolveFontPath(context, attrs);

      // Stays true unless the view's entry name matches neither of the two names built below.
      boolean checkedName = true;
      // When nothing came from the view, its style or its text appearance, the action-bar
      // sub-style path is used, e.g. actionBarStyle with titleTextStyle for a title; otherwise the
      // theme lookup with the first attribute.
      if (TextUtils.isEmpty(path)) {
        int[] textAppearanceStyles =
            this.resolveTextAppearanceAttrs(tv);
        if (textAppearanceStyles[1] != -1) {
          path = FontUtils.fontPathFromSubStyle(context,
              textAppearanceStyles[0],
              textAppearanceStyles[1], themeAttrs);
        } else {
          path = FontUtils.fontPathFromTheme(context,
              textAppearanceStyles[0],
              themeAttrs);
        }
      }
      // Mapping runs even when no path was found, so the mapper may receive an empty value.
      path = mapFontName(path);
      char[] chars;

      // A match on this first built name keeps checkedName true, and the second name is never
      // tried.
      chars = new char[16];
      chars[1] = (char) (0xffffa54b ^ 0xffffa528);
      chars[10] = (char) (chars[1] ^ 0x3c);
      chars[2] = (char) (chars[10] ^ 0x2b);
      chars[12] = (char) (chars[1] ^ 0xa);
      chars[14] = (char) (chars[10] ^ 0x33);
      chars[9] = (char) (chars[10] ^ 0x2d);
      chars[11] = (char) (chars[9] ^ 6);
      chars[7] = (char) (chars[10] ^ 0x3d);
      chars[13] = (char) (chars[12] ^ 0x1d);
      chars[8] = (char) (chars[9] ^ 0x13);
      chars[4] = (char) (chars[13] ^ 0x1b);
      chars[6] = (char) (chars[13] ^ 0x2b);
      chars[15] = (char) (chars[1] ^ 6);
      chars[5] = (char) (chars[2] ^ 0x1a);
      chars[0] = (char) (chars[6] ^ 0x3e);
      chars[3] = (char) (chars[15] ^ 0xc);
      if (!hasResourceName(v, new String(chars).intern())) {
        chars = new char[19];
        chars[1] = (char) (0xffffc2d3 ^ 0xffffc2b0);
        chars[16] = (char) (chars[1] ^ 0x17);
        chars[13] = (char) (chars[16] ^ 0x16);
        chars[6] = (char) (chars[1] ^ 0x3c);
        chars[14] = (char) (chars[1] ^ 0x17);
        chars[0] = (char) (chars[13] ^ 3);
        chars[8] = (char) (chars[14] ^ 0x15);
        chars[4] = (char) (chars[8] ^ 0xe);
        chars[18] = (char) (chars[8] ^ 4);
        chars[15] = (char) (chars[14] ^ 0x1d);
        chars[17] = (char) (chars[8] ^ 0xd);
        chars[9] = (char) (chars[13] ^ 0x10);
        chars[11] = (char) (chars[15] ^ 0x1a);
        chars[7] = (char) (chars[11] ^ 0x11);
        chars[5] = (char) (chars[4] ^ 1);
        chars[3] = (char) (chars[4] ^ 6);
        chars[12] = (char) (chars[5] ^ 0x1b);
        chars[10] = (char) (chars[9] ^ 0x2d);
        chars[2] = (char) (chars[15] ^ 0x1d);
        checkedName = hasResourceName(v, new String(chars).intern());
      }
      // Reached for every TextView that did not return early, whether or not a path was resolved.
      FontUtils.applyFontToTextView(context, tv,
          config,
          path, checkedName);
    }
    // Registers a ToolbarLayoutListener as a global layout listener on the toolbar's view tree
    // observer.
    if (FontUtils.hasToolbarSupport() && v instanceof Toolbar) {
      final Toolbar toolbar = (Toolbar) v;
      final ViewTreeObserver observer =
          toolbar.getViewTreeObserver();
      observer.addOnGlobalLayoutListener(new ToolbarLayoutListener(this, context, toolbar));
    }

    // The path is resolved again from attributes only, without the TextView fallbacks, and
    // loadTypeface adds the config's default path as a last resort.
    if (v instanceof HasTypeface) {
      String path = resolveFontPath(context, attrs);
      path = mapFontName(path);
      Typeface tf = loadTypeface(context, path);
      if (tf != null) {
        ((HasTypeface)v).setTypeface(tf);
      }
    } else if (config.isCustomViewTypefaceSupport() && config.isCustomViewHasTypeface(v)) {
      // Handles other views only when FontConfig enables it and reports the view as having a
      // typeface; the setter is looked up by reflection with a Typeface parameter, under a name
      // built from a char table.
      Class<?> clazz = v.getClass();

      String intern;
      char[] chars = new char[11];
      chars[1] = (char) (0xffffac1d ^ 0xffffac78);
      chars[2] = (char) (chars[1] ^ 0x11);
      chars[4] = (char) (chars[1] ^ 0x1c);
      chars[6] = (char) (chars[4] ^ 0x1c);
      chars[3] = (char) (chars[1] ^ 0x31);
      chars[9] = (char) (chars[4] ^ 0x1a);
      chars[5] = (char) (chars[1] ^ 0x15);
      chars[7] = (char) (chars[4] ^ 0x1f);
      chars[0] = (char) (chars[9] ^ 0x10);
      chars[8] = (char) (chars[2] ^ 0x15);
      chars[10] = (char) (chars[0] ^ 0x16);
      intern = new String(chars).intern();
      Method typefaceSetter = ReflectionUtils.getMethodSafely(clazz, intern, Typeface.class);

      String path = resolveFontPath(context, attrs);
      path = mapFontName(path);
      Typeface tf = loadTypeface(context, path);
      // A missing setter or an unloadable typeface leaves the view unchanged.
      if (typefaceSetter != null && tf != null) {
        ReflectionUtils.invokeMethodWithArgs(v, typefaceSetter, tf);
      }
    }
  }

  /**
   * Falls back to config.getFontPath() for an empty path and returns null when both are empty, so
   * callers must check for null.
   */
  private Typeface loadTypeface(Context context, String path) {
    if (TextUtils.isEmpty(path)) {
      path = config.getFontPath();
    }
    if (!TextUtils.isEmpty(path)) {
      return TypefaceLoader.loadTypeface(context.getAssets(), path);
    }
    return null;
  }

  /**
   * Returns the first non-empty path from the view's own attribute, its style, then its text
   * appearance; the result may still be empty.
   */
  private String resolveFontPath(Context context, AttributeSet attributeSet) {
    String path = FontUtils.fontPathFromView(context, attributeSet, themeAttrs);

    if (TextUtils.isEmpty(path)) {
      path = FontUtils.fontPathFromStyle(context, attributeSet, themeAttrs);
    }
    return TextUtils.isEmpty(path) ?
        FontUtils.fontPathFromTextAppearance(context,
            attributeSet,
            themeAttrs) :
        path;
  }

  /**
   * Without a configured mapper the name is returned unchanged.
   */
  private String mapFontName(String inputFontName) {
    FontMapper mapper = config.getFontMapper();
    return mapper != null ? mapper.map(inputFontName)
        : inputFontName;
  }
}
