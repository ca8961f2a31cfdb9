package solretia;

public class KeyHandle {
}
