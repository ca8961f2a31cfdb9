/*
 * Holds integer values and int arrays with no behavior; the private constructor stops
 * instantiation.
 */
package solretia;

public final class AttrIds22 {
  /**
   * These fields are public and not final, so any code can reassign them at runtime, and readers
   * see the current value rather than a constant fixed when the reader was built.
   */
  public static int styleA=8;
   public static int styleB=0;
   public static int styleC=9;
   public static int styleD=3;
   public static int styleE=0;
   public static int styleF=0;
   public static int styleH=0;
   public static int styleI=1;
   public static int styleJ=5;
   public static int styleK=3;
   public static int styleL=0;
   public static int styleM=6;
   public static int styleO=6;

   /**
    * These have the same mutability as the style fields, and several values repeat: attrB, attrC,
    * attrG and attrX are all 1.
    */
   public static int attrA=11;
   public static int attrB=1;
    public static int attrC=1;
    public static int attrD=4;
    public static int attrE=3;
    public static int attrF=2;
    public static int attrG=1;
    public static int attrI=7;
    public static int attrJ=6;
    public static int attrK=4;
    public static int attrL=8;
    public static int attrM=9;
    public static int attrN=4;
    public static int attrO=4;
    public static int attrP=10;
    public static int attrQ=2;
    public static int attrS=3;
    public static int attrU=7;
    public static int attrV=2;
    public static int attrW=5;
    public static int attrX=1;
    public static int attrY=5;
    public static int attrZ=2;

    /**
     * The arrays are public and their elements can be overwritten. Each lists its values in
     * ascending order, and themeAttrs and paddingAttrs both begin with 16843173.
     */
    public static int[] themeAttrs = new int[]{16843173, 16843551, 16844359,  2130968688,  2130969398};
    public static int[] sizeAttrs = new int[]{2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287};
    public static int[] colorAttrs = new int[]{16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969278,
    2130969288,
    2130969289,
    2130969290,
    2130970139};
    public static int[] layoutAttrs = new int[]{16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051};
    public static int[] paddingAttrs = new int[]{16843173, 16844052};


    private AttrIds22() {
    }
}
