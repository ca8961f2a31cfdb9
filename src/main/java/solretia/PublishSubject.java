/*
 * Single-shot subject: the first subscriber that stays subscribed starts the stored SourceAcceptor
 * once, and the first onNext, onError or onComplete goes to current subscribers and ends the
 * subject by swapping in TERMINATED. Later subscribers replay the stored outcome. Subscribers live
 * in a copy-on-write array changed by compare-and-set loops.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Observable9<T> implements ReactiveObserver<T>
{
  final AtomicReference<SourceAcceptor<T>> source;
  final AtomicReference<InnerObserver<T>[]> observers;

  T value;
  Throwable error;

  @SuppressWarnings("unchecked")
  static final InnerObserver[] EMPTY_OBSERVERS = new InnerObserver[0];
  @SuppressWarnings("unchecked")
  static final InnerObserver[] TERMINATED = new InnerObserver[0];

  public PublishSubject(SourceAcceptor<T> source)
  {
    this.source = new AtomicReference<>(source);
    this.observers = new AtomicReference<>(EMPTY_OBSERVERS);
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super T> t)
  {
    InnerObserver<T> inner = new InnerObserver<>(t, this);
    t.onSubscribe(inner);

    // If the downstream disposed during onSubscribe, the inner is removed again and the source is
    // not started.
    if (addInner(inner))
    {
      if (inner.isDisposed())
      {
        removeInner(inner);
        return;
      }
      // getAndSet(null) lets only one subscriber ever start the source, even with concurrent
      // subscribes.
      SourceAcceptor<T> src = source.getAndSet(null);
      if (src != null)
      {
        src.accept(this);
      }
    }
    else
    {
      // Replay order: error first, then value, and completion only when neither was recorded.
      if (!inner.isDisposed())
      {
        Throwable ex = error;
        if (ex != null)
        {
          t.onError(ex);
        }
        else
        {
          T v = value;
          if (v != null)
          {
            t.onNext2(v);
          }
          else
          {
            t.onComplete();
          }
        }
      }
    }
  }

  @Override
  public void onSubscribe(Disposable3 d)
  {
  }

  @Override
  public void onNext2(T t)
  {
    // The value is written before the volatile swap, so a subscriber that later sees TERMINATED
    // also sees it.
    value = t;
    for (InnerObserver<T> inner: observers.getAndSet(TERMINATED))
    {
      if (!inner.isDisposed())
      {
        inner.downstream.onNext2(t);
      }
    }
  }

  @Override
  public void onError(Throwable t)
  {
    error = t;
    for (InnerObserver<T> inner: observers.getAndSet(TERMINATED))
    {
      if (!inner.isDisposed())
      {
        inner.downstream.onError(t);
      }
    }
  }

  @Override
  public void onComplete()
  {
    for (InnerObserver<T> inner: observers.getAndSet(TERMINATED))
    {
      if (!inner.isDisposed())
      {
        inner.downstream.onComplete();
      }
    }
  }

  boolean addInner(InnerObserver<T> inner)
  {
    for (;;)
    {
      // Retries until its CAS wins; a terminated subject refuses, so subscribeActual replays
      // instead.
      InnerObserver<T>[] observers = this.observers.get();
      if (observers == TERMINATED)
      {
        return false;
      }
      int n = observers.length;

      @SuppressWarnings("unchecked")
      InnerObserver<T>[] a = new InnerObserver[n+1];
      System.arraycopy(observers, 0, a, 0, n);
      a[n] = inner;

      if (this.observers.compareAndSet(observers, a))
      {
        return true;
      }
    }
  }

  void removeInner(InnerObserver<T> inner)
  {
    for (;;)
    {
      InnerObserver<T>[] observers = this.observers.get();
      int n = observers.length;
      // An empty array, TERMINATED included, has nothing to remove.
      if (n == 0)
      {
        return;
      }
      int j = -1;
      for (int i = 0; i < n; i++)
      {
        if (observers[i] == inner)
        {
          j = i;
          break;
        }
      }
      if (j < 0)
      {
        return;
      }
      InnerObserver<T>[] next;
      if (n == 1)
      {
        next = EMPTY_OBSERVERS;
      }
      else
      {
        next = new InnerObserver[n - 1];
        System.arraycopy(observers, 0, next, 0, j);
        System.arraycopy(observers, j + 1, next, j, n - j - 1);
      }
      if (this.observers.compareAndSet(observers, next))
      {
        return;
      }
    }
  }
}
