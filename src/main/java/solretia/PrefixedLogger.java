/*
 * Forwards logs at debug, info, warning and error levels to Logger7, with each tag changed by
 * prefixedTag before it is passed on.
 */
package solretia;

import android.text.TextUtils;

public class PrefixedLogger implements MessageLogger {

    private final String prefix;

    public PrefixedLogger(String prefix) {
        this.prefix = prefix;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either gives the prefix alone.
     */
    public String prefixedTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return prefix;
        }

        // Otherwise the result is prefix, then a single separator character built from two hex
        // constants, then tag; intern returns the pooled copy of the separator.
        return prefix + new String(new char[] {(char) (0x53b0 ^ 0x539d)}).intern() + tag;
    }

    @Override
    public void logDebug(String tag, String message) {
        Logger7.debug(prefixedTag(tag), message);
    }

    @Override
    public void logInfo(String tag, String message) {
        Logger7.info(prefixedTag(tag), message);
    }

    @Override
    public void logWarning(String tag, String message) {
        Logger7.warn(prefixedTag(tag), message);
    }

    @Override
    public void logError(String tag, String message) {
        Logger7.error(prefixedTag(tag), message);
    }
}
