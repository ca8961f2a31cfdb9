/*
 * A Gson TypeToken whose captured generic type is HashMap<String, AppFeatureInfo>; each instance
 * also keeps the PrefsService it was given.
 */
package solretia;

import bank.telvoro.mobilepay.service.PrefsService;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class PrefsMapCache
        extends TypeToken<HashMap<String, AppFeatureInfo>>
{
    final PrefsService prefsService;

    public PrefsMapCache(final PrefsService prefsService)
    {
        this.prefsService = prefsService;
    }
}
