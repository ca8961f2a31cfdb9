package solretia;

public abstract class OctetString {
}
