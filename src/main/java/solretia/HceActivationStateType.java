package solretia;

import bank.telvoro.mobilepay.service.PrefsService;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type of the stored JSON map of card ids to their HCE activation state (PrefsService.getCardsHceActivationStateMap).
 */
public class HceActivationStateType
        extends TypeToken<HashMap<String, Integer>>
{
    final PrefsService prefsService;

    public HceActivationStateType(final PrefsService prefsService)
    {
        this.prefsService = prefsService;
    }
}
