package solretia;

public class AsnOutput {
}
