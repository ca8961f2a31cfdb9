/*
 * Restates each of its methods from for_ with @Override over a node type N and adds no members of
 * its own. The annotations forbid mocking it, pointing to GraphBuilder instead, and make element
 * types non-null by default.
 */
package solretia;

import com.google.errorprone.annotations.DoNotMock;

import java.util.Set;

import javax.annotation.CheckForNull;

@DoNotMock("Use GraphBuilder to create a real instance")
@ElementTypesAreNonnullByDefault
public interface bNo<N> extends for_<N> {
	@Override
	Set<N> a();

	@Override
	boolean b();

	@Override
	Set<cjB<N>> c();

	@Override
	boolean c(N p0, N p1);

	@Override
	Set<N> d(N p0);

	@Override
	boolean d(cjB<N> p0);

	@Override
	boolean equals(@CheckForNull Object p0);

	@Override
	cDC<N> f();

	@Override
	boolean g();

	@Override
	int h(N p0);

	@Override
	cDC<N> h();

	@Override
	int hashCode();

	@Override
	int j(N p0);

	@Override
	int k(N p0);

	@Override
	Set<N> c(N p0);

	@Override
	Set<N> f(N p0);

	@Override
	Set<cjB<N>> n(N p0);
}
