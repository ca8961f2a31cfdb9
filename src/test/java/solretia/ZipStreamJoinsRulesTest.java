package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.work.Data;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

/** The shrink decoder over commons-compress's LZW base, and the overwriting work-input merger. */
public class ZipStreamJoinsRulesTest {

  /** Packs 9-bit codes least significant bit first, as shrunk zip entries store them. */
  private static byte[] codes9(int... codes) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    long bits = 0;
    int count = 0;
    for (int code : codes) {
      bits |= ((long) code) << count;
      count += 9;
      while (count >= 8) {
        out.write((int) (bits & 0xff));
        bits >>>= 8;
        count -= 8;
      }
    }
    if (count > 0) {
      out.write((int) (bits & 0xff));
    }
    return out.toByteArray();
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[64];
    int n;
    while ((n = in.read(buf)) != -1) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  @Test
  public void unshrinkExpandsLiteralsAndTheEntryTheyAdd() throws IOException {
    // 'A', 'B', then 257: the first table entry after the clear code, "A" followed by 'B'.
    InputStream in = new UnshrinkInputStream(new ByteArrayInputStream(codes9('A', 'B', 257)));
    assertArrayEquals("ABAB".getBytes(StandardCharsets.US_ASCII), readAll(in));
  }

  @Test
  public void unshrinkRefusesAnUnknownSubcodeAfterTheClearCode() throws IOException {
    InputStream in = new UnshrinkInputStream(new ByteArrayInputStream(codes9('A', 256, 7)));
    assertThrows(IOException.class, () -> readAll(in));
  }

  @Test
  public void mergedWorkInputKeepsEveryKeyAndTheLaterValueWins() {
    Data first = new Data.Builder().putString("k", "old").putInt("n", 1).build();
    Data second = new Data.Builder().putString("k", "new").build();
    Data merged = new ResultMerger().merge(Arrays.asList(first, second));
    assertEquals("new", merged.getString("k"));
    assertEquals(1, merged.getInt("n", 0));
  }
}
