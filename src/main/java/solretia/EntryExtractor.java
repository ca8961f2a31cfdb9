/*
 * Copies archive entries from a source into an EntryOutputStream while applying the configured
 * filters, and returns a TokenLists record of what was written or claimed. Both public extract
 * methods adapt their input to a ContentSource and share extractEntries. That method makes three
 * passes over a per-call copy of the filters. First it writes type-2 filters flagged
 * isCloseStream. Next it writes each source entry unless a type-1 (exact name) or type-4 (name
 * prefix) filter claims it or its name is already recorded. Last it writes the remaining type-2
 * filters. The output stream is finished once, at the end.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntryExtractor {
    /**
     * Filters from the config; they are never changed here, because each extraction works on its
     * own copy.
     */
    private final Set<StreamSource2> filters;

    public EntryExtractor(ExtractorConfig extractorConfig) {
        this.filters = extractorConfig.getFilters();
    }

    public TokenLists extract(EntrySource source, EntryOutputStream outputStream) throws IOException {
        return extractEntries(new EntrySourceAdapter(source), outputStream);
    }

    public TokenLists extract(EntryEnumeration enumeration, EntryOutputStream outputStream) throws IOException {
        return extractEntries(new EntryStreamIterator(enumeration), outputStream);
    }

    private TokenLists extractEntries(ContentSource contentSource, EntryOutputStream outputStream) throws IOException {
        TokenLists tokenLists = new TokenLists();
        // The LinkedHashSet copy keeps the filters' iteration order and lets the passes remove
        // used filters without touching this.filters, so every call starts from the full set.
        Set<StreamSource2> mutableFilters = new LinkedHashSet(this.filters);
        Iterator filterIterator = mutableFilters.iterator();
        while (filterIterator.hasNext()) {
            StreamSource2 filter = (StreamSource2) filterIterator.next();
            // Type-2 filters with isCloseStream set are written before any source entry and then
            // removed, so the later passes never see them; their source names go into the primary
            // list.
            if (filter.getType() == 2 && filter.isCloseStream()) {
                writeEntry(filter.getStream(), outputStream, filter.getSource());
                filterIterator.remove();
                tokenLists.addPrimary(filter.getSource().getName());
            }
        }

        // Each round asks contentSource for the current descriptor; an entry that a filter claims
        // is recorded as an extra instead of being copied.
        while (contentSource.isAvailable()) {
            ArchiveEntry2 entry = contentSource.getDescriptor();
            Iterator<StreamSource2> filterIter = mutableFilters.iterator();
            boolean shouldExtract = true;

            while (filterIter.hasNext()) {
                StreamSource2 filter = filterIter.next();
                int filterType = filter.getType();
                String entryName = entry.getName();
                // An exact type-1 match consumes its filter: removing it means that filter can
                // claim at most one entry during the whole extraction.
                if (filterType == 1 && entryName != null) {
                    if (!entryName.equals(filter.getName())) {
                        continue;
                    }
                    shouldExtract = false;
                    filterIter.remove();
                    tokenLists.addExtra(entryName);
                    break;
                }

                // A type-4 filter matches any name that starts with the filter name plus a
                // one-character suffix built at run time; unlike type 1 it stays in the set, so it
                // can claim many entries.
                if (filterType == 4 && entryName != null) {
                    String filterName = filter.getName();
                    char[] chars = {(char) (5258 ^ 5285)};
                    if (!entryName.startsWith(filterName + new String(chars).intern())) {
                        continue;
                    }
                    shouldExtract = false;
                    tokenLists.addExtra(entryName);
                    break;
                }
            }

            // The entry is copied only if no filter claimed it in the loop, matchesFilter finds no
            // remaining type-1 or type-4 match, and TokenLists does not already hold its name.
            if (shouldExtract && !matchesFilter(mutableFilters, entry) && !tokenLists.contains(entry.getName())) {
                writeEntry(contentSource.openStream(), outputStream, entry);
                tokenLists.addSecondary(entry.getName());
            }
        }

        // Type-2 filters without isCloseStream are written last, skipping any whose source name
        // TokenLists already holds.
        Iterator<StreamSource2> finalFilterIter = mutableFilters.iterator();
        while (finalFilterIter.hasNext()) {
            StreamSource2 filter = finalFilterIter.next();
            if (filter.getType() == 2 && !filter.isCloseStream() && !tokenLists.contains(filter.getSource().getName())) {
                writeEntry(filter.getStream(), outputStream, filter.getSource());
                finalFilterIter.remove();
                tokenLists.addPrimary(filter.getSource().getName());
            }
        }

        // finish is reached only after all three passes succeed; an IOException from any write
        // propagates first and skips it.
        outputStream.finish();
        return tokenLists;
    }

    /**
     * Returns true if a type-1 filter's name equals the entry name, or if the entry name starts
     * with a type-4 filter's name plus the run-time suffix; other filter types never match, and an
     * empty set returns false.
     */
    private boolean matchesFilter(Set<StreamSource2> filters, ArchiveEntry2 entry) {
        String entryName = entry.getName();
        if (!filters.isEmpty()) {
            Iterator iterator = filters.iterator();
            while (iterator.hasNext()) {
                StreamSource2 filter = (StreamSource2) iterator.next();
                int type = filter.getType();
                String name = filter.getName();
                if (type == 1 && entryName.equals(name)) {
                    return true;
                }
                if (type == 4) {
                    char[] array = {(char) (10920 ^ 10887)};
                    if (entryName.startsWith(name + new String(array).intern())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The entry is handed to closeEntry before its bytes are copied, and finishEntry is called
     * after, so each entry's data sits between these two calls on the output stream.
     */
    private void writeEntry(InputStream inputStream, EntryOutputStream outputStream, ArchiveEntry2 entry) throws IOException {
        outputStream.closeEntry(entry);
        StreamUtil.copy(inputStream, outputStream);
        outputStream.finishEntry();
    }
}
