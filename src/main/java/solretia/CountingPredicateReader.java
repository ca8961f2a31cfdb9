/*
 * Routes records to predicate readers or fallback children by record type. load reads a type table
 * into the shared TypeTableReader, lets each predicate load its part of the same stream with the
 * number of table entries it matches, then gives every child the number of entries no predicate
 * matches. process(i, block) hands record i to each predicate matching its type, or, when none
 * does, to every child. Each time it passes as the index the count of earlier entries in that same
 * group. load must run first, since process reads reader.types.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class CountingPredicateReader extends ForwardingHandler {
    private int[] counts;
    private final List children;
    private final TypeTableReader reader;
    private final List predicates;
    final SignatureParser source;
    private int unmatched;

    public CountingPredicateReader(SignatureParser source, String s, List list, List list2) {
        super(source);
        this.source = source;
        reader = new TypeTableReader(source, s);
        this.predicates = list;
        this.children = list2;
    }

    @Override
    public void load(InputStream inputStream, int i) throws IOException, RecordFormatException {
        this.reader.load(inputStream, i);
        int[] types = this.reader.types;
        // counts holds, per predicate in list order, how many table entries it matches; for types
        // {5, 7, 5}, with predicate A matching 5 and B matching 7, counts becomes {2, 1} and
        // unmatched stays 0.
        this.counts = new int[this.predicates.size()];
        for (int i2 = 0; i2 < this.counts.length; i2++) {
            ValueList2 predicate = (ValueList2) this.predicates.get(i2);
            for (int i3 = 0; i3 < types.length; i3++) {
                if (predicate.matches(types[i3])) {
                    this.counts[i2] = this.counts[i2] + 1;
                }
            }
            // Each predicate loads as soon as its count is known, so predicates consume the stream
            // in list order and before any child does.
            predicate.load(inputStream, this.counts[i2]);
        }
        for (int i3 = 0; i3 < types.length; i3++) {
            boolean matched = false;
            for (int i4 = 0; i4 < this.predicates.size(); i4++) {
                if (((ValueList2) this.predicates.get(i4)).matches(types[i3])) {
                    matched = true;
                }
            }
            if (!matched) {
                this.unmatched++;
            }
        }
        // A null children list means unmatched entries are counted but no one loads them.
        if (this.children != null) {
            for (int i3 = 0; i3 < this.children.size(); i3++) {
                ForwardingHandler charSequenceReader = (ForwardingHandler) this.children.get(i3);
                charSequenceReader.load(inputStream, this.unmatched);
            }
        }
    }

    @Override
    public void process(int i, DataBlock3 block) {
        this.reader.process(i, block);
        int[] types = this.reader.types;
        long recordType = this.reader.typeAt(i);
        // Reset for each predicate matching the record type.
        int thisRecordsPerChunk = 0;
        boolean noneMatched = true;
        for (int i2 = 0; i2 < this.predicates.size(); i2++) {
            ValueList2 predicate = (ValueList2) this.predicates.get(i2);
            if (predicate.matches(recordType)) {
                thisRecordsPerChunk = 0;
                // The index handed to the predicate is how many earlier entries it matches: types
                // {5, 7, 5, 5}, i = 3 and a predicate matching 5 give 2.
                for (int i4 = 0; i4 < i; i4++) {
                    if (predicate.matches(types[i4])) {
                        thisRecordsPerChunk++;
                    }
                }
                predicate.process(thisRecordsPerChunk, block);
                noneMatched = false;
            }
        }
        if (noneMatched) {
            int unmatchedCount = 0;
            for (int i5 = 0; i5 < i; i5++) {
                boolean matched = false;
                for (int i6 = 0; i6 < this.predicates.size(); i6++) {
                    if (((ValueList2) this.predicates.get(i6)).matches(types[i5])) {
                        matched = true;
                    }
                }
                if (!matched) {
                    unmatchedCount++;
                }
            }
            if (this.children != null) {
                for (int i7 = 0; i7 < this.children.size(); i7++) {
                    ForwardingHandler charSequenceReader = (ForwardingHandler) this.children.get(i7);
                    charSequenceReader.process(unmatchedCount, block);
                }
            }
        }
    }

    public TypeTableReader getReader() {
        return this.reader;
    }

    public List getPredicates() {
        return this.predicates;
    }

    public List getChildren() {
        return this.children;
    }
}
