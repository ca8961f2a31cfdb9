/*
 * Rewrites Java package names and their directory layout, as a command-line tool built around a
 * PathRewriter. The constructor parses the options. run then works in one of two modes: it either
 * rewrites standard input to standard output, or it walks a source tree and writes its results
 * into a target tree. In tree mode, processFile sorts each relative path into one of three routes:
 * package-relocated sources (rewritePackage), in-place rewritten text (copyTransformed), or
 * deferred files (pendingFiles). Deferred files are only handled by processPending once every
 * source has run, because they consult the directory moves that rewritePackage records in
 * renamedFiles. Every write is skipped, and counted in skipped, when the existing target is newer
 * than its source.
 */
package solretia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites Java packages based on user options.
 */
public class PackageRewriter
{
  /**
   * Replacement package parts, read by the same index as knownPackages, so the two lists must stay
   * parallel.
   */
  private List sourcePackages;
  /**
   * Maps an old relative parent directory to the new relative parent chosen by rewritePackage; a
   * later move out of the same directory overwrites the earlier entry.
   */
  private Map renamedFiles;
  /**
   * Counts writes left out because the target was newer; run prints it at the end when it is above
   * zero.
   */
  private int skipped;
  /**
   * Relative paths held back until processPending, so their directory lookup sees every recorded
   * move.
   */
  private List pendingFiles;
  /**
   * Compiled in run; rewritePackage treats group 1 of a match as the declared package name.
   */
  private Pattern packagePattern;
  /**
   * Package prefixes, each a list of name parts, scanned in order so the first prefix that fits
   * wins.
   */
  private List knownPackages;
  /**
   * Does the text rewriting for every written text file and for standard input.
   */
  private PathRewriter processor;
  /**
   * Left null, together with targetDir, unless both directory options are given; null selects
   * standard-input mode.
   */
  private File sourceDir;
  private File targetDir;


  /**
   * Parses the arguments and then runs, so any option error surfaces as a RuntimeException before
   * any file is touched.
   */
  public static void main(String[] args) throws Exception
  {
    new PackageRewriter(args).run();
  }

