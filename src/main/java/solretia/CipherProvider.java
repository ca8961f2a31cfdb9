/*
 * Holds one Credential, a KeyMaterial built from the given padding and key, and a
 * CredentialClient. It hands those same three objects to each new CipherEngine2 or CommandBuilder
 * it creates.
 */
package solretia;

public class CipherProvider
    implements ResourceProvider
{
    private Credential parameters;
    /**
     * This field is public and mutable: replacing it changes what later getPrimary and
     * getSecondary calls pass on.
     */
    public KeyMaterial keyMaterial;
    private CredentialClient provider;
    
    public CipherProvider(PaddingScheme padding, Credential parameters, byte[] key, CredentialClient provider)
    {
        this.parameters = parameters;
        KeyMaterial keyMaterial = new KeyMaterial();
        keyMaterial.setPadding(padding);
        keyMaterial.setKey(key);
        this.keyMaterial = keyMaterial;
        this.provider = provider;
    }
    
    @Override
    public CipherEngine2 getSecondary()
    {
        return new CipherEngine2(parameters, keyMaterial, provider);
    }

    @Override
    public CommandBuilder getPrimary()
    {
        return new CommandBuilder(parameters, keyMaterial, provider);
    }
}
