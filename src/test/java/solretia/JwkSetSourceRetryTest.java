package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKMatcher;
import com.nimbusds.jose.jwk.JWKSelector;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.OctetSequenceKey;
import com.nimbusds.jose.jwk.source.JWKSetCacheRefreshEvaluator;
import com.nimbusds.jose.proc.SecurityContext;
import org.junit.Test;

/**
 * The JWK source over a JWK set source: when the first set has no matching key it reads once more,
 * asking for a refresh unless the set it gets is no longer the one it had, and selects from that.
 */
public class JwkSetSourceRetryTest {

    @Test
    public void readsAgainWithARefreshWhenNothingMatches() throws Exception {
        JWKSet stale = new JWKSet(new OctetSequenceKey.Builder(new byte[32]).keyID("old").build());
        JWKSet fresh = new JWKSet(new OctetSequenceKey.Builder(new byte[32]).keyID("new").build());
        List<Boolean> refreshAsked = new ArrayList<>();
        BlockReader<SecurityContext> sets = new BlockReader<SecurityContext>() {
            @Override
            public JWKSet read(JWKSetCacheRefreshEvaluator evaluator, long now, SecurityContext context) {
                refreshAsked.add(evaluator.requiresRefresh(stale));
                return refreshAsked.size() == 1 ? stale : fresh;
            }

            @Override
            public void close() {
            }
        };
        ResilientRunner<SecurityContext> source = new ResilientRunner<>(sets);
        List<JWK> keys = source.get(new JWKSelector(new JWKMatcher.Builder().keyID("new").build()), null);

        assertEquals(1, keys.size());
        assertEquals("new", keys.get(0).getKeyID());
        assertEquals(2, refreshAsked.size());
        assertTrue(!refreshAsked.get(0) && refreshAsked.get(1));
    }
}
