package solretia;

public class ASN1Integer {
}
