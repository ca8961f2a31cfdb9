/*
 * Narrows the BaseOptions setters to return InterpreterOptions, so calls can be chained. Each
 * override delegates to the superclass and returns this. setAllowFp16 and setAllowCancel instead
 * write the inherited fields directly. The copy constructors accept either an InterpreterOptions2
 * or a BaseOptions source.
 */
package solretia;

public class InterpreterOptions extends BaseOptions {

	public InterpreterOptions() {
	}

	public InterpreterOptions(InterpreterOptions2 fromOptions) {
		super(fromOptions);
	}

	public InterpreterOptions(BaseOptions fromOptions) {
		super(fromOptions);
	}

	@Override
	public InterpreterOptions setUseXnnpack(boolean useXNNPACK) {
		super.setUseXnnpack(useXNNPACK);
		return this;
	}

	@Override
	public InterpreterOptions setNumThreads(int numThreads) {
		super.setNumThreads(numThreads);
		return this;
	}

	@Override
	public InterpreterOptions setUseNnapi(boolean useNNAPI) {
		super.setUseNnapi(useNNAPI);
		return this;
	}

	/**
	 * Deprecated. It writes the inherited allowFp16 field directly, with no superclass setter
	 * involved.
	 */
	@Deprecated
	public InterpreterOptions setAllowFp16(boolean allow) {
		this.allowFp16 = allow;
		return this;
	}

	@Override
	public InterpreterOptions addDelegate(SizedCloseable delegate) {
		super.addDelegate(delegate);
		return this;
	}

	@Override
	public InterpreterOptions addDelegateFactory(DelegateFactory delegateFactory) {
		super.addDelegateFactory(delegateFactory);
		return this;
	}

	/**
	 * Not an override. It sets the inherited allowCancel field and returns this for chaining.
	 */
	public InterpreterOptions setAllowCancel(boolean allow) {
		this.allowCancel = allow;
		return this;
	}

	@Override
	public InterpreterOptions setAllowCustomOps(boolean allow) {
		super.setAllowCustomOps(allow);
		return this;
	}

	@Override
	public InterpreterOptions setRuntime(Phase5 runtime) {
		super.setRuntime(runtime);
		return this;
	}
}