  /**
   * Reads three options, each of which takes the following argument as its value, and prepares the
   * processor and directories from them.
   */
  private PackageRewriter(String[] args)
  {
    // parse command line arguments
    String packageLine = null;
    // A repeated option keeps only its last value, since each match simply reassigns.
    String sourceLine = null;
    String targetLine = null;
    boolean isError = false;
    // Any argument that is neither a known option, nor an option followed by a value, sets
    // isError; an option given as the last argument also lands there, because the bounds test
    // fails.
    for (int i = 0; i < args.length; i++)
    {
      // The three option names are assembled character by character on every iteration and then
      // compared by content with equals.
      char[] packageOption = new char[10];
      packageOption[6] = (char) (0x12a8 ^ 0x12c3);
      packageOption[9] = (char) (packageOption[6] ^ 0xe);
      packageOption[0] = (char) (packageOption[6] ^ 0x46);
      packageOption[8] = (char) (packageOption[0] ^ 0x4a);
      packageOption[7] = (char) (packageOption[6] ^ 0xa);
      packageOption[2] = (char) (packageOption[6] ^ 0xe);
      packageOption[3] = (char) (packageOption[2] ^ 0x15);
      packageOption[5] = (char) (packageOption[6] ^ 8);
      packageOption[1] = (char) (packageOption[0] ^ 0x5f);
      packageOption[4] = (char) (packageOption[1] ^ 0x13);
      char[] sourceOption = new char[2];
      sourceOption[1] = (char) (0x514f ^ 0x5129);
      sourceOption[0] = (char) (sourceOption[1] ^ 0x4b);
      char[] targetOption = new char[2];
      targetOption[0] = (char) (0x16bb ^ 0x1696);
      targetOption[1] = (char) (targetOption[0] ^ 0x59);
      // The i + 1 bound check runs before the pre-increment, so args[++i] can never index past the
      // end.
      if ( args[i].equals(new String(packageOption).intern()) &&
              (i + 1) < args.length)
      {
        packageLine = args[++i];
      }
      else if ( args[i].equals(new String(sourceOption).intern()) && (i + 1) < args.length)
      {
        sourceLine = args[++i];
      }
      else if ( args[i].equals(new String(targetOption).intern()) && (i + 1) < args.length)
      {
        targetLine = args[++i];
      }
      else
        isError = true;
    }

    // check command line arguments
    if ( isError ||
            packageLine == null ||
            (sourceLine == null ^ targetLine == null))
    {
      // Thrown when an argument was bad, when the package option is missing, or when exactly one
      // directory is given; the XOR lets both be absent (stdin mode) or both be present. For
      // example, a source without a target gives false ^ true, so it throws.
      char[] messageChars = new char[68];
      messageChars[36] = (char) (0x38ce ^ 0x38ee);
      messageChars[51] = (char) (messageChars[36] ^ 0);
      messageChars[29] = (char) (messageChars[36] ^ 0x53);
      messageChars[30] = (char) (messageChars[29] ^ 3);
      messageChars[24] = (char) (messageChars[51] ^ 0x41);
      messageChars[16] = (char) (messageChars[36] ^ 0);
      messageChars[10] = (char) (messageChars[24] ^ 0);
      messageChars[4] = (char) (messageChars[29] ^ 0x16);
      messageChars[23] = (char) (messageChars[36] ^ 0x4b);
      messageChars[64] = (char) (messageChars[30] ^ 2);
      messageChars[65] = (char) (messageChars[16] ^ 0x7d);
      messageChars[9] = (char) (messageChars[23] ^ 0x1b);
      messageChars[54] = (char) (messageChars[4] ^ 0x45);
      messageChars[12] = (char) (messageChars[4] ^ 0xe);
      messageChars[22] = (char) (messageChars[36] ^ 0x43);
      messageChars[27] = (char) (messageChars[51] ^ 0);
      messageChars[28] = (char) (messageChars[24] ^ 0x3a);
      messageChars[56] = (char) (messageChars[24] ^ 0x15);
      messageChars[35] = (char) (messageChars[24] ^ 0x3a);
      messageChars[45] = (char) (messageChars[36] ^ 0x43);
      messageChars[59] = (char) (messageChars[22] ^ 4);
      messageChars[15] = (char) (messageChars[29] ^ 0x16);
      messageChars[21] = (char) (messageChars[16] ^ 0x41);
      messageChars[17] = (char) (messageChars[29] ^ 0x5e);
      messageChars[49] = (char) (messageChars[16] ^ 0x52);
      messageChars[48] = (char) (messageChars[65] ^ 0x34);
      messageChars[32] = (char) (messageChars[51] ^ 0x43);
      messageChars[66] = (char) (messageChars[22] ^ 0x43);
      messageChars[34] = (char) (messageChars[59] ^ 0x47);
      messageChars[5] = (char) (messageChars[4] ^ 0x5f);
      messageChars[63] = (char) (messageChars[65] ^ 0x34);
      messageChars[39] = (char) (messageChars[32] ^ 0x43);
      messageChars[62] = (char) (messageChars[39] ^ 0x44);
      messageChars[20] = (char) (messageChars[29] ^ 3);
      messageChars[37] = (char) (messageChars[63] ^ 0x44);
      messageChars[2] = (char) (messageChars[24] ^ 0);
      messageChars[38] = (char) (messageChars[30] ^ 0x16);
      messageChars[60] = (char) (messageChars[2] ^ 4);
      messageChars[18] = (char) (messageChars[54] ^ 0x52);
      messageChars[67] = (char) (messageChars[64] ^ 0x2f);
      messageChars[26] = (char) (messageChars[34] ^ 0x45);
      messageChars[47] = (char) (messageChars[16] ^ 0x44);
      messageChars[31] = (char) (messageChars[66] ^ 0x45);
      messageChars[25] = (char) (messageChars[30] ^ 0x17);
      messageChars[43] = (char) (messageChars[51] ^ 0x55);
      messageChars[52] = (char) (messageChars[16] ^ 0xd);
      messageChars[58] = (char) (messageChars[4] ^ 0x17);
      messageChars[61] = (char) (messageChars[60] ^ 0x11);
      messageChars[14] = (char) (messageChars[63] ^ 0xe);
      messageChars[46] = (char) (messageChars[38] ^ 3);
      messageChars[50] = (char) (messageChars[24] ^ 0x3c);
      messageChars[19] = (char) (messageChars[58] ^ 0x17);
      messageChars[41] = (char) (messageChars[37] ^ 0x5e);
      messageChars[44] = (char) (messageChars[59] ^ 0x15);
      messageChars[6] = (char) (messageChars[50] ^ 0x7d);
      messageChars[53] = (char) (messageChars[56] ^ 0);
      messageChars[0] = (char) (messageChars[58] ^ 0x27);
      messageChars[40] = (char) (messageChars[59] ^ 0x3c);
      messageChars[11] = (char) (messageChars[66] ^ 0x43);
      messageChars[8] = (char) (messageChars[47] ^ 1);
      messageChars[13] = (char) (messageChars[64] ^ 0x13);
      messageChars[33] = (char) (messageChars[11] ^ 0x3e);
      messageChars[7] = (char) (messageChars[47] ^ 0x16);
      messageChars[1] = (char) (messageChars[45] ^ 0x10);
      messageChars[55] = (char) (messageChars[4] ^ 0x3e);
      messageChars[3] = (char) (messageChars[50] ^ 0x3a);
      messageChars[57] = (char) (messageChars[19] ^ 4);
      messageChars[42] = (char) (messageChars[59] ^ 8);
      throw new RuntimeException(new String(messageChars).intern());
    }

    // The directories are set only as a pair, which is what run's null test relies on to choose a
    // mode.
    processor = new PathRewriter(packageLine);
    if (sourceLine != null && targetLine != null)
    {
      sourceDir = new File(sourceLine);
      targetDir = new File(targetLine);
    }
  }

