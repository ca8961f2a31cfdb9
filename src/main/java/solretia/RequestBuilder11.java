/*
 * Collects the parts of an ASN.1 structure through setters and add methods; build then checks that
 * the required parts are present and encodes them as a set passed to Result4.a. Setters only store
 * references, so they can be called in any order before build, and a later call for the same field
 * replaces the earlier value. Records added through addRecord or addNamedCallback accumulate in
 * one vector that build does not clear, so a second build on the same builder includes every
 * earlier record.
 */
package solretia;

public class RequestBuilder11 {
    public void setSigner(Component signer) {
        this.signer = signer;
    }

    public void setHeaderSource(Provider3 source) {
        // Shares the header field with setHeader, so whichever of the two is called last decides
        // the header.
        this.header = Asn1Tagged.a(source.i());
    }

    public void setConfig(Config5 config) {
        this.config = config;
    }

    private Config5 config;

    private ASN1Converter annotation;

    public void setVerifier(AlgorithmIdentifier verifier) {
        this.verifier = verifier;
    }

    private AlgorithmIdentifier verifier;

    public void setRevision(ASN1Integer revision) {
        this.revision = revision;
    }

    private ASN1Integer revision;

    /**
     * Always the first entry of the built structure, fixed at 1, unlike the settable revision.
     */
    private ASN1Integer initialRevision = new ASN1Integer(1L);

