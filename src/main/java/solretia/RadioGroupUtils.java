/*
 * Small RadioGroup helpers: one checks a button only when it is not already the checked one. The
 * other installs a change listener, wrapping it in RefreshingCheckedChangeListener when a
 * Refreshable4 is given.
 */
package solretia;

import android.widget.RadioGroup;

public class RadioGroupUtils {

  public static void checkIfChanged(RadioGroup radioGroup, int i) {
    if (i != radioGroup.getCheckedRadioButtonId()) {
      radioGroup.check(i);
    }
  }

  public static void setCheckedListener(RadioGroup radioGroup, RadioGroup.OnCheckedChangeListener onCheckedChangeListener, Refreshable4 refreshable) {
    if (refreshable == null) {
      radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    } else {
      radioGroup.setOnCheckedChangeListener(new RefreshingCheckedChangeListener(onCheckedChangeListener, refreshable));
    }
  }
}
