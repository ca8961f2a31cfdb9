/*
 * Interface for subscribing an observer to parcel-list results by subscription name, and for
 * sending a named request with flags and a bundle to get a BundledRoute.
 */
package solretia;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public interface RemoteService2 {
    void subscribe(final String subscription, final MediaResultSender<List<Parcel>> observer);

    BundledRoute sendRequest(final String method, final int flags, final Bundle bundle);
}
