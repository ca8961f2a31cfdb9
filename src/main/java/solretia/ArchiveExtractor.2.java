/*
 * Extracts an archive's entries into a directory, choosing a reader from a format name. The
 * file-based entry points detect or take that name and open the file. Three names recognized by
 * isKnownFormat are read from a seekable channel, and any other name is read from a sequential
 * stream. Every reader is turned into an EntryProvider (returning null when done) plus a
 * StreamWriter. All of them end in writeEntries, which checks each entry's path against the
 * destination, creates directories and copies the bytes. The four-argument overloads tie a bXX
 * closer to a CloseableHolder for one extraction, and the deprecated overloads pass bXX.NO_OP.
 */
package solretia;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Enumeration;
import java.util.Iterator;

public class ArchiveExtractor{

	/**
	 * The detection stream is closed before extraction, so the format-based overload opens the
	 * file again and reads it from its start.
	 */
	public void extract(File file, File dir) throws IOException, CodecException2{
		String method;
		try(InputStream in=new BufferedInputStream(Files.newInputStream(file.toPath()))){
			// Whatever detectFormat returns is passed on unchanged and checked case-insensitively
			// by isKnownFormat.
			method=ArchiveReader.detectFormat(in);
		}
		extract(method, file, dir);
	}

	public void extract(String method, File file, File dir)
	throws IOException, CodecException2{
		// Channel formats get a FileChannel so their readers can position freely, while other
		// formats get a buffered sequential stream; both branches pass bXX.CLOSE_METHOD as the
		// closer.
		if(isKnownFormat(method)){
			try(SeekableByteChannel channel=
					FileChannel.open(file.toPath(), StandardOpenOption.READ)){
				extractChannel(method, channel, dir, bXX.CLOSE_METHOD);
			}
		}
		else{
			try(InputStream in=new BufferedInputStream(Files.newInputStream(file.toPath()))){
				extractStream(method, in, dir, bXX.CLOSE_METHOD);
			}
		}
	}
	
	@Deprecated
	public void extractStream(InputStream in, File dir) throws IOException, CodecException2{
		extractStream(in,dir,bXX.NO_OP);
	}

	public void extractStream(InputStream in, File dir, bXX closer)
	throws IOException, CodecException2{
		// The opened source is passed through closeable.wrap, and the holder is closed when the
		// try block exits, whether extraction finishes or throws.
		try(CloseableHolder closeable=new CloseableHolder(closer)){
			extractSource(closeable.wrap(ArchiveReader.configProvider.open(in)), dir);
		}
	}
	
	@Deprecated
	public void extractStream(String method, InputStream in, File dir)
	throws IOException, CodecException2{
		extractStream(method,in,dir,bXX.NO_OP);
	}

	public void extractStream(String method, InputStream in, File dir, bXX closer)
	throws IOException, CodecException2{
		try(CloseableHolder closeable=new CloseableHolder(closer)){
			// Same as the overload without a name, except the name is handed to
			// configProvider.open so it picks the source by format rather than by content.
			extractSource(closeable.wrap(ArchiveReader.configProvider.open(method, in)), dir);
		}
	}

	@Deprecated
	public void extractChannel(String method, SeekableByteChannel channel, File dir)
	throws IOException, CodecException2{
		extractChannel(method,channel,dir,bXX.NO_OP);
	}

