/*
 * Persists crash reports in a directory under the app's internal files dir and reads them back.
 * recordCrash writes two files per Throwable. One is a text dump in a subdirectory holding device
 * and app properties, the stack trace and an external command's output. The other is a JSON
 * CrashRecord that points at that dump. listCrashFiles selects files by name prefix, and
 * hasCrashes, loadCrashReports and archiveCrashFiles all work on that selection. exportCrash
 * writes a report, and a copy of its dump if present, into the external files dir.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.CardFormatter;
import solretia.CrashRecord;
import solretia.FileUtils;
import solretia.Logger8;
import solretia.MobilePayApplication;
import solretia.StringTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class CrashReporter implements IService {

   static {
      // Static initializers run in source order, so this registration happens before the constants
      // below read from the string table.
      StringTable.register(CrashReporter.class, 24);
   }

   private static final String TAG_CRASH_DIR = StringTable.get(1753);
   private static final String TAG_CRASH_PREFIX = StringTable.get(1755);
   private static final String TAG_DUMP_COMMAND = StringTable.get(1754);
   private static final String TAG_ENCODING = StringTable.get(1758);
   private static final String TAG_READ_ERROR = StringTable.get(1756);

   private final Context context;

   public CrashReporter(Context context) {
      this.context = context;
   }

   /**
    * Checks for stored crash files.
    *
    * @return true if there is at least one crash file.
    */
   public boolean hasCrashes() {
      // Any prefixed file counts, even one that later fails to load in loadCrashReports.
      return listCrashFiles().length > 0;
   }

   /**
    * Parses and returns the stored crash reports.
    */
   @NonNull
   public List<CrashRecord> loadCrashReports() {
      File[] jsonFiles = listCrashFiles();
      // A null listing or no matching files yields an immutable empty list.
      if (jsonFiles == null || jsonFiles.length == 0) {
         return Collections.emptyList();
      }
      List<CrashRecord> reports = new ArrayList<>();
      for (File file : jsonFiles) {
         String jsonString;
         // Failures are handled per file: an unreadable file is logged as an error and bad JSON is
         // logged at debug level. Both are skipped so the remaining files still load.
         try {
            jsonString = FileUtils.readFile(file, TAG_ENCODING);
         } catch (IOException e) {
            Logger8.error(e, StringTable.get(1760));
            continue;
         }
         try {
            CrashRecord report = CrashRecord.fromJson(jsonString);
            reports.add(report);
         } catch (JSONException e) {
            Logger8.debug(e, StringTable.get(1759) + file.getPath());
         }
      }
      return reports;
   }

   /**
    * Returns the files of the crash directory whose names start with the crash prefix.
    */
   File[] listCrashFiles() {
      // getCrashDir creates the directory if needed before listing its direct children.
      return getCrashDir().listFiles(file -> file.getName().startsWith(TAG_CRASH_PREFIX));
   }

   /**
    * Renames the crash files by replacing a part of their path.
    */
   public void archiveCrashFiles() {
      for (File crashFile : listCrashFiles()) {
         // Replaces every occurrence of the first string-table text anywhere in the full path,
         // directory part included. renameTo's result is only logged, so a failed rename leaves
         // the file where it was.
         File archiveFile = new File(crashFile.getPath().replace(StringTable.get(1767), StringTable.get(1768)));
         boolean result = crashFile.renameTo(archiveFile);
         Logger8.info(StringTable.get(1769) + crashFile.getName() + StringTable.get(1770) + result);
      }
   }

   public File exportCrash(CrashRecord crash) throws IOException {
      Context appContext = context;
      // The JSON is written directly into the app-specific external files dir, while a dump is
      // copied into a subdirectory of it.
      File exportDir = appContext.getExternalFilesDir(null);
      String timeSuffix = CardFormatter.getShortTimeFormat().format(crash.getDate());
      String baseName = StringTable.get(1780) + timeSuffix;
      File baseExportDir = new File(exportDir, StringTable.get(1781));
      File dumpFile = crash.getFile();
      String exportFileName = baseName + StringTable.get(1782);
      // When the dump exists, a new record pointing at the copied dump is written, so the exported
      // JSON references the exported file. Otherwise the original record, with its original file
      // reference, is written.
      if (dumpFile != null && dumpFile.exists()) {
         // copy dump to exportDir
         FileUtils.copyFiles(new File[] {dumpFile}, baseExportDir);
         File exportDumpFile = new File(baseExportDir, dumpFile.getName());
         // Creating new crash report and link in on exported dump
         CrashRecord exportReport = CrashRecord.create(crash.getName(), crash.getStackTrace(), crash.getDate(),
                                                       exportDumpFile);
         return writeCrashJson(exportDir, exportReport, exportFileName);
      } else {
         // copy crash json to exportDir
         return writeCrashJson(exportDir, crash, exportFileName);
      }
   }

   public void recordCrash(Throwable tr) throws IOException {
      if (tr == null) {
         return;
      }
      // Uses the message as the name, falling back to the simple class name when the message is
      // null. For example, new IllegalStateException() is named IllegalStateException.
      String crashName = (tr.getMessage() != null) ?
            tr.getMessage() :
            tr.getClass().getSimpleName();

      Logger8.info(StringTable.get(1761) + crashName);

      File crashDir = getCrashDir();
      File dumpDir = new File(crashDir, StringTable.get(1762));
      // mkdir creates only this level; getCrashDir has already created the parent.
      if (!dumpDir.exists()) {
         dumpDir.mkdir();
      }

      Date createDate = new Date();
      // One timestamp is used in both file names and inside the dump, so a dump and its JSON share
      // the suffix and differ only in their string-table endings.
      String timeSuffix = CardFormatter.getShortTimeFormat().format(createDate);
      String crashDumpFileName = StringTable.get(1763) + timeSuffix + StringTable.get(1764);
      File crashDump = writeCrashDump(tr, dumpDir, timeSuffix, crashDumpFileName);
      // Store crash details along with report
      CrashRecord crashReport = CrashRecord.create(crashName, getStackTraceString(tr), createDate, crashDump);
      String json_suffix = StringTable.get(1763) + timeSuffix + StringTable.get(1765);
      File json = writeCrashJson(crashDir, crashReport, json_suffix);
      Logger8.info(StringTable.get(1766) + json + crashDump.getPath());
   }

   protected File writeCrashDump(Throwable tr, File dumpDir, String time, String dumpFileName) throws IOException {
      File crashDump = new File(dumpDir, dumpFileName);
      // Add message properties
      List<String> properties = Arrays.asList(StringTable.get(1773) + Build.VERSION.SDK_INT,
                                              StringTable.get(1774) + Build.MANUFACTURER + StringTable.get(1775)
                                              + Build.MODEL,
                                              StringTable.get(1776) + MobilePayApplication.getPrefixBeforeSeparator()
                                              + StringTable.get(1771)
                                              + MobilePayApplication.getVersionCode() + StringTable.get(1772),
                                              StringTable.get(1777) + time,
                                              StringTable.get(1778));
      // Writes the property lines, then the stack trace, then a separator and the command output.
      // The finally block closes the writer even if the command fails, but that IOException still
      // reaches recordCrash, and no JSON is written.
      PrintWriter printWriter = new PrintWriter(new FileWriter(crashDump));
      try {
         for (String property : properties) {
            printWriter.println(property);
         }
         // Add message exception
         tr.printStackTrace(printWriter);
         // Add output of the external command
         printWriter.println(StringTable.get(1779));
         String processInfo = readStream(runDumpProcess());
         printWriter.print(processInfo);
      } finally {
         printWriter.close();
      }
      return crashDump;
   }

   private static String readStream(InputStreamReader isr) throws IOException {
      String result;
      // A null reader yields a fixed string-table text instead of command output.
      if (isr != null) {
         Writer writer = new StringWriter();
         try {
            // Copies in 128-char chunks until end of stream. Only UnsupportedEncodingException is
            // caught here; other IOExceptions reach the caller after the reader is closed.
            char[] buffer = new char[128];
            BufferedReader bufferedReader = new BufferedReader(isr);
            int read;
            while ((read = bufferedReader.read(buffer)) != -1) {
               writer.write(buffer, 0, read);
            }
         } catch (UnsupportedEncodingException e) {
            Logger8.error(e, TAG_READ_ERROR);
         } finally {
            try {
               // Closing this reader also destroys the process, through the override in
               // runDumpProcess.
               isr.close();
            } catch (IOException e) {
               Logger8.error(e, TAG_READ_ERROR);
            }
         }
         result = writer.toString();
      } else {
         result = StringTable.get(1757);
      }
      return result;
   }

   private File writeCrashJson(File crashDir, CrashRecord crashRecord, String crashDumpJson) throws IOException {
      final File crashJson = new File(crashDir, crashDumpJson);
      PrintWriter jsonOutput = new PrintWriter(new FileWriter(crashJson));
      try {
         jsonOutput.write(crashRecord.toJson().toString());
      } catch (JSONException e) {
         // JSON failures become unchecked. FileWriter has already created the file by this point,
         // and finally still closes it.
         throw new RuntimeException(e);
      } finally {
         jsonOutput.close();
      }
      return crashJson;
   }

   private String getStackTraceString(Throwable tr) {
      StringWriter stringWriter = new StringWriter();
      tr.printStackTrace(new PrintWriter(stringWriter));
      return stringWriter.toString();
   }

   private InputStreamReader runDumpProcess() throws IOException {
      // Runs TAG_DUMP_COMMAND; stdin and stderr are closed at once so that only stdout is read.
      final Process process = Runtime.getRuntime().exec(TAG_DUMP_COMMAND);
      process.getOutputStream().close();
      process.getErrorStream().close();
      // Closing this reader destroys the process, so closing it releases both the stream and the
      // process.
      return new InputStreamReader(process.getInputStream()) {
         @Override
         public void close() throws IOException {
            try {
               super.close();
            } finally {
               process.destroy();
            }
         }
      };
   }

   private File getCrashDir() {
      // Lives under internal app storage; mkdirs also creates missing parents, and its result is
      // not checked.
      File crashDir = new File(context.getFilesDir(), TAG_CRASH_DIR);
      if (!crashDir.exists()) {
         crashDir.mkdirs();
      }
      return crashDir;
   }

   private static void copyFile(File inputFile, File outputFile) throws IOException {
      InputStream in = new FileInputStream(inputFile);
      OutputStream out = new FileOutputStream(outputFile);

      byte[] buf = new byte[1024];
      int len;
      while ((len = in.read(buf)) > 0) {
         out.write(buf, 0, len);
      }
      in.close();
      out.close();
   }
}
