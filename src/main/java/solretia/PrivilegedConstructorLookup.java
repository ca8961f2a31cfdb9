package solretia;

import java.security.PrivilegedExceptionAction;

/** Looks up the (int tag length in bits, byte[] nonce) constructor of ReflectionCache2's class. */
class PrivilegedConstructorLookup implements PrivilegedExceptionAction {

    @Override
    public Object run() throws Exception {
        return ReflectionCache2.targetClass.getConstructor(new Class[]{Integer.TYPE, byte[].class});
    }
}
