/*
 * Observer that lets only the first terminal signal through: the shared flag flips once, then the
 * parent group is disposed and downstream is told. Each subscription is added to the parent so
 * that one dispose cancels all of them.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceObserver implements EventObserver2 {
  final TimeoutObservable4 source;
  final CompositeDisposable3 parent;
  final AtomicBoolean done;
  final EventObserver2 downstream;

  OnceObserver( TimeoutObservable4 source, CompositeDisposable3 set, AtomicBoolean once, EventObserver2 downstream){
    this.source = source;
    this.parent = set;
    this.done = once;
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe( Disposable2 d ){ this.parent.add( d); }

  @Override
  public void onError( Throwable e ){
    if( this.done.compareAndSet( false, true)){
      this.parent.dispose();
      this.downstream.onError( e);
    }
    else {
      // An error after a terminal signal has already won goes to the global handler instead of
      // downstream; a late onComplete is simply ignored.
      ErrorHandler2.handle( e);
    }
  }

  @Override
  public void onComplete(){
    if( this.done.compareAndSet( false, true)){
      this.parent.dispose();
      this.downstream.onComplete();
    }
  }
}
