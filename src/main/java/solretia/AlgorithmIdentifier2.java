package solretia;

public class AlgorithmIdentifier2 {
}
