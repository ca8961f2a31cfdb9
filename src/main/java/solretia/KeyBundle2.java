/*
 * Holds a layered key structure that is read from and written to an ASN.1 tree of seven elements:
 * a version integer or object identifier, then six sequences holding byte groups and per-level
 * data. The private constructor parses that tree and pairs consecutive index entries into
 * LevelParams, and asNode rebuilds the same layout. The public constructor builds an instance from
 * short and int arrays with version 1. getInstance accepts an existing instance or anything
 * ElementSequence.fromObject can read. Getters return results of ArrayUtil2 calls, except
 * getVersion and getLevels, which hand out stored references.
 */
package solretia;

public class KeyBundle2 extends AbstractWrapper
{
    private ASN1Integer       version;
    private ObjectIdentifier  versionTag;
    private byte[][]          keyMatrix;
    private byte[]            seedBytes;
    private byte[][]          maskMatrix;
    private byte[]            maskBytes;
    private byte[]            indexBytes;
    private LevelParams[]     levels;

    private KeyBundle2(ElementSequence seq)
    {
        // Element 0 sets exactly one of version and versionTag, and the other stays null; asNode
        // writes whichever one is set.
        if (seq.elementAt(0) instanceof ASN1Integer)
        {
            this.version = ASN1Integer.getInstance(seq.elementAt(0));
        }
        else
        {
            this.versionTag = ObjectIdentifier.getInstance(seq.elementAt(0));
        }
        // Elements 1 and 3 are lists of octet strings, one per matrix row. Elements 2, 4 and 5
        // each contribute only their first octet string, and any further entries are ignored.
        ElementSequence pvSeq = (ElementSequence)seq.elementAt(1);
        this.keyMatrix = new byte[pvSeq.size()][];
        for (int i = 0; i < pvSeq.size(); i++)
        {
            this.keyMatrix[i] = ((OctetString)pvSeq.elementAt(i)).getOctets();
        }
        pvSeq = (ElementSequence)seq.elementAt(2);
        this.seedBytes = ((OctetString)pvSeq.elementAt(0)).getOctets();
        pvSeq = (ElementSequence)seq.elementAt(3);
        this.maskMatrix = new byte[pvSeq.size()][];
        for (int i = 0; i < pvSeq.size(); i++)
        {
            this.maskMatrix[i] = ((OctetString)pvSeq.elementAt(i)).getOctets();
        }
        pvSeq = (ElementSequence)seq.elementAt(4);
        this.maskBytes = ((OctetString)pvSeq.elementAt(0)).getOctets();
        pvSeq = (ElementSequence)seq.elementAt(5);
        this.indexBytes = ((OctetString)pvSeq.elementAt(0)).getOctets();
        pvSeq = (ElementSequence)seq.elementAt(6);

        // Each entry of element 6 is a four-part sequence: two lists of lists of octet strings,
        // one list of octet strings, and a single octet string. All entries are collected before
        // any LevelParams are built.
        byte[][][][] part0Seqs = new byte[pvSeq.size()][][][];
        byte[][][][] part1Seqs = new byte[pvSeq.size()][][][];
        byte[][][] part2Seqs = new byte[pvSeq.size()][][]; byte[][] part3Seqs = new byte[pvSeq.size()][];

        for (int i = 0; i < pvSeq.size(); i++)
        {
            ElementSequence leSeq = (ElementSequence)pvSeq.elementAt(i);
            ElementSequence qeSeq = (ElementSequence)leSeq.elementAt(0);
            part0Seqs[i] = new byte[qeSeq.size()][][];
            for (int j = 0; j < qeSeq.size(); j++)
            {
                ElementSequence meSeq = (ElementSequence)qeSeq.elementAt(j);
                part0Seqs[i][j] = new byte[meSeq.size()][];
                for (int k = 0; k < meSeq.size(); k++)
                {
                    part0Seqs[i][j][k] = ((OctetString)meSeq.elementAt(k)).getOctets();
                }
            }
            qeSeq = (ElementSequence)leSeq.elementAt(1);
            part1Seqs[i] = new byte[qeSeq.size()][][];
            for (int j = 0; j < qeSeq.size(); j++)
            {
                ElementSequence meSeq = (ElementSequence)qeSeq.elementAt(j);
                part1Seqs[i][j] = new byte[meSeq.size()][];
                for (int k = 0; k < meSeq.size(); k++)
                {
                    part1Seqs[i][j][k] = ((OctetString)meSeq.elementAt(k)).getOctets();
                }
            }
            qeSeq = (ElementSequence)leSeq.elementAt(2);
            part2Seqs[i] = new byte[qeSeq.size()][];
            for (int j = 0; j < qeSeq.size(); j++)
            {
                part2Seqs[i][j] = ((OctetString)qeSeq.elementAt(j)).getOctets();
            }

            part3Seqs[i] = ((OctetString)leSeq.elementAt(3)).getOctets();
        }

        // One level is built per adjacent pair of index bytes, so three index bytes give two
        // levels: one from indexBytes[0] and [1] with entry 0, and one from indexBytes[1] and [2]
        // with entry 1. Element 6 needs at least that many entries or this loop throws, and extra
        // entries are dropped. Empty indexBytes gives a negative array size.
        this.levels = new LevelParams[indexBytes.length - 1];

        for (int i = 0; i < this.levels.length; i++)
        {
            this.levels[i] =
                new LevelParams(
                    indexBytes[i],
                    indexBytes[i + 1],
                    ArrayUtil2.copy(part0Seqs[i]),
                    ArrayUtil2.copy(part1Seqs[i]),
                    ArrayUtil2.copy(part2Seqs[i]),
                    ArrayUtil2.copy(part3Seqs[i]));
        }
    }



