/*
 * Named source, initialised with a Context, that supplies a primary key, RegionInfo and AuthToken.
 */
package app.config3;

import android.content.Context;

import app.identity.AuthToken;
import app.identity.RegionInfo;

public interface ConfigSource {
    String getName();
    String getPrimaryKey();
    void init(Context context);
    RegionInfo getSettings();
    AuthToken getOptions();
}