  /**
   * Needs the constructor to have run; in tree mode it fills the per-run collections, processes
   * every file, then the deferred ones, and reports the counts.
   */
  public void run() throws Exception
  {
    // process standard input if no two directories were specified
    if (sourceDir == null || targetDir == null)
    {
      // Reads all of standard input into memory before rewriting, so output appears only after
      // input ends.
      System.out.println(processor.rewrite(readStream(System.in)).toString());
      return;
    }

    // Both lists come from the processor and are indexed together in rewritePackage.
    knownPackages = processor.getPatternParts();
    sourcePackages = processor.getReplacementParts();

    // regular expression for searching package names
    char[] patternChars = new char[30];
    // Builds the package-matching expression text, one character at a time, before compiling it.
    patternChars[16] = (char) (0x5c3a ^ 0x5c05);
    patternChars[23] = (char) (patternChars[16] ^ 0x16);
    patternChars[10] = (char) (patternChars[23] ^ 0x4c);
    patternChars[11] = (char) (patternChars[23] ^ 0x75);
    patternChars[18] = (char) (patternChars[11] ^ 0);
    patternChars[9] = (char) (patternChars[18] ^ 0x3b);
    patternChars[24] = (char) (patternChars[16] ^ 0x15);
    patternChars[14] = (char) (patternChars[11] ^ 0x74);
    patternChars[2] = (char) (patternChars[23] ^ 0x5a);
    patternChars[6] = (char) (patternChars[18] ^ 0x3f);
    patternChars[15] = (char) (patternChars[23] ^ 1);
    patternChars[7] = (char) (patternChars[24] ^ 0x41);
    patternChars[3] = (char) (patternChars[10] ^ 0x4f);
    patternChars[28] = (char) (patternChars[14] ^ 2);
    patternChars[25] = (char) (patternChars[23] ^ 0);
    patternChars[1] = (char) (patternChars[10] ^ 0x39);
    patternChars[13] = (char) (patternChars[11] ^ 0x77);
    patternChars[19] = (char) (patternChars[6] ^ 0x14);
    patternChars[5] = (char) (patternChars[23] ^ 0x48);
    patternChars[20] = (char) (patternChars[18] ^ 0x20);
    patternChars[21] = (char) (patternChars[11] ^ 0);
    patternChars[26] = (char) (patternChars[14] ^ 0x74);
    patternChars[4] = (char) (patternChars[13] ^ 0x5b);
    patternChars[12] = (char) (patternChars[18] ^ 0x2f);
    patternChars[8] = (char) (patternChars[4] ^ 0x11);
    patternChars[0] = (char) (patternChars[13] ^ 0x75);
    patternChars[22] = (char) (patternChars[24] ^ 4);
    patternChars[29] = (char) (patternChars[0] ^ 0x65);
    patternChars[27] = (char) (patternChars[1] ^ 0x2f);
    patternChars[17] = (char) (patternChars[10] ^ 0x5f);
    // MULTILINE lets any line anchors in the expression match at each line of a source file rather
    // than only at the whole text's ends.
    packagePattern = Pattern.compile(new String(patternChars).intern(), Pattern.MULTILINE);

    // Created fresh here, since the processing methods below add to these collections.
    pendingFiles = new ArrayList();
    renamedFiles = new HashMap();

    // process source files
    targetDir.mkdirs();
    // Gathers every non-directory file under the source root, leaving out two excluded directory
    // names.
    ArrayList files = new ArrayList();
    collectFiles(files, sourceDir);
    char[] countPrefix = new char[12];
    countPrefix[2] = (char) (0xffffbc43 ^ 0xffffbc33);
    countPrefix[9] = (char) (countPrefix[2] ^ 0x1e);
    countPrefix[7] = (char) (countPrefix[9] ^ 9);
    countPrefix[8] = (char) (countPrefix[7] ^ 0xe);
    countPrefix[0] = (char) (countPrefix[8] ^ 0x3b);
    countPrefix[3] = (char) (countPrefix[2] ^ 0x11);
    countPrefix[1] = (char) (countPrefix[8] ^ 0xc);
    countPrefix[5] = (char) (countPrefix[8] ^ 2);
    countPrefix[10] = (char) (countPrefix[3] ^ 6);
    countPrefix[4] = (char) (countPrefix[8] ^ 0xa);
    countPrefix[11] = (char) (countPrefix[0] ^ 0x72);
    countPrefix[6] = (char) (countPrefix[5] ^ 0xa);
    char[] countSuffix = new char[10];
    countSuffix[7] = (char) (0xffff8e24 ^ 0xffff8e0a);
    countSuffix[5] = (char) (countSuffix[7] ^ 0x5d);
    countSuffix[9] = (char) (countSuffix[7] ^ 0);
    countSuffix[6] = (char) (countSuffix[5] ^ 0x53);
    countSuffix[8] = (char) (countSuffix[7] ^ 0);
    countSuffix[3] = (char) (countSuffix[8] ^ 0x42);
    countSuffix[4] = (char) (countSuffix[5] ^ 0x16);
    countSuffix[2] = (char) (countSuffix[6] ^ 0x49);
    countSuffix[1] = (char) (countSuffix[8] ^ 0x48);
    countSuffix[0] = (char) (countSuffix[8] ^ 0xe);
    // Prints the number of collected files between two fixed text pieces.
    System.out.println(new StringBuffer(new String(countPrefix).intern()).append(
            files.size()).append(new String(countSuffix).intern()).toString());
    // The canonical root length is used to cut each file's canonical path down to a relative one.
    int pathOffset = sourceDir.getCanonicalPath().length();
    for (int i = 0; i < files.size(); i++)
    {
      // The + 1 drops the separator after the root; for root /a/src (length 6) and file
      // /a/src/x/Y.java, this leaves x/Y.java.
      String path = ((File)files.get(i)).getCanonicalPath().substring(pathOffset + 1);
      processFile(path);
    }
    // Must follow the loop: deferred files look up renamedFiles, which is only complete once every
    // source file has been processed.
    processPending();
    // The skip report is printed only when at least one write was skipped.
    if (skipped > 0)
    {
      char[] skippedPrefix = new char[8];
      skippedPrefix[2] = (char) (0xfffff3ca ^ 0xfffff3a3);
      skippedPrefix[7] = (char) (skippedPrefix[2] ^ 0x49);
      skippedPrefix[5] = (char) (skippedPrefix[2] ^ 0xc);
      skippedPrefix[4] = (char) (skippedPrefix[5] ^ 0x15);
      skippedPrefix[6] = (char) (skippedPrefix[7] ^ 0x44);
      skippedPrefix[3] = (char) (skippedPrefix[7] ^ 0x50);
      skippedPrefix[0] = (char) (skippedPrefix[2] ^ 0x3a);
      skippedPrefix[1] = (char) (skippedPrefix[6] ^ 0xf);
      char[] skippedSuffix = new char[18];
      skippedSuffix[6] = (char) (0xc34 ^ 0xc5d);
      skippedSuffix[13] = (char) (skippedSuffix[6] ^ 0);
      skippedSuffix[4] = (char) (skippedSuffix[6] ^ 6);
      skippedSuffix[15] = (char) (skippedSuffix[13] ^ 0xc);
      skippedSuffix[9] = (char) (skippedSuffix[6] ^ 0xc);
      skippedSuffix[0] = (char) (skippedSuffix[4] ^ 0x4f);
      skippedSuffix[12] = (char) (skippedSuffix[15] ^ 3);
      skippedSuffix[8] = (char) (skippedSuffix[6] ^ 0);
      skippedSuffix[7] = (char) (skippedSuffix[8] ^ 0xf);
      skippedSuffix[2] = (char) (skippedSuffix[12] ^ 8);
      skippedSuffix[11] = (char) (skippedSuffix[2] ^ 0x4e);
      skippedSuffix[16] = (char) (skippedSuffix[7] ^ 0x15);
      skippedSuffix[14] = (char) (skippedSuffix[12] ^ 0xa);
      skippedSuffix[1] = (char) (skippedSuffix[14] ^ 0x19);
      skippedSuffix[17] = (char) (skippedSuffix[1] ^ 0x5b);
      skippedSuffix[3] = (char) (skippedSuffix[16] ^ 0x1e);
      skippedSuffix[10] = (char) (skippedSuffix[11] ^ 0x44);
      skippedSuffix[5] = (char) (skippedSuffix[9] ^ 1);
      System.out.println(new StringBuffer(new String(skippedPrefix).intern()).append(
              skipped).append(new String(skippedSuffix).intern())
              .toString());
    }
  }

