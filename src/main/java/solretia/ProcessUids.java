/*
 * Asks the platform whether a UID falls in the application UID range.
 */
package solretia;

public class ProcessUids {
    private ProcessUids() {}

    static boolean isAppUid(int uid) {
        return android.os.Process.isApplicationUid(uid);
    }
}
