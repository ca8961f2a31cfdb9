package solretia;

import solretia.functions.Function2;

/**
 * Filters out subsequent duplicates based on a
 * key extracted via a function and a
 * comparison function.
 *  @param <T> the value type
 *  @param <K> the key type
 */
public final class DistinctUntilChangedSubscriber2<T, K>
extends AbstractFuseableSubscriber<T, T>
implements ConditionalSubscriber<T>
{
  final Function2<? super T, K> keySelector;

  final BiPredicate<? super K, ? super K> comparer;

  K lastKey;

  boolean started;

  DistinctUntilChangedSubscriber2(Subscriber<? super T> actual,
  Function2<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer)
  {
    super(actual);//super()

    this.keySelector = keySelector;
    this.comparer = comparer;
  }//constructor

  @Override
  public void onNext(T t)
  {
    // A dropped duplicate consumed one unit of demand, so one replacement item is requested.
    if (!tryOnNext(t)) {
      upstreamSubscription.request(1);//request
    }//if
  }//onNext

  @Override
  public boolean tryOnNext(T t)
  {
    if (done) {
      return false;
    }//if
    // While fused, items pass straight through and the filtering happens in poll.
    if (fusionMode != 0) {
      downstream.onNext(t);
      return true;
    }//if

    K key;

    boolean throttle;

    try {
      key = keySelector.apply(
      t);

      // lastKey is updated even on a duplicate, so each key is compared with the one just before
      // it, not with the last emitted one.
      if (started) {
        throttle = comparer.test(
        lastKey, key);
        lastKey = key;
      } else {
        started = true;
        lastKey = key;
        throttle = false;
      }//if
    } catch (Throwable ex) {
      // A failing key selector or comparer ends the sequence; returning true stops onNext from
      // requesting more.
      fail(
      ex);//fail

      return true;
    }//catch

    if (!throttle) {
      downstream.onNext(t);

      return true;
    }//if

    return false;
  }//tryOnNext

  @Override
  public int requestFusion(int mode)
  {
    return fuse(mode);
  }//requestFusion

  @Override
  public T poll() throws Exception
  {
    while (true) {
      T item = upstream.poll();//poll

      // Null means no item is available right now.
      if (
      item == null) {
        return null;
      }//if

      K key = keySelector.apply(
      item);
      if (!started) {
        lastKey = key;
        started = true;

        return item;
      } else {
        if (!comparer.test(
        lastKey, key)) {
          lastKey = key;

          return item;
        }//if

        lastKey = key;

        // No replacement request is made when fusionMode is 1; in other modes a dropped item is
        // replaced.
        if (fusionMode != 1) {
          upstreamSubscription.request(1);//request
        }//if
      }//if
    }//while
  }//poll
}//class
