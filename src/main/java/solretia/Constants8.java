package solretia;

public final class Constants8 {
    private Constants8() {}
}
