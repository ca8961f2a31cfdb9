/*
 * Mutable interpreter settings with fluent setters that each return this so calls can be chained.
 * Boxed Booleans separate unset (null) from an explicit choice, and the getters apply the
 * defaults. The copy constructor takes a snapshot that can change on its own without affecting the
 * source.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InterpreterOptions2 {

  /**
   * -1 means no thread count has been chosen. The value is returned as stored, with no range
   * check.
   */
  int numThreads = -1;
  Boolean useXnnpack;
  Boolean useNnapi;
  Boolean allowFp16;
  /**
   * Delegates and factories are kept in insertion order, and duplicates are allowed.
   */
  final List<SizedCloseable> delegates;
  private final List<DelegateProvider> delegateFactories;

  Phase5 runtime = Phase5.DEFAULT;

  InterpreterConfig config;

  public InterpreterOptions2() {
    delegates = new ArrayList<>();
    delegateFactories = new ArrayList<>();
  }

  public InterpreterOptions2 setUseNnapi(boolean useNNAPI) {
    this.useNnapi = useNNAPI;
    return this;
  }
  public boolean isUseNnapi() {
    // An unset flag counts as false.
    return useNnapi != null && useNnapi;
  }

  /**
   * Sets whether to allow float16 precision for FP32 calculation when possible.
   *
   * <p>Defaultly, this is set as `false`.
   */
  public InterpreterOptions2 setAllowFp16(boolean allow) {
    this.allowFp16 = allow;
    return this;
  }

  public boolean isAllowFp16() {
    return allowFp16 != null && allowFp16;
  }

  /** Sets the number of threads; -1 by default. */
  public InterpreterOptions2 setNumThreads(int numThreads) {
    this.numThreads = numThreads;
    return this;
  }

  public int getNumThreads() {
    return this.numThreads;
  }

  public InterpreterOptions2 addDelegate(SizedCloseable delegate) {
    delegates.add(delegate);
    return this;
  }

  public List<SizedCloseable> getDelegates() {
    // The caller gets a read-only view rather than a copy, so later addDelegate calls show through
    // it.
    return Collections.unmodifiableList(delegates);
  }

  public InterpreterOptions2 addDelegateFactory(DelegateProvider delegateFactory) {
    delegateFactories.add(delegateFactory);
    return this;
  }

  public List<DelegateProvider> getDelegateFactories() {
    return Collections.unmodifiableList(delegateFactories);
  }

  /** Sets the runtime. */
  public InterpreterOptions2 setRuntime(Phase5 runtime) {
    this.runtime = runtime;
    return this;
  }

  /**
   * Gets the runtime. Default value is {@link Phase5#DEFAULT}.
   */
  public Phase5 getRuntime() {
    return runtime;
  }

  public InterpreterOptions2 setConfig(InterpreterConfig config) {
    this.config = config;
    return this;
  }
  public InterpreterConfig getConfig() {
    return this.config;
  }

  /**
   * Sets whether to use XNNPACK, default is `true`.
   */
  public InterpreterOptions2 setUseXnnpack(boolean useXNNPACK) {
    this.useXnnpack = useXNNPACK;
    return this;
  }

  public boolean isUseXnnpack() {
    // Unlike the other flags, an unset value counts as true here, so XNNPACK is used unless it is
    // turned off explicitly.
    return useXnnpack == null || useXnnpack;
  }

  public InterpreterOptions2(InterpreterOptions2 other) {
    this.numThreads = other.numThreads;
    this.useNnapi = other.useNnapi;
    this.allowFp16 = other.allowFp16;
    // New lists mean that adding to the copy leaves the original unchanged. The delegate objects
    // and the config, however, are shared references.
    this.delegates = new ArrayList<>(other.delegates);
    this.delegateFactories = new ArrayList<>(other.delegateFactories);
    this.runtime = other.runtime;
    this.config = other.config;
    this.useXnnpack = other.useXnnpack;
  }
}
