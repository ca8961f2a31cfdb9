/*
 * Holds one archive entry's metadata: name, type, sizes, times, attributes, checksum and a
 * DecoderState with a 512-byte buffer. parseHeader builds an instance from a raw byte record at
 * fixed offsets, and readState later refreshes only the decoder state from another record. The
 * slot, header and block counts and the hash algorithm are read from the DecoderState, not from
 * own fields. hashCode and equals key on crc, which parseHeader copies from the record's position
 * field. Times are stored as epoch milliseconds and wrapped in a new Date on each read.
 */
package solretia;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * This class represents a file header in the archive. It contains all 
 * parsed information about compressed files.
 *
 */
public class FileHeader implements ArchiveEntry2 {

    /**
     * Final and created with the object, so it is never null within this class; parseHeader and
     * readState write its fields directly.
     */
    private final DecoderState header = new DecoderState();
    private String target;
    /**
     * Defaults to FILE; setName reads it through isDirectory, so the type has to be set before the
     * name.
     */
    private FileType type = FileType.FILE;

    private String name;
    private String rawName;
    private int crc;
    private int hostOs;
    private int unpackVersion;
    private long unpackedSize;
    private int attributes;
    private int version;
    /**
     * Epoch milliseconds, like the access and modify times; getters return a new Date each time,
     * so callers cannot alter the stored value.
     */
    private long creationTime;
    private long accessTime;
    private long modifyTime;
    private int dataOffset;
    private boolean encrypted;
    private long position;
    /**
     * Starts empty and is replaced on each setAttributes call.
     */
    private Set<BitFlag> flagSet = Collections.<BitFlag>emptySet();
    private int checksum;
    /**
     * Final and null in every instance, so in equals the key branch always returns true and an
     * equal crc is enough.
     */
    private final HashKey key=null;

    public FileHeader() {
    }

    /**
     * Create a FileHeader from the supplied parameters
     * @param name The name of the file
     * @param target The target
     */
    public FileHeader(String name, String target) {
        setName(name);
        this.target = target;
    }

    protected FileHeader(String name, String target, int crc, FileType type) {
        // Type is set first because setName appends the directory suffix only when isDirectory is
        // already true.
        setType(type);
        setName(name);
        this.target = target;
        this.crc = crc;
        position = 0;
    }

    /**
     * Gets the target.
     */
    public String getTarget() {
        return target;
    }

    protected void setTarget(String target) {
        this.target = target;
    }

