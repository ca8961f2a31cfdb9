package solretia;

public class AsnEncodable {
}
