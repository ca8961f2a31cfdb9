/*
 * Looks up a service URL through a GRS client that is built fresh on each call from a country or
 * site code and an optional app name. Off the main thread, getUrl blocks in synGetGrsUrl and
 * returns that result directly. On the main thread it throws KeyException with a message assembled
 * at runtime instead. getUrlAsync works on any thread and hands the result to the caller's
 * callback through a QueryUrlCallbackAdapter.
 */
package solretia;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;

public final class GrsUrlFetcher {


    /**
     * Nothing is cached between calls, so every lookup pays for a new GrsBaseInfo and GrsClient.
     */
    private static GrsClient createClient(Context context, String country, String appName) {
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        // TextUtils.isEmpty treats null and "" alike, so either leaves the app name unset on the
        // base info.
        if (!TextUtils.isEmpty(appName)) {
            grsBaseInfo.setAppName(appName);
        }
        grsBaseInfo.setSerCountry(country);
        return new GrsClient(context, grsBaseInfo);
    }


    public static String getUrl(Context context, String country, String appName, String serviceName, String regCode) throws KeyException {
        GrsClient grsClient = createClient(context, country, appName);
        // Looper.myLooper() returns null on a thread with no looper, which differs from the main
        // looper, so such threads also take the blocking path.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return grsClient.synGetGrsUrl(serviceName, regCode);
        }
        // The synchronous lookup is refused on the main thread.
        char[] charArray = new char[35];
        charArray[22] = (char) (-7697 ^ -7781);
        charArray[12] = (char) (charArray[22] ^ 23);
        charArray[25] = (char) (charArray[12] ^ 67);
        charArray[23] = (char) (charArray[22] ^ 28);
        charArray[7] = (char) (charArray[25] ^ 84);
        charArray[19] = (char) (charArray[25] ^ 79);
        charArray[29] = (char) (charArray[23] ^ 28);
        charArray[4] = (char) (charArray[23] ^ 72);
        charArray[27] = (char) (charArray[25] ^ 105);
        charArray[10] = (char) (charArray[29] ^ 17);
        charArray[21] = (char) (charArray[19] ^ 79);
        charArray[30] = (char) (charArray[22] ^ 28);
        charArray[31] = (char) (charArray[21] ^ 82);
        charArray[6] = (char) (charArray[30] ^ 7);
        charArray[8] = (char) (charArray[27] ^ 105);
        charArray[28] = (char) (charArray[22] ^ 84);
        charArray[9] = (char) (charArray[28] ^ 66);
        charArray[16] = (char) (charArray[8] ^ 69);
        charArray[14] = (char) (charArray[27] ^ 37);
        charArray[32] = (char) (charArray[7] ^ 17);
        charArray[34] = (char) (charArray[10] ^ 1);
        charArray[1] = (char) (charArray[30] ^ 29);
        charArray[11] = (char) (charArray[32] ^ 69);
        charArray[20] = (char) (charArray[12] ^ 13);
        charArray[33] = (char) (charArray[31] ^ 19);
        charArray[15] = (char) (charArray[1] ^ 25);
        charArray[13] = (char) (charArray[34] ^ 5);
        charArray[18] = (char) (charArray[29] ^ 84);
        charArray[24] = (char) (charArray[1] ^ 16);
        charArray[5] = (char) (charArray[11] ^ 78);
        charArray[3] = (char) (charArray[14] ^ 24);
        charArray[26] = (char) (charArray[22] ^ 33);
        charArray[17] = (char) (charArray[4] ^ 68);
        charArray[0] = (char) (charArray[32] ^ 8);
        charArray[2] = (char) (charArray[28] ^ 83);
        throw new KeyException((new String(charArray)).intern());
    }


    public static void getUrlAsync(Context context, String siteCode, String appName, String serviceName, String regCode, IQueryUrlCallBack iQueryUrlCallBack) {
        // The caller's callback is wrapped in the adapter before it reaches the client. The
        // siteCode plays the same role as country does in getUrl.
        createClient(context, siteCode, appName).ayncGetGrsUrl(serviceName, regCode, new QueryUrlCallbackAdapter(iQueryUrlCallBack));
    }

}