	public void extractChannel(String method, SeekableByteChannel channel, File dir, bXX closer)
	throws IOException, CodecException2{
		// Builds at runtime the message prefix for the CodecException2 thrown when the name
		// matches none of the three channel branches below; the exception text is this prefix
		// followed by the given name.
		char[] prefixChars=new char[32];
		prefixChars[20]=(char)(0x5000^0x506e);
		prefixChars[8]=(char)(prefixChars[20]^1);
		prefixChars[23]=(char)(prefixChars[8]^0xa);
		prefixChars[16]=(char)(prefixChars[23]^0xa);
		prefixChars[28]=(char)(prefixChars[20]^3);
		prefixChars[22]=(char)(prefixChars[20]^2);
		prefixChars[25]=(char)(prefixChars[23]^3);
		prefixChars[1]=(char)(prefixChars[8]^0);
		prefixChars[24]=(char)(prefixChars[23]^0x45);
		prefixChars[3]=(char)(prefixChars[8]^0x48);
		prefixChars[13]=(char)(prefixChars[24]^0x57);
		prefixChars[12]=(char)(prefixChars[1]^0);
		prefixChars[4]=(char)(prefixChars[25]^0x12);
		prefixChars[26]=(char)(prefixChars[23]^0xa);
		prefixChars[9]=(char)(prefixChars[1]^0x18);
		prefixChars[0]=(char)(prefixChars[26]^0x2b);
		prefixChars[30]=(char)(prefixChars[20]^0x1a);
		prefixChars[2]=(char)(prefixChars[26]^1);
		prefixChars[27]=(char)(prefixChars[30]^6);
		prefixChars[14]=(char)(prefixChars[16]^0x4f);
		prefixChars[31]=(char)(prefixChars[27]^0x52);
		prefixChars[10]=(char)(prefixChars[30]^0x54);
		prefixChars[29]=(char)(prefixChars[0]^0x25);
		prefixChars[19]=(char)(prefixChars[1]^0xe);
		prefixChars[18]=(char)(prefixChars[12]^7);
		prefixChars[5]=(char)(prefixChars[30]^0x54);
		prefixChars[11]=(char)(prefixChars[9]^0x1f);
		prefixChars[21]=(char)(prefixChars[10]^0x44);
		prefixChars[17]=(char)(prefixChars[19]^0x41);
		prefixChars[7]=(char)(prefixChars[16]^1);
		prefixChars[15]=(char)(prefixChars[13]^3);
		prefixChars[6]=(char)(prefixChars[5]^0x4b);
		String errorPrefix=new String(prefixChars).intern();
		try(CloseableHolder closeable=new CloseableHolder(closer)){
			// A name outside the channel formats falls back to a stream view of the channel
			// through the three-argument extractStream, which passes bXX.NO_OP, so closer stays
			// tied only to the outer holder.
			if(!isKnownFormat(method))
				extractStream(method, closeable.wrap(Channels.newInputStream(channel)), dir);
			else{
				char[] iterableChars=new char[3];
				iterableChars[2]=(char)(0x55e8^0x559a);
				iterableChars[1]=(char)(iterableChars[2]^0x13);
				iterableChars[0]=(char)(iterableChars[2]^6);
				// The first name, compared case-insensitively, selects EntryIterable, which lists
				// entries and opens each one separately.
				if(new String(iterableChars).intern().equalsIgnoreCase(method))
					extractIterable(closeable.wrap(new EntryIterable(channel)), dir);
				else{
					char[] enumerationChars=new char[3];
					enumerationChars[1]=(char)(0xffffa1d1^0xffffa1b8);
					enumerationChars[0]=(char)(enumerationChars[1]^0x13);
					enumerationChars[2]=(char)(enumerationChars[1]^0x19);
					// The second name selects EntryEnumeration, which, like a stream source, can
					// reject entries through accepts.
					if(new String(enumerationChars).intern().equalsIgnoreCase(method))
						extractEnumeration(closeable.wrap(new EntryEnumeration(channel)), dir);
					else{
						char[] recordChars=new char[2];
						recordChars[0]=(char)(0x7234^0x7203);
						recordChars[1]=(char)(recordChars[0]^0x4d);
						// Any other name throws here; only the third name reaches RecordReader,
						// whose entries all read their bytes through the reader's own read(buf).
						if(!new String(recordChars).intern().equalsIgnoreCase(method))
							throw new CodecException2(errorPrefix+method);
						extractSingle(closeable.wrap(new RecordReader(channel)), dir);
					}
				}
			}
		}
	}

	public void extractSource(EntryInputStream source, File dir)
	throws IOException, CodecException2{
		// The writer copies from the source stream itself, which relies on writeEntries finishing
		// one entry's copy before asking the provider for the next entry.
		writeEntries(()->{
			ArchiveEntry2 entry=source.nextEntry();
			// Skips entries that source.accepts rejects; the loop stops at the first accepted
			// entry or at null, and null ends writeEntries.
			while(entry!=null&&!source.accepts(entry))
				entry=source.nextEntry();
			return entry;
		}, (entry,out)->StreamUtil.copy(source, out), dir);
	}

	public void extractIterable(EntryIterable iterable, File dir)
	throws IOException, CodecException2{
		// The iterator is taken once and shared by the provider lambda; the provider returns null
		// when the iterator has no more entries.
		Iterator<EntryData> iterator=iterable.entries().iterator();
		writeEntries(()->iterator.hasNext() ? iterator.next() : null,
				(entry,out)->{
					// The cast is needed because StreamWriter receives an ArchiveEntry2; each
					// entry gets its own stream, which is closed right after copying.
					try(InputStream inputStream=iterable.open((EntryData)entry)){
						StreamUtil.copy(inputStream, out);
					}
				}, dir);
	}

