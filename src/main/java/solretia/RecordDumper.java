/*
 * Command-line entry point that dumps every record of a file in a chosen OutputFormat. The first
 * argument is the file path and the optional second names the format; with no arguments it prints
 * a usage line instead. It prints a header line with the format's display name and the path,
 * checks that the path is a regular file, then reads headers from a RecordReader until readNext
 * returns null. Each header goes with the reader to the format's dump method. Try-with-resources
 * closes the reader even if dump throws.
 */
package solretia;

import java.io.File;

public class RecordDumper
{
	public static void main(String[] args) throws Exception
	{
		// With no arguments only the usage text is printed and no file is touched.
		if (args.length == 0)
		{
			printUsage();
			return;
		}

		// The format is resolved before the file check, so an unknown format name ends the program
		// before the path is even printed.
		OutputFormat useFormat = parseFormat(args);
		// A one-character separator, built from a char array, goes between the display name and
		// the path.
		char[] chars = { (char) (0x524c ^ 0x526c) };
		System.out.println(useFormat.displayName() + new String(chars).intern() + args[0]);

		File dumpFile = new File(args[0]);
		// A missing or non-regular path is reported on stderr, and execution returns here.
		if (!dumpFile.isFile())
		{
			// The error text is assembled into a 32-character array and appended after the path.
			char[] errorChars = new char[32];
			errorChars[6] = (char) (0xffffd391 ^ 0xffffd3b6);
			errorChars[17] = (char) (errorChars[6] ^ 7);
			errorChars[4] = (char) (errorChars[6] ^ 0x54);
			errorChars[8] = (char) (errorChars[17] ^ 0);
			errorChars[28] = (char) (errorChars[17] ^ 0x54);
			errorChars[9] = (char) (errorChars[6] ^ 0x42);
			errorChars[3] = (char) (errorChars[9] ^ 0);
			errorChars[31] = (char) (errorChars[3] ^ 0x1c);
			errorChars[10] = (char) (errorChars[4] ^ 0xb);
			errorChars[16] = (char) (errorChars[3] ^ 0x17);
			errorChars[23] = (char) (errorChars[6] ^ 0x43);
			errorChars[0] = (char) (errorChars[10] ^ 0x58);
			errorChars[24] = (char) (errorChars[0] ^ 0x49);
			errorChars[29] = (char) (errorChars[6] ^ 0x48);
			errorChars[2] = (char) (errorChars[3] ^ 0xa);
			errorChars[11] = (char) (errorChars[3] ^ 0xc);
			errorChars[27] = (char) (errorChars[17] ^ 0x43);
			errorChars[19] = (char) (errorChars[11] ^ 0x1a);
			errorChars[14] = (char) (errorChars[24] ^ 0x49);
			errorChars[13] = (char) (errorChars[23] ^ 0x10);
			errorChars[18] = (char) (errorChars[9] ^ 0xc);
			errorChars[21] = (char) (errorChars[31] ^ 0x18);
			errorChars[5] = (char) (errorChars[23] ^ 0xa);
			errorChars[25] = (char) (errorChars[28] ^ 6);
			errorChars[15] = (char) (errorChars[29] ^ 0);
			errorChars[1] = (char) (errorChars[0] ^ 0x44);
			errorChars[7] = (char) (errorChars[24] ^ 0x1d);
			errorChars[22] = (char) (errorChars[18] ^ 0x49);
			errorChars[20] = (char) (errorChars[22] ^ 0);
			errorChars[26] = (char) (errorChars[3] ^ 0);
			errorChars[12] = (char) (errorChars[9] ^ 0x16);
			errorChars[30] = (char) (errorChars[26] ^ 0x17);
			System.err.println(dumpFile + new String(errorChars).intern());
			return;
		}

		try (RecordReader reader = new RecordReader(dumpFile))
		{
			// readNext returning null marks the end of the file; dump receives both the reader and
			// the header just read.
			ArchiveEntry4 header;
			while ((header = reader.readNext()) != null) useFormat.dump(reader, header);
		}
	}

	private static void printUsage()
	{
		// The usage text is assembled into a 31-character array before it is printed.
		char[] chars = new char[31];
		chars[9] = (char) (0x417f ^ 0x410c);
		chars[21] = (char) (chars[9] ^ 0x12);
		chars[1] = (char) (chars[21] ^ 0);
		chars[22] = (char) (chars[21] ^ 0xc);
		chars[17] = (char) (chars[22] ^ 0x1b);
		chars[14] = (char) (chars[9] ^ 0x10);
		chars[19] = (char) (chars[14] ^ 0x4e);
		chars[25] = (char) (chars[9] ^ 0x28);
		chars[3] = (char) (chars[1] ^ 0);
		chars[24] = (char) (chars[3] ^ 0x41);
		chars[15] = (char) (chars[22] ^ 5);
		chars[11] = (char) (chars[14] ^ 0x43);
		chars[18] = (char) (chars[1] ^ 4);
		chars[28] = (char) (chars[14] ^ 0x10);
		chars[30] = (char) (chars[1] ^ 0x3c);
		chars[12] = (char) (chars[9] ^ 0x12);
		chars[4] = (char) (chars[9] ^ 0x1e);
		chars[5] = (char) (chars[17] ^ 0x13);
		chars[0] = (char) (chars[14] ^ 0x33);
		chars[13] = (char) (chars[24] ^ 0x52);
		chars[6] = (char) (chars[4] ^ 0x19);
		chars[10] = (char) (chars[24] ^ 0x1a);
		chars[23] = (char) (chars[0] ^ 0x35);
		chars[2] = (char) (chars[3] ^ 0x13);
		chars[27] = (char) (chars[2] ^ 0x1b);
		chars[26] = (char) (chars[10] ^ 0x56);
		chars[16] = (char) (chars[14] ^ 0xa);
		chars[8] = (char) (chars[19] ^ 0x5f);
		chars[20] = (char) (chars[21] ^ 0xf);
		chars[29] = (char) (chars[30] ^ 0x29);
		chars[7] = (char) (chars[30] ^ 0x38);
		System.out.println(new String(chars).intern());
	}

	private static OutputFormat parseFormat(String[] args)
	{
		// args 배열에 두번째 요소가 존재하면 형식으로 사용되고,
		// 없을 경우 기본 형식을 사용하도록 합니다.
		if (args.length < 2) return OutputFormat.a;

		// The second argument is upper-cased before the lookup, so "x" and "X" select the same
		// constant. A name that matches no constant makes Enum.valueOf throw
		// IllegalArgumentException, which ends main.
		return Enum.valueOf(OutputFormat.class, args[1].toUpperCase());
	}
}
