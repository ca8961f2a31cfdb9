package solretia;

/** An operator that can also be had as an Observable2 of its results (fuse to backpressured form). */
public interface Operator4<T> {
    Observable2<T> toFlowable();
}
