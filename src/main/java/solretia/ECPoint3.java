package solretia;

public abstract class ECPoint3 {
}
