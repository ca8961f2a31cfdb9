package solretia;

/**
 * The identity of an app that controls a media session: its package name, process id and user id.
 */
interface RemoteUserDetails {
    String getPackageName();

    int getPid();

    int getUid();
}
