/*
 * Calls a single-argument method on an object by reflection, choosing its name as a short
 * runtime-built prefix followed by the parameter type's simple name. invokeSetter builds its
 * string pieces from XOR-derived char arrays and calls ReflectUtil.invokeMethod. It turns lookup
 * and access failures into IllegalArgumentException and failures thrown by the invoked method into
 * RuntimeException. invokeProxied first wraps an object in a dynamic proxy for an interface, then
 * passes that proxy through invokeSetter. The class holds no state.
 */
package solretia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class ReflectCalls {
    /**
     * Calls the method on the target whose name is built from a fixed prefix and the simple name of the
     * parameter type, passing the parameter.
     *
     * @param target the object on which to call the method.
     * @param paramType the parameter type.
     * @param param the parameter.
     */
    public static <L> void invokeSetter(Object target, Class<L> paramType, L param) {
        // The trailing piece of both IllegalArgumentException messages, built from one XOR-derived
        // char.
        char[] endChars = {(char) (0x757e ^ 0x7550)};
        String end = new String(endChars).intern();
        // Each slot of this 40-char array derives by XOR from a slot set earlier, so the
        // assignment order must stay as is. The result is read only in the two
        // IllegalArgumentException branches, between the simple and full type names.
        char[] suffixChars = new char[40];
        suffixChars[1] = (char) (0xffffd690 ^ 0xffffd6fd);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x4d);
        suffixChars[3] = (char) (suffixChars[1] ^ 0x19);
        suffixChars[33] = (char) (suffixChars[1] ^ 0xb);
        suffixChars[21] = (char) (suffixChars[3] ^ 0x54);
        suffixChars[39] = (char) (suffixChars[3] ^ 0x54);
        suffixChars[26] = (char) (suffixChars[21] ^ 0x4d);
        suffixChars[11] = (char) (suffixChars[0] ^ 0x43);
        suffixChars[18] = (char) (suffixChars[0] ^ 0x53);
        suffixChars[7] = (char) (suffixChars[18] ^ 0x53);
        suffixChars[38] = (char) (suffixChars[0] ^ 0x45);
        suffixChars[29] = (char) (suffixChars[1] ^ 8);
        suffixChars[32] = (char) (suffixChars[0] ^ 0x4f);
        suffixChars[24] = (char) (suffixChars[39] ^ 0x52);
        suffixChars[37] = (char) (suffixChars[38] ^ 0x15);
        suffixChars[12] = (char) (suffixChars[3] ^ 0x1c);
        suffixChars[35] = (char) (suffixChars[37] ^ 4);
        suffixChars[17] = (char) (suffixChars[32] ^ 0xa);
        suffixChars[34] = (char) (suffixChars[35] ^ 0x54);
        suffixChars[36] = (char) (suffixChars[7] ^ 0x59);
        suffixChars[9] = (char) (suffixChars[12] ^ 0);
        suffixChars[16] = (char) (suffixChars[37] ^ 0x1b);
        suffixChars[28] = (char) (suffixChars[9] ^ 0x1c);
        suffixChars[6] = (char) (suffixChars[36] ^ 0x1d);
        suffixChars[31] = (char) (suffixChars[35] ^ 0x54);
        suffixChars[27] = (char) (suffixChars[35] ^ 0x11);
        suffixChars[10] = (char) (suffixChars[11] ^ 0xa);
        suffixChars[4] = (char) (suffixChars[36] ^ 0x11);
        suffixChars[8] = (char) (suffixChars[37] ^ 7);
        suffixChars[5] = (char) (suffixChars[39] ^ 0x4f);
        suffixChars[20] = (char) (suffixChars[27] ^ 4);
        suffixChars[14] = (char) (suffixChars[5] ^ 0x1b);
        suffixChars[23] = (char) (suffixChars[35] ^ 0x15);
        suffixChars[13] = (char) (suffixChars[12] ^ 0x48);
        suffixChars[22] = (char) (suffixChars[14] ^ 4);
        suffixChars[15] = (char) (suffixChars[11] ^ 2);
        suffixChars[2] = (char) (suffixChars[35] ^ 0x11);
        suffixChars[25] = (char) (suffixChars[21] ^ 0x41);
        suffixChars[19] = (char) (suffixChars[4] ^ 0x48);
        suffixChars[30] = (char) (suffixChars[29] ^ 0x17);
        String suffix = new String(suffixChars).intern();
        // Opens both IllegalArgumentException messages, before the target's class name; six chars
        // chained from one seed.
        char[] prefixChars = new char[6];
        prefixChars[5] = (char) (0x1753 ^ 0x1773);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x4c);
        prefixChars[2] = (char) (prefixChars[1] ^ 0xd);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x63);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x1f);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x30);
        String prefixMessage = new String(prefixChars).intern();
        // Three chars that precede the simple type name to form the method name looked up on
        // target.
        char[] methodNameChars = new char[3];
        methodNameChars[1] = (char) (0x73c7 ^ 0x73a3);
        methodNameChars[0] = (char) (methodNameChars[1] ^ 5);
        methodNameChars[2] = (char) (methodNameChars[1] ^ 0);
        String methodName = new String(methodNameChars).intern();

        try {
            // Example: with paramType java.util.List, the looked-up name is these three chars
            // followed by "List", and param is the only argument.
            ReflectUtil.invokeMethod(target, new StringBuilder(methodName).append(paramType.getSimpleName()).toString(), param);

        } catch (NoSuchMethodException exc) {
            // Message layout: prefixMessage, the target's full class name, this branch's detail
            // text, the simple type name, suffix, the full type name, then end. With paramType
            // java.util.List it reads prefix, target class, detail, "List", suffix,
            // "java.util.List", end.
            StringBuilder builder = new StringBuilder(prefixMessage).append(target.getClass().getName());
            // Detail text for the no-such-method case, a 27-char XOR chain seeded from two int
            // constants; its order must be kept like the others.
            char[] detailChars = new char[27];
            detailChars[23] = (char) (0xffff9f4f ^ 0xffff9f6f);
            detailChars[2] = (char) (detailChars[23] ^ 0x4f);
            detailChars[6] = (char) (detailChars[2] ^ 1);
            detailChars[11] = (char) (detailChars[6] ^ 0xf);
            detailChars[0] = (char) (detailChars[2] ^ 0x4f);
            detailChars[12] = (char) (detailChars[0] ^ 0x56);
            detailChars[26] = (char) (detailChars[12] ^ 0x12);
            detailChars[16] = (char) (detailChars[11] ^ 0x41);
            detailChars[3] = (char) (detailChars[12] ^ 0x13);
            detailChars[7] = (char) (detailChars[3] ^ 0xa);
            detailChars[22] = (char) (detailChars[16] ^ 0x43);
            detailChars[13] = (char) (detailChars[16] ^ 0x45);
            detailChars[4] = (char) (detailChars[2] ^ 0x1c);
            detailChars[25] = (char) (detailChars[12] ^ 0x12);
            detailChars[17] = (char) (detailChars[23] ^ 0x50);
            detailChars[8] = (char) (detailChars[17] ^ 4);
            detailChars[14] = (char) (detailChars[22] ^ 0x43);
            detailChars[1] = (char) (detailChars[4] ^ 0x17);
            detailChars[15] = (char) (detailChars[0] ^ 0x41);
            detailChars[5] = (char) (detailChars[4] ^ 0x53);
            detailChars[20] = (char) (detailChars[6] ^ 2);
            detailChars[18] = (char) (detailChars[2] ^ 0x1a);
            detailChars[21] = (char) (detailChars[22] ^ 0xa);
            detailChars[19] = (char) (detailChars[20] ^ 0xe);
            detailChars[24] = (char) (detailChars[21] ^ 8);
            detailChars[10] = (char) (detailChars[2] ^ 7);
            detailChars[9] = (char) (detailChars[1] ^ 0x44);
            String message = builder.append(new String(detailChars).intern()).append(paramType.getSimpleName()).append(suffix)
                    .append(paramType.getName()).append(end).toString();
            // Unchecked, so callers need no throws clause for a missing method.
            throw new IllegalArgumentException(message);

        } catch (IllegalAccessException e) {
            // Same layout as the missing-method message, differing only in the 32-char detail text
            // built below.
            StringBuilder builder = new StringBuilder(prefixMessage).append(target.getClass().getName());
            char[] detailChars = new char[32];
            detailChars[21] = (char) (0xffffac1e ^ 0xffffac7b);
            detailChars[23] = (char) (detailChars[21] ^ 0x16);
            detailChars[18] = (char) (detailChars[21] ^ 4);
            detailChars[25] = (char) (detailChars[21] ^ 7);
            detailChars[16] = (char) (detailChars[18] ^ 0xf);
            detailChars[20] = (char) (detailChars[25] ^ 1);
            detailChars[24] = (char) (detailChars[20] ^ 0xa);
            detailChars[9] = (char) (detailChars[18] ^ 0x41);
            detailChars[28] = (char) (detailChars[25] ^ 0x42);
            detailChars[30] = (char) (detailChars[16] ^ 0xa);
            detailChars[11] = (char) (detailChars[30] ^ 5);
            detailChars[29] = (char) (detailChars[23] ^ 0x12);
            detailChars[17] = (char) (detailChars[18] ^ 0x41);
            detailChars[14] = (char) (detailChars[23] ^ 0x53);
            detailChars[7] = (char) (detailChars[14] ^ 0x4f);
            detailChars[6] = (char) (detailChars[18] ^ 0xf);
            detailChars[3] = (char) (detailChars[25] ^ 7);
            detailChars[13] = (char) (detailChars[29] ^ 4);
            detailChars[8] = (char) (detailChars[13] ^ 0x11);
            detailChars[26] = (char) (detailChars[14] ^ 0x4c);
            detailChars[4] = (char) (detailChars[21] ^ 0x16);
            detailChars[15] = (char) (detailChars[29] ^ 0);
            detailChars[0] = (char) (detailChars[13] ^ 0x45);
            detailChars[1] = (char) (detailChars[30] ^ 0);
            detailChars[10] = (char) (detailChars[1] ^ 0xc);
            detailChars[27] = (char) (detailChars[7] ^ 0xa);
            detailChars[2] = (char) (detailChars[4] ^ 0x1c);
            detailChars[19] = (char) (detailChars[8] ^ 0x17);
            detailChars[5] = (char) (detailChars[9] ^ 0);
            detailChars[31] = (char) (detailChars[20] ^ 7);
            detailChars[12] = (char) (detailChars[20] ^ 0x15);
            detailChars[22] = (char) (detailChars[18] ^ 0x12);
            String message = builder.append(new String(detailChars).intern()).append(paramType.getSimpleName()).append(suffix)
                    .append(paramType.getName()).append(end).toString();
            throw new IllegalArgumentException(message);

        } catch (InvocationTargetException e) {
            // The message for this branch is a fixed 23-char string that names neither the target
            // nor the type.
            char[] detailChars = new char[23];
            detailChars[11] = (char) (0xffffb9e1 ^ 0xffffb985);
            detailChars[4] = (char) (detailChars[11] ^ 8);
            detailChars[9] = (char) (detailChars[4] ^ 0x4c);
            detailChars[3] = (char) (detailChars[11] ^ 6);
            detailChars[8] = (char) (detailChars[9] ^ 0x4f);
            detailChars[7] = (char) (detailChars[9] ^ 0x54);
            detailChars[10] = (char) (detailChars[11] ^ 5);
            detailChars[21] = (char) (detailChars[11] ^ 0x16);
            detailChars[18] = (char) (detailChars[8] ^ 0xa);
            detailChars[13] = (char) (detailChars[9] ^ 0);
            detailChars[12] = (char) (detailChars[13] ^ 0x44);
            detailChars[6] = (char) (detailChars[10] ^ 0x41);
            detailChars[15] = (char) (detailChars[8] ^ 6);
            detailChars[2] = (char) (detailChars[18] ^ 4);
            detailChars[0] = (char) (detailChars[21] ^ 0x27);
            detailChars[5] = (char) (detailChars[3] ^ 7);
            detailChars[20] = (char) (detailChars[4] ^ 9);
            detailChars[19] = (char) (detailChars[18] ^ 0xb);
            detailChars[1] = (char) (detailChars[5] ^ 0xb);
            detailChars[17] = (char) (detailChars[19] ^ 0x1a);
            detailChars[16] = (char) (detailChars[13] ^ 0x53);
            detailChars[22] = (char) (detailChars[20] ^ 0x4b);
            detailChars[14] = (char) (detailChars[20] ^ 9);
            String message = new String(detailChars).intern();
            // Passes e.getCause(), the exception the invoked method itself threw, so the
            // reflective wrapper is dropped from the chain.
            throw new RuntimeException(message, e.getCause());
        }
    }

    /**
     * Wraps the target in a proxy implementing the given interface and passes the proxy to
     * {@link #invokeSetter} on the receiver.
     *
     * @param target the object the proxy delegates to.
     * @param name passed to the invocation handler.
     * @param targetParam the object whose method receives the proxy.
     * @param paramType the interface the proxy implements.
     * @param interfaceMethods passed to the invocation handler.
     */
    public static <L> void invokeProxied(
            final Object target,
            final String name,
            final Object targetParam,
            final Class<L> paramType,
            final String... interfaceMethods) {

        // The proxy uses target's class loader and implements only paramType.
        // Proxy.newProxyInstance throws IllegalArgumentException if paramType is not an interface
        // or is not visible from that loader. paramType.cast then yields an L without an unchecked
        // conversion.
        L interfaceParam = paramType.cast(Proxy.newProxyInstance(
                target.getClass().getClassLoader(),
                new Class<?>[] { paramType },
                new FilteredInvocationHandler(target, name, interfaceMethods)
        ));

        // paramType is passed on unchanged, so the method called on targetParam is named after the
        // interface's simple name, not the proxy's runtime class.
        invokeSetter(targetParam, paramType, interfaceParam);
    }
}
