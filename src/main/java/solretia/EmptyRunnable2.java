package solretia;

public final class EmptyRunnable2 implements Runnable {

    /**
     * The constructor is package-private, so only solretia code creates instances.
     */
    EmptyRunnable2() {}

    @Override
    public void run() {
    }
}
