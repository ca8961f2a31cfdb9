/*
 * Redirects a request to the first matching entry and wraps the result with the chain in a
 * RequestHandle. Entries come from the context when it is an EntryProvider, and otherwise from the
 * configured resolver. Both paths filter them with a ResultFilter built from the request. The
 * interceptor's result for the chosen entry is added to the handle. CipherException is thrown when
 * nothing matches, when there is neither an entry-providing context nor a resolver, or when the
 * interceptor is null.
 */
package solretia;

import java.util.List;

public class RequestProcessor<C extends AttributeSource> implements Processor<C> {

    /**
     * The resolver starts as null, so setResolver must be called unless every context passed in is
     * an EntryProvider.
     */
    private Resolver<C> resolver;
    /**
     * The interceptor is non-null by default, but setInterceptor(null) makes every request that
     * has a match throw.
     */
    private Interceptor interceptor = new DefaultInterceptor();

    @Override
    public RequestHandle process(Request request, Chain chain, C context) throws CipherException {
        Request request1;
        List<Entry2> hosts = collectEntries(request, context);
        // Only the first entry is used, so the order returned by the filter decides the target.
        // For example, with matches [A, B], A's host, port, path, query and headers are applied
        // and B is ignored.
        if (!hosts.isEmpty()) {
            Entry2 first = hosts.get(0);
            // The builder starts from the original request, and these five fields are then taken
            // from the entry.
            request1 = new RequestBuilder(request)
                    .setHost(first.getHost())
                    .setPort(first.getPort())
                    .setPath(first.getPath())
                    .setQuery(first.getQuery())
                    .setHeaders(first.getHeaders())
                    .build();
            RequestHandle requestHandle = new RequestHandle(request1, chain);
            if (interceptor != null) {
                // The interceptor works on the chosen entry, not on the rewritten request.
                requestHandle.add(interceptor.intercept(first));
            } else {
                // The exception message is assembled in a char array, each entry XOR-derived from
                // one assigned earlier, so the assignment order must be kept.
                char[] chars = new char[32];
                chars[14] = (char) (0x73f2 ^ 0x7394);
                chars[26] = (char) (chars[14] ^ 0xf);
                chars[25] = (char) (chars[26] ^ 0xf);
                chars[4] = (char) (chars[25] ^ 0x31);
                chars[8] = (char) (chars[14] ^ 0xf);
                chars[19] = (char) (chars[26] ^ 0x1b);
                chars[2] = (char) (chars[25] ^ 0x46);
                chars[18] = (char) (chars[26] ^ 6);
                chars[28] = (char) (chars[8] ^ 0x1c);
                chars[31] = (char) (chars[18] ^ 0xb);
                chars[22] = (char) (chars[8] ^ 0xa);
                chars[10] = (char) (chars[19] ^ 0x1c);
                chars[1] = (char) (chars[22] ^ 0xc);
                chars[17] = (char) (chars[26] ^ 0x1d);
                chars[6] = (char) (chars[18] ^ 0x4f);
                chars[27] = (char) (chars[28] ^ 0x12);
                chars[16] = (char) (chars[8] ^ 0xa);
                chars[15] = (char) (chars[17] ^ 0x15);
                chars[13] = (char) (chars[6] ^ 0);
                chars[5] = (char) (chars[13] ^ 0x73);
                chars[30] = (char) (chars[27] ^ 2);
                chars[7] = (char) (chars[16] ^ 0x10);
                chars[24] = (char) (chars[1] ^ 1);
                chars[29] = (char) (chars[6] ^ 0x52);
                chars[20] = (char) (chars[7] ^ 0xa);
                chars[21] = (char) (chars[1] ^ 0x4f);
                chars[11] = (char) (chars[20] ^ 0x1c);
                chars[3] = (char) (chars[24] ^ 0x24);
                chars[12] = (char) (chars[1] ^ 0x1d);
                chars[23] = (char) (chars[16] ^ 0xc);
                chars[0] = (char) (chars[4] ^ 0x19);
                chars[9] = (char) (chars[19] ^ 0x15);
                String message = new String(chars).intern();
                throw new CipherException(message);
            }
            return requestHandle;
        }
        // This is reached only when filtering left no entries. The message is built the same way
        // as above.
        char[] chars = new char[25];
        chars[22] = (char) (0xffffad8a ^ 0xffffade3);
        chars[20] = (char) (chars[22] ^ 0xe);
        chars[12] = (char) (chars[22] ^ 0xd);
        chars[18] = (char) (chars[22] ^ 0x1a);
        chars[5] = (char) (chars[18] ^ 0x38);
        chars[14] = (char) (chars[18] ^ 0x15);
        chars[24] = (char) (chars[12] ^ 3);
        chars[21] = (char) (chars[22] ^ 7);
        chars[15] = (char) (chars[14] ^ 9);
        chars[13] = (char) (chars[20] ^ 0x47);
        chars[16] = (char) (chars[14] ^ 0x14);
        chars[4] = (char) (chars[15] ^ 0x38);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[2] = (char) (chars[20] ^ 0x47);
        chars[0] = (char) (chars[5] ^ 5);
        chars[6] = (char) (chars[0] ^ 0x3d);
        chars[10] = (char) (chars[16] ^ 7);
        chars[11] = (char) (chars[24] ^ 9);
        chars[8] = (char) (chars[6] ^ 0x15);
        chars[23] = (char) (chars[0] ^ 0x20);
        chars[17] = (char) (chars[18] ^ 0x53);
        chars[9] = (char) (chars[0] ^ 0x21);
        chars[1] = (char) (chars[24] ^ 8);
        chars[7] = (char) (chars[9] ^ 0x4f);
        chars[19] = (char) (chars[20] ^ 0xe);
        String message = new String(chars).intern();
        throw new CipherException(message);
    }

