package solretia;

/** An operator that gives access to the completable source it was built on. */
public interface SourceHolder {
    EventListener getSource();
}
