package solretia;

import com.nimbusds.jose.shaded.jcip.Immutable;

import java.util.LinkedList;
import java.util.List;

/**
 * Match entries to cache result records.
 */
@Immutable
public final class ResultFilter {

    /**
     * The source matcher.
     */
    private final EntryMatcher source;

    /**
     * Creates a new filter based on the specified matcher.
     *
     * @param source The matcher for entries, must not be null.
     */
    public ResultFilter(final EntryMatcher source) {

        // A null matcher is refused here, so filterEntries can call source without a null check.
        if (source != null) {
            this.source = source;
        }
        else {
            char[] exceptionText = new char[32];
            exceptionText[29]=(char)(0xffffa3b9^0xffffa3cc);
            exceptionText[11]=(char)(exceptionText[29]^0x16);
            exceptionText[25]=(char)(exceptionText[29]^0x17);
            exceptionText[5]=(char)(exceptionText[25]^0x35);
            exceptionText[28]=(char)(exceptionText[29]^0x1b);
            exceptionText[30]=(char)(exceptionText[29]^0x19);
            exceptionText[0]=(char)(exceptionText[28]^0x3a);
            exceptionText[27]=(char)(exceptionText[11]^0x43);
            exceptionText[16]=(char)(exceptionText[29]^0x18);
            exceptionText[31]=(char)(exceptionText[11]^0xf);
            exceptionText[3]=(char)(exceptionText[27]^0x0);
            exceptionText[2]=(char)(exceptionText[3]^0x45);
            exceptionText[7]=(char)(exceptionText[2]^0x45);
            exceptionText[24]=(char)(exceptionText[31]^0x4c);
            exceptionText[23]=(char)(exceptionText[3]^0x54);
            exceptionText[6]=(char)(exceptionText[23]^0x3f);
            exceptionText[21]=(char)(exceptionText[5]^0x39);
            exceptionText[9]=(char)(exceptionText[27]^0x41);
            exceptionText[15]=(char)(exceptionText[31]^0x4c);
            exceptionText[4]=(char)(exceptionText[15]^0x6a);
            exceptionText[10]=(char)(exceptionText[3]^0x54);
            exceptionText[19]=(char)(exceptionText[24]^0x54);
            exceptionText[22]=(char)(exceptionText[9]^0xe);
            exceptionText[14]=(char)(exceptionText[25]^0x10);
            exceptionText[17]=(char)(exceptionText[31]^0x19);
            exceptionText[1]=(char)(exceptionText[11]^0xb);
            exceptionText[12]=(char)(exceptionText[23]^0x1c);
            exceptionText[13]=(char)(exceptionText[9]^0x4);
            exceptionText[26]=(char)(exceptionText[12]^0xd);
            exceptionText[8]=(char)(exceptionText[6]^0x26);
            exceptionText[20]=(char)(exceptionText[0]^0x74);
            exceptionText[18]=(char)(exceptionText[2]^0x16);
            throw new IllegalArgumentException(new String(exceptionText).intern());
        }
    }

    /**
     * @return The source matcher.
     */
    public EntryMatcher getSource() {
        return source;
    }

    /**
     * Filters the list of entries based on the cache keys in the specified cache key set.
     *
     * @param cacheKeys The cache keys, may be null.
     *
     * @return A list of all entries matching the cache keys, empty list if no matches were found.
     */
    public List<Entry2> filterEntries(final CacheKey cacheKeys) {

        // A new list is built on every call and is never null, so callers may modify it freely.
        final List<Entry2> result = new LinkedList<Entry2>();

        // Null keys are treated as no keys and give an empty result.
        if (cacheKeys == null) {
            return result;
        }

        // Matches keep the order of getEntries, and duplicate entries are kept as they are.
        for (final Entry2 entry : cacheKeys.getEntries()) {
            if (source.matches(entry)) {
                result.add(entry);
            }
        }

        return result;
    }
}
