package solretia;

import com.google.common.base.Function;

/**
 * Looks up the endpoints of an edge.
 */
public class LookupAdapter implements Function {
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
