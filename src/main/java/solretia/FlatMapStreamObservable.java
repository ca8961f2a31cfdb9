/*
 * Maps each value of a source Observable3 to a Stream and emits that stream's elements downstream.
 * When the source is a ThrowingSupplier, subscription resolves it at once: one value is pulled and
 * mapped, and its stream is handed to StreamEmitter. A null value ends in completion, and any
 * failure in getting or mapping is sent as an error. Any other source gets a FlatMapSubscriber17
 * carrying the same mapper.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.stream.Stream;

public final class FlatMapStreamObservable<T, R> extends Observable3<R> {

  final Observable3<T> source;

  final Function4<? super T, ? extends Stream<? extends R>> mapper;

  public FlatMapStreamObservable( Observable3<T> source,
                                  Function4<? super T, ? extends Stream<? extends R>> mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  public void subscribeActual(ReactiveSubscriber<? super R> o) {
    Observable3<T> source = this.source;

    // Synchronous path: the value is fetched during subscribe, and no per-item subscriber is
    // created.
    if( source instanceof ThrowingSupplier ) {
      Stream<? extends R> stream;

      try {
        T t = ( ( ThrowingSupplier<T> )source ).get();

        // A null value leaves stream null, which leads to completion below without calling the
        // mapper.
        if( t != null ) {
          Stream<? extends R> temp = mapper.apply( t );
          // This is the message passed to requireNonNull, so a mapper that returns null raises a
          // NullPointerException carrying it, and the catch below turns that into an error signal.
          char[] msgChars = new char[33];
          msgChars[ 15 ] = ( char ) ( 27822 ^ 27868 );
          msgChars[ 0 ] = ( char ) ( msgChars[ 15 ] ^ 38 );
          msgChars[ 21 ] = ( char ) ( msgChars[ 0 ] ^ 116 );
          msgChars[ 29 ] = ( char ) ( msgChars[ 15 ] ^ 0 );
          msgChars[ 5 ] = ( char ) ( msgChars[ 0 ] ^ 53 );
          msgChars[ 6 ] = ( char ) ( msgChars[ 0 ] ^ 36 );
          msgChars[ 27 ] = ( char ) ( msgChars[ 29 ] ^ 33 );
          msgChars[ 17 ] = ( char ) ( msgChars[ 27 ] ^ 54 );
          msgChars[ 12 ] = ( char ) ( msgChars[ 0 ] ^ 49 );
          msgChars[ 28 ] = ( char ) ( msgChars[ 6 ] ^ 4 );
          msgChars[ 13 ] = ( char ) ( msgChars[ 5 ] ^ 21 );
          msgChars[ 9 ] = ( char ) ( msgChars[ 6 ] ^ 2 );
          msgChars[ 26 ] = ( char ) ( msgChars[ 13 ] ^ 84 );
          msgChars[ 32 ] = ( char ) ( msgChars[ 21 ] ^ 77 );
          msgChars[ 8 ] = ( char ) ( msgChars[ 5 ] ^ 4 );
          msgChars[ 20 ] = ( char ) ( msgChars[ 5 ] ^ 0 );
          msgChars[ 31 ] = ( char ) ( msgChars[ 21 ] ^ 65 );
          msgChars[ 18 ] = ( char ) ( msgChars[ 31 ] ^ 5 );
          msgChars[ 16 ] = ( char ) ( msgChars[ 15 ] ^ 28 );
          msgChars[ 19 ] = ( char ) ( msgChars[ 6 ] ^ 80 );
          msgChars[ 24 ] = ( char ) ( msgChars[ 28 ] ^ 24 );
          msgChars[ 25 ] = ( char ) ( msgChars[ 12 ] ^ 9 );
          msgChars[ 14 ] = ( char ) ( msgChars[ 8 ] ^ 16 );
          msgChars[ 1 ] = ( char ) ( msgChars[ 15 ] ^ 26 );
          msgChars[ 10 ] = ( char ) ( msgChars[ 27 ] ^ 115 );
          msgChars[ 23 ] = ( char ) ( msgChars[ 28 ] ^ 1 );
          msgChars[ 30 ] = ( char ) ( msgChars[ 15 ] ^ 23 );
          msgChars[ 4 ] = ( char ) ( msgChars[ 12 ] ^ 8 );
          msgChars[ 11 ] = ( char ) ( msgChars[ 32 ] ^ 31 );
          msgChars[ 3 ] = ( char ) ( msgChars[ 11 ] ^ 82 );
          msgChars[ 22 ] = ( char ) ( msgChars[ 9 ] ^ 28 );
          msgChars[ 7 ] = ( char ) ( msgChars[ 30 ] ^ 21 );
          msgChars[ 2 ] = ( char ) ( msgChars[ 24 ] ^ 9 );
          String flatMapMsg = new String( msgChars ).intern();
          stream =
                  Objects.requireNonNull( temp, flatMapMsg );
        } else {
          stream = null;
        }
      } catch( Throwable ex ) {
        // The fatal check runs before delivery. Anything it lets through reaches the subscriber as
        // an error, and the early return skips the emit and complete paths.
        ErrorHandler3.throwIfFatal( ex );
        ErrorNotifier.error( ex, o );
        return;
      }
      // Emission sits outside the try, so exceptions thrown while streaming are not caught or
      // reported by this method.
      if( stream != null ) {
        StreamEmitter.subscribeStream
                ( o, stream );
      } else {
        ErrorNotifier.complete( o );
      }
    } else {
      source.subscribe( new FlatMapSubscriber17<>( o, mapper ) );
    }
  }
}
