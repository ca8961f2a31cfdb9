package solretia;

public interface FunctionDelegateProvider {
  Marker17<?> getFunctionDelegate();
}