    public KeyBundle2(short[][] pnSzSz, short[] nn, short[][] mnSz, short[] sn, int[] idxSZ, LevelParams[] le)
    {
        // versionTag stays null here, so asNode writes this integer 1. levels keeps the caller's
        // array itself, so later changes to it show here.
        version = new ASN1Integer(1L);
        this.keyMatrix = ArrayUtil2.copy(pnSzSz);
        this.seedBytes = ArrayUtil2.copy(nn);
        this.maskMatrix = ArrayUtil2.copy(mnSz);
        this.maskBytes = ArrayUtil2.copy(sn);
        this.indexBytes = ArrayUtil2.copy(idxSZ);
        this.levels = le;
    }

    public static KeyBundle2 getInstance(Object o)
    {
        // An existing instance is returned as is, and null gives null. Anything else is parsed,
        // and an element of the wrong type fails one of the constructor's casts.
        if (o instanceof KeyBundle2)
        {
            return (KeyBundle2)o;
        }
        if (o != null)
        {
            return new KeyBundle2(ElementSequence.fromObject(o));
        }
        return null;
    }


    public int[] getIndexes()
    {
        return   ArrayUtil2.unpack(indexBytes);
    }

    /**
     * Returns the element-4 bytes held in maskBytes; the element-2 bytes come from getNonces.
     */
    public short[] getSeedBytes()
    {
        return ArrayUtil2.copy(maskBytes);
    }


    public short[][] getKeyMatrix()
    {
        return ArrayUtil2.copy(keyMatrix);
    }

    public ASN1Integer getVersion()
    {
        return version;
    }


    public short[] getNonces()
    {
        return ArrayUtil2.copy(seedBytes);
    }


    public short[][] getMaskMatrix()
    {
        return ArrayUtil2.copy(maskMatrix);
    }

    /**
     * Returns the internal array, not a copy, so callers share it and can replace its entries.
     */
    public LevelParams[] getLevels()
    {
        return levels;
    }

    @Override
    public ValueNode asNode()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // Elements are written back in parse order, with each of elements 1 to 6 wrapped in a
        // CachedDERSet. The per-level index pairs are not written, since parsing rebuilds them
        // from element 5.
        v.add(version != null ? version : versionTag);
        ASN1EncodableVector pvSeq = new ASN1EncodableVector();
        for (int i = 0; i < keyMatrix.length; i++)
        {
            pvSeq.add(new AsnEncodable(this.keyMatrix[i]));
        }
        v.add(new CachedDERSet(pvSeq));
        pvSeq = new ASN1EncodableVector();
        pvSeq.add(new AsnEncodable(this.seedBytes));
        v.add(new CachedDERSet(pvSeq));
        pvSeq = new ASN1EncodableVector();
        for (int i = 0; i < maskMatrix.length; i++)
        {
            pvSeq.add(new AsnEncodable(this.maskMatrix[i]));
        }
        v.add(new CachedDERSet(pvSeq));
        pvSeq = new ASN1EncodableVector();
        pvSeq.add(new AsnEncodable(this.maskBytes));
        v.add(new CachedDERSet(pvSeq));
        pvSeq = new ASN1EncodableVector();
        pvSeq.add(new AsnEncodable(this.indexBytes));
        v.add(new CachedDERSet(pvSeq));
        pvSeq = new ASN1EncodableVector();
        // Each level yields its four parts in the order the constructor reads them, so getPart0
        // through getPart3 map to positions 0 to 3 of its entry.
        for (int m = 0; m < levels.length; m++)
        {
            {
                ASN1EncodableVector leSeq = new ASN1EncodableVector();
                byte[][][] l0 = ArrayUtil2.copy(levels[m].getPart0());
                ASN1EncodableVector outerVector = new ASN1EncodableVector();

                for (int i = 0; i < l0.length; i++)
                {
                    ASN1EncodableVector mxVector = new ASN1EncodableVector();
                    for (int j = 0; j < l0[i].length; j++)
                    {
                        mxVector.add(new AsnEncodable(l0[i][j]));
                    }
                    outerVector.add(new CachedDERSet(mxVector));
                }
                leSeq.add(new CachedDERSet(outerVector));

                l0 = ArrayUtil2.copy(levels[m].getPart1());
                outerVector = new ASN1EncodableVector();

                for (int i = 0; i < l0.length; i++)
                {
                    ASN1EncodableVector mxVector = new ASN1EncodableVector();
                    for (int j = 0; j < l0[i].length; j++)
                    {
                        mxVector.add(new AsnEncodable(l0[i][j]));
                    }
                    outerVector.add(new CachedDERSet(mxVector));
                }
                leSeq.add(new CachedDERSet(outerVector));

                byte[][] l1 = ArrayUtil2.copy(levels[m].getPart2());
                outerVector = new ASN1EncodableVector();

                for (int i = 0; i < l1.length; i++)
                {
                    outerVector.add(new AsnEncodable(l1[i]));
                }
                leSeq.add(new CachedDERSet(outerVector));
                leSeq.add(new AsnEncodable(ArrayUtil2.copy(levels[m].getPart3())));
                pvSeq.add(new CachedDERSet(leSeq));
            }
        }
        v.add(new CachedDERSet(pvSeq));
        return new CachedDERSet(v);
    }
}
