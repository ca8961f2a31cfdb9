/*
 * Forwards break strategy, hyphenation frequency and compound drawable tint settings to the given
 * TextView. Each static method wraps exactly one TextView getter or setter and adds no logic of
 * its own.
 */
package solretia;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

public class TextViewHelper {

  /**
   * The private constructor prevents instances; only the static methods are used.
   */
  private TextViewHelper() {
  }

  static int getBreakStrategy(TextView textView) {
    return textView.getBreakStrategy();
  }

  static void setBreakStrategy(TextView textView, int breakStrategy) {
    textView.setBreakStrategy(breakStrategy);
  }

  static int getHyphenationFrequency(TextView textView) {
    return textView.getHyphenationFrequency();
  }

  static void setHyphenationFrequency(TextView textView, int hyphenationFrequency) {
    textView.setHyphenationFrequency(hyphenationFrequency);
  }

  static PorterDuff.Mode getCompoundDrawableTintMode(TextView imageView) {
    return imageView.getCompoundDrawableTintMode();
  }

  static ColorStateList getCompoundDrawableTintList(TextView imageView) {
    return imageView.getCompoundDrawableTintList();
  }

  static void setCompoundDrawableTintList(
      TextView imageView, ColorStateList colorStateList) {
    imageView.setCompoundDrawableTintList(colorStateList);
  }

  static void setCompoundDrawableTintMode(
      TextView imageView, PorterDuff.Mode tintMode) {
    imageView.setCompoundDrawableTintMode(tintMode);
  }
}