    /**
     * Returns the decoder position, which parseHeader reads from offset 20 of the record, the same
     * value it copies into crc.
     */
    public int getSlotCount() {
        return header.getPosition();
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Date getCreationTime() {
        return new Date(creationTime);
    }

    public void setCreationTime(Date creationTime) {
        // A null date throws NullPointerException from getTime.
        this.creationTime = creationTime.getTime();
    }

    public int getDataOffset() {
        return dataOffset;
    }

    public void setDataOffset(int dataOffset) {
        this.dataOffset = dataOffset;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public Codec getHashAlgorithm() {
        return header.getDecoder();
    }

    /**
     * Delegates to DecoderState.getLength; parseHeader and readState set the decoder length from
     * offset 160.
     */
    public int getHeaderCount() {
        return header.getLength();
    }

    /**
     * Delegates to DecoderState.getFlags; parseHeader and readState set the decoder flags to a
     * count of zero bytes in the buffer.
     */
    public int getBlockCount() {
        return header.getFlags();
    }

    /**
     * True when the low bit of the decoder byte at index is 0; any range check is left to
     * DecoderState.byteAt.
     */
    public boolean isFlagClear(int index) {
        return (header.byteAt(index) & 0x1) == 0;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses crc alone, which matches equals, since equals requires an equal crc.
        return crc;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Same instance is equal; otherwise the other object must have exactly this class (a
        // subclass instance never matches) and the same crc.
        if (obj == this) {
            return true;
        } else if (obj == null || !obj.getClass().equals(this.getClass())) {
            return false;
        } else {
            FileHeader fh = (FileHeader) obj;
            // header is final and always initialized, so this branch does not reject instances of
            // this class.
            if (fh.header == null) {
                return false;
            }
            else if (crc != fh.crc) {
                return false;
            } else if (key != null || fh.key == null) {
                return key == null || key.equals(fh.key);
            } else {
                return false;
            }
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Returns the processed name, which may be null.
        return getName();
    }

    /**
     * Reads a fixed-layout record: codec id at 0, count at 12, position at 20, mode word at 32,
     * version at 34, unpacked size at 40, three time pairs at 48, 56 and 64, data offset at 140,
     * host OS at 144, unpack version at 148, buffer length at 160 and 512 buffer bytes from 164.
     * The array must be at least 676 bytes or the final copy throws.
     */
    static FileHeader parseHeader(byte[] bytes) {
        FileHeader fh = new FileHeader();
        DecoderState hd = fh.header;
        hd.decoder = Codec.fromValue(ByteUtils4.readInt(bytes, 0));
        hd.count = ByteUtils4.readInt(bytes, 12);
        hd.position = ByteUtils4.readInt(bytes, 20);
        // crc mirrors the position value, so two parsed headers with the same position compare
        // equal.
        fh.crc = hd.position;
        // Bits 12 to 15 select the FileType and setAttributes keeps the low 12 bits; for example
        // 0x41ED gives type code 4 and attributes 0x1ED.
        final int temp = ByteUtils4.readShort(bytes, 32);
        fh.setType(FileType.fromCode((temp >> 12) & 0xF));
        fh.setAttributes(temp);
        fh.version = ByteUtils4.readShort(bytes, 34);
        fh.setUnpackedSize(ByteUtils4.readLong(bytes, 40));
        // Seconds times 1000 plus the second int divided by 1000 (truncated) gives milliseconds;
        // for example 10 and 250000 give 10250. The long cast stops the multiply from overflowing
        // int.
        long t = (long) ByteUtils4.readInt(bytes, 48) * 1000;
        t += ByteUtils4.readInt(bytes, 52) / 1000;
        fh.setAccessTime(new Date(t));
        t = (long) ByteUtils4.readInt(bytes, 56) * 1000;
        t += ByteUtils4.readInt(bytes, 60) / 1000;
        fh.setModifyTime(new Date(t));
        t = (long) ByteUtils4.readInt(bytes, 64) * 1000;
        t += ByteUtils4.readInt(bytes, 68) / 1000;
        fh.creationTime = t;
        fh.dataOffset = ByteUtils4.readInt(bytes, 140);
        fh.setHostOs(ByteUtils4.readInt(bytes, 144));
        fh.setUnpackVersion(ByteUtils4.readInt(bytes, 148));
        hd.length = ByteUtils4.readInt(bytes, 160);
        // flags counts zero bytes among the first min(length, 512) buffer bytes; for example
        // length 3 with bytes 0, 5, 0 gives 2, and a length of 0 or less leaves it 0.
        hd.flags = 0;
        for (int i = 0; i < 512 && i < hd.length; i++) {
            if (bytes[i + 164] == 0) {
                hd.flags++;
            }
        }
        // Copies all 512 bytes whatever the length, so the decoder buffer must hold at least 512.
        System.arraycopy(bytes, 164, hd.buffer, 0, 512);
        // checksum takes the decoder count, read from offset 12.
        fh.checksum = hd.getCount();
        return fh;
    }

    /**
     * Refreshes only the decoder count, length, zero-byte count and buffer; name, times, crc and
     * checksum keep their parsed values. Here the count comes from offset 16, not 12 as in
     * parseHeader.
     */
    void readState(byte[] bytes) {
        header.count = ByteUtils4.readInt(bytes, 16);
        header.length = ByteUtils4.readInt(bytes, 160);
        header.flags = 0;
        for (int i = 0; i < 512 && i < header.length; i++) {
            if (bytes[i + 164] == 0) {
                header.flags++;
            }
        }
        System.arraycopy(bytes, 164, header.buffer, 0, 512);
    }

    /**
     * Get the file name associated with this entry.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Get the name as it was passed to setName.
     */
    String getRawName() {
        return rawName;
    }

    /**
     * Sets the name for this file; the given value is kept as the raw name.
     */
    public final void setName(String name) {
        // The argument is kept unchanged as rawName; a null name skips both adjustments and is
        // stored as null.
        rawName = name;
        if (name != null) {
            // Depends on the type already being set; a later setType does not add or remove the
            // suffix.
            if (isDirectory()) {
                char[] suffixChars = {(char) (0x19d2 ^ 0x19fd)};
                String suffix = new String(suffixChars).intern();
                // The suffix is appended only when missing, so calling setName again with an
                // already suffixed name does not double it.
                if (!name.endsWith(suffix)) {
                    name = name + suffix;
                }
            }

            char[] prefixChars = new char[2];
            prefixChars[1] = (char) (0xffffcf55 ^ 0xffffcf7a);
            // The first prefix character differs from the second only in its lowest bit.
            prefixChars[0] = (char) (prefixChars[1] ^ 1);
            if (name.startsWith(new String(prefixChars).intern())) {
                // Removes the two-character prefix once; a name repeating the prefix keeps the
                // second copy.
                name = name.substring(2);
            }
        }

        this.name = name;
    }

    /**
     * Get the time this file was last modified.
     */
    @Override
    public Date getModifyTime() {
        return new Date(modifyTime);
    }

    @Override
    public boolean isDirectory() {
        return (FileType.DIRECTORY == type);
    }

    public boolean isLinkType()
    {
        return (FileType.LINK == type);
    }
    
    public boolean isServiceType()
    {
        return (FileType.SERVICE == type);
    }
    	
    public boolean isPipeType()
    {
        return (FileType.PIPE == type);
    }
    
    public boolean isDeviceType()
    {
        return (FileType.DEVICE == type);
    }
    
    public boolean isHardType()
    {
        return (FileType.HARD == type);
    }
    
    public FileType getType() {
        return type;
    }

    public void setType(FileType type) {
        this.type = type;
    }


    public int getAttributes() {
        return attributes;
    }

    /**
     * Only the low 12 bits are stored in attributes, while flagSet is built from the full
     * argument.
     */
    public void setAttributes(int attributes) {
        this.attributes = attributes & 0xFFF;
        flagSet = BitFlag.fromBits(attributes);
    }

    public Set<BitFlag> getFlagSet() {
    	return flagSet;
    }
    
    /**
     * Directories report -1; getUnpackedSize still returns the stored value.
     */
    @Override
    public long getSize() {
        return isDirectory() ? -1 : unpackedSize;
    }

    /**
     * @return the unpackedSize
     */
    long getUnpackedSize() {
        return unpackedSize;
    }

    /**
     * @param unpackedSize the unpackedSize to set
     */
    public void setUnpackedSize(long unpackedSize) {
        this.unpackedSize = unpackedSize;
    }

    public void setModifyTime(Date date) {
        modifyTime = date.getTime();
    }

    /**
     * @return the accessTime
     */
    public Date getAccessTime() {
        return new Date(accessTime);
    }

    /**
     * @param accessTime the accessTime to set
     */
    public void setAccessTime(Date accessTime) {
        this.accessTime = accessTime.getTime();
    }

    /**
     * @return the hostOs
     */
    public int getHostOs() {
        return hostOs;
    }

    /**
     * @param hostOs the hostOs to set
     */
    public void setHostOs(int hostOs) {
        this.hostOs = hostOs;
    }

    /**
     * @return the unpacker version
     */
    public int getUnpackVersion() {
        return unpackVersion;
    }

    /**
     * @param unpackVersion the unpacker version to set
     */
    public void setUnpackVersion(int unpackVersion) {
        this.unpackVersion = unpackVersion;
    }
}