  /**
   * Compares the timestamps of the same relative path in both trees; File.lastModified gives 0 for
   * a missing file, so a missing target makes this false.
   */
  private boolean isSourceOlder(String component)
  {
    File source = new File(sourceDir, component);
    File target = new File(targetDir, component);
    return source.lastModified() < target.lastModified();
  }

  /**
   * Routes a relative path by its suffix or leading folder. It either handles the path now, via
   * package relocation or in-place rewriting, or defers it to pendingFiles.
   */
  public void processFile(String component) throws IOException
  {
    // Builds the suffix that marks files whose package declaration decides their target location.
    char[] packageSuffix = new char[5];
    packageSuffix[4] = (char) (0x25e2 ^ 0x2583);
    packageSuffix[2] = (char) (packageSuffix[4] ^ 0);
    packageSuffix[1] = (char) (packageSuffix[2] ^ 0xb);
    packageSuffix[3] = (char) (packageSuffix[1] ^ 0x1c);
    packageSuffix[0] = (char) (packageSuffix[4] ^ 0x4f);
    // A path with this suffix never reaches the later checks, even if it also sits under the
    // special folder.
    if (component.endsWith(new String(packageSuffix).intern()))
    {
      rewritePackage(component);
      return;
    }

    // Builds three more suffixes and a top-level folder name; a match on any of them is rewritten
    // in place, at the same relative path.
    char[] firstTransformedSuffix = new char[10];
    firstTransformedSuffix[4] = (char) (0xffffe383 ^ 0xffffe3e0);
    firstTransformedSuffix[5] = (char) (firstTransformedSuffix[4] ^ 0xc);
    firstTransformedSuffix[6] = (char) (firstTransformedSuffix[5] ^ 1);
    firstTransformedSuffix[1] = (char) (firstTransformedSuffix[5] ^ 0x17);
    firstTransformedSuffix[9] = (char) (firstTransformedSuffix[5] ^ 8);
    firstTransformedSuffix[3] = (char) (firstTransformedSuffix[6] ^ 0xa);
    firstTransformedSuffix[8] = (char) (firstTransformedSuffix[1] ^ 0x11);
    firstTransformedSuffix[0] = (char) (firstTransformedSuffix[4] ^ 0x4d);
    firstTransformedSuffix[7] = (char) (firstTransformedSuffix[8] ^ 0xf);
    firstTransformedSuffix[2] = (char) (firstTransformedSuffix[0] ^ 0x5d);
    char[] secondTransformedSuffix = new char[4];
    secondTransformedSuffix[0] = (char) (0xffffa2a4 ^ 0xffffa28a);
    secondTransformedSuffix[1] = (char) (secondTransformedSuffix[0] ^ 0x56);
    secondTransformedSuffix[3] = (char) (secondTransformedSuffix[0] ^ 0x42);
    secondTransformedSuffix[2] = (char) (secondTransformedSuffix[3] ^ 1);
    char[] thirdTransformedSuffix = new char[2];
    thirdTransformedSuffix[0] = (char) (0x1fca ^ 0x1fe4);
    thirdTransformedSuffix[1] = (char) (thirdTransformedSuffix[0] ^ 0x49);
    char[] transformedFolder = new char[3];
    transformedFolder[0] = (char) (0xffffa70d ^ 0xffffa76f);
    transformedFolder[1] = (char) (transformedFolder[0] ^ 0xb);
    transformedFolder[2] = (char) (transformedFolder[0] ^ 0xc);
    // The folder test requires the name followed by a separator at the very start of the relative
    // path, so only that top-level directory counts.
    if (component.endsWith(new String(firstTransformedSuffix).intern())
            ||
             component.endsWith(new String(secondTransformedSuffix).intern()) ||
             component.endsWith(new String(thirdTransformedSuffix).intern()) ||
             component.startsWith(new StringBuffer(new String(transformedFolder).intern()).append(File.separatorChar).toString()))
      copyTransformed(component);
    else
      addPending(component);
  }

