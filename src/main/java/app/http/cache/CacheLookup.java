/*
 * Turns a ResultCache request into a CachedBody. The ItemSelector built in the constructor picks a
 * CacheRecord for the request, and buildResult then reads that record's fresh flag through
 * CacheRecord.dispatch. When the flag is set, the body carries the record's cache-control session
 * and, unless that session reports complete, the response bytes and date as well. Otherwise the
 * body is built with false and carries only the record's header list. create and lookupBody both
 * reach buildResult through dispatchBuild with the same arguments.
 */
package app.http.cache;

import java.util.Date;
import java.util.List;

import app.auth.BiometricSession;
import app.auth.RuleChecker;
import app.codec11.AccessRequest;
import app.codec8.Converter2;
import app.data2.ItemHolder2;
import app.error.UserProfile;
import app.factory.Creator;
import app.codec9.ResultCache;

public final class CacheLookup implements Creator
{
    private static int stateCounter = 0;

    private static int lookupState = 1;

    /**
     * Built once in the constructor and reused for every request; select is the only call made on
     * it here.
     */
    private final ItemSelector cacheRecordSource;

    /**
     * The int arguments are ignored; the array must hold this lookup at index 0 and the request at
     * index 1, in that order.
     */
    public static Object dispatchBuild(Object[] paramArrayOfObject, int num0, int num1, int num2)
    {
        return buildResult(paramArrayOfObject);
    }

    @Override
    public final ItemHolder2 create(ResultCache paramResultCache)
    {
        int state = stateCounter;
        int mixed = (state ^ 0x45) + ((state & 0x45) << 1);
        lookupState = mixed % 128;
        int branch = mixed % 2 == 0 ? 63 : 68;
        Object[] multArgsTmp44 = new Object[] { this, paramResultCache };
        if (branch == 63) {
            CachedBody body = (CachedBody) dispatchBuild(multArgsTmp44, -44325631, 44325631, System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        return (CachedBody) dispatchBuild(multArgsTmp44, -44325631, 44325631, System.identityHashCode(this));
    }

    /**
     * The converter, rule checker and profile are not kept here; they only serve to build the
     * selector.
     */
    public CacheLookup(Converter2 paramConverter2, RuleChecker paramRuleChecker, UserProfile paramUserProfile) {

        this.cacheRecordSource = new ItemSelector(paramConverter2, paramRuleChecker, paramUserProfile);
    }

    private static Object buildResult(Object[] paramArrayOfObject) {
        Object[] recordArgs = new Object[1];
        CacheLookup lookup = (CacheLookup) paramArrayOfObject[0];
        ResultCache request = (ResultCache) paramArrayOfObject[1];
        int step = stateCounter + 37;
        lookupState = step % 128;
        int parity = step % 2;
        // The selected record is the single source for everything the returned body holds.
        CacheRecord record = lookup.cacheRecordSource.select(request);
        recordArgs[0] = record;
        // These are the same keys getFresh passes, so dispatch returns the fresh flag as a
        // Boolean; true takes the branch below, false falls through to the header-list branch.
        if ((((Boolean) CacheRecord.dispatch(recordArgs, -629177573, 629177574, System.identityHashCode(record))).booleanValue() ? 21 : 92) != 92) {
            int state = lookupState;
            int mixed = (state ^ 0x53) + ((state & 0x53) << 1);
            stateCounter = mixed % 128;
            int mixedParity = mixed % 2;
            BiometricSession session = record.getCacheControl();
            // A complete session yields a body holding only the session, with null data and date.
            if (session.isComplete()) {
                CachedBody body = new CachedBody(true, null, session, null, null);
                int next = lookupState + 4 - 1;
                stateCounter = next % 128;
                int nextParity = next % 2;
                return body;
            }
            AccessRequest response = record.getResponse();
            Object[] responseArgs = { response };
            byte[] data = response.getData();
            // The date is taken from AccessRequest.dispatch with the response as the only array
            // element, alongside the bytes from getData.
            Date date = (Date) AccessRequest.dispatch(responseArgs, -2022974671, 2022974671, System.identityHashCode(response));
            CachedBody body = new CachedBody(true, null, session, data, date);
            int current = stateCounter;
            int next = (current ^ 0x47) + ((current & 0x47) << 1);
            lookupState = next % 128;
            int nextParity = next % 2;
            return body;
        }
        // These are the keys getHeaders passes, so dispatch returns the record's header list.
        List list = (List) CacheRecord.dispatch(new Object[] { record }, -2103039065, 2103039065, System.identityHashCode(record));
        // The false flag and the header list go to ItemHolder2; session, data and date are all
        // null in this case.
        CachedBody body = new CachedBody(false, list, null, null, null);
        int next = stateCounter + 21;
        lookupState = next % 128;
        if ((next % 2 == 0 ? 63 : 80) != 80) {
            ((Object) null).hashCode();
            throw null;
        }
        return body;
    }

    /**
     * Gives the same result as create, but typed as CachedBody for callers that need the body.
     */
    public final CachedBody lookupBody(ResultCache paramResultCache)
    {
        return (CachedBody) dispatchBuild(new Object[] { this, paramResultCache }, -44325631, 44325631, System.identityHashCode(this));
    }

}
