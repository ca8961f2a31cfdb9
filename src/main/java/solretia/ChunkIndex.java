package solretia;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import org.tukaani.xz.MemoryLimitException;
import org.tukaani.xz.SeekableInputStream;
import org.tukaani.xz.common.DecoderUtil;

/**
 * A size tracker subclass which knows what offset it starts at, and maintains a list of the
 * offsets and element lengths of the items it indexes.
 */
public class ChunkIndex extends SizeTracker {
	/**
	 * Trailing bytes after the index entries; chainFrom adds the previous value to dataBase.
	 */
	private final PendingMarker header;
	private long dataBase = 0L;
	private long startOffset = 0L;
	
	private final long[] offsets;
	private final long[] lengths;
	
	private int firstIndex = 0;
	private long maxEnd = 0L;
	
	private final long trailerSize;
	
	private final int count2;

	/**
	 * Construct the index by reading it in from the stream.
	 * @param in the input providing the chunk-index information
	 * @param header the marker which preceded the index
	 * @param trailerSize the size of the chunk-trailer that follows the index
	 * @param indexCountLimit the maximum block count that the caller will permit for the index
	 *  - or a negative number if there is no limit
	 */
	public ChunkIndex(SeekableInputStream in, PendingMarker header, long trailerSize, int indexCountLimit) throws IOException {
		// The superclass receives the same exception type that every format error below throws.
		super(new ReactiveDefaultException(new String(scrambledCharsB(-44-54218349^0xb7c4346f)).intern()));
		this.header=header;
		this.trailerSize=trailerSize;
		
		// The CRC bytes are read from in directly, so they stay out of the checksum they verify.
		long endPos=in.position()+header.timestamp-4; //we will stop at 4 bytes before the header-end, because we must next read the CRC
		CRC32 chunkCRCCalc=new CRC32();
		// Every byte read through chunkInput feeds the CRC: the leading zero, the entries and the
		// padding.
		CheckedInputStream chunkInput=new CheckedInputStream(in, chunkCRCCalc);

		if(chunkInput.read()!=0) {//the first byte must be zero
			throw new ReactiveDefaultException(new String(scrambledCharsB(-44-54218349^0xb7c4346f)).intern());
		}
		try {
			//read in the count of items in the chunk log
			long count=DecoderUtil.decodeVLI(chunkInput);
			// For example, a header.timestamp of 100 rejects any count of 50 or more.
			if(count>=header.timestamp/2) {
				//the index takes at least 2 bytes per indexed element, so if the claimed count exceeds this rule of thumb, 
				//either the count or the remaining header-length must be corrupt
				throw new ReactiveDefaultException(new String(scrambledCharsB(-44-54218349^0xb7c4346f)).intern());
			}
			//the count must fit in an int
			if(count>Limits.MAX_VALUE) {
				throw new SizeOverflowException(new String(scrambledCharsA(1595986070-(-226024791)+38)).intern());
			}
			//16 bytes per item, rounded up to whole 1K blocks, plus one
			count2=(int)((16*count+1023)/1024)+1;
			// Example: 64 items take 1024 bytes, one block, so count2 is 2; zero items still give
			// 1. The limit is checked before the arrays are allocated.
			if(indexCountLimit>=0 && count2>indexCountLimit) {
				//the limit set by the caller has been exceeded
				throw new MemoryLimitException(count2,indexCountLimit);
			}
			
			//read out the index entry streams
			offsets=new long[(int)count];
			lengths=new long[(int)count];
			int index=0;
			while(count>0) {
				long offsetDelta=DecoderUtil.decodeVLI(chunkInput);
				long lengthDelta=DecoderUtil.decodeVLI(chunkInput);
				// Position is checked only after both varints are read; a stream that ends
				// mid-entry surfaces as EOFException and gets the same error below.
				if(in.position()>endPos) {
					throw new ReactiveDefaultException(new String(scrambledCharsB(-44-54218349^0xb7c4346f)).intern());
				}
				// Entries hold running totals: the sums as they stand before add() plus this
				// entry's deltas, so add() must stay after these two assignments.
				offsets[index]=alignedSize+offsetDelta;
				lengths[index]=valueSum+lengthDelta;
				count--;
				index++;
				add(offsetDelta,lengthDelta);
				// maxEnd is the largest single length delta, the longest entry, not the largest
				// running total.
				if(maxEnd<lengthDelta) {
					maxEnd=lengthDelta;
				}
			}
		} 
		catch(EOFException eof) {
			throw new ReactiveDefaultException(new String(scrambledCharsB(-44-54218349^0xb7c4346f)).intern());
		}

		// The entries plus padding must end exactly at endPos; falling short or overrunning are
		// both rejected.
		int padCount=getPadding();
		if(in.position()+padCount != endPos) { 
			throw new ReactiveDefaultException(new String(scrambledCharsB(-44-54218349^0xb7c4346f)).intern());
		}
		while(padCount-- > 0) {
			// Padding bytes must all be zero, and they count toward the CRC.
			if(chunkInput.read()!=0) {
				throw new ReactiveDefaultException(new String(scrambledCharsB(-44-54218349^0xb7c4346f)).intern());
			}
		}
		//finally, check the CRC
		long checkNow=chunkCRCCalc.getValue();
		// The CRC is stored lowest byte first: 0x11223344 is expected as 0x44, 0x33, 0x22, 0x11.
		// read() gives -1 at end of stream, which never matches a byte value.
		for(byte shift=0; shift<4; shift++) {
			long check= 0xffL & (checkNow >>> 8*shift);
			if(check != in.read()) {
				throw new ReactiveDefaultException(new String(scrambledCharsB(-44-54218349^0xb7c4346f)).intern());
			}			
		}
	}
	
