/*
 * Produces copies of arrays of entries, vectors and byte arrays, and returns null for a null
 * input. One-dimensional entry arrays get a new array that holds the same element references.
 * Vector arrays get a fresh Vector in each slot, filled with the original elements. Byte arrays
 * are copied row by row through ByteArrays3.clone. The multi-dimensional overloads build a new
 * outer array and pass each row to the one-level overload, so every level of the array is new.
 */
package solretia;

import java.util.Enumeration;
import java.util.Vector;

public class ArrayCopies {
    ArrayCopies() {

    }

    /**
     * The copy is shallow: the entries are shared, so a change inside an entry shows through both
     * arrays, but replacing a slot in one array leaves the other unchanged.
     */
    static CertificateEntry[] copy(CertificateEntry[] certificateEntries) {
        if (certificateEntries == null) return null;
        CertificateEntry[] copies = new CertificateEntry[certificateEntries.length];
        System.arraycopy(certificateEntries, 0, copies, 0, certificateEntries.length);
        return copies;
    }

    static ExtensionEntry[] copy(ExtensionEntry[] extensionEntries) {
        if (extensionEntries == null) return null;
        ExtensionEntry[] copies = new ExtensionEntry[extensionEntries.length];
        System.arraycopy(extensionEntries, 0, copies, 0, extensionEntries.length);
        return copies;
    }

    static ClassEntry[] copy(ClassEntry[] classEntries) {
        if (classEntries == null) return null;
        ClassEntry[] copies = new ClassEntry[classEntries.length];
        System.arraycopy(classEntries, 0, copies, 0, classEntries.length);
        return copies;
    }

    static PolicyEntry[] copy(PolicyEntry[] policyEntries) {
        if (policyEntries == null) return null;
        PolicyEntry[] copies = new PolicyEntry[policyEntries.length];
        System.arraycopy(policyEntries, 0, copies, 0, policyEntries.length);
        return copies;
    }

    /**
     * Each slot gets a new Vector, so adding to or removing from a copy leaves the source
     * untouched, while the elements inside are the same objects. A null slot in the input throws
     * NullPointerException at elements().
     */
    static Vector[] copy(Vector[] vectors) {
        if (vectors == null) return null;
        Vector[] copies = new Vector[vectors.length];
        for (int i = 0; i != vectors.length; i++) {
            copies[i] = new Vector<>();
            Enumeration en = vectors[i].elements();
            while (en.hasMoreElements()) {
                copies[i].addElement(en.nextElement());
            }
        }
        return copies;
    }

    /**
     * The outer array is new and each row goes through ByteArrays3.clone, so swapping a row in the
     * copy does not affect the source.
     */
    static byte[][] copy(byte[][] bytes) {
        if (bytes == null) return null;
        byte[][] copies = new byte[bytes.length][];
        for (int i = 0; i != bytes.length; i++) {
            copies[i] = ByteArrays3.clone(bytes[i]);
        }
        return copies;
    }

    /**
     * Example: a 2x3 input yields a new outer array of length 2 whose rows are new length-3 arrays
     * holding the original entries; a null row stays null because copy(CertificateEntry[]) returns
     * null for it.
     */
    static CertificateEntry[][] copy(CertificateEntry[][] certificateEntries) {
        if (certificateEntries == null) return null;
        CertificateEntry[][] copies = new CertificateEntry[certificateEntries.length][];
        for (int i = 0; i != certificateEntries.length; i++) {
            copies[i] = copy(certificateEntries[i]);
        }
        return copies;
    }

    static Vector[][] copy(Vector[][] vectors) {
        if (vectors == null) return null;
        Vector[][] copies = new Vector[vectors.length][];
        for (int i = 0; i != vectors.length; i++) {
            copies[i] = copy(vectors[i]);
        }
        return copies;
    }

    /**
     * Recurses through copy(byte[][]), so the outer array and the row arrays below it are all
     * newly allocated.
     */
    static byte[][][] copy(byte[][][] bytes) {
        if (bytes == null) return null;
        byte[][][] copies = new byte[bytes.length][][];
        for (int i = 0; i != bytes.length; i++) {
            copies[i] = copy(bytes[i]);
        }
        return copies;
    }
}
