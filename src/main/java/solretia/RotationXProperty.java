/*
 * Lets androidx dynamic animations such as SpringAnimation drive a View's rotationX in degrees,
 * forwarding each read and write to the view.
 */
package solretia;

import android.view.View;

/**
 * Property that reads and writes a View's rotationX.
 */
public final class RotationXProperty extends androidx.dynamicanimation.animation.FloatPropertyCompat<View> {

  public RotationXProperty(String name) {
    super(name);
  }

  @Override
  public void setValue(View view, float value) {
    view.setRotationX(value);
  }

  @Override
  public float getValue(View view) {
    return view.getRotationX();
  }
}