	private static char[] scrambledCharsA(int seed) {
		char scrambled[]=new char[36];
		scrambled[2]=(char)(0xffffae33 ^ seed);
		scrambled[19]=(char)(scrambled[2] ^ 17);
		scrambled[26]=(char)(scrambled[19] ^ 5);
		scrambled[7]=(char)(scrambled[19] ^ 73);
		scrambled[6]=(char)(scrambled[26] ^ 81);
		scrambled[23]=(char)(scrambled[7] ^ 64);
		scrambled[35]=(char)(scrambled[7] ^ 11);
		scrambled[33]=(char)(scrambled[19] ^ 67);
		scrambled[4]=(char)(scrambled[23] ^ 86);
		scrambled[1]=(char)(scrambled[19] ^ 107);
		scrambled[24]=(char)(scrambled[35] ^ 64);
		scrambled[16]=(char)(scrambled[35] ^ 1);
		scrambled[9]=(char)(scrambled[24] ^ 91);
		scrambled[34]=(char)(scrambled[2] ^ 68);
		scrambled[22]=(char)(scrambled[7] ^ 76);
		scrambled[15]=(char)(scrambled[1] ^ 63);
		scrambled[27]=(char)(scrambled[35] ^ 68);
		scrambled[18]=(char)(scrambled[6] ^ 87);
		scrambled[13]=(char)(scrambled[27] ^ 88);
		scrambled[28]=(char)(scrambled[23] ^ 24);
		scrambled[17]=(char)(scrambled[13] ^ 79);
		scrambled[12]=(char)(scrambled[26] ^ 20);
		scrambled[20]=(char)(scrambled[28] ^ 20);
		scrambled[25]=(char)(scrambled[23] ^ 14);
		scrambled[21]=(char)(scrambled[13] ^ 88);
		scrambled[11]=(char)(scrambled[16] ^ 1);
		scrambled[14]=(char)(scrambled[26] ^ 66);
		scrambled[8]=(char)(scrambled[12] ^ 0);
		scrambled[30]=(char)(scrambled[2] ^ 69);
		scrambled[0]=(char)(scrambled[28] ^ 120);
		scrambled[29]=(char)(scrambled[28] ^ 114);
		scrambled[10]=(char)(scrambled[8] ^ 65);
		scrambled[32]=(char)(scrambled[14] ^ 25);
		scrambled[31]=(char)(scrambled[8] ^ 67);
		scrambled[5]=(char)(scrambled[32] ^ 11);
		scrambled[3]=(char)(scrambled[19] ^ 120);
		return scrambled;
	}
	private static char[] scrambledCharsB(int seed) {
		char scrambled[]=new char[19];
		scrambled[15]=(char)(0xffff857a ^ seed);
		scrambled[17]=(char)(scrambled[15] ^ 2);
		scrambled[8]=(char)(scrambled[17] ^ 80);
		scrambled[14]=(char)(scrambled[8] ^ 82);
		scrambled[0]=(char)(scrambled[14] ^ 42);
		scrambled[13]=(char)(scrambled[14] ^ 29);
		scrambled[10]=(char)(scrambled[15] ^ 1);
		scrambled[5]=(char)(scrambled[10] ^ 23);
		scrambled[1]=(char)(scrambled[8] ^ 122);
		scrambled[2]=(char)(scrambled[0] ^ 120);
		scrambled[12]=(char)(scrambled[10] ^ 16);
		scrambled[3]=(char)(scrambled[15] ^ 59);
		scrambled[16]=(char)(scrambled[12] ^ 22);
		scrambled[9]=(char)(scrambled[12] ^ 10);
		scrambled[4]=(char)(scrambled[0] ^ 54);
		scrambled[11]=(char)(scrambled[17] ^ 80);
		scrambled[7]=(char)(scrambled[10] ^ 11);
		scrambled[6]=(char)(scrambled[14] ^ 23);
		scrambled[18]=(char)(scrambled[0] ^ 44);
		return scrambled;
	}
	
