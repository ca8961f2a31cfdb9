package solretia;

import bank.telvoro.mobilepay.service.PrefsService;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type of the stored JSON map of EMV application ids to their activation method (PrefsService.getEmvApplicationActivationMethods).
 */
public class EmvActivationMethodMapType
        extends TypeToken<HashMap<String, EmvApplicationActivationMethod>>
{
    final PrefsService prefsService;

    public EmvActivationMethodMapType(final PrefsService prefsService)
    {
        this.prefsService = prefsService;
    }
}
