/*
 * Constants for cpio archives: mode bits, the three ASCII header magics and the trailer entry
 * name. File-type codes share the C_ISMASK field, so a mode of 0x41ed masked with 0xf000 gives
 * 0x4000, which is C_ISDIR.
 */
package solretia;

public interface CpioConstants {
	int
	ALIGN_UNIT = 0x10,
	BLOCK_MASK = 0x71c7,
	NLINK_WIDTH = 0x04,
	C_IRGRP    = 0x20,
	C_ISBLK    = 0x6000,
	C_IXUSR    = 0x40,
	C_ISDIR    = 0x4000,
	C_IXGRP    = 0x08,
	C_ISFIFO   = 0x1000,
	C_ISMASK   = 0xf000,
	STICKY_BIT = 0x200,
	C_ISNWK    = 0x9000,
	C_ISSOCK   = 0xc000,
	LINK_COUNT_DEFAULT = 0x02,
	C_IWUSR    = 0x80,
	C_ISREG    = 0x8000,
	C_ISGID    = 0x400,
	C_IXOTH    = 0x01,
	C_IRUSR    = 0x100,
	C_ISVTX    = 0x200,
	C_ISLNK    = 0xa000,
	C_ISUID    = 0x800,
	C_ISCHR    = 0x2000;

	String
	MAGIC_NEWC  = "070701",
	MAGIC_ODC   = "070707",
	MAGIC_CRC   = "070702",
	/** last item in archive. **/
	TRAILER_NAME  = "TRAILER!!!";
	short
	FORMAT_ODC_SHORT=0x0c,
	FORMAT_SYMBOLIC=0x03,
	FORMAT_BINARY=0x01,
	FORMAT_ASCII=0x04,
	BYTE_BITS=0x08,
	FORMAT_CRC = 0x02;

}
