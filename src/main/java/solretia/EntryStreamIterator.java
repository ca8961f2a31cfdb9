/*
 * Walks the entries of an EntryEnumeration one at a time and gives access to each entry's
 * descriptor and content stream. getDescriptor advances the enumeration and remembers the entry,
 * and openStream then opens that remembered entry. Callers must therefore check isAvailable, then
 * call getDescriptor, then openStream.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public class EntryStreamIterator implements ContentSource {
    private ArchiveEntry current;
    private final EntryEnumeration source;
    private final Enumeration<ArchiveEntry> elements;

    EntryStreamIterator(EntryEnumeration source) {
        this.source = source;
        this.elements = source.entries();
    }

    @Override
    public boolean isAvailable() {
        return elements.hasMoreElements();
    }

    @Override
    public ArchiveEntry2 getDescriptor() {
        // Advances and caches in one step; if isAvailable is false, Enumeration.nextElement throws
        // NoSuchElementException.
        return current = elements.nextElement();
    }

    @Override
    public InputStream openStream() throws IOException {
        // Uses the entry from the last getDescriptor call; before the first such call, current is
        // still null.
        return source.getInputStream(current);
    }
}