  /**
   * Only records the path; nothing is read or written until processPending.
   */
  public void addPending(String component)
  {
    pendingFiles.add(component);
  }

  /**
   * Places each deferred file beside its moved siblings, then either rewrites it or copies its
   * bytes.
   */
  public void processPending() throws IOException
  {
    for (Iterator i = pendingFiles.iterator(); i.hasNext();)
    {
      String component = (String)i.next();
      // Only the immediate parent is looked up, so a file in a subdirectory of a moved directory
      // stays put unless its own parent was recorded.
      String parent = PathRewriter.parentOf(component);
      // The key format matches because both this lookup and rewritePackage derive parents with
      // PathRewriter.parentOf.
      String newParent = (String)renamedFiles.get(parent);
      String target;
      // When the parent moved, the file keeps its own name under the new parent; otherwise it
      // keeps its original relative path.
      if (newParent != null)
        target = new File(newParent, new File(component).getName()).toString();
      else
        target = component;

      // Builds the one suffix that, among deferred files, gets text rewriting instead of a plain
      // byte copy.
      char[] transformedSuffix = new char[5];
      transformedSuffix[3] = (char) (0x8c5 ^ 0x8a8);
      transformedSuffix[0] = (char) (transformedSuffix[3] ^ 0x43);
      transformedSuffix[1] = (char) (transformedSuffix[0] ^ 0x46);
      transformedSuffix[4] = (char) (transformedSuffix[3] ^ 1);
      transformedSuffix[2] = (char) (transformedSuffix[0] ^ 0x5a);
      // The suffix is tested on the original path, so a move changes only where the file goes, not
      // how it is treated.
      if (component.endsWith(new String(transformedSuffix).intern()))
        transformAndWrite(component, target);
      else
        copyIfNewer(component, target);
    }
  }

  /**
   * Rewrites the text at an unchanged relative path. The comparison is strict, so equal timestamps
   * still rewrite, and a missing target (time 0) is always written.
   */
  public void copyTransformed(String component) throws IOException
  {
    // copy file only if the source is newer than the target
    File sourceFile = new File(sourceDir, component);
    File targetFile = new File(targetDir, component);
    // Same skip rule and counter as the other writers, so one total covers every route.
    if (sourceFile.lastModified() < targetFile.lastModified())
      skipped++;
    else
      writeText(targetFile, processor.rewrite(readText(sourceFile)));
  }

  /**
   * Like copyTransformed, but the source and target relative paths can differ, as needed for files
   * that follow a moved directory.
   */
  public void transformAndWrite(String source, String target) throws IOException
  {
    // copy file only if the source is newer than the target
    File sourceFile = new File(sourceDir, source);
    File targetFile = new File(targetDir, target);
    if (sourceFile.lastModified() < targetFile.lastModified())
      skipped++;
    else
      writeText(targetFile, processor.rewrite(readText(sourceFile)));
  }

  /**
   * Copies raw bytes with no text rewriting, under the same newer-target skip rule.
   */
  public void copyIfNewer(String source, String target) throws IOException
  {
    // copy file only if the source is newer than the target
    File sourceFile = new File(sourceDir, source);
    File targetFile = new File(targetDir, target);
    if (sourceFile.lastModified() < targetFile.lastModified())
      skipped++;
    else
      copyFile(sourceFile, targetFile);
  }

