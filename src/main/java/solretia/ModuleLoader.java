/*
 * Contract that takes a Context to initialize and a Context to load a list of Binding items.
 */
package solretia;

import android.content.Context;

import java.util.List;

public interface ModuleLoader {
    void initialize(Context mContext);

    List<Binding> loadItems(Context context);
}
