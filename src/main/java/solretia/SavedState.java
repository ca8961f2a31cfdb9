/*
 * Mutable holder for a Parcelable, a Bundle of extras and a String key, each with a plain getter
 * and setter. All three start null, and the setters store the given references as they are, with
 * no checks.
 */
package solretia;

import android.os.Bundle;
import android.os.Parcelable;

public class SavedState {
    private Parcelable parcelable;
    private Bundle extras;
    private String key;


    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setParcelable(Parcelable parcelable) {
        this.parcelable = parcelable;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Parcelable getParcelable() {
        return parcelable;
    }

    public String getKey() {
        return key;
    }


}
