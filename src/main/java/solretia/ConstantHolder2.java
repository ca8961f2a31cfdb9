/*
 * Keeps one eagerly created shared instance whose text starts as a four-character interned string
 * built in the constructor; setText replaces it for every caller of getSharedInstance.
 */
package solretia;

public class ConstantHolder2
{
   ConstantHolder2()
   {
      char[] cArr = new char[4];
      cArr[2] = (char) (-13682 ^ -13576);
      cArr[3] = (char) (cArr[2] ^ 23);
      cArr[0] = (char) (cArr[2] ^ 60);
      cArr[1] = (char) (cArr[0] ^ 43);
      text = new String(cArr).intern();
   }

   private static final ConstantHolder2 sharedInstance = new ConstantHolder2();

   public static ConstantHolder2 getSharedInstance()
   {
      return sharedInstance;
   }

   private String text;

   public String getText()
   {
      return text;
   }

   public void setText(String text)
   {
      this.text = text;
   }
}
