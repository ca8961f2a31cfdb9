package solretia;

import java.util.Map;

/**
 * Encodes contents with the writer that matches the given {@link BarcodeFormat}.
 */
public final class EncoderFactory implements BarcodeWriter {


	  @Override
	  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
	      throws WriterException {
	    // A null hints map is passed on unchanged to the selected writer.
	    return encode(contents, format, width, height, null);
	  }

	  @Override
	  public BitMatrix encode(String contents,
	                          BarcodeFormat format,
	                          int width,
	                          int height,
	                          Map<Priority8,?> hints) throws WriterException {

	    BarcodeWriter writer;
	    // A new writer is created on every call, so no writer state survives between calls.
	    // Formats not listed throw IllegalArgumentException, and a null format throws
	    // NullPointerException from the enum switch.
	    switch (format) {
	      case e:
	        writer = new eng();
	        break;
	      case b:
	        writer = new gxO();
	        break;
	      case a:
	        writer = new Ean13Writer();
	        break;
	      case k:
	        writer = new UpcAWriter();
	        break;
	      case m:
	        writer = new cad();
	        break;
	      case c:
	        writer = new eiE();
	        break;
	      case f:
	        writer = new eUG();
	        break;
	      case l:
	        writer = new fbI();
	        break;
	      case r:
	        writer = new xJ();
	        break;
	      case q:
	        writer = new zF();
	        break;
	      case h:
	        writer = new CodabarEncoder();
	        break;
	      case o:
	        writer = new eww();
	        break;
	      case p:
	        writer = new aqm();
	        break;
	      default:
	        throw new IllegalArgumentException("No encoder available for format " + format);
	    }
	    // The format is passed on as well, so the chosen writer receives the same arguments this
	    // method received.
	    return writer.encode(contents, format, width, height, hints);
	  }

}
