package solretia;

public class ByteStreamReader {
}
