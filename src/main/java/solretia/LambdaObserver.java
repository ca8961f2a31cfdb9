/*
 * Wraps a downstream subscriber so that one callback runs when the subscription arrives and
 * another runs on disposal, and hands itself downstream as the disposable. upstream doubles as the
 * terminal flag. Once it holds DisposableHelper.DISPOSED, later onComplete calls are dropped and
 * later onError calls go to RxErrors.
 */
package solretia;

public final class LambdaObserver<T> implements ReactiveSubscriber<T>, Disposable3 {
   Disposable3 upstream;
   final ReactiveSubscriber<? super T> downstream;
   final Consumer5<? super Disposable3> onSubscribe;
   final ThrowingRunnable2 onDispose;

   public LambdaObserver(ReactiveSubscriber<? super T> actual, Consumer5<? super Disposable3> onSubscribe, ThrowingRunnable2 onDispose) {
      this.downstream = actual;
      this.onSubscribe = onSubscribe;
      this.onDispose = onDispose;
   }

   @Override
   public void onSubscribe(Disposable3 s) {
      try {
         this.onSubscribe.accept(s);
      } catch (Throwable ex) {
         // When the subscribe callback throws, s is disposed, this is marked disposed and the
         // error goes to downstream in place of a subscription.
         ErrorHandler3.throwIfFatal(ex);
         s.dispose();
         this.upstream = DisposableHelper.DISPOSED;
         ErrorNotifier.error(ex, this.downstream);
         return;
      }

      if (DisposableHelper.validate(this.upstream, s)) {
         this.upstream = s;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public void onNext(T t) {
      this.downstream.onNext(t);
   }

   @Override
   public void onError(Throwable t) {
      if (this.upstream != DisposableHelper.DISPOSED) {
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onError(t);
      } else {
         RxErrors.onError(t);
      }
   }

   @Override
   public void onComplete() {
      if (this.upstream != DisposableHelper.DISPOSED) {
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onComplete();
      }

   }

   @Override
   public void dispose() {
      Disposable3 s = this.upstream;
      // DISPOSED is stored before onDispose runs, so a repeated dispose finds it and does nothing.
      // An exception from onDispose goes to RxErrors, and s is still disposed afterwards.
      if (s != DisposableHelper.DISPOSED) {
         this.upstream = DisposableHelper.DISPOSED;

         try {
            this.onDispose.run();
         } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(ex);
         }

         s.dispose();
      }
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }
}
