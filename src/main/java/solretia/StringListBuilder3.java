/*
 * Builder that edits a PathList message of string entries: reads delegate to the instance being
 * built, and each mutator calls ensureMutable before changing it and then returns this for
 * chaining.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link PathList}.
 */
public final class StringListBuilder3 extends AbstractBuilder<PathList, StringListBuilder3> implements Catalog2 {
    StringListBuilder3() {
        // Starts from the message's default instance.
        super(PathList.DEFAULT_INSTANCE);
    }


    @Override
    public List<String> names() {
        // Wraps the names so callers cannot modify the list through this view.
        return Collections.unmodifiableList(instance.names());
    }

    @Override
    public int size() {
        return instance.size();
    }

    @Override
    public String label(int index) {
        return instance.label(index);
    }

    @Override
    public ByteString entry(int index) {
        return instance.entry(index);
    }

    public StringListBuilder3 setValue(
            int index, String value) {
        // Must precede every write; each mutator here repeats it before touching the instance.
        ensureMutable();
        instance.setPaths(index, value);
        return this;
    }

    public StringListBuilder3 addValue(
            String value) {
        ensureMutable();
        instance.addPaths(value);
        return this;
    }

    public StringListBuilder3 addAllValues(
            Iterable<String> values) {
        ensureMutable();
        instance.addAllPaths(values);
        return this;
    }

    public StringListBuilder3 clearValues() {
        ensureMutable();
        instance.clearPaths();
        return this;
    }

    public StringListBuilder3 addValueBytes(
            ByteString value) {
        ensureMutable();
        // Adds an entry given as raw bytes rather than as a Java String.
        instance.addPathsBytes(value);
        return this;
    }


}
