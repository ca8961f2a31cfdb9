/*
 * Contract for a component that returns a Location for a given Context.
 */
package app.location;

import android.content.Context;
import android.location.Location;

public interface LocationSource {

    public Location getLocation(final Context context);

}
