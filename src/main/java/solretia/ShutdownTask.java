/*
 * Runnable that shuts down the delegate of the given LocationService each time run is called.
 */
package solretia;

/**
 * 关闭任务
 */
final class ShutdownTask implements Runnable {
    /**
     * 拥有本任务的服务
     */
    final LocationService owner;

    ShutdownTask(
            final LocationService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.delegate.shutdown();
    }
}
