/*
 * Holds five fixed integers for a code and derives byte and group sizes from them by ceiling
 * division; subclasses supply the error limit, variant and symbol count.
 */
package solretia;

public abstract class CodeParams {

	 private final  int dimension;

	  private final  int bitsPerSymbol;

	  private final  int parityCount;

	  private final int paddingBits;
	  private final int extraBits;


	public CodeParams(int i, int sAlphabet, int p, int y, int z) {
		dimension=i;
		bitsPerSymbol=sAlphabet;
		parityCount=p;
		paddingBits=y;
		extraBits=z;
	}

	public int getPairCount() {
		return getGroupCount() * 2;
	}

	public int getHeaderBytes() {
		// This is the ceiling of (dimension-1)*30 bits over 8; for example, dimension 3 gives
		// (7+60)/8 = 8 bytes.
		return (7 + (dimension - 1) * (2 * 15)) / 8;
	}

	public int getExtraBits() {
		return extraBits;
	}
	
	public abstract int getErrorLimit() ;
	
	public int getParityCount() {
		
		return parityCount;
	}

	public int getDataBytes() {
		// Rounds maxDegree symbols of bitsPerSymbol bits up to whole bytes, the same as
		// getCodeBytes; for example, 8 bits and dimension 11 give (7+80)/8 = 10.
		return (7 + bitsPerSymbol * getMaxDegree()) / 8;
	}
	
	public int getMaxDegree() {
		return dimension - 1;
	}
	
	public abstract  Bound getVariant();

	public int getPaddingBits() {
		return paddingBits;
	}

	public int getBitsPerSymbol() {
		return this.bitsPerSymbol;
		
	}

	public int getGroupCount() {
		// This is the ceiling of maxDegree/5; for example, dimension 11 gives (4+10)/5 = 2 groups.
		return (4 + getMaxDegree()) / 5;
	}
	
	public int getDimension() {
		return dimension;
	}

	public  int getTotalBytes() {
		return getCodeBytes();
	}
	
	public int getFullBytes() {
		return getSegmentBytes() + paddingBits;
	}

 public int getSegmentBytes() {
		// Adds two bytes per group to the code bytes. With the numbers above this is 10 + 2*2 =
		// 14, and getFullBytes adds paddingBits to that.
		return getCodeBytes() + getGroupCount() * 2;
	}

	public abstract int getSymbolCount();

	public int getPayloadBytes() {
		return getDataBytes();
	}

	/**  Retrieves the total number of possible unique symbols */
	public int getAlphabetSize() {
		return 1 << bitsPerSymbol;
	}
	
	public int getMaxIndex() {
		return dimension - 1;
	}
	
	public int getCodeBytes() {
		return (7 + bitsPerSymbol * getMaxDegree()) / 8;
	}
}
