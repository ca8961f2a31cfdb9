package solretia;

public interface FunctionDelegateProvider {
  kotlin.Function<?> getFunctionDelegate();
}
