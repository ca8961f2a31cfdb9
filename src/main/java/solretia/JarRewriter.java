/*
 * Rewrites a jar by packing it with Pack200 into a temporary file and then unpacking that file
 * into the output jar, with optional extra packer properties. Every overload funnels into the
 * four-argument rewriteJar. The in-place forms pass the same file as input and output, which works
 * because the input is fully packed and its JarFile closed before the output stream opens and
 * truncates it. One packer property is always put into the map, replacing any caller value for
 * that key. The temp file is deleted in finally, or scheduled for deletion at exit if that fails.
 */
package solretia;

import org.apache.commons.compress.java.util.jar.Pack200;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

public class JarRewriter {
    /**
     * Private constructor, since the class offers only static methods.
     */
    private JarRewriter() {
    }

    public static void rewriteJarInPlace(File jarIn) throws IOException {
        rewriteJar(jarIn, jarIn, null);
    }

    public static void rewriteJarInPlace(File jarIn, Map<String, String> addMap) throws IOException {
        rewriteJar(jarIn, jarIn, addMap);
    }

    public static void rewriteJar(File jarIn, File jarOut) throws IOException {
        rewriteJar(jarIn, jarOut, null);
    }

    public static void rewriteJar(File jarIn, File jarOut, Map<String, String> addMap) throws IOException {
        // A null map is replaced so the put below has a target. A caller's non-null map is changed
        // in place, so it must be mutable, and the caller will see the added entry afterwards.
        if (null == addMap) {
            addMap = new HashMap<>();
        }

        // The seed works out to 1758033441 - 1050149562 - 52 = 707883827 and feeds only the first
        // assigned key slot.
        char[] keyChars = propertyKeyChars(1758033441 - 1050149562 - 52);
        String key = new String(keyChars).intern();
        char[] valueChars = new char[2];
        valueChars[0] = (char) (0xffffc929 ^ 0xffffc904);
        valueChars[1] = (char) (valueChars[0] ^ 0x1c);
        // This put comes after any caller entries, so it replaces a caller value for the same key.
        addMap.put(key, new String(valueChars).intern());

        // The prefix and suffix for createTempFile are built at runtime. A 16-character prefix
        // meets createTempFile's minimum of three characters.
        char[] prefixChars = new char[16];
        prefixChars[3] = (char) (0xffffa33f ^ 0xffffa352);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x40);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x43);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x4e);
        prefixChars[15] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[14] = (char) (prefixChars[0] ^ 0x10);
        prefixChars[4] = (char) (prefixChars[3] ^ 2);
        prefixChars[6] = (char) (prefixChars[4] ^ 0x1c);
        prefixChars[2] = (char) (prefixChars[5] ^ 3);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[12] = (char) (prefixChars[14] ^ 1);
        prefixChars[10] = (char) (prefixChars[14] ^ 0x1e);
        prefixChars[8] = (char) (prefixChars[3] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[14] ^ 0x1c);
        prefixChars[9] = (char) (prefixChars[0] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[8] ^ 6);
        String prefix = new String(prefixChars).intern();
        char[] suffixChars = new char[16];
        suffixChars[1] = (char) (0xffff935a ^ 0xffff933b);
        suffixChars[10] = (char) (suffixChars[1] ^ 0xc);
        suffixChars[0] = (char) (suffixChars[1] ^ 0x11);
        suffixChars[7] = (char) (suffixChars[10] ^ 3);
        suffixChars[12] = (char) (suffixChars[1] ^ 0xd);
        suffixChars[6] = (char) (suffixChars[7] ^ 0x5e);
        suffixChars[15] = (char) (suffixChars[1] ^ 4);
        suffixChars[4] = (char) (suffixChars[15] ^ 0x57);
        suffixChars[9] = (char) (suffixChars[7] ^ 0x1c);
        suffixChars[14] = (char) (suffixChars[7] ^ 0x14);
        suffixChars[11] = (char) (suffixChars[10] ^ 0xc);
        suffixChars[5] = (char) (suffixChars[14] ^ 0x4a);
        suffixChars[13] = (char) (suffixChars[1] ^ 8);
        suffixChars[3] = (char) (suffixChars[1] ^ 0xa);
        suffixChars[2] = (char) (suffixChars[13] ^ 0xa);
        suffixChars[8] = (char) (suffixChars[10] ^ 2);
        File tmpFile = File.createTempFile(prefix, new String(suffixChars).intern());

        try {
            // Pack the source jar into the temp file, then unpack it into the target jar
            try (OutputStream pack200Os = Files.newOutputStream(tmpFile.toPath());
                 JarFile jarFile = new JarFile(jarIn)) {
                Pack200.Packer mapper = Pack200.newPacker();
                // Properties must be set before pack runs to take effect. Every map entry is
                // copied, including the forced one.
                mapper.properties().putAll(addMap);
                mapper.pack(jarFile, pack200Os);
            }

            // Unpacking starts only after the block above has closed both resources, so the temp
            // file is flushed. In the in-place case this also means the input jar is released
            // before the output stream truncates it.
            Pack200.Unpacker pack200Unpacker = Pack200.newUnpacker();
            try (JarOutputStream jarOs2 = new JarOutputStream(Files.newOutputStream(jarOut.toPath()))) {
                pack200Unpacker.unpack(tmpFile, jarOs2);
            }
        } finally {
            // A failed delete, for example when the file is still held open, falls back to removal
            // at JVM exit instead of throwing.
            if (!tmpFile.delete()) {
                tmpFile.deleteOnExit();
            }
        }
    }

    /**
     * Only chars[9] depends on the seed. Each of the other 17 slots comes from an XOR with a slot
     * that is already assigned, so the assignment order must be kept.
     */
    private static char[] propertyKeyChars(int seed) {
        char[] chars = new char[18];
        chars[9] = (char) (0x7356 ^ seed);
        chars[5] = (char) (chars[9] ^ 0x16);
        chars[7] = (char) (chars[9] ^ 2);
        chars[8] = (char) (chars[7] ^ 0xa);
        chars[4] = (char) (chars[8] ^ 0x43);
        chars[16] = (char) (chars[5] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0x45);
        chars[0] = (char) (chars[8] ^ 0x1d);
        chars[10] = (char) (chars[0] ^ 0x1e);
        chars[2] = (char) (chars[8] ^ 0xe);
        chars[6] = (char) (chars[8] ^ 8);
        chars[14] = (char) (chars[2] ^ 0xa);
        chars[12] = (char) (chars[0] ^ 0x5e);
        chars[15] = (char) (chars[6] ^ 8);
        chars[13] = (char) (chars[10] ^ 2);
        chars[11] = (char) (chars[13] ^ 0x18);
        chars[17] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[14] ^ 8);
        return chars;
    }
}