  /**
   * Reads a source file, checks that its directories agree with its declared package, and maps
   * that package through the first fitting known prefix. It then replaces the name in the text,
   * moves the output path to match, and records the directory move.
   */
  public void rewritePackage(String name) throws IOException
  {
    String component = name;

    File sourceFile = new File(sourceDir, component);
    // The returned buffer is edited in place later, so the match offsets below must refer to this
    // exact text.
    StringBuffer content = readText(sourceFile);

    // get old package name from the file content
    Matcher packageMatcher = packagePattern.matcher(content);
    // With no match the file keeps its path, but it is still rewritten by the processor at the
    // end.
    if (packageMatcher.find())
    {
      String oldName = packageMatcher.group(1);
      int start = packageMatcher.start(1);
      int end = packageMatcher.end(1);
      // A second match means more than one declaration; this aborts the whole run with the path in
      // the message.
      if (packageMatcher.find())
      {
        char[] multipleMatchMessage = multipleMatchChars(122741793 - -442909029 - 99);
        throw new RuntimeException(new StringBuffer(new String(multipleMatchMessage).intern()).append(name).toString());
      }

      // Splits the relative path into directory names, with the file name as the last element.
      List parts = PathRewriter.split(name, File.separatorChar);
      String oldParent = PathRewriter.parentOf(name);

      // bubble-sort path components, swap by index
      boolean swapped = false;
      // Bubble sort by the position of ':' in each part: parts that contain one move ahead of
      // parts that don't, e.g. [x, C:] becomes [C:, x]. Parts without a colon all give -1, so they
      // never move.
      do
      {
        swapped = false;
        for (int i = 1; i < parts.size(); i++)
        {
          String a = (String)parts.get(i - 1);
          String b = (String)parts.get(i);
          // The comparison is strict, so equal indexes never swap and the loop ends once a full
          // pass makes no swap.
          if (a.indexOf(':') < b.indexOf(':'))
          {
            parts.set(i - 1, b);
            parts.set(i, a);
            swapped = true;
          }
        }
      } while (swapped);

      // the directories in front of the file name must match the old package name
      List oldNameParts = PathRewriter.split(oldName, '.');
      // Index of the last directory before the file name, the one that must equal the last package
      // part.
      int packageIndex = parts.size() - 2;
      String mismatchMessage = new String(pathMismatchChars(847661543 - -44558723 - 64)).intern();
      // Requires at least as many directories as package parts; e.g. [Bar.java] with package com
      // fails at once, since packageIndex is -1.
      if (packageIndex < 0 || (parts.size() - 1) < oldNameParts.size())
      {
        throw new RuntimeException(new StringBuffer(mismatchMessage).append(name).toString());
      }

      // reverse iteration through old package path components
      for (int i = oldNameParts.size() - 1; i >= 0; i--)
      {
        // check package component
        if (!oldNameParts.get(i).equals(parts.get(packageIndex)))
        {
          throw new RuntimeException(new StringBuffer(mismatchMessage).append(name).toString());
        }

        // next path component
        packageIndex--;
      }

      // find the first known package that is a prefix of the old package name
      List matchingOld = null;
      List matchingNew = null;
      // For example, with package com.foo and path src/com/foo/Bar.java, the loop above compared
      // foo and com against parts 2 and 1, leaving src as a leading directory.
      for (int index = 0; index < knownPackages.size(); index++)
      {
        List partial = (List)knownPackages.get(index);
        // A prefix longer than the package can't fit; prefixes equal to the whole package still
        // count.
        if (partial.size() > oldNameParts.size())
          continue;
        boolean found = true;
        for (int i = 0; i < partial.size(); i++)
          if (!partial.get(i).equals(oldNameParts.get(i)))
          {
            found = false;
            break;
          }
        // Stops at the first fit, so with overlapping prefixes the earlier entry wins, not the
        // longest.
        if (found)
        {
          matchingOld = partial;
          // Same index into the parallel replacement list.
          matchingNew = (List)sourcePackages.get(index);
          break;
        }
      }

      if (matchingNew != null)
      {
        // build the new package name and path from the replacement parts
        String pack = new String(emptyChars((0x322e955d ^ 0x5b04ede6) + 41)).intern();
        String path = pack;
        for (int i = 0; i < matchingNew.size(); i++)
        {
          if (i > 0)
          {
            // Package parts are joined with a one-character separator, and path parts with the
            // platform file separator.
            pack = new StringBuffer(pack).append(new String(separatorChars(-118 - 606835281 ^ 0xe76267c4)).intern()).toString();
            path = new StringBuffer(path).append(File.separatorChar).toString();
          }
          pack = new StringBuffer(pack).append(matchingNew.get(i)).toString();
          path = new StringBuffer(path).append(matchingNew.get(i)).toString();
        }

        // prepend the leading path parts, append the remaining package parts
        for (int i = parts.size() - oldNameParts.size() - 2; i >= 0; i--)
        {
          // Re-adds the directories above the package directories, from innermost to outermost, by
          // prepending; for [src, com, foo, Bar.java] with two package parts, only index 0 (src)
          // is prepended.
          path = new StringBuffer((String)parts.get(i)).append(File.separatorChar).append(path).toString();
        }
        // Appends the package parts beyond the matched prefix. With prefix [com] replaced by [org,
        // x], package com.foo gives path org/x/foo, and with the step above src/org/x/foo.
        for (int i = matchingOld.size(); i < oldNameParts.size(); i++)
        {
          path = new StringBuffer(path).append(File.separatorChar).append((String)oldNameParts.get(i)).toString();
          pack = new StringBuffer(pack).append('.').append((String)oldNameParts.get(i)).toString();
        }
        // Puts the original file name back under the new directory path.
        String newComponent = new StringBuffer(path).append(File.separatorChar).append((String)parts.get(parts.size() - 1)).toString();
        // Replaces only the captured name span; the offsets still hold because the text has not
        // changed since matching.
        content.replace(start, end, pack);

        // save old parent for renamed file lookup
        String newParent = PathRewriter.parentOf(newComponent);
        // Only a real directory change is recorded; the last source moved from a directory decides
        // where its deferred siblings go.
        if (!oldParent.equals(newParent))
          renamedFiles.put(oldParent, newParent);
        component = newComponent;
      }
    }

    // copy file only if the source is newer than the target
    File targetFile = new File(targetDir, component);
    // The freshness check uses the new location, so an older output at the old path is neither
    // compared nor removed.
    if (sourceFile.lastModified() < targetFile.lastModified())
      skipped++;
    else
      writeText(new File(targetDir, component), processor.rewrite(content));
  }

