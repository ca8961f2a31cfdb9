/*
 * Creates objects of a class given at construction, through that class's public constructor taking
 * a File, a ZipFile and a DexFile.
 */
package solretia;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipFile;

public class DexFileFactory implements DexLoader {

    private final Constructor<?> constructor;

    DexFileFactory(Class<?> dexFileClass) throws SecurityException,
            NoSuchMethodException {

        constructor = dexFileClass.getConstructor(File.class, ZipFile.class, DexFile.class);
        constructor.setAccessible(true);

    }

    @Override
    public Object loadClass(File sourceFile, DexFile dexFile)
            throws IllegalArgumentException, InstantiationException,
            IllegalAccessException, InvocationTargetException, IOException {

        // Each call opens a new ZipFile on sourceFile and hands it to the created object; if the
        // file cannot be opened as a zip, IOException is thrown before that constructor runs.
        return constructor.newInstance(sourceFile, new ZipFile(sourceFile),
                dexFile);
    }

}