	public void extractEnumeration(EntryEnumeration entries, File dir)
	throws IOException, CodecException2{
		Enumeration<InflaterWrapper> elements=entries.elements();
		writeEntries(()->{
			// Entries are filtered by accepts in the same way as in extractSource; a null from the
			// ternary means the enumeration is exhausted.
			InflaterWrapper inflater=elements.hasMoreElements() ? elements.nextElement() : null;
			while(inflater!=null&&!entries.accepts(inflater))
				inflater=elements.hasMoreElements() ? elements.nextElement() : null;
			return inflater;
		}, (entry,out)->{
			try(InputStream inputStream=entries.open((InflaterWrapper)entry)){
				StreamUtil.copy(inputStream, out);
			}
		}, dir);
	}

	public void extractSingle(RecordReader reader, File dir)
	throws IOException, CodecException2{
		// Content is copied in 8192-byte chunks until read returns -1, so each entry's data ends
		// where the reader signals its end.
		writeEntries(reader::next, (entry,out)->{
			byte[] buf=new byte[8192];
			int read=0;
			while((read=reader.read(buf))!=-1)
				out.write(buf, 0, read);
		}, dir);
	}
	
	// Formats that are read through a seekable channel
	private boolean isKnownFormat(String format){
		// Compares the format case-insensitively with three names built in place; a null format
		// yields false, because equalsIgnoreCase(null) returns false.
		char[] iterableChars=new char[3];
		iterableChars[1]=(char)(0xffffde0a^0xffffde6b);
		iterableChars[0]=(char)(iterableChars[1]^0x15);
		iterableChars[2]=(char)(iterableChars[1]^0x13);
		if(new String(iterableChars).intern().equalsIgnoreCase(format))
			return true;
		char[] enumerationChars=new char[3];
		enumerationChars[2]=(char)(0xe45^0xe35);
		enumerationChars[1]=(char)(enumerationChars[2]^0x19);
		enumerationChars[0]=(char)(enumerationChars[1]^0x13);
		if(new String(enumerationChars).intern().equalsIgnoreCase(format))
			return true;
		char[] recordChars=new char[2];
		recordChars[0]=(char)(0xffffd713^0xffffd724);
		recordChars[1]=(char)(recordChars[0]^0x4d);
		return new String(recordChars).intern().equalsIgnoreCase(format);
	}

