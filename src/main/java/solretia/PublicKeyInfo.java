package solretia;

public class PublicKeyInfo {
}
