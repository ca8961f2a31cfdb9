package solretia;

/**
 * A single shared instance whose a() ignores every notification.
 */
public enum NoOpListener implements EG<Object, Object> {
    INSTANCE;

    @Override
    public void a(gTp<Object, Object> notification) {
    }
}
