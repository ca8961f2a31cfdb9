/*
 * Command-line helper that reads a file of ASN.1 objects with Bouncy Castle and prints a readable
 * dump of each one. With no arguments it prints a message and exits with status 1. With two or
 * more, the first argument is compared against a fixed flag to choose the verbose mode passed to
 * ASN1Dump, and the second argument names the file.
 */
package solretia;

import java.io.FileInputStream;
import java.io.PrintStream;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.util.ASN1Dump;

public class DumpTool {

    public static void printDecoded(String args[]) throws Exception {

        // Without a file name there is nothing to read, so a message is printed and the JVM exits
        // with status 1 before any file is opened.
        if (args.length < 1) {
            PrintStream out = System.out;
            char[] cs = new char[25];
            cs[9] = (char) (0xffffb10d ^ 0xffffb160);
            cs[7] = (char) (cs[9] ^ 0x29);
            cs[17] = (char) (cs[7] ^ 0x22);
            cs[13] = (char) (cs[7] ^ 0x69);
            cs[20] = (char) (cs[7] ^ 0x21);
            cs[15] = (char) (cs[9] ^ 0x30);
            cs[8] = (char) (cs[13] ^ 0x58);
            cs[3] = (char) (cs[17] ^ 1);
            cs[12] = (char) (cs[17] ^ 0x3d);
            cs[18] = (char) (cs[3] ^ 0xe);
            cs[0] = (char) (cs[20] ^ 0x10);
            cs[14] = (char) (cs[3] ^ 0x11);
            cs[6] = (char) (cs[12] ^ 0x7b);
            cs[4] = (char) (cs[15] ^ 0x38);
            cs[1] = (char) (cs[17] ^ 0x15);
            cs[22] = (char) (cs[14] ^ 0x17);
            cs[10] = (char) (cs[3] ^ 0x17);
            cs[21] = (char) (cs[3] ^ 9);
            cs[2] = (char) (cs[8] ^ 0x14);
            cs[11] = (char) (cs[12] ^ 0x7b);
            cs[5] = (char) (cs[10] ^ 0x4a);
            cs[16] = (char) (cs[0] ^ 0x55);
            cs[23] = (char) (cs[21] ^ 3);
            cs[24] = (char) (cs[0] ^ 0x10);
            cs[19] = (char) (cs[11] ^ 0x4c);
            out.println(new String(cs).intern());
            System.exit(1);
        }

        boolean showString = false;

        int fileArgIndex = 0;

        // With more than one argument the file is always the second one.
        if (args.length > 1) {
            // The first argument must equal the two-character flag built here exactly; any other
            // value leaves verbose output off but still moves the file to args[1].
            char[] flag = new char[2];
            flag[1] = (char) (0x5b4a ^ 0x5b3c);
            flag[0] = (char) (flag[1] ^ 0x5b);
            showString = new String(flag).intern().equals(args[0]);
            fileArgIndex = 1;
        }

        // With exactly one argument args[0] is the file; arguments after the second are ignored.
        FileInputStream fileStream = new FileInputStream(args[fileArgIndex]);
        try {
            ASN1InputStream reader = new ASN1InputStream(fileStream);
            ASN1Primitive holder;
            // readObject returns null at end of stream, so each top-level object is dumped in turn
            // until the file is exhausted.
            while ((holder = reader.readObject()) != null) {
                System.out.println(ASN1Dump.dumpAsString(holder, showString));
            }
        } finally {
            // The finally block closes the file even when decoding throws.
            fileStream.close();
        }

    }

}
