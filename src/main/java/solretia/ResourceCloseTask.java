/*
 * Runs the held Action when its value is released, and passes any failure from run through
 * ExceptionHelper.wrapOrThrow before throwing.
 */
package solretia;

public final class ResourceCloseTask extends DisposableReference<Action> {
    private static final long serialVersionUID = -8219729196779211169L;
    ResourceCloseTask(final Action resource) {
        super(resource);
    }

    @Override
    public void releaseValue(final Action val) {
        try { val.run();
        } catch (final Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
