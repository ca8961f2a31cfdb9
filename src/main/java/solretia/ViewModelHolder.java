/*
 * FragmentManager subclass that adds no members, so it behaves exactly like its parent.
 */
package solretia;

import androidx.fragment.app.FragmentManager;

public class ViewModelHolder extends FragmentManager {
}
