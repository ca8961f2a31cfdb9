/*
 * Collects up to three byte-array keys plus fixed parameters, then hands itself to the KeyBundle
 * constructor on build. Each with-method stores the result of ArrayUtils.clone and returns the
 * builder for chaining.
 */
package solretia;

public class KeyBundleBuilder {

    byte[] firstKey;

    byte[] secondKey;
    byte[] thirdKey;

    final KeyParameters parameters;

    public KeyBundleBuilder(KeyParameters keyParameters) {
        // Any key that is never set is still null when build runs.
        this.firstKey = null;
        this.secondKey = null;
        this.thirdKey = null;
        this.parameters = keyParameters;
    }

    public KeyBundleBuilder withFirstKey(byte[] bArr) {
        this.firstKey = ArrayUtils.clone(bArr);
        return this;
    }

    public KeyBundleBuilder withSecondKey(byte[] bArr) {
        this.secondKey = ArrayUtils.clone(bArr);
        return this;
    }

    public KeyBundleBuilder withThirdKey(byte[] bArr) {
        this.thirdKey = ArrayUtils.clone(bArr);
        return this;
    }

    public KeyBundle build() {
        return new KeyBundle(this);
    }
}
