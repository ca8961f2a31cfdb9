/*
 * Holds a ReactiveSubscription in a DisposableReference and cancels it when the held value is
 * released.
 */
package solretia;

public final class ReleaseTask extends DisposableReference<ReactiveSubscription>
{

    private static final long serialVersionUID = -707001650852963139L;

    ReleaseTask( ReactiveSubscription value )
    {
        super( value );
    }

    @Override
    public void releaseValue( ReactiveSubscription value )
    {
        value.cancel();
    }
}