  /**
   * Creates the parent directories, then writes the text in the platform default charset; the file
   * always lies under targetDir here, so it has a parent.
   */
  void writeText(File file, StringBuffer text) throws IOException
  {
    file.getParentFile().mkdirs();
    OutputStream output = new FileOutputStream(file);
    // The writer buffers characters, so its close flushes them before the byte stream is closed.
    Writer writer = new OutputStreamWriter(output);
    Reader reader = new StringReader(text.toString());
    copyChars(reader, writer);
    reader.close();
    writer.close();
    output.close();
  }

  /**
   * Reads a whole file in the platform default charset and returns the writer's own buffer, which
   * callers edit directly.
   */
  StringBuffer readText(File file) throws IOException
  {
    InputStream result = new FileInputStream(file);
    Reader reader = new InputStreamReader(result);
    StringWriter writer = new StringWriter();
    copyChars(reader, writer);
    writer.close();
    reader.close();
    result.close();
    return writer.getBuffer();
  }

  /**
   * Reads a stream to its end; closing the reader also closes the given stream, which in stdin
   * mode is System.in.
   */
  StringBuffer readStream(InputStream result) throws IOException
  {
    Reader reader = new InputStreamReader(result);
    StringWriter writer = new StringWriter();
    copyChars(reader, writer);
    writer.close();
    reader.close();
    return writer.getBuffer();
  }

  /**
   * Creates the target's parent directories, then copies bytes unchanged, with no charset step, so
   * binary files survive intact.
   */
  public static void copyFile(File source, File target) throws IOException
  {
    target.getParentFile().mkdirs();
    FileInputStream input = new FileInputStream(source);
    FileOutputStream output = new FileOutputStream(target);
    copyStream(input, output);
    output.close();
    input.close();
  }

  /**
   * Reads until read returns -1, writing exactly the count read each time; neither stream is
   * closed here.
   */
  public static void copyStream(InputStream input, OutputStream output) throws IOException
  {
    byte[] buffer = new byte[16384];
    int read;
    // A read of zero bytes still continues the loop, since only a negative count ends it.
    while ((read = input.read(buffer, 0, buffer.length)) >= 0)
      output.write(buffer, 0, read);
  }

  /**
   * Same loop as copyStream, but over characters, for the Reader/Writer pairs used by the text
   * methods.
   */
  public static void copyChars(Reader input, Writer output) throws IOException
  {
    char[] buffer = new char[16384];
    int read;
    while ((read = input.read(buffer, 0, buffer.length)) >= 0)
      output.write(buffer, 0, read);
  }

  /**
   * Depth-first walk that adds every non-directory under root to result. A root that is itself a
   * file is added directly.
   */
  public void collectFiles(ArrayList result, File root) throws IOException
  {
    if (!root.isDirectory())
    {
      result.add(root);
      return;
    }

    // skip two directory names
    char[] ignoredName = new char[5];
    // Builds the first of two directory names whose whole subtree is left out.
    ignoredName[4] = (char) (0xffffbe41 ^ 0xffffbe25);
    ignoredName[1] = (char) (ignoredName[4] ^ 0x11);
    ignoredName[3] = (char) (ignoredName[4] ^ 8);
    ignoredName[0] = (char) (ignoredName[3] ^ 0xe);
    ignoredName[2] = (char) (ignoredName[1] ^ 0x1c);
    // The name tests apply to the root too, so a source root with an excluded name yields no
    // files.
    if (root.getName().equals(new String(ignoredName).intern()))
      return;
    char[] otherIgnoredName = new char[3];
    otherIgnoredName[2] = (char) (0x1407 ^ 0x1454);
    otherIgnoredName[0] = (char) (otherIgnoredName[2] ^ 0x10);
    otherIgnoredName[1] = (char) (otherIgnoredName[0] ^ 0x15);
    if (root.getName().equals(new String(otherIgnoredName).intern()))
      return;

    // Children come in File.list order, which fixes the processing order in run and so which file
    // last sets a renamedFiles entry.
    String[] children = root.list();
    for (int i = 0; i < children.length; i++)
      collectFiles(result, new File(root, children[i]));
  }

  /**
   * Removes a file or directory tree; a path that doesn't exist is a no-op.
   */
  public void deleteRecursive(File root) throws IOException
  {
    if (!root.exists())
      return;
    // Children are deleted before their directory, because File.delete cannot remove a directory
    // that still has entries.
    if (root.isDirectory())
    {
      String[] children = root.list();
      for (int i = 0; i < children.length; i++)
        deleteRecursive(new File(root, children[i]));
    }

    // The boolean result of delete is ignored, so a failed removal goes unreported.
    root.delete();
  }

