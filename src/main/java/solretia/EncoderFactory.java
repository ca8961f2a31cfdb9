/*
 * Encodes text into a barcode bit matrix by picking a writer for the requested format and handing
 * it the same arguments. The 4-argument overload forwards to the 5-argument one with null hints. A
 * fresh writer is created on every call and nothing is cached, so the class holds no state between
 * calls.
 */
package solretia;

import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Map;

/**
 * Encodes contents with the writer that matches the given {@link BarcodeFormat}.
 */
public final class EncoderFactory implements BarcodeWriter {


	  @Override
	  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
	      throws WriterException {
	    // Null hints let the chosen writer fall back to its own defaults.
	    return encode(contents, format, width, height, null);
	  }

	  @Override
	  public BitMatrix encode(String contents,
	                          BarcodeFormat format,
	                          int width,
	                          int height,
	                          Map<Priority8,?> hints) throws WriterException {

	    BarcodeWriter writer;
	    // Switching on a null format throws NullPointerException before any writer is chosen.
	    switch (format) {
	      case EAN_8:
	        writer = new LibraryBarcodeWriter(new EAN8Writer());
	        break;
	      case UPC_E:
	        writer = new LibraryBarcodeWriter(new UPCEWriter());
	        break;
	      case EAN_13:
	        // EAN_13, UPC_A and CODABAR use this project's own writers. Every other listed format
	        // wraps a ZXing writer in LibraryBarcodeWriter.
	        writer = new Ean13Writer();
	        break;
	      case UPC_A:
	        writer = new UpcAWriter();
	        break;
	      case QR_CODE:
	        writer = new LibraryBarcodeWriter(new QRCodeWriter());
	        break;
	      case CODE_39:
	        writer = new LibraryBarcodeWriter(new Code39Writer());
	        break;
	      case CODE_93:
	        writer = new LibraryBarcodeWriter(new Code93Writer());
	        break;
	      case CODE_128:
	        writer = new LibraryBarcodeWriter(new Code128Writer());
	        break;
	      case ITF:
	        writer = new LibraryBarcodeWriter(new ITFWriter());
	        break;
	      case PDF_417:
	        writer = new LibraryBarcodeWriter(new PDF417Writer());
	        break;
	      case CODABAR:
	        writer = new CodabarEncoder();
	        break;
	      case DATA_MATRIX:
	        writer = new LibraryBarcodeWriter(new DataMatrixWriter());
	        break;
	      case AZTEC:
	        writer = new LibraryBarcodeWriter(new AztecWriter());
	        break;
	      default:
	        // Any format constant not listed above lands here, so supporting a new format means
	        // adding a case.
	        throw new IllegalArgumentException("No encoder available for format " + format);
	    }
	    // The format is passed on again because the chosen writer is itself a BarcodeWriter and
	    // takes the full argument list; the hints go through unchanged.
	    return writer.encode(contents, format, width, height, hints);
	  }

}
