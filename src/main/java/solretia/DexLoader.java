/*
 * Declares one hook that turns a dex file, given both as a File and as a DexFile, into an object,
 * and lets reflection and I/O failures propagate.
 */
package solretia;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public interface DexLoader {
    Object loadClass(File dexFile, DexFile dexFile2) throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException, IOException;
}
