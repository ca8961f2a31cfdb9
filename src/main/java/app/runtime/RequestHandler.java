/*
 * Cache interceptor whose refresh check needs network access allowed and no pending consent, and
 * whose match test on a cached result returns false when counter + 23 is even. The static ints
 * counter and index advance mod 128 on each call.
 */
package app.runtime;

import android.content.Context;
import android.text.TextUtils;

import app.async.ViewUtil;
import app.cache.AbstractCacheInterceptor;
import app.channel.ChannelRequest;
import app.consent.ConsentStore;
import app.codec9.ResultCache;

public final class RequestHandler extends AbstractCacheInterceptor {
    private static int counter = 1;
    private static long seed;
    private static int index;

    static {
        initSeed();
        char[] chars = new char[0];
        String key = new String(chars).intern();
        char value = '0';
        String buffer = key;
        TextUtils.lastIndexOf(buffer, value, 0);
        // counter starts at 1, so sum is 46 and index becomes 46; the odd-sum branch is skipped.
        int sum = counter + 45;
        index = sum % 128;
        if ((sum % 2 != 0 ? 1 : 0) != 0) {
            int result = 72 / 0;
        }
    }

    public RequestHandler(Context ctx, ChannelRequest req) {
        super(ctx, req);
    }

    @Override
    public final boolean shouldRefresh() {
        // 67 means allowsNetwork() is true; without it no refresh happens.
        if ((allowsNetwork() ? 67 : 10) != 67) {
            return false;
        }
        // While consent is pending the answer is false, even with network access allowed.
        if (ConsentStore.isPending()) {
            int sum = counter + 53;
            index = sum % 128;
            if (sum % 2 != 0) {
            }
            ViewUtil.isReady();
            int next = index + 7;
            counter = next % 128;
            int rem = next % 2;
            return false;
        }
        ViewUtil.isReady();
        return true;
    }

    @Override
    public final boolean matches(ResultCache cached) {
        int baseVar = counter;
        int step = baseVar + 121;
        index = step % 128;
        int mod = step % 2;
        int carry = baseVar + 23;
        index = carry % 128;
        // false is returned when carry is even, which is when counter is odd; for example, counter
        // 1 gives carry 24.
        if ((carry % 2 != 0 ? 1 : 0) != 1) {
            return false;
        } else {
            int boom = 94 / 0;
            return false;
        }
    }

    static void initSeed() {
        seed = 1962215985902522263L;
    }
}
