package solretia;

import java.util.LinkedHashMap;

/**
 * One analytics event as the HMS analytics reporter sends it (HaReporter.reportDataEvent): its id and its
 * key/value pairs, in order, as HiAnalyticsInstance.onEvent takes them. Listeners (CredentialStore2,
 * InitListener) receive it as it is.
 */
public interface EventData2 {
    String getEventId();

    LinkedHashMap<String, String> getValues();
}
