/*
 * Gathers options for building a CrlSelectorWrapper, which receives this builder itself. The flags
 * default to false, and the serial number and key id default to null until they are set.
 */
package solretia;

import java.math.BigInteger;
import java.security.cert.CRL;
import java.security.cert.CRLSelector;

public class CrlSelectorBuilder {
    final CRLSelector selector;

    boolean signing = false;
    boolean anyPolicy = false;
    BigInteger serialNumber = null;
    byte[] subjectKeyId = null;
    boolean skipCrlCheck = false;

    public CrlSelectorBuilder(CRLSelector selector) {
        // Keeps a clone rather than the caller's selector object.
        this.selector = (CRLSelector) selector.clone();
    }

    public CrlSelectorWrapper<? extends CRL> build() {
        return new CrlSelectorWrapper<>(this);
    }

    public void setSerialNumber(BigInteger serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSkipCrlCheck(boolean skipCrlCheck) {
        this.skipCrlCheck = skipCrlCheck;
    }

    public void setSubjectKeyId(byte[] subjectKeyId) {
        this.subjectKeyId = ByteArrays3.copy(subjectKeyId);
    }

    /**
     * Only this setter and setAnyPolicy return the builder for chaining. The other setters return
     * void.
     */
    public CrlSelectorBuilder setSigning(boolean signing) {
        this.signing = signing;
        return this;
    }

    public CrlSelectorBuilder setAnyPolicy(boolean anyPolicy) {
        this.anyPolicy = anyPolicy;
        return this;
    }

}
