/*
 * Wraps a ZXing LuminanceSource and presents its negative: each luminance byte b becomes 255 - b.
 * Crop and rotation are performed by the wrapped source, and the result is wrapped again so it
 * stays inverted. invert() unwraps instead of double-wrapping.
 */
package solretia;

import com.google.zxing.LuminanceSource;

public final class InvertedSource extends LuminanceSource {
   private final LuminanceSource source;

   public InvertedSource(LuminanceSource source) {
      // Same dimensions as the wrapped source.
      super(source.getWidth(), source.getHeight());
      this.source = source;
   }

   // Inverts every luminance value of the row taken from the wrapped source.
   @Override
   public byte[] getRow(int rowIndex, byte[] row) {
      // Inverts in place whatever array the wrapped source returns, which may be the caller's row
      // buffer.
      byte[] inverted = this.source.getRow(rowIndex, row);
      int width = this.getWidth();

      for(int x = 0; x < width; ++x) {
         // The & 255 reads the signed byte as 0..255. Example: byte -56 is 200, so it becomes 55.
         inverted[x] = (byte)(255 - (inverted[x] & 255));
      }

      return inverted;
   }

   @Override
   public byte[] getMatrix() {
      byte[] matrix = this.source.getMatrix();
      int width = this.getWidth();
      int height = this.getHeight();
      // Writes into a new width * height array, so the wrapped source's matrix is left unchanged.
      byte[] inverted = new byte[width * height];

      for(int i = 0; i < inverted.length; ++i) {
         inverted[i] = (byte)(255 - (matrix[i] & 255));
      }

      return inverted;
   }

   @Override
   public boolean isCropSupported() {
      // Crop and rotate support follow the wrapped source.
      return this.source.isCropSupported();
   }

   @Override
   public LuminanceSource crop(int left, int top, int width, int height) {
      // The wrapped source crops, and the result is wrapped so it stays inverted.
      return new InvertedSource(this.source.crop(left, top, width, height));
   }

   @Override
   public boolean isRotateSupported() {
      return this.source.isRotateSupported();
   }

   // Inverting an inverted source yields the original one.
   @Override
   public LuminanceSource invert() {
      return this.source;
   }

   @Override
   public LuminanceSource rotateCounterClockwise() {
      return new InvertedSource(this.source.rotateCounterClockwise());
   }

   @Override
   public LuminanceSource rotateCounterClockwise45() {
      return new InvertedSource(this.source.rotateCounterClockwise45());
   }
}
