/*
 * Creates a future by passing the delegate the closer plus the completed values of config's four
 * futures, each read through scope.getDone; toString shows the delegate.
 */
package solretia;

public class ConfigBoundFactory implements AsyncTask2 {
  final Combiner4 config;

  final QuadFactory delegate;

  ConfigBoundFactory(Combiner4 config,
                     QuadFactory delegate) {
    this.config = config;
    this.delegate = delegate;
  }

  @Override
  public AbstractFuture create(Closer2 closer,
      ExecutionScope scope) throws Exception {
    return delegate.apply(closer, scope.getDone(config.future1), scope.getDone(config.future2), scope.getDone(config.future3), scope.getDone(config.future4));
}

  @Override
public String toString() {
    return delegate.toString();
  }
}
