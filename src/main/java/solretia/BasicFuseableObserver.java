/*
 * Sits between an upstream subscription and a downstream ElementFilter, and passes itself
 * downstream as the subscription handle. accept stores the upstream and, if it is a TypedHandle,
 * keeps it for fusion and queue calls. It then runs the beforeDownstream hook, hands this object
 * to downstream, and runs afterDownstream. The done flag lets at most one onError or onComplete
 * reach downstream through these methods. request, cancel, isEmpty and clear forward to the stored
 * upstream, while both offer overloads always throw.
 */
package solretia;

public abstract class BasicFuseableObserver<T, R> implements ElementFilter<T>, TypedHandle<R> {

  protected final ElementFilter<? super R> downstream;

  protected ReactiveSubscription subscription;

  protected TypedHandle<T> upstream;

  protected boolean done;

  protected int sourceMode;

  public BasicFuseableObserver(ElementFilter<? super R> downstream) {
    this.downstream = downstream;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(ReactiveSubscription s) {
    // The subscription is stored only when SubscriptionHelper.validate accepts the pair; otherwise
    // nothing else in this method runs.
    if (SubscriptionHelper.validate(this.subscription, s)) {
      this.subscription = s;
      // If s is not a TypedHandle, upstream stays null and transitiveBoundaryFusion returns 0
      // without asking it.
      if (s instanceof TypedHandle) {
        this.upstream = (TypedHandle<T>) s;
      }

      // A subclass can return false here to keep downstream from ever receiving this handle;
      // afterDownstream then does not run either.
      if (beforeDownstream()) {

        downstream.accept(this);

        afterDownstream();
      }
    }
  }

  protected boolean beforeDownstream() {
    return true;
  }

  protected void afterDownstream() {}

  @Override
  public void onError(Throwable t) {
    // Once a terminal signal has gone out, a later error goes to RxErrors.report instead of
    // downstream.
    if (done) {
      RxErrors.report(t);
      return;
    }
    done = true;
    downstream.onError(t);
  }

  /**
   * Requires accept to have run first, because subscription is dereferenced. Cancelling before
   * onError stops the upstream before downstream sees the failure.
   */
  protected final void fail(Throwable t) {
    ErrorHandler3.handle(t);
    subscription.cancel();
    onError(t);
  }

  @Override
  public void onComplete() {
    // A second completion, or a completion after an error, is ignored silently.
    if (done) {
      return;
    }
    done = true;
    downstream.onComplete();
  }

  // asks the upstream for a fusion mode unless the boundary flag (4) is set
  protected final int transitiveBoundaryFusion(int mode) {
    TypedHandle<T> qs = upstream;
    // For example, mode 4 returns 0 at once, while mode 3 is passed upstream; if upstream answers
    // 1, sourceMode becomes 1. An answer of 0 leaves the earlier sourceMode unchanged.
    if (qs != null && (mode & 4) == 0) {
      int m = qs.requestFusion(mode);
      if (m != 0) {
        sourceMode = m;
      }
      return m;
    }
    return 0;
  }

  @Override
  public void request(long n) {
    subscription.request(n);
  }

  @Override
  public void cancel() {
    subscription.cancel();
  }

  @Override
  public boolean isEmpty() {
    return upstream.isEmpty();
  }

  @Override
  public void clear() {
    upstream.clear();
  }

  /**
   * Being final, neither offer overload can be overridden, so values can never be pushed in
   * through this handle.
   */
  @Override
  public final boolean offer(R value) {
    char[] chars = new char[21];
    chars[1] = (char) (0x1142 ^ 0x112a);
    chars[13] = (char) (chars[1] ^ 0x48);
    chars[14] = (char) (chars[13] ^ 0x43);
    chars[0] = (char) (chars[13] ^ 0x73);
    chars[12] = (char) (chars[13] ^ 0x45);
    chars[10] = (char) (chars[13] ^ 0x00);
    chars[6] = (char) (chars[12] ^ 0x45);
    chars[7] = (char) (chars[14] ^ 0x0d);
    chars[9] = (char) (chars[0] ^ 0x27);
    chars[19] = (char) (chars[13] ^ 0x44);
    chars[11] = (char) (chars[7] ^ 0x0c);
    chars[16] = (char) (chars[19] ^ 0x08);
    chars[2] = (char) (chars[1] ^ 0x07);
    chars[4] = (char) (chars[10] ^ 0x4c);
    chars[17] = (char) (chars[12] ^ 0x09);
    chars[15] = (char) (chars[11] ^ 0x03);
    chars[3] = (char) (chars[6] ^ 0x55);
    chars[18] = (char) (chars[16] ^ 0x09);
    chars[8] = (char) (chars[13] ^ 0x4f);
    chars[20] = (char) (chars[7] ^ 0x4f);
    chars[5] = (char) (chars[14] ^ 0x07);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }

  @Override
  public final boolean offer(R v1, R v2) {
    char[] chars = new char[21];
    chars[13] = (char) (0x2d4f ^ 0x2d6f);
    chars[12] = (char) (chars[13] ^ 0x45);
    chars[7] = (char) (chars[13] ^ 0x4e);
    chars[5] = (char) (chars[13] ^ 0x44);
    chars[11] = (char) (chars[7] ^ 0x0c);
    chars[0] = (char) (chars[5] ^ 0x37);
    chars[18] = (char) (chars[11] ^ 0x07);
    chars[20] = (char) (chars[0] ^ 0x72);
    chars[15] = (char) (chars[11] ^ 0x03);
    chars[10] = (char) (chars[0] ^ 0x73);
    chars[9] = (char) (chars[0] ^ 0x27);
    chars[14] = (char) (chars[20] ^ 0x42);
    chars[1] = (char) (chars[5] ^ 0x0c);
    chars[16] = (char) (chars[10] ^ 0x4c);
    chars[19] = (char) (chars[15] ^ 0x05);
    chars[3] = (char) (chars[12] ^ 0x10);
    chars[6] = (char) (chars[11] ^ 0x42);
    chars[2] = (char) (chars[1] ^ 0x07);
    chars[4] = (char) (chars[9] ^ 0x18);
    chars[17] = (char) (chars[11] ^ 0x0e);
    chars[8] = (char) (chars[6] ^ 0x4f);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }
}
