package solretia;

/** A single-result operator that can also be had as the Observable3 of its result (fuse to the stream form). */
public interface ToFlowable<T> {
    Observable3<T> toFlowable();
}
