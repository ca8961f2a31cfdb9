package solretia;

/**
 * Looks up the endpoints of an edge.
 */
public class LookupAdapter implements Consumer6 {
    /**
     * Every lookup is forwarded to this graph unchanged.
     */
    final EdgeGraph delegate;

    LookupAdapter(EdgeGraph delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the endpoints of the given edge.
     *
     * @see EdgeGraph#endpointsOf(Object)
     */
    @Override
    public EndpointPair lookup(Object edge) {
        return delegate.endpointsOf(edge);
    }
}