	/**
	 * The number of consecutive indexed items in this chunk-index.
	 */
	public int getSize() {
		return (int)count;
	}
	
	/**
	 * Initialize this next new index object from the one that preceded it.
	 */
	public void chainFrom(ChunkIndex previous) {
		// Until this is called, firstIndex, dataBase and startOffset stay 0, so absolute indexes
		// and offsets only line up after chaining in sequence.
		firstIndex=previous.firstIndex + (int)previous.count;
		// The next chunk's data starts after all of this chunk's data plus its trailer.
		dataBase=previous.dataBase + previous.getTotalSize() + previous.trailerSize;
		startOffset=previous.startOffset + previous.valueSum;
	}
	
	/**
	 * Load the indexed data from entry <code>absoluteIndex</code> into <code>entry</code>
	 */
	public void fillEntry(Cursor4 entry, int absoluteIndex) {
		entry.source=this;
		entry.index=absoluteIndex;
		// absoluteIndex must satisfy containsIndex; otherwise the array lookups below throw.
		int localIndex=absoluteIndex-firstIndex;
		
		// The first entry starts at 0. Otherwise, with a previous offset of 10, 10+3=13 masks to
		// 12; a previous offset of 12 also gives 12.
		long valStart=localIndex==0 ? 0 : 3 + (offsets[localIndex-1]);
		//round the end of the previous entry up to the next multiple of 4
		entry.lastRead=valStart & 0xfffffffffffffffcL;
		entry.lastWrite= localIndex==0 ? 0 : lengths[localIndex-1];
		
		long ceiling=offsets[localIndex];
		// lastMark spans from the aligned start to this entry's running offset; lastSeen is this
		// entry's own length.
		entry.lastMark=ceiling-entry.lastRead;
		entry.lastSeen=lengths[localIndex]-entry.lastWrite;
		entry.lastRead+=dataBase + 12; //skip 12 bytes past the data base
		// Converts the local start into an absolute data offset.
		entry.lastWrite+=startOffset;
	}
	
	/**
	 * Load the entry which contains the given data offset.
	 */
	public void findEntry(Cursor4 entry, long indexDataOffset) {
		// Finds the first entry whose running length exceeds byteOffset. With lengths [5,12,20],
		// offset 4 gives 0 and offset 5 gives 1. Offsets past the end land on the last entry, so
		// callers check containsOffset first. An empty index leaves bottom at 0, and fillEntry
		// then throws.
		long byteOffset=indexDataOffset-startOffset;
		//find the location of the byteOffset using a binary search
		int top=lengths.length-1;
		int bottom=0;
		while(bottom<top) {
			int pos=bottom + ((top-bottom)/2);
			if(lengths[pos]>byteOffset) {
				top=pos;
			}
			else {
				bottom=pos+1;
			}
		}
		//load the offset details
		fillEntry(entry, firstIndex + bottom);
	}
	
	/**
	 * Determine whether this index includes the named entry.
	 * @param absoluteIndex the entry index
	 */
	public boolean containsIndex(int absoluteIndex) {
		// Half-open range: firstIndex is included, firstIndex+count is not.
		return absoluteIndex>=firstIndex && absoluteIndex<(firstIndex+count);
	}
	
	/**
	 * Determine whether this index includes the named byte.
	 * @param indexDataOffset the byte index of a data item
	 * @return true if it falls within this index of data items
	 */
	public boolean containsOffset(long indexDataOffset) {
		return indexDataOffset>=startOffset && indexDataOffset<(startOffset+valueSum);
	}
	
	/**
	 * The size of the data represented by the current index.
	 */
	public long getLength() {
		return valueSum;
	}
	
	/**
	 * The number of 1K blocks taken by the index entries, plus one.
	 */
	public int getCount() {
		return count2;
	}
	
	/**
	 * The length of the longest entry delimited by this index.
	 */
	public long getMaxEnd() {
		return maxEnd;
	}
	
	public PendingMarker getHeader() {
		return header;
	}
}
