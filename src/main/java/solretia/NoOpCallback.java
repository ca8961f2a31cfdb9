package solretia;

public final class NoOpCallback implements Disposable3 {
    NoOpCallback() {
    }

    @Override
    public void dispose() {

    }

    /**
     * Always returns {@code false}.
     *
     * @return false always
     */
    @Override
    public boolean isDisposed() {
        // Disposal is never reported, and onDone does nothing.
        return false;
    }
}
