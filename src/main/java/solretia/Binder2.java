package solretia;

public interface Binder2 {
	void bind(ListHandle proxyList, Observer5 retObs);

	void release();
}
