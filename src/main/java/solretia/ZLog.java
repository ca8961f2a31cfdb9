package solretia;

import android.util.Log;

final class ZLog {

    private ZLog() {
    }

    static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
