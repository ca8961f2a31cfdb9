package solretia;

import javax.annotation.CheckForNull;

/**
 * An ordered pair of nodes.
 */
public final class ImmutableEndpointPair<N> extends cjB<N> {

    public ImmutableEndpointPair(Object nodeU, Object nodeV, hRX marker) {
        this((N) nodeU, (N) nodeV);
    }

    private ImmutableEndpointPair(N nodeU, N nodeV) {
        super(nodeU, nodeV, null);
    }

    @Override
    public N a() {
        return c();
    }

    @Override
    public N b() {
        return f();
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof cjB)) {
            return false;
        }

        cjB<?> other = (cjB<?>) obj;
        if (this.e() != other.e()) {
            return false;
        }
        return a().equals(other.a()) && b().equals(other.b());
    }

    @Override
    public int hashCode() {
        return NullSafeObjects2.hash(a(), b());
    }

    @Override
    public String toString() {
        return "<" + a() + " -> " + b() + ">";
    }

    @Override
    public boolean e() {
        return true;
    }
}