  /**
   * Builds the message text that rewritePackage puts before the path when directories and package
   * disagree; every character derives, through chains, from the one built from key.
   */
  private char[] pathMismatchChars(int key)
  {
    char[] chars = new char[37];
    chars[32] = (char) (0x334b ^ key);
    chars[24] = (char) (chars[32] ^ 0xc);
    chars[5] = (char) (chars[24] ^ 0xa);
    chars[2] = (char) (chars[24] ^ 0xe);
    chars[6] = (char) (chars[32] ^ 4);
    chars[20] = (char) (chars[32] ^ 0x41);
    chars[27] = (char) (chars[2] ^ 0xa);
    chars[25] = (char) (chars[2] ^ 0x43);
    chars[34] = (char) (chars[32] ^ 9);
    chars[21] = (char) (chars[34] ^ 0xe);
    chars[17] = (char) (chars[34] ^ 0xd);
    chars[35] = (char) (chars[24] ^ 0x57);
    chars[29] = (char) (chars[20] ^ 0x45);
    chars[33] = (char) (chars[24] ^ 0x19);
    chars[30] = (char) (chars[25] ^ 0);
    chars[26] = (char) (chars[21] ^ 0);
    chars[10] = (char) (chars[29] ^ 0);
    chars[11] = (char) (chars[32] ^ 2);
    chars[16] = (char) (chars[24] ^ 0xb);
    chars[0] = (char) (chars[24] ^ 0x3d);
    chars[28] = (char) (chars[5] ^ 0xb);
    chars[15] = (char) (chars[20] ^ 0x46);
    chars[13] = (char) (chars[11] ^ 7);
    chars[22] = (char) (chars[5] ^ 0x15);
    chars[7] = (char) (chars[11] ^ 0x43);
    chars[23] = (char) (chars[20] ^ 0x4f);
    chars[36] = (char) (chars[35] ^ 0x1a);
    chars[8] = (char) (chars[29] ^ 0x16);
    chars[14] = (char) (chars[20] ^ 0x49);
    chars[1] = (char) (chars[0] ^ 0x31);
    chars[31] = (char) (chars[16] ^ 0x16);
    chars[9] = (char) (chars[30] ^ 0x50);
    chars[19] = (char) (chars[20] ^ 0x53);
    chars[4] = (char) (chars[25] ^ 0x41);
    chars[12] = (char) (chars[27] ^ 0x49);
    chars[3] = (char) (chars[25] ^ 0x4b);
    chars[18] = (char) (chars[20] ^ 0x52);
    return chars;
  }

  /**
   * Returns the single character that joins package parts in rewritePackage.
   */
  private char[] separatorChars(int key)
  {
    return new char[] { (char) (0xad3 ^ key) };
  }

  /**
   * Builds the message text that precedes the path when a file has more than one package match.
   */
  private char[] multipleMatchChars(int key)
  {
    char[] chars = new char[34];
    chars[32] = (char) (0x2519 ^ key);
    chars[26] = (char) (chars[32] ^ 0x1a);
    chars[17] = (char) (chars[26] ^ 0x46);
    chars[9] = (char) (chars[32] ^ 0x5d);
    chars[28] = (char) (chars[17] ^ 9);
    chars[6] = (char) (chars[28] ^ 0xc);
    chars[14] = (char) (chars[26] ^ 0x45);
    chars[31] = (char) (chars[14] ^ 1);
    chars[19] = (char) (chars[31] ^ 7);
    chars[8] = (char) (chars[6] ^ 2);
    chars[22] = (char) (chars[32] ^ 0x53);
    chars[16] = (char) (chars[8] ^ 8);
    chars[25] = (char) (chars[22] ^ 0x1a);
    chars[18] = (char) (chars[19] ^ 0xa);
    chars[1] = (char) (chars[9] ^ 0x10);
    chars[2] = (char) (chars[6] ^ 0xc);
    chars[3] = (char) (chars[32] ^ 0x1a);
    chars[11] = (char) (chars[22] ^ 0x49);
    chars[30] = (char) (chars[22] ^ 7);
    chars[12] = (char) (chars[6] ^ 0x10);
    chars[29] = (char) (chars[16] ^ 0x1c);
    chars[27] = (char) (chars[1] ^ 0x11);
    chars[5] = (char) (chars[3] ^ 0x41);
    chars[24] = (char) (chars[16] ^ 7);
    chars[33] = (char) (chars[31] ^ 0x44);
    chars[7] = (char) (chars[25] ^ 0x18);
    chars[20] = (char) (chars[26] ^ 0x41);
    chars[10] = (char) (chars[11] ^ 0x45);
    chars[13] = (char) (chars[19] ^ 0x13);
    chars[15] = (char) (chars[32] ^ 0x59);
    chars[4] = (char) (chars[15] ^ 0x13);
    chars[21] = (char) (chars[14] ^ 0x11);
    chars[0] = (char) (chars[9] ^ 0x33);
    chars[23] = (char) (chars[13] ^ 0x1f);
    return chars;
  }

  /**
   * Ignores its key and always returns a zero-length array, so the new package name begins with no
   * characters.
   */
  private char[] emptyChars(int key)
  {
    return new char[0];
  }

}
