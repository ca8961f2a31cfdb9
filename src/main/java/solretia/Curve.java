package solretia;

public abstract class Curve {
}
