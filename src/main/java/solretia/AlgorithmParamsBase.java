package solretia;

public abstract class AlgorithmParamsBase {
}
