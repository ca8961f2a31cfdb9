package solretia;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;

/**
 * Material 3 surface elevation levels 0 to 5, each backed by its elevation dimension resource.
 */
public enum Elevation {
  LEVEL_0(com.google.android.material.R.dimen.m3_sys_elevation_level0),
  LEVEL_1(com.google.android.material.R.dimen.m3_sys_elevation_level1),
  LEVEL_2(com.google.android.material.R.dimen.m3_sys_elevation_level2),
  LEVEL_3(com.google.android.material.R.dimen.m3_sys_elevation_level3),
  LEVEL_4(com.google.android.material.R.dimen.m3_sys_elevation_level4),
  LEVEL_5(com.google.android.material.R.dimen.m3_sys_elevation_level5);

  @DimenRes private final int resId;

  Elevation(@DimenRes int resId) {
    this.resId = resId;
  }

  /**
   * Returns the theme's surface color with the elevation overlay of this level composited on it.
   */
  @ColorInt
  public int overlayColor(Context context) {
    return compositeOverlay2(context, context.getResources().getDimension(resId));
  }

  /**
   * Composites the elevation overlay for the given elevation over the
   * {@link com.google.android.material.R.attr#colorSurface} theme color.
   *
   * @param elevation the elevation in pixels.
   */
  @ColorInt
  public static int compositeOverlay2(Context context, float elevation) {
    ElevationOverlayProvider elevationOverlayProvider = new ElevationOverlayProvider(context);
    int surfaceColor = MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, 0);
    return elevationOverlayProvider.compositeOverlay(surfaceColor, elevation);
  }
}
