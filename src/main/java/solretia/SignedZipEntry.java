/*
 * A zip archive entry whose constructors name or copy the entry through the superclass, with added
 * attribute and certificate accessors.
 */
package solretia;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

import java.security.cert.Certificate;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

/**
 * This class represents a member of a zip archive like file whose content
 * files are digitally signed.
 */
public class SignedZipEntry extends ZipArchiveEntry {

    /**
     * Both fields are final and start as null, and the constructors do not assign them, so
     * getAttributes and getCertificates return null for every instance.
     */
    private final Attributes attributes = null;

    private final Certificate certificates[] = null;

    public SignedZipEntry(String name) {
        super(name);
    }

    public SignedZipEntry(ZipEntry entry) throws ZipException {
        super(entry);
    }

    public SignedZipEntry(ZipArchiveEntry entry) throws ZipException {
        super(entry);
    }

    /**
     * A JarEntry is a ZipEntry, so this calls the superclass constructor that copies a ZipEntry,
     * and any ZipException it throws passes through.
     */
    public SignedZipEntry(JarEntry entry) throws ZipException {
        super(entry);
    }

    @Deprecated
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Deprecated
    public Certificate[] getCertificates() {
        if (certificates != null) {
            Certificate[] temp = new Certificate[certificates.length];
            System.arraycopy(certificates, 0, temp, 0, temp.length);
            return temp;
        } else {
            return null;
        }
    }

}
