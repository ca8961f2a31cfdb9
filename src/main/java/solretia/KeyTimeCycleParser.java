/*
 * Reads KeyTimeCycle attributes from a TypedArray into a KeyTimeCycle object. A static table maps
 * each styleable index to a local code, and parse switches on that code for every index present.
 * Each field reads with its current value as the default, so attributes that are absent or cannot
 * be read leave existing settings alone. Indices with no mapping are logged and skipped.
 */
package solretia;

import android.content.res.TypedArray;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class KeyTimeCycleParser {
  private static final int FRAME_POSITION = 12;
  private static final int TRANSLATION_X = 15;
  private static final int ELEVATION = 2;
  private static final int SCALE_Y = 8;
  private static final int TRANSLATION_Y = 16;
  private static final int TARGET_ID = 10;
  private static final int SCALE_X = 7;
  private static final int ALPHA = 1;
  private static final int ROTATION_Y = 6;
  private static final int WAVE_OFFSET = 21;
  private static final int PROGRESS = 18;
  private static final int TRANSLATION_Z = 17;
  private static final int CURVE_FIT = 13;
  private static final int TRANSITION_EASING = 9;
  private static final int WAVE_PERIOD = 20;
  private static final int ROTATION_X = 5;
  private static final int WAVE_SHAPE = 19;
  private static final int ROTATION = 4;
  private static final int TRANSITION_PATH_ROTATE = 14;
  /**
   * Keys are styleable indices and values are the codes below. Code 11 is never used.
   */
  private static SparseIntArray attributeKeys = new SparseIntArray();

  static {
    // append also accepts out-of-order keys, as with waveShape added last, so the order of these
    // lines does not matter.
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_alpha, 1);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_elevation, 2);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_rotation, 4);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_rotationX, 5);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_rotationY, 6);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_scaleX, 7);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_scaleY, 8);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_transitionEasing, 9);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_motionTarget, 10);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_framePosition, 12);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_curveFit, 13);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_transitionPathRotate, 14);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_translationX, 15);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_translationY, 16);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_android_translationZ, 17);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_motionProgress, 18);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_wavePeriod, 20);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_waveOffset, 21);
    attributeKeys.append(ResourceIds14.KeyTimeCycle_waveShape, 19);
  }

  private KeyTimeCycleParser() {}

  public static void parse(KeyTimeCycle k, TypedArray a) {
    int n = a.getIndexCount();
    for (int i = 0; i < n; i++) {
      int index = a.getIndex(i);
      // Unmapped indices return 0, which matches no case and falls to default.
      switch (attributeKeys.get(index)) {
        case ALPHA:
          k.alpha = a.getFloat(index, k.alpha);
          break;
        case ELEVATION:
          // getDimension converts units to pixels, unlike the plain getFloat reads.
          k.elevation = a.getDimension(index, k.elevation);
          break;
        case ROTATION:
          k.rotation = a.getFloat(index, k.rotation);
          break;
        case ROTATION_X:
          k.rotationX = a.getFloat(index, k.rotationX);
          break;
        case ROTATION_Y:
          k.rotationY = a.getFloat(index, k.rotationY);
          break;
        case SCALE_X:
          k.scaleX = a.getFloat(index, k.scaleX);
          break;
        case SCALE_Y:
          k.scaleY = a.getFloat(index, k.scaleY);
          break;
        case TRANSITION_EASING:
          // There is no default here. getString yields null when the value is not a string.
          k.transitionEasing = a.getString(index);
          break;
        case TARGET_ID:
          // In edit mode the resource id is tried first. getResourceId returns the current
          // targetId when none resolves, so the string fallback runs only when that value is -1.
          if (MotionLayout.IS_IN_EDIT_MODE) {
            k.targetId = a.getResourceId(index, k.targetId);
            if (k.targetId == -1) {
              k.targetString = a.getString(index);
            }
          } else {
            // At runtime the raw value type decides the field: string values go to targetString
            // and anything else is read as a resource id.
            if (a.peekValue(index).type == TypedValue.TYPE_STRING) {
              k.targetString = a.getString(index);
            } else {
              k.targetId = a.getResourceId(index, k.targetId);
            }
          }
          break;
        case FRAME_POSITION:
          k.framePosition = a.getInt(index, k.framePosition);
          break;
        case CURVE_FIT:
          k.curveFit = a.getInteger(index, k.curveFit);
          break;
        case TRANSITION_PATH_ROTATE:
          k.transitionPathRotate = a.getFloat(index, k.transitionPathRotate);
          break;
        case TRANSLATION_X:
          k.translationX = a.getDimension(index, k.translationX);
          break;
        case TRANSLATION_Y:
          k.translationY = a.getDimension(index, k.translationY);
          break;
        case TRANSLATION_Z:
          k.translationZ = a.getDimension(index, k.translationZ);
          break;
        case PROGRESS:
          k.progress = a.getFloat(index, k.progress);
          break;
        case WAVE_SHAPE:
          // A string names a custom shape. The name is stored and waveShape is set to 7. Any other
          // value is read as an integer shape.
          if (a.peekValue(index).type == TypedValue.TYPE_STRING) {
            k.customWaveShape = a.getString(index);
            k.waveShape = 7;
          } else {
            k.waveShape = a.getInt(index, k.waveShape);
          }
          break;
        case WAVE_PERIOD:
          k.wavePeriod = a.getFloat(index, k.wavePeriod);
          break;
        case WAVE_OFFSET:
          // A dimension such as 10dp becomes pixels, while a plain number such as 0.5 is kept as
          // is.
          if (a.peekValue(index).type == TypedValue.TYPE_DIMENSION) {
            k.waveOffset = a.getDimension(index, k.waveOffset);
          } else {
            k.waveOffset = a.getFloat(index, k.waveOffset);
          }
          break;
        default:
          // Every mapped code has a case, so this logs the hex index followed by 0.
          Log.e("KeyTimeCycle", "unused attribute 0x" + Integer.toHexString(index) + "   " + attributeKeys.get(index));
      }
    }
  }
}
