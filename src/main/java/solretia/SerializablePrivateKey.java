/*
 * Wraps `PrivateKeyParameters` as a `java.security.PrivateKey`, with every key getter delegating
 * to those parameters. Java serialization writes the key's encoded form, and reading parses those
 * bytes back through `PrivateKeyInfo3` and `KeyBlobParser`. Equality and hashing use the same six
 * values: M, K, field, generator, seed and tau. Algorithm and format names are rebuilt from XOR
 * chains.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class SerializablePrivateKey implements PrivateKey {
    private static final long serialVersionUID = 1L;
    /**
     * Transient because it is carried as encoded bytes by `writeObject` and rebuilt by
     * `readObject`.
     */
    private transient PrivateKeyParameters params;
    
    public SerializablePrivateKey(final PrivateKeyParameters params) {
        this.params = params;
    }
    
    private void restoreParams(final PrivateKeyInfo3 privateKeyInfo) throws IOException {
        this.params = (PrivateKeyParameters)KeyBlobParser.createKey(privateKeyInfo);
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Must read in the same order `writeObject` wrote: default fields first, then the encoded
        // byte array.
        final byte[] array = (byte[])objectInputStream.readObject();
        this.restoreParams(PrivateKeyInfo3.getInstance(array));
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.getEncoded());
    }
    
    public EcPoint getTau() {
        return this.params.getTau();
    }
    
    public Visitor3 getSeed() {
        return this.params.getSeed();
    }
    
    public Polynomial getGenerator() {
        return this.params.getGenerator();
    }
    
    public FiniteField getField() {
        return this.params.getField();
    }
    
    public int getM() {
        return this.params.getM();
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        // Compares M, K, field, generator, seed and tau only; polynomial terms and the data passed
        // to `getEncoded` are not compared.
        if (o != null && o instanceof SerializablePrivateKey) {
            final SerializablePrivateKey serializablePrivateKey = (SerializablePrivateKey)o;
            if (this.getM() == serializablePrivateKey.getM() && this.getK() == serializablePrivateKey.getK()
                    && this.getField().equals(serializablePrivateKey.getField())
                    && this.getGenerator().equals(serializablePrivateKey.getGenerator())
                    && this.getSeed().equals(serializablePrivateKey.getSeed())
                    && this.getTau().equals(serializablePrivateKey.getTau())) {
                b = true;
            }
        }
        return b;
    }
    
    public Polynomial[] getPolynomialTerms() {
        return this.params.getPolynomialTerms();
    }
    
    public int getDegree() {
        // Derived from the generator polynomial rather than stored separately.
        return this.params.getGenerator().getDegree();
    }
    
    @Override
    public String getAlgorithm() {
        // Name built by an XOR chain of 13 chars; each step reads only elements already set.
        char[] algorithmChars = new char[13];
        algorithmChars[1] = (char) (0xffff99bd ^ 0xffff99de);
        algorithmChars[4] = (char) (algorithmChars[1] ^ 0xa);
        algorithmChars[9] = (char) (algorithmChars[1] ^ 0x20);
        algorithmChars[2] = (char) (algorithmChars[4] ^ 0x2c);
        algorithmChars[0] = (char) (algorithmChars[4] ^ 0x24);
        algorithmChars[10] = (char) (algorithmChars[4] ^ 0x2a);
        algorithmChars[8] = (char) (algorithmChars[1] ^ 0x4e);
        algorithmChars[6] = (char) (algorithmChars[9] ^ 0x20);
        algorithmChars[7] = (char) (algorithmChars[2] ^ 0x20);
        algorithmChars[5] = (char) (algorithmChars[7] ^ 0);
        algorithmChars[11] = (char) (algorithmChars[10] ^ 2);
        algorithmChars[12] = (char) (algorithmChars[7] ^ 0x57);
        algorithmChars[3] = (char) (algorithmChars[0] ^ 0x21);
        return new String(algorithmChars).intern();
    }
    
    @Override
    public byte[] getEncoded() {
        try {
            // Packs M, K, field, generator, seed and the encoded parameter data into a
            // `KeyStructure`, then wraps it with the algorithm identifier. An `IOException` yields
            // null.
            final KeyStructure balg = new KeyStructure(this.getM(), this.getK(), this.getField(), this.getGenerator(), this.getSeed(), LookupTable2.encode(this.params.getData()));
            return new PrivateKeyInfo3(new AlgorithmIdentifier(ConfigKeys2.ALGORITHM_ID), balg).getEncoded();
        }
        catch (IOException ex) {
            return null;
        }
    }
    
    @Override
    public String getFormat() {
        // Six-char format name built by the same kind of XOR chain.
        char[] formatChars = new char[6];
        formatChars[2] = (char) (0xffffd8e5 ^ 0xffffd8a6);
        formatChars[0] = (char) (formatChars[2] ^ 0x13);
        formatChars[4] = (char) (formatChars[2] ^ 0x60);
        formatChars[5] = (char) (formatChars[0] ^ 0x68);
        formatChars[3] = (char) (formatChars[5] ^ 0x6b);
        formatChars[1] = (char) (formatChars[4] ^ 0x68);
        return new String(formatChars).intern();
    }
    
    public int getK() {
        return this.params.getK();
    }
    
    @Override
    public int hashCode() {
        // Folds the six values compared in `equals` with multiplier 37, so equal keys hash equal.
        // The arithmetic wraps on int overflow.
        return ((((this.params.getK() * 37 + this.params.getM()) * 37 + this.params.getField().hashCode()) * 37 + this.params.getGenerator().hashCode()) * 37 + this.params.getSeed().hashCode()) * 37 + this.params.getTau().hashCode();
    }
    
    Descriptor7 i() {
        return this.params;
    }
}