    private List<Entry2> collectEntries(Request request, C context) throws CipherException {
        // The matcher is derived from the request, so the same request always filters by the same
        // criteria.
        EntryMatcher entryMatcher = EntryMatcher.fromRequest(request);
        ResultFilter filter = new ResultFilter(entryMatcher);
        // A context that provides entries takes precedence, and the resolver is skipped even when
        // one is set.
        if (context instanceof EntryProvider) {
            List<Entry2> proxies = ((EntryProvider) context).getEntries();
            // The provider's entries are wrapped in a CacheKey before filtering.
            return filter.filterEntries(new CacheKey(proxies));
        }
        if (resolver != null) {
            return resolver.resolve(filter, context);
        }
        // Neither source of entries is available, so the method throws with a message built the
        // same way.
        char[] chars = new char[24];
        chars[20] = (char) (0xffffe9a6 ^ 0xffffe9d3);
        chars[6] = (char) (chars[20] ^ 0x55);
        chars[15] = (char) (chars[20] ^ 0x1a);
        chars[12] = (char) (chars[15] ^ 0xa);
        chars[21] = (char) (chars[6] ^ 0x52);
        chars[10] = (char) (chars[6] ^ 0x52);
        chars[11] = (char) (chars[10] ^ 0x11);
        chars[9] = (char) (chars[6] ^ 0x55);
        chars[16] = (char) (chars[10] ^ 0x1c);
        chars[8] = (char) (chars[16] ^ 1);
        chars[13] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[15] ^ 0x1c);
        chars[22] = (char) (chars[10] ^ 0x17);
        chars[18] = (char) (chars[22] ^ 0xc);
        chars[14] = (char) (chars[15] ^ 0xc);
        chars[23] = (char) (chars[6] ^ 0x44);
        chars[19] = (char) (chars[14] ^ 4);
        chars[5] = (char) (chars[15] ^ 0x24);
        chars[2] = (char) (chars[9] ^ 0x55);
        chars[1] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[19] ^ 0x29);
        chars[17] = (char) (chars[8] ^ 9);
        chars[3] = (char) (chars[7] ^ 0x39);
        chars[4] = (char) (chars[13] ^ 0x77);
        String message = new String(chars).intern();
        throw new CipherException(message);
    }

    @Override
    public Resolver<C> getResolver() {
        return resolver;
    }

    @Override
    public void setResolver(Resolver<C> resolver) {
        // There is no validation here, and null is accepted, which causes later calls to process
        // to throw.
        this.resolver = resolver;
    }

    @Override
    public Interceptor getInterceptor() {
        return interceptor;
    }

    @Override
    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

}
