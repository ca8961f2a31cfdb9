package solretia;

public class EncodableVector {
}