    public Result4 build() {
        // annotation and header are optional. Every other part must be set; otherwise an
        // IllegalStateException with a fixed message is thrown and nothing is built.
        if (revision == null || verifier == null || signer == null || primary == null || secondary == null || config == null
                || elements == null) {
            char[] cs = new char[69];
            cs[45] = (char) (0xffffefb1 ^ 0xffffefd4);
            cs[52] = (char) (cs[45] ^ 4);
            cs[32] = (char) (cs[52] ^ 0x37);
            cs[22] = (char) (cs[52] ^ 5);
            cs[5] = (char) (cs[45] ^ 9);
            cs[23] = (char) (cs[52] ^ 0x12);
            cs[42] = (char) (cs[32] ^ 0x22);
            cs[46] = (char) (cs[52] ^ 0x13);
            cs[65] = (char) (cs[42] ^ 0x15);
            cs[18] = (char) (cs[22] ^ 2);
            cs[44] = (char) (cs[32] ^ 0x15);
            cs[54] = (char) (cs[46] ^ 0x17);
            cs[7] = (char) (cs[46] ^ 0x52);
            cs[4] = (char) (cs[45] ^ 4);
            cs[61] = (char) (cs[46] ^ 0x17);
            cs[8] = (char) (cs[45] ^ 8);
            cs[41] = (char) (cs[45] ^ 0x10);
            cs[34] = (char) (cs[45] ^ 0x45);
            cs[16] = (char) (cs[34] ^ 0x59);
            cs[20] = (char) (cs[4] ^ 4);
            cs[47] = (char) (cs[4] ^ 0x15);
            cs[63] = (char) (cs[18] ^ 3);
            cs[2] = (char) (cs[5] ^ 0x18);
            cs[51] = (char) (cs[32] ^ 0x35);
            cs[33] = (char) (cs[42] ^ 0x46);
            cs[21] = (char) (cs[52] ^ 0xd);
            cs[30] = (char) (cs[4] ^ 0xf);
            cs[27] = (char) (cs[65] ^ 0x15);
            cs[39] = (char) (cs[45] ^ 0xc);
            cs[14] = (char) (cs[5] ^ 3);
            cs[3] = (char) (cs[16] ^ 0x59);
            cs[50] = (char) (cs[18] ^ 0xf);
            cs[0] = (char) (cs[45] ^ 0xb);
            cs[25] = (char) (cs[63] ^ 0x16);
            cs[55] = (char) (cs[18] ^ 0x2f);
            cs[64] = (char) (cs[42] ^ 6);
            cs[56] = (char) (cs[44] ^ 0x2d);
            cs[31] = (char) (cs[30] ^ 0x4e);
            cs[35] = (char) (cs[54] ^ 0x24);
            cs[58] = (char) (cs[65] ^ 0xe);
            cs[9] = (char) (cs[23] ^ 0x12);
            cs[53] = (char) (cs[16] ^ 0xd);
            cs[57] = (char) (cs[44] ^ 0x25);
            cs[62] = (char) (cs[20] ^ 0xb);
            cs[43] = (char) (cs[45] ^ 0);
            cs[11] = (char) (cs[54] ^ 1);
            cs[24] = (char) (cs[57] ^ 0x46);
            cs[38] = (char) (cs[9] ^ 0x13);
            cs[37] = (char) (cs[23] ^ 7);
            cs[68] = (char) (cs[31] ^ 0x52);
            cs[40] = (char) (cs[53] ^ 0x16);
            cs[12] = (char) (cs[30] ^ 0xf);
            cs[60] = (char) (cs[25] ^ 0x14);
            cs[6] = (char) (cs[47] ^ 0x18);
            cs[48] = (char) (cs[16] ^ 0x10);
            cs[29] = (char) (cs[52] ^ 8);
            cs[66] = (char) (cs[12] ^ 0x15);
            cs[17] = (char) (cs[18] ^ 0x46);
            cs[28] = (char) (cs[27] ^ 0x54);
            cs[67] = (char) (cs[5] ^ 3);
            cs[15] = (char) (cs[22] ^ 0x16);
            cs[19] = (char) (cs[28] ^ 0x49);
            cs[36] = (char) (cs[23] ^ 7);
            cs[49] = (char) (cs[65] ^ 7);
            cs[10] = (char) (cs[35] ^ 0x2f);
            cs[13] = (char) (cs[25] ^ 7);
            cs[26] = (char) (cs[21] ^ 9);
            cs[59] = (char) (cs[63] ^ 0x45);
            cs[1] = (char) (cs[10] ^ 1);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }

        // Capacity 9 matches the most entries added below: seven required ones plus the two
        // optional ones.
        ASN1EncodableVector result = new ASN1EncodableVector(9);
        // The add order fixes the position of each part in the result.
        result.a(this.initialRevision);
        result.a(config);
        result.a(signer);
        result.a(verifier);
        result.a(revision);
        // primary and secondary are combined into a single Link entry rather than added
        // separately.
        result.a(new Link(primary, secondary));
        // All accumulated records go in as one nested CachedDERSet.
        result.a(new CachedDERSet(elements));
        // Optional parts come last, annotation before header, and are left out entirely when
        // unset.
        if (annotation != null) {
            result.a(annotation);
        }
        if (header != null) {
            result.a(header);
        }
        return Result4.a(new CachedDERSet(result));

    }

    public void setHeader(Asn1Tagged header) {
        this.header = header;
    }

    private Asn1Tagged header;

    public void addRecord(PairSequence ws) {
        // Appends to elements, the same vector that addNamedCallback feeds.
        this.elements.a(ws);
    }

    public void setAnnotation(ASN1Converter annotation) {
        this.annotation = annotation;
    }

    private ASN1EncodableVector elements = new ASN1EncodableVector();

    public void setPrimary(AsnValue2 primary) {
        this.primary = primary;
    }

    private AsnValue2 primary;

    public void addNamedCallback(String oid, AsnValue value) {
        // Wraps the oid string in an ObjectIdentifier and the value in a SortedSetView, pairing
        // them as one PairSequence entry in elements.
        elements.a(new PairSequence(new ObjectIdentifier(oid), new SortedSetView(value)));
    }

    private Component signer;

    public void setSecondary(AsnValue2 secondary) {
        this.secondary = secondary;
    }

    private AsnValue2 secondary;
}
