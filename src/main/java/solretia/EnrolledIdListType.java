package solretia;

import bank.telvoro.mobilepay.service.PrefsService;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the stored JSON list of the ids of the enrolled cards (PrefsService.getEnrolledCardIds).
 */
public class EnrolledIdListType
        extends TypeToken<List<String>>
{
    final PrefsService prefsService;

    public EnrolledIdListType(final PrefsService prefsService)
    {
        this.prefsService = prefsService;
    }
}
