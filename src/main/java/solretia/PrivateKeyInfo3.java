package solretia;

public class PrivateKeyInfo3 {
}
