/*
 * gVH subclass over an fgG that starts with empty i, j and d arrays and overrides three methods,
 * each first calling a(array, key) on its first argument.
 */
package solretia;

public class ShortBlockCipher extends gVH {
  final fgG cipher;

  public ShortBlockCipher(fgG cipher){
    super(cipher);
    this.cipher = cipher;
    i =  new short[]{};
    j = new short[]{};
    d =  new short[]{};
  }

  @Override
  public void a(short[] plain, short[] cipher, short[] roundKey){
    a(plain, roundKey);
    a(19, plain, cipher, roundKey);
    // The result is copied back over plain, so plain must be at least as long as cipher.
    System.arraycopy(cipher, 0, plain, 0, cipher.length);
  }
  @Override
  public void c(short[] cipher, short[] plain, short[] roundKey){
    a(cipher, roundKey);
    d(cipher, plain, roundKey);
  }
  @Override
  public void h(short[] plain, short[] cipher, short[] sBoxInv){
    a(plain, sBoxInv);
    f(plain, cipher, sBoxInv);
  }
}
