package solretia;

import java.util.List;

/**
 * Gives indexed and whole-list read access to Value segments, on top of its options source.
 */
public interface SegmentList
        extends OptionsSource<UninterpretedOptions, ListBuilder5> {
    int size();
    Value getSegment(int index);
    List<Value> getSegments();
}
