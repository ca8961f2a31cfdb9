/*
 * Emits the Integers from index up to, but not including, end to one Observer. drain emits all of
 * them at once, while request emits them in batches bounded by the outstanding count. Both stop as
 * soon as cancelled is set, and both call onComplete only when end is reached without
 * cancellation.
 */
package solretia;

public final class RangeSubscription extends RangeSubscriptionBase {

  private static final long serialVersionUID = 2587302975077663557L;

  final Observer<? super Integer> downstream;

  RangeSubscription(Observer<? super Integer> actual, int start, int end) {
    super(start, end);
    this.downstream = actual;
  }

  @Override
  public void drain() {
    int end = this.end;
    Observer<? super Integer> downstream = this.downstream;

    for (int i = index; i != end; i++) {
      if (cancelled) {
        return;
      }
      downstream.onNext(i);
    }

    if (cancelled) {
      return;
    }
    downstream.onComplete();
  }

  @Override
  public void request(long n) {
    int end = this.end;
    int i = index;
    Observer<? super Integer> downstream = this.downstream;

    for (;;) {

      long r = 0L;
      for (;;) {
        if (r == n || i == end) {

          if (i == end) {
            if (!cancelled) {
              downstream.onComplete();
            }
            return;
          }

          // At the batch bound, the outstanding count is read again through get(). If nothing new
          // was requested, the position is saved and the emitted count subtracted; for example, 3
          // emitted against 3 outstanding leaves 0 and returns. If more was requested meanwhile, r
          // no longer equals n and emission goes on.
          n = get();

          if (r == n) {
            index = i;

            n = addAndGet(-r);
            if (n == 0L) {
              return;
            }
            break;
          }
          continue;
        }

        if (cancelled) {
          return;
        }

        downstream.onNext(i);

        r++;
        i++;
      }
    }
  }
}