	private void writeEntries(EntryProvider next, StreamWriter writer, File dir)
	throws IOException{
		// The canonical form resolves "." and ".." and, on most platforms, symbolic links, so the
		// prefix test below compares real locations.
		String destPath=dir.getCanonicalPath();
		// The trailing separator keeps a sibling path from passing; for example, with destination
		// /out, a target /out2/a would match "/out" but not "/out/".
		if(!destPath.endsWith(File.separator))
			destPath+=File.separator;
		ArchiveEntry2 entry=next.next();
		while(entry!=null){
			final String name=entry.getName();
			File targetFile=new File(dir, name);
			// An entry named "../x" under /out canonicalizes to /x and fails the check. An entry
			// resolving to /out itself (such as ".") also fails, because "/out" does not start
			// with "/out/".
			final String targetPath = targetFile.getCanonicalPath();
			// Refuse entries that resolve outside the target directory
			if(targetPath.startsWith(destPath)){
				// Builds the message prefix for a failure to create a directory; the path that
				// could not be created is appended to it.
				char[] mkdirsChars=new char[27];
				mkdirsChars[10]=(char)(0x2f94^0x2ff7);
				mkdirsChars[9]=(char)(mkdirsChars[10]^0x43);
				mkdirsChars[21]=(char)(mkdirsChars[9]^0x43);
				mkdirsChars[26]=(char)(mkdirsChars[9]^0);
				mkdirsChars[20]=(char)(mkdirsChars[9]^0x45);
				mkdirsChars[8]=(char)(mkdirsChars[26]^0x4f);
				mkdirsChars[15]=(char)(mkdirsChars[10]^6);
				mkdirsChars[23]=(char)(mkdirsChars[9]^0x4f);
				mkdirsChars[0]=(char)(mkdirsChars[9]^0x66);
				mkdirsChars[7]=(char)(mkdirsChars[21]^0x17);
				mkdirsChars[17]=(char)(mkdirsChars[20]^1);
				mkdirsChars[2]=(char)(mkdirsChars[0]^0x2f);
				mkdirsChars[4]=(char)(mkdirsChars[7]^0x11);
				mkdirsChars[12]=(char)(mkdirsChars[17]^1);
				mkdirsChars[1]=(char)(mkdirsChars[20]^4);
				mkdirsChars[18]=(char)(mkdirsChars[0]^0x2f);
				mkdirsChars[19]=(char)(mkdirsChars[18]^0x1b);
				mkdirsChars[22]=(char)(mkdirsChars[17]^0x10);
				mkdirsChars[13]=(char)(mkdirsChars[17]^5);
				mkdirsChars[16]=(char)(mkdirsChars[18]^0x49);
				mkdirsChars[3]=(char)(mkdirsChars[9]^0x4c);
				mkdirsChars[5]=(char)(mkdirsChars[13]^5);
				mkdirsChars[24]=(char)(mkdirsChars[8]^0x1d);
				mkdirsChars[6]=(char)(mkdirsChars[17]^0x44);
				mkdirsChars[11]=(char)(mkdirsChars[1]^0x13);
				mkdirsChars[14]=(char)(mkdirsChars[1]^0x15);
				mkdirsChars[25]=(char)(mkdirsChars[24]^0xb);
				String mkdirsError=new String(mkdirsChars).intern();
				if(entry.isDirectory()){
					// An existing directory is accepted as is; if the path exists as a regular
					// file, isDirectory and mkdirs both return false and this throws.
					if(!targetFile.isDirectory()&&!targetFile.mkdirs()){
						throw new IOException(mkdirsError+targetFile);
					}
				}
				else{
					File parentDir=targetFile.getParentFile();
					// The parent is created only for file entries, so archives that list files
					// without their directory entries still extract.
					if(!parentDir.isDirectory()&&!parentDir.mkdirs()){
						throw new IOException(mkdirsError+parentDir);
					}
					// Opening with no options creates the file or truncates an existing one; the
					// stream is closed after each entry, before the next entry is requested.
					try(OutputStream out=Files.newOutputStream(targetFile.toPath())){
						writer.write(entry, out);
					}
				}
			}
			else{
				// Builds the message for an entry outside the destination: the prefix, the entry
				// name, the infix and dir. Throwing stops extraction at that entry, and entries
				// written before it stay on disk.
				char[] prefixChars=new char[10];
				prefixChars[4]=(char)(0xffff8058^0xffff8036);
				prefixChars[7]=(char)(prefixChars[4]^0);
				prefixChars[1]=(char)(prefixChars[4]^0x16);
				prefixChars[0]=(char)(prefixChars[4]^0x2b);
				prefixChars[6]=(char)(prefixChars[4]^7);
				prefixChars[9]=(char)(prefixChars[7]^0x4e);
				prefixChars[5]=(char)(prefixChars[0]^0x21);
				prefixChars[3]=(char)(prefixChars[4]^0xf);
				prefixChars[8]=(char)(prefixChars[3]^6);
				prefixChars[2]=(char)(prefixChars[0]^0x35);
				String outsidePrefix=new String(prefixChars).intern();
				char[] infixChars=new char[30];
				infixChars[11]=(char)(0xffffe451^0xffffe425);
				infixChars[28]=(char)(infixChars[11]^0x12);
				infixChars[2]=(char)(infixChars[11]^0x1b);
				infixChars[13]=(char)(infixChars[11]^0x54);
				infixChars[1]=(char)(infixChars[13]^0x57);
				infixChars[27]=(char)(infixChars[28]^9);
				infixChars[5]=(char)(infixChars[13]^0x44);
				infixChars[21]=(char)(infixChars[13]^0x54);
				infixChars[17]=(char)(infixChars[28]^3);
				infixChars[16]=(char)(infixChars[2]^3);
				infixChars[12]=(char)(infixChars[21]^0x11);
				infixChars[22]=(char)(infixChars[28]^0x15);
				infixChars[18]=(char)(infixChars[17]^0x45);
				infixChars[6]=(char)(infixChars[5]^0x44);
				infixChars[20]=(char)(infixChars[5]^0x11);
				infixChars[29]=(char)(infixChars[11]^0x54);
				infixChars[3]=(char)(infixChars[5]^0x11);
				infixChars[0]=(char)(infixChars[28]^0x46);
				infixChars[25]=(char)(infixChars[12]^0);
				infixChars[19]=(char)(infixChars[3]^0x1a);
				infixChars[9]=(char)(infixChars[21]^0x11);
				infixChars[15]=(char)(infixChars[19]^6);
				infixChars[8]=(char)(infixChars[18]^0x52);
				infixChars[23]=(char)(infixChars[5]^0xd);
				infixChars[26]=(char)(infixChars[2]^0x4f);
				infixChars[4]=(char)(infixChars[5]^8);
				infixChars[14]=(char)(infixChars[5]^2);
				infixChars[7]=(char)(infixChars[5]^7);
				infixChars[24]=(char)(infixChars[25]^1);
				infixChars[10]=(char)(infixChars[15]^8);
				String outsideInfix=new String(infixChars).intern();
				throw new IOException(outsidePrefix+entry.getName()+
						outsideInfix+dir);
			}
			// The next entry is requested only after the current one is fully written, which is
			// the order extractSource depends on.
			entry=next.next();
		}
	}
	
}
