/*
 * Serializable callback that writes an object into a Guava PrimitiveSink; the annotation asks for
 * a lambda instead of a mock.
 */
package solretia;

import com.google.common.hash.PrimitiveSink;

import com.google.errorprone.annotations.DoNotMock;

import java.io.Serializable;

@ElementTypesAreNonnullByDefault
@DoNotMock("Implement with a lambda")
public interface ResultConsumer2<T> extends Serializable {
    void accept(@ParametricNullness T obj, PrimitiveSink into);
}
