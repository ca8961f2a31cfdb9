/*
 * Holds what ItemSelector yields for one request: a fresh flag, a response, a cache-control
 * session and a header list. getFresh and getHeaders share one static dispatch that picks its
 * branch from an arithmetic test on the three int keys. The keys getFresh passes make the test
 * equal 1, which returns the flag boxed as a Boolean; any keys for which it differs from 1 go to
 * readHeaders. getResponse and getCacheControl read their fields directly.
 */
package app.http.cache;

import java.util.List;

import app.auth.BiometricSession;
import app.codec11.AccessRequest;

public final class CacheRecord
{
    private static int stateCounter = 0;

    private static int stateIndex = 1;

    private final boolean fresh;
    private AccessRequest response;
    private final BiometricSession cacheControl;
    private List<BiometricSession> headers;

    // The key arguments select whether the fresh flag or the header list is read.
    public static Object dispatch(Object[] paramArrayOfObject, int paramInt1, int paramInt2, int paramInt3)
    {
        int inverted = ~paramInt1;
        Object result;
        // The sum mixes the three keys through bitwise terms; 1 is the only result that reads the
        // flag, every other result reads the headers.
        if (paramInt1 * -380 + paramInt2 * 382 + (paramInt2 | paramInt3 | inverted) * -381
                + (~(paramInt1 | paramInt2) | (~(~paramInt3 | paramInt2) | ~(~paramInt2 | inverted))) * 381
                + ~(inverted | paramInt2) * 381 != 1) {
            result = readHeaders(paramArrayOfObject);
        } else {
            CacheRecord record = (CacheRecord)paramArrayOfObject[0];
            int index = stateIndex;
            int first = (index ^ 0x47) + ((index & 0x47) << 1);
            stateCounter = first % 128;
            int firstParity = first % 2;
            // Only element 0 of the array is read; the flag is returned autoboxed, which getFresh
            // then unboxes.
            boolean flag = record.fresh;
            int second = (index ^ 0x49) + ((index & 0x49) << 1);
            stateCounter = second % 128;
            int secondParity = second % 2;
            result = flag;
        }

        return result;
    }

    /**
     * Package-private; every argument is stored by reference exactly as passed, so a caller that
     * changes the list afterwards changes what getHeaders returns.
     */
    CacheRecord(boolean paramBoolean, AccessRequest paramResponse, BiometricSession paramCacheControl, List<BiometricSession> paramHeaders) {
        this.fresh = paramBoolean;
        this.response = paramResponse;
        this.cacheControl = paramCacheControl;
        this.headers = paramHeaders;
    }

    public final AccessRequest getResponse() {
        int counter = stateCounter;
        int one = 1;
        int mixed = (counter ^ 0x29) + ((counter & 0x29) << 1);
        int next = mixed % 128;
        stateIndex = next;
        AccessRequest value;
        if ((mixed % 2 == 0 ? 5 : 86) != 5) {
            value = this.response;
        } else {
            value = this.response;
            int trap = 43 / 0;
        }
        next += 107;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 0 : one) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public final BiometricSession getCacheControl() {
        int index = stateIndex;
        int mixed = (index & 0x67) + (index | 0x67);
        stateCounter = mixed % 128;
        if ((mixed % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.cacheControl;
    }

    /**
     * Element 0 must be a CacheRecord; the headers field is returned as is, not copied.
     */
    private static Object readHeaders(Object[] paramArrayOfObject) {
        CacheRecord record = (CacheRecord)paramArrayOfObject[0];
        int index = stateIndex;
        int mixed = (index ^ 0x49) + ((index & 0x49) << 1);
        int next = mixed % 128;
        stateCounter = next;
        int branch = mixed % 2 != 0 ? 0 : 1;
        List<BiometricSession> value = record.headers;
        if (branch == 0) {
            int trap = 48 / 0;
        }
        next += 5;
        stateIndex = next % 128;
        int parity = next % 2;
        return value;
    }

    public final List<BiometricSession> getHeaders()
    {
        // These keys make the dispatch test differ from 1, so the call lands in readHeaders.
        return (List<BiometricSession>)dispatch(new Object[] { this }, -2103039065, 2103039065, System.identityHashCode(this));
    }

    public final boolean getFresh()
    {
        // The cast unboxes the Boolean that dispatch returns on the fresh-flag path.
        return (Boolean) dispatch(new Object[] { this }, -629177573, 629177574, System.identityHashCode(this));
    }

}
