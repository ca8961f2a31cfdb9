package solretia;

public class AlgorithmIdentifier {
}
