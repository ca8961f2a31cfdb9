/*
 * MediaSessionCallback that keeps the BundleUtils2 it was built with in a final field.
 */
package solretia;

public class ControllerHolder extends MediaSessionCallback {
  final BundleUtils2 controller2;

    ControllerHolder(BundleUtils2 controller2) {
    this.controller2 = controller2;
  }
}
