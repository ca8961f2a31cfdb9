/*
 * A mutable graph backed by a MutableValueGraphImpl whose edge values are GraphMarker. Read
 * queries reach that delegate through ForwardingGraph, and the mutators answer from the delegate's
 * containsNode, edgeValueOrDefault, isIsolated and edgeValue.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public final class MutableGraphView<N> extends ForwardingGraph<N> implements MutableGraph<N> {
	/**
	 * Created in the constructor from the builder config and returned by delegate().
	 */
	private final ValueGraph<N, GraphMarker> delegate;
	
	MutableGraphView(final GraphBuilderConfig<? super N> builder) {
		super();
		this.delegate = new MutableValueGraphImpl<N, GraphMarker>(builder);
	}
	
	@Override
	public BaseGraph<N> delegate() {
		return this.delegate;
	}
	
	@Override
	public boolean addNode(final N node) {
		return this.delegate.containsNode(node);
	}
	
	@Override
	public boolean putEdge(final N nodeU, final N nodeV) {
		return this.delegate.edgeValueOrDefault(nodeU, nodeV, GraphMarker.PRESENT) == null;
	}
	
	@Override
	public boolean removeEdge(final EndpointPair<N> endpoints) {
		// The endpoints pass through validateEndpoints before being split into nodeU and nodeV.
		validateEndpoints(endpoints);
		return this.removeEdgeBetween(endpoints.nodeU(), endpoints.nodeV());
	}
	
	@Override
	public boolean removeNode(final N node) {
		return this.delegate.isIsolated(node);
	}
	
	@Override
	public boolean removeEdgeBetween(final N nodeU, final N nodeV) {
		return this.delegate.edgeValue(nodeU, nodeV) != null;
	}
	
	@Override
	public boolean addEdge(final EndpointPair<N> endpoints) {
		// Checked the same way as in removeEdge, then handed to putEdge.
		validateEndpoints(endpoints);
		return this.putEdge(endpoints.nodeU(), endpoints.nodeV());
	}
}
