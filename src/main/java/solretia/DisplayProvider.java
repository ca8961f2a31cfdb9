package solretia;

import android.util.DisplayMetrics;

public abstract class DisplayProvider {
    public abstract DisplayMetrics getMetrics();
}
