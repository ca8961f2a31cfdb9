/*
 * Wraps an algorithm identifier and an array of extension entries, built either from an element
 * sequence or from explicit values, and encodes both back into a two-element set. The parsing
 * constructor reads element 0 as the algorithm and element 1 as a nested sequence of entries, and
 * getInstance routes any non-wrapper input to it.
 */
package solretia;

public class ExtensionsSequence
        extends AbstractWrapper
{
    private final EncryptedKeyInfo   algorithm;
    private final ExtensionEntry[]   extensions;

    private ExtensionsSequence(ElementSequence _seq)
    {
        this.algorithm = EncryptedKeyInfo.fromObject(_seq.elementAt(0));
        ElementSequence   extended = ElementSequence.fromObject(_seq.elementAt(1));

        this.extensions = new ExtensionEntry[extended.size()];

        for (int i = 0; i != extensions.length; i++)
        {
            extensions[i] = ExtensionEntry.fromObject(extended.elementAt(i));
        }
    }

    public ExtensionsSequence(
            EncryptedKeyInfo algorithm,
            ExtensionEntry[] performances)
    {
        this.algorithm = algorithm;
        this.extensions = new ExtensionEntry[performances.length];
        // Copies the caller's array so later changes to it do not alter this object.
        System.arraycopy(performances, 0, this.extensions, 0, performances.length);
    }

    public static ExtensionsSequence getInstance(Object obj)
    {
        if (obj instanceof ExtensionsSequence)
        {
            return (ExtensionsSequence)obj;
        }
        else if (obj != null)
        {
            return new ExtensionsSequence(ElementSequence.fromObject(obj));
        }

        // Null input yields null rather than an exception.
        return null;
    }

    public ExtensionEntry[] getExtensions()
    {
        // Returns a copy so callers cannot replace entries in the internal array.
        ExtensionEntry[] extensions = new ExtensionEntry[this.extensions.length];

        System.arraycopy(this.extensions, 0, extensions, 0, extensions.length);

        return extensions;
    }

    public EncryptedKeyInfo getAlgorithm()
    {
        return algorithm;
    }

    @Override
    public ValueNode toASN1Object()
    {
        ElementVector v = new ElementVector(2);

        v.add(this.algorithm);
        v.add(new CachedDERSet(extensions));

        return new CachedDERSet(v);
    }
}
