/*
 * Rejects java.lang.Class in both directions: the write method a and the read method c each always
 * throw UnsupportedOperationException, so neither writes to out nor reads from in.
 */
package solretia;

import java.io.IOException;

public class ClassTypeAdapter2 extends hgq<Class> {
    @Override
    public void a(agU out, Class value) throws IOException {
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + value.getName() + ". Forgot to register a type adapter?");
    }

    @Override
    public Class c(bQm in) throws IOException {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }
}
