/*
 * Declares a closeable source that yields a JWKSet from a cache refresh evaluator, a long offset
 * and a caller-supplied security context of type C.
 */
package solretia;

import com.nimbusds.jose.KeySourceException;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.source.JWKSetCacheRefreshEvaluator;
import com.nimbusds.jose.proc.SecurityContext;

import java.io.Closeable;

public interface BlockReader<C extends SecurityContext> extends Closeable {

    /**
     * Read failures surface as KeySourceException.
     */
    JWKSet read(JWKSetCacheRefreshEvaluator matcher, long offset,
                  C disassembler) throws KeySourceException;
}
