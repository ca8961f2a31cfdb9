/*
 * Creates objects by calling a stored constructor reflectively with no arguments and turns
 * reflective failures into unchecked exceptions. Instantiation and invocation failures become a
 * RuntimeException whose message places ReflectionHelper's description of the constructor between
 * two strings built at the start of create, while access failures go to ReflectionHelper instead.
 */
package solretia;

import com.google.gson.internal.reflect.ReflectionHelper;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorFactory implements InstanceFactory {
    /**
     * Raw constructor invoked with no arguments on every create call, so each factory produces a
     * single type.
     */
    final Constructor constructor;

    ConstructorFactory(Constructor constructorToUse) {
        this.constructor = constructorToUse;
    }

    @Override
    public Object create() {
        // The 14-character suffix of the failure message is rebuilt here on every call, before the
        // constructor is even tried.
        char[] chars = new char[14];
      chars[5] = (char) (35718 ^ 35822);
      chars[0] = (char) (chars[5] ^ 79);
      chars[1] = (char) (chars[0] ^ 7);
      chars[4] = (char) (chars[5] ^ 28);
      chars[7] = (char) (chars[0] ^ 73);
      chars[10] = (char) (chars[7] ^ 15);
      chars[13] = (char) (chars[4] ^ 7);
      chars[12] = (char) (chars[1] ^ 71);
      chars[2] = (char) (chars[5] ^ 31);
      chars[9] = (char) (chars[7] ^ 78);
      chars[8] = (char) (chars[10] ^ 14);
      chars[6] = (char) (chars[4] ^ 84);
      chars[3] = (char) (chars[7] ^ 7);
      chars[11] = (char) (chars[9] ^ 82);
      String s = new String(chars).intern();
      // The 30-character prefix of the failure message is built the same way.
      char[] chars1 = new char[30];
      chars1[20] = (char) (11056 ^ 11075);
      chars1[1] = (char) (chars1[20] ^ 18);
      chars1[23] = (char) (chars1[20] ^ 6);
      chars1[22] = (char) (chars1[23] ^ 7);
      chars1[3] = (char) (chars1[1] ^ 13);
      chars1[6] = (char) (chars1[23] ^ 85);
      chars1[25] = (char) (chars1[1] ^ 21);
      chars1[15] = (char) (chars1[20] ^ 22);
      chars1[10] = (char) (chars1[3] ^ 5);
      chars1[19] = (char) (chars1[3] ^ 2);
      chars1[12] = (char) (chars1[6] ^ 86);
      chars1[17] = (char) (chars1[23] ^ 22);
      chars1[5] = (char) (chars1[1] ^ 5);
      chars1[28] = (char) (chars1[3] ^ 76);
      chars1[13] = (char) (chars1[28] ^ 79);
      chars1[2] = (char) (chars1[20] ^ 26);
      chars1[24] = (char) (chars1[17] ^ 0);
      chars1[0] = (char) (chars1[15] ^ 35);
      chars1[11] = (char) (chars1[19] ^ 0);
      chars1[4] = (char) (chars1[1] ^ 4);
      chars1[27] = (char) (chars1[1] ^ 19);
      chars1[8] = (char) (chars1[3] ^ 3);
      chars1[14] = (char) (chars1[28] ^ 75);
      chars1[7] = (char) (chars1[20] ^ 7);
      chars1[29] = (char) (chars1[25] ^ 83);
      chars1[26] = (char) (chars1[4] ^ 10);
      chars1[9] = (char) (chars1[22] ^ 82);
      chars1[21] = (char) (chars1[2] ^ 29);
      chars1[18] = (char) (chars1[6] ^ 79);
      chars1[16] = (char) (chars1[13] ^ 79);
      String s1 = new String(chars1).intern();
        try {
            // Because no arguments are passed, a constructor that takes parameters fails with
            // IllegalArgumentException, which is not caught here and propagates unchanged.
            return constructor.newInstance();
        } catch (InstantiationException e) {
            // For InstantiationException, for example when the constructor's class is abstract,
            // the reflective exception itself becomes the cause.
            RuntimeException runtimeException =
                    new RuntimeException(s1 + ReflectionHelper.constructorToString(constructor) + s,
                            e);
            throw runtimeException;
        } catch (InvocationTargetException e) {
            // InvocationTargetException only wraps what the constructor threw, so its cause is
            // attached and the stack trace shows the constructor's own failure.
            RuntimeException runtimeException =
                    new RuntimeException(s1 + ReflectionHelper.constructorToString(constructor) + s,
                            e.getCause());
            throw runtimeException;
        } catch (IllegalAccessException e) {
            // Access failures skip the message above and are converted by
            // ReflectionHelper.createExceptionForUnexpectedIllegalAccess.
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
    }
}
