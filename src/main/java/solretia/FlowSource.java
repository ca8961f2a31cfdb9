package solretia;

/** A Publisher that operators take as their upstream flow. */
public interface FlowSource<T> extends Publisher<T> {
}
