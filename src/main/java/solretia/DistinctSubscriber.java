/*
 * Passes on an element only when its key differs, as judged by the comparer, from the key of the
 * element just before it. Without fusion, matches does the check and onNext requests one
 * replacement whenever an element is dropped. When fused, matches defers to downstream and poll
 * loops past repeats instead. Both paths share lastKey and hasLast.
 */
package solretia;

import solretia.functions.Function4;

public final class DistinctSubscriber<T, K> extends BasicFuseableObserver<T, T> {
  final Function4<? super T, K> keySelector;
  final ThrowingBiPredicate<? super K, ? super K> comparer;
  K lastKey;
  boolean hasLast;

  DistinctSubscriber(ElementFilter<? super T> actual, Function4<? super T, K> keySelector, ThrowingBiPredicate<? super K, ? super K> comparer) {
    super(actual);
    this.keySelector = keySelector;
    this.comparer = comparer;
  }

  @Override
  public void onNext(T t) {
    if (!matches(t)) {
      subscription.request(1L);
    }
  }

  @Override
  public boolean matches(T x) {
    if (done) {
      return false;
    }
    // fused mode: values are filtered in poll()
    if (sourceMode != 0) {
      return downstream.matches(x);
    }
    try {
      K key = keySelector.apply(x);
      if (hasLast) {
        boolean equal = comparer.test(lastKey, key);
        // lastKey moves even on a match, so each element is compared with its immediate
        // predecessor: keys 1, 1, 2, 1 emit the first, third and fourth elements.
        lastKey = key;
        if (equal) {
          return false;
        }
      } else {
        hasLast = true;
        lastKey = key;
      }
    } catch (Throwable ex) {
      // Returning true after fail keeps onNext from requesting another element after the error.
      fail(ex);
      return true;
    }
    downstream.onNext(x);
    return true;
  }

  @Override
  public int requestFusion(int mode) {
    return transitiveBoundaryFusion(mode);
  }

  @Override
  public T poll() throws Throwable {
    for (; ; ) {
      T v = upstream.poll();
      if (v == null) {
        return null;
      }

      K key = keySelector.apply(v);
      if (!hasLast) {
        hasLast = true;
        lastKey = key;
        return v;
      }

      if (!comparer.test(lastKey, key)) {
        lastKey = key;
        return v;
      }
      lastKey = key;
      // Unless sourceMode is 1, each skipped element is replaced by requesting one more from the
      // subscription.
      if (sourceMode != 1) {
        subscription.request(1L);
      }
    }
  }
}
