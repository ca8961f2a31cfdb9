/*
 * Lazily builds the types gathered from source by TypeGatherer.FOR_TOKEN with classesOnly, runs
 * them through fXX with TypeKindFilter.CONCRETE, caches the result and serves it as the delegate
 * set. copyKeys gathers from the source's raw type on every call and caches nothing.
 */
package solretia;

import java.util.Set;

import javax.annotation.CheckForNull;

public final class CachedInterfaceSet extends MapKeySet7 {
    private static final long serialVersionUID9 = 0L;
    @CheckForNull
    private transient ImmutableList2 cachedInterfaces;
    final TypeResolver2 source;

    CachedInterfaceSet(TypeResolver2 typeResolver2) {
        super(typeResolver2);
        this.source = typeResolver2;
    }

    @Override
    public Set delegate() {
        ImmutableList2 immutableList2 = this.cachedInterfaces;
        if (immutableList2 == null) {
            immutableList2 = fXX.c(TypeGatherer.FOR_TOKEN.classesOnly().collectTypes(this.source)).b(TypeKindFilter.CONCRETE).b();
            this.cachedInterfaces = immutableList2;
        }
        return immutableList2;
    }

    @Override
    public Set copyKeys() {
        return ImmutableList2.copyOf(TypeGatherer.FOR_RAW_CLASS.classesOnly().collectTypes(this.source.getRawType()));
    }

    @Override
    public MapKeySet7 asFiltered() {
        throw new UnsupportedOperationException("classes().interfaces() not supported.");
    }

    private Object getSourceKey() {
        return this.source.getTypes().asUnmodifiable();
    }

    @Override
    public MapKeySet7 asUnmodifiable() {
        return this;
    }
}
