/*
 * Fluent builder that collects navigation settings and turns them into a NavOptions; each setter
 * returns the same builder, so calls chain. A destination is either a label or a resource id, and
 * whichever of setLabel or setResId runs last wins, because each clears the other. build picks the
 * NavOptions constructor by whether a label is set.
 */
package solretia

class StyleBuilder2 {

  private var label: String? = null
  /**
   * The initial -1 also serves as the unset value for the numeric fields below.
   */
  private var resId: Int = -1
  private var visible: Boolean = false
  private var enabled: Boolean = false
  private var animated: Boolean = false
  private var exact: Boolean = false
  private var width = -1
  private var height = -1
  private var duration = -1
  private var radius = -1

  fun setVisible(visible: Boolean) = apply {
    this.visible = visible
  }

  fun setEnabled(enabled: Boolean) = apply {
    this.enabled = enabled
  }

  fun setResId(resId: Int, animated: Boolean, exact: Boolean = false) = apply {
    this.resId = resId
    label = null
    this.animated = animated
    this.exact = exact
  }

  fun applyResId(resId: Int, animated: Boolean) =
    setResId(resId, animated)

  fun setLabel(label: String, animated: Boolean, exact: Boolean = false) = apply {
    this.label = label
    resId = -1
    this.animated = animated
    this.exact = exact
  }

  fun applyLabel(label: String, animated: Boolean) =
    setLabel(label, animated)

  fun setWidth(width: Int) = apply {
    this.width = width
  }

  fun setHeight(height: Int) = apply {
    this.height = height
  }

  fun setDuration(duration: Int) = apply {
    this.duration = duration
  }

  fun setRadius(radius: Int) = apply {
    this.radius = radius
  }

  fun build(): NavOptions {
    // Copied to a local so the null check smart-casts, since a mutable property cannot.
    val label = label
    return if (label != null) {
      NavOptions(visible, enabled, label, animated, exact, width, height, duration, radius)
    } else NavOptions(visible, enabled, resId, animated, exact, width, height, duration, radius)
  }
}
