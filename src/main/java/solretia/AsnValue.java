package solretia;

public interface AsnValue {
}
