package solretia;

/** Holds the shared new-thread scheduler ({@link Schedulers#newThread()}), created on first use. */
final class AltValues {
    static final Scheduler5 SCHEDULER = new NewThreadScheduler5(new NamedThreadFactory7("RxNewThreadScheduler"));

    private AltValues() {
    }
}
