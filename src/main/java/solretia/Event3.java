package solretia;

import android.graphics.Typeface;

/**
 * The outcome of one font fetch (FontLoader) as FontResultDispatcher hands it on: the typeface, or
 * the reason code the fetch failed with. A reason of 0 is FontLoader's code for a fetch that
 * found fonts. DownloadFileTask names another Event3 (a download event from Event2.create): the
 * name is unsettled there.
 */
public class Event3 {
    private static final int SUCCESS = 0;

    final Typeface typeface;
    final int reason;

    Event3(Typeface typeface) {
        this.typeface = typeface;
        this.reason = SUCCESS;
    }

    Event3(int reason) {
        this.typeface = null;
        this.reason = reason;
    }

    boolean isSuccess() {
        return reason == SUCCESS;
    }
}
