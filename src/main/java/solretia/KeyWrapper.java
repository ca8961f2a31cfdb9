/*
 * Descriptor that adds a fixed key to the optional flag held by its parent.
 */
package solretia;

public class KeyWrapper extends Descriptor7 {
  final CipherSuite3 key;

  protected KeyWrapper( boolean isOptional, CipherSuite3 key){
    super( isOptional);

    this.key = key;
  }

  public CipherSuite3 getKey(){ return key; }
}
