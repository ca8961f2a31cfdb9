/*
 * Builds instances of a given class through its public constructor taking (File, File, DexFile),
 * made accessible once at construction and reused on each loadClass call.
 */
package solretia;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DexFactory implements DexLoader {

    private final Constructor<?> constructor;

    DexFactory(Class<?> clazz) throws SecurityException, NoSuchMethodException {
        constructor = clazz.getConstructor(File.class, File.class, DexFile.class);
        constructor.setAccessible(true);
    }

    @Override
    public Object loadClass(File source, DexFile bytecode)
            throws IllegalArgumentException, InstantiationException, IllegalAccessException,
            InvocationTargetException {
        // The same source File fills both File parameters.
        return constructor.newInstance(source, source, bytecode);
    }
}
