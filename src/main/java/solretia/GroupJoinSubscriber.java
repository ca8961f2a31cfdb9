/*
 * Joins two streams by windows. Each value from either side stays open until the source that
 * leftEnd or rightEnd returns for it signals, and while open it is paired through resultSelector
 * with each open value of the other side. Every signal becomes a tag and payload on one queue,
 * handled by drain, which one thread at a time runs under this object's own counter. Values are
 * kept in leftValues and rightValues under ids from leftIndex and rightIndex, and close entries
 * remove them by id. The stream completes when active is zero and the queue is empty; recorded
 * errors end it early.
 */
package solretia;

import solretia.functions.Function2;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupJoinSubscriber<TLeft, TRight, TLeftEnd, TRightEnd, R>
  extends AtomicInteger
  implements Disposable2, JoinObserver {
  /**
   * Tags written ahead of each payload in the queue; drain reads a tag, then the object it
   * describes.
   */
  static final Integer LEFT_CLOSE;
  static final Integer LEFT_VALUE;
  static final Integer RIGHT_CLOSE;
  static final Integer RIGHT_VALUE;
  private static final long serialVersionUID = -6071216598687999801L;
  /**
   * Starts at two. onSubscribe and onLeftError lower it, and drain completes only when it is zero
   * and the queue is empty.
   */
  final AtomicInteger active;
  volatile boolean cancelled;
  final CompositeDisposable3 disposables;
  final Observer<? super R> downstream;
  final AtomicReference<Throwable> errors;
  final Function2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd;
  /**
   * Next id for a left value. The id keys leftValues and is handed to that value's
   * JoinEndSubscriber, so its close removes the matching entry.
   */
  int leftIndex;
  /**
   * Insertion order makes pairings come out in the order the stored values arrived.
   */
  final Map<Integer, TLeft> leftValues;
  final SpscQueue2<Object> queue;
  final Function2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd;
  int rightIndex;
  final Map<Integer, TRight> rightValues;
  final BiFunction3<? super TLeft, ? super TRight, ? extends R> resultSelector;

  static {
    LEFT_VALUE = Integer.valueOf (1);
    RIGHT_VALUE = Integer.valueOf (2);
    LEFT_CLOSE = Integer.valueOf (3);
    RIGHT_CLOSE = Integer.valueOf (4);
  }

  GroupJoinSubscriber(Observer<? super R> observer, Function2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd, Function2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd, BiFunction3<? super TLeft, ? super TRight, ? extends R> resultSelector) {
    this.downstream = observer;
    this.disposables = new CompositeDisposable3();
    this.queue = new SpscQueue2<>(Observable7.bufferSize());
    this.leftValues = new LinkedHashMap<>();
    this.rightValues = new LinkedHashMap<>();
    this.errors = new AtomicReference<>();
    this.leftEnd = leftEnd;
    this.rightEnd = rightEnd;
    this.resultSelector = resultSelector;
    this.active = new AtomicInteger(2);
  }

  @Override
  public void dispose () {
    if (!this.cancelled) {
      this.cancelled = true;
      disposeAll ();
      // If the counter was zero, no drain is running, so the queue is cleared here. Otherwise the
      // running drain sees cancelled, leaves its loop and clears the queue itself.
      if (getAndIncrement() == 0) {
        this.queue.clear();
      }
    }

  }

  void disposeAll() {

    this.disposables.dispose();
  }

  /**
   * Takes the gathered error, drops all stored values and sends the error downstream. Callers
   * clear the queue and dispose the end subscriptions first.
   */
  void errorAll(Observer<?> observer) {
    Throwable error = ExceptionHelper.terminate(this.errors);
    this.leftValues.clear();
    this.rightValues.clear();
    observer.onError(error);
  }

  /**
   * Handles a throw from leftEnd, rightEnd or resultSelector. It passes the error through
   * Exceptions.throwIfFatal, adds it to errors, then clears, disposes and reports in the same
   * order as drain's own error path.
   */
  void fail(Throwable error, Observer<?> observer, SpscQueue2<?> queue) {
    Exceptions.throwIfFatal(error);
    ExceptionHelper.addThrowable(this.errors, error);
    queue.clear();
    disposeAll();
    errorAll(observer);
  }

  /**
   * Only the caller that moves the counter from zero runs the loop; other callers just raise the
   * counter. missed holds how many requests this pass still owes, and the loop exits only when
   * subtracting it brings the counter to zero, so a signal queued mid-pass is still handled.
   */
  void drain() {
    if (getAndIncrement() != 0) {
      return;
    }
    SpscQueue2<Object> queue = this.queue;
    Observer<? super R> downstream = this.downstream;
    int missed = 1;
    while (!this.cancelled) {
      // Errors are checked before each entry, so a failure stops emission even with values still
      // queued.
      Throwable error = this.errors.get();
      if (error != null) {
        queue.clear();
        disposeAll();
        errorAll(downstream);
        return;
      }
      boolean done;
      if (this.active.get() == 0) {
        done = true;
      } else {
        done = false;
      }
      // The first poll reads the tag; null means the queue is empty.
      Integer mode = (Integer) queue.poll();
      boolean empty;
      if (mode == null) {
        empty = true;
      } else {
        empty = false;
      }
      // Both sides have ended and nothing is queued. Stored values are dropped, end subscriptions
      // disposed and the downstream completes.
      if ((done) && (empty)) {
        this.leftValues.clear();
        this.rightValues.clear();
        this.disposables.dispose();
        downstream.onComplete();
        return;
      }
      if (empty) {
        // Example: the first drain call sets the counter to 1 with missed 1, and two more calls
        // raise it to 3. addAndGet(-1) gives 2, so the loop runs again; at the next empty poll
        // addAndGet(-2) gives 0 and it returns.
        missed = addAndGet(-missed);
        if (missed == 0) {
          return;
        }
        continue;
      }
      // The second poll reads the payload. innerValue and innerClose write each tag together with
      // its payload.
      Object value = queue.poll();
      // Builds the message passed to requireNonNull when resultSelector returns null. It is
      // rebuilt on every pass that reaches a payload.
      char[] chars = new char[40];
      chars[7] = (char) (0x7d55 ^ 0x7d20);
      chars[25] = (char) (chars[7] ^ 0x10);
      chars[17] = (char) (chars[7] ^ 7);
      chars[38] = (char) (chars[17] ^ 7);
      chars[30] = (char) (chars[25] ^ 0xb);
      chars[26] = (char) (chars[17] ^ 0x16);
      chars[4] = (char) (chars[25] ^ 0x17);
      chars[31] = (char) (chars[4] ^ 7);
      chars[6] = (char) (chars[26] ^ 0x17);
      chars[21] = (char) (chars[17] ^ 6);
      chars[28] = (char) (chars[7] ^ 0x14);
      chars[20] = (char) (chars[6] ^ 0x16);
      chars[19] = (char) (chars[6] ^ 1);
      chars[5] = (char) (chars[28] ^ 4);
      chars[29] = (char) (chars[30] ^ 0x4e);
      chars[27] = (char) (chars[29] ^ 0);
      chars[0] = (char) (chars[17] ^ 0x26);
      chars[3] = (char) (chars[5] ^ 0x45);
      chars[22] = (char) (chars[27] ^ 0x55);
      chars[39] = (char) (chars[29] ^ 0x45);
      chars[16] = (char) (chars[22] ^ 0x1a);
      chars[35] = (char) (chars[20] ^ 0x13);
      chars[18] = (char) (chars[19] ^ 0x52);
      chars[9] = (char) (chars[20] ^ 0x11);
      chars[8] = (char) (chars[17] ^ 0x1e);
      chars[14] = (char) (chars[8] ^ 0xf);
      chars[23] = (char) (chars[27] ^ 0x52);
      chars[33] = (char) (chars[31] ^ 0x19);
      chars[2] = (char) (chars[20] ^ 0);
      chars[37] = (char) (chars[33] ^ 0);
      chars[11] = (char) (chars[14] ^ 6);
      chars[13] = (char) (chars[39] ^ 0);
      chars[15] = (char) (chars[38] ^ 1);
      chars[10] = (char) (chars[3] ^ 0x73);
      chars[34] = (char) (chars[0] ^ 0x74);
      chars[36] = (char) (chars[11] ^ 4);
      chars[24] = (char) (chars[11] ^ 0xb);
      chars[32] = (char) (chars[0] ^ 0x38);
      chars[1] = (char) (chars[28] ^ 9);
      chars[12] = (char) (chars[19] ^ 0x1e);
      String message = new String(chars).intern();
      if (mode.equals(LEFT_VALUE)) {
        // Ids count up from zero per side: the first left value is stored under 0, the next under
        // 1.
        int size = this.leftIndex;
        this.leftIndex = (size + 1);
        this.leftValues.put(size, (TLeft) value);
        ObservableSource3 endSource;
        try {
          Object endCandidate = this.leftEnd.apply((TLeft) value);
          // Builds the message used by requireNonNull when leftEnd returns null.
          char[] endChars = new char[44];
          endChars[41] = (char) (0x48c7 ^ 0x48b5);
          endChars[39] = (char) (endChars[41] ^ 0x1d);
          endChars[6] = (char) (endChars[41] ^ 0x14);
          endChars[23] = (char) (endChars[39] ^ 1);
          endChars[16] = (char) (endChars[39] ^ 0x1d);
          endChars[5] = (char) (endChars[23] ^ 0xb);
          endChars[15] = (char) (endChars[5] ^ 0x10);
          endChars[33] = (char) (endChars[41] ^ 4);
          endChars[35] = (char) (endChars[23] ^ 0xc);
          endChars[38] = (char) (endChars[6] ^ 0x35);
          endChars[24] = (char) (endChars[38] ^ 0x26);
          endChars[8] = (char) (endChars[16] ^ 0x37);
          endChars[37] = (char) (endChars[38] ^ 0x36);
          endChars[3] = (char) (endChars[6] ^ 0x46);
          endChars[43] = (char) (endChars[16] ^ 0x17);
          endChars[13] = (char) (endChars[6] ^ 3);
          endChars[36] = (char) (endChars[37] ^ 9);
          endChars[34] = (char) (endChars[38] ^ 0x32);
          endChars[11] = (char) (endChars[41] ^ 0x52);
          endChars[21] = (char) (endChars[24] ^ 0x14);
          endChars[10] = (char) (endChars[35] ^ 6);
          endChars[20] = (char) (endChars[36] ^ 0x4c);
          endChars[0] = (char) (endChars[8] ^ 0x11);
          endChars[7] = (char) (endChars[15] ^ 1);
          endChars[19] = (char) (endChars[5] ^ 1);
          endChars[14] = (char) (endChars[43] ^ 0x11);
          endChars[4] = (char) (endChars[36] ^ 0);
          endChars[9] = (char) (endChars[7] ^ 0x1a);
          endChars[18] = (char) (endChars[43] ^ 0);
          endChars[31] = (char) (endChars[34] ^ 4);
          endChars[2] = (char) (endChars[41] ^ 0x17);
          endChars[1] = (char) (endChars[0] ^ 0x3c);
          endChars[29] = (char) (endChars[18] ^ 7);
          endChars[30] = (char) (endChars[41] ^ 1);
          endChars[22] = (char) (endChars[29] ^ 0x42);
          endChars[26] = (char) (endChars[16] ^ 0x1e);
          endChars[25] = (char) (endChars[36] ^ 0);
          endChars[42] = (char) (endChars[10] ^ 7);
          endChars[17] = (char) (endChars[29] ^ 0xc);
          endChars[32] = (char) (endChars[25] ^ 0x1e);
          endChars[12] = (char) (endChars[1] ^ 0x1a);
          endChars[28] = (char) (endChars[37] ^ 0x2a);
          endChars[27] = (char) (endChars[8] ^ 0x65);
          endChars[40] = (char) (endChars[0] ^ 0x21);
          endSource = (ObservableSource3) ObjectHelper2.requireNonNull(endCandidate, new String(endChars).intern());
        } catch (Throwable ex) {
          fail(ex, downstream, queue);
          return;
        }
        // The end subscriber gets the side flag and this id. A close entry later brings it back to
        // drain, which reads end.index to remove the value.
        JoinEndSubscriber end = new JoinEndSubscriber(this, true, size);
        this.disposables.add(end);
        endSource.subscribe(end);
        // Subscribing can record an error before it returns, so errors is checked again before any
        // pairing.
        if (this.errors.get() != null) {
          queue.clear();
          disposeAll();
          errorAll(downstream);
          return;
        }
        // Pairs the new left value with every right value still open, in insertion order. Example:
        // with r0 and r1 open, left value L emits resultSelector(L, r0), then resultSelector(L,
        // r1). With no right values open, nothing is emitted.
        for (TRight right : this.rightValues.values()) {
          Object result;
          try {
            result = ObjectHelper2.requireNonNull(this.resultSelector.apply((TLeft) value, right), message);
          } catch (Throwable ex) {
            fail(ex, downstream, queue);
            return;
          }
          downstream.onNext((R) result);
        }
        continue;
      }

      if (mode.equals(RIGHT_VALUE)) {
        int size = this.rightIndex;
        this.rightIndex = size+1;
        this.rightValues.put(size, (TRight) value);
        ObservableSource3 endSource;
        try {
          Object endCandidate = this.rightEnd.apply((TRight) value);
          // Builds the message used by requireNonNull when rightEnd returns null.
          char[] endChars = new char[45];
          endChars[13] = (char) (0xffff9112 ^ 0xffff9160);
          endChars[20] = (char) (endChars[13] ^ 0x16);
          endChars[22] = (char) (endChars[20] ^ 5);
          endChars[32] = (char) (endChars[20] ^ 1);
          endChars[16] = (char) (endChars[22] ^ 0x14);
          endChars[4] = (char) (endChars[16] ^ 7);
          endChars[24] = (char) (endChars[4] ^ 0x1c);
          endChars[7] = (char) (endChars[13] ^ 0x1a);
          endChars[30] = (char) (endChars[16] ^ 0x17);
          endChars[12] = (char) (endChars[24] ^ 0x4e);
          endChars[8] = (char) (endChars[22] ^ 0x15);
          endChars[25] = (char) (endChars[30] ^ 0x17);
          endChars[1] = (char) (endChars[32] ^ 0xd);
          endChars[44] = (char) (endChars[12] ^ 0x45);
          endChars[39] = (char) (endChars[20] ^ 0x37);
          endChars[37] = (char) (endChars[20] ^ 8);
          endChars[28] = (char) (endChars[39] ^ 0x73);
          endChars[9] = (char) (endChars[28] ^ 0x65);
          endChars[2] = (char) (endChars[7] ^ 0xd);
          endChars[17] = (char) (endChars[39] ^ 0x21);
          endChars[41] = (char) (endChars[12] ^ 0x55);
          endChars[21] = (char) (endChars[16] ^ 0x55);
          endChars[35] = (char) (endChars[30] ^ 3);
          endChars[31] = (char) (endChars[8] ^ 7);
          endChars[40] = (char) (endChars[31] ^ 0x1c);
          endChars[3] = (char) (endChars[17] ^ 0x52);
          endChars[36] = (char) (endChars[39] ^ 0x31);
          endChars[14] = (char) (endChars[24] ^ 0xb);
          endChars[10] = (char) (endChars[40] ^ 1);
          endChars[29] = (char) (endChars[1] ^ 0x27);
          endChars[38] = (char) (endChars[16] ^ 0x10);
          endChars[42] = (char) (endChars[13] ^ 0);
          endChars[43] = (char) (endChars[20] ^ 7);
          endChars[0] = (char) (endChars[44] ^ 0x31);
          endChars[19] = (char) (endChars[10] ^ 0xb);
          endChars[26] = (char) (endChars[38] ^ 9);
          endChars[27] = (char) (endChars[24] ^ 2);
          endChars[5] = (char) (endChars[39] ^ 0x3a);
          endChars[11] = (char) (endChars[40] ^ 0xb);
          endChars[6] = (char) (endChars[14] ^ 2);
          endChars[33] = (char) (endChars[39] ^ 0x21);
          endChars[34] = (char) (endChars[3] ^ 0x56);
          endChars[23] = (char) (endChars[28] ^ 0);
          endChars[15] = (char) (endChars[29] ^ 0x3b);
          endChars[18] = (char) (endChars[24] ^ 0);
          endSource = (ObservableSource3) ObjectHelper2.requireNonNull(endCandidate, new String(endChars).intern());
        } catch (Throwable ex) {
          fail(ex, downstream, queue);
          return;
        }
        // Mirrors the left branch with the sides swapped: the id comes from rightIndex, and the
        // value is paired with every open left value.
        JoinEndSubscriber end = new JoinEndSubscriber(this, false, size);
        this.disposables.add(end);
        endSource.subscribe(end);
        if (this.errors.get() != null) {
          queue.clear();
          disposeAll();
          errorAll(downstream);
          return;
        }
        for (TLeft left : this.leftValues.values()) {
          Object result;
          try {
            result = ObjectHelper2.requireNonNull(this.resultSelector.apply(left, (TRight) value), message);
          } catch (Throwable ex) {
            fail(ex, downstream, queue);
            return;
          }
          downstream.onNext((R) result);
        }
        continue;
      }

      // Removes the stored value under the id its end subscriber carries and drops that subscriber
      // from the composite. Later values of the other side no longer pair with it.
      if (mode.equals(LEFT_CLOSE)) {
        JoinEndSubscriber end = (JoinEndSubscriber) value;
        this.leftValues.remove(Integer.valueOf(end.index));
        this.disposables.remove(end);
        continue;
      }
      // Any other tag is handled as RIGHT_CLOSE.
      JoinEndSubscriber end = (JoinEndSubscriber) value;
      this.rightValues.remove(Integer.valueOf(end.index));
      this.disposables.remove(end);
    }
    // Reached only after cancellation. It clears what remains, because dispose leaves the queue
    // alone while a drain is running.
    queue.clear();
  }

  @Override
  public boolean isDisposed() {

    return this.cancelled;
  }

  @Override
  public void onLeftError(Throwable error) {
    // When addThrowable returns false the error is not recorded and goes to ErrorHandler2.onError
    // instead.
    if (ExceptionHelper.addThrowable(this.errors, error)) {
      this.active.decrementAndGet();
      drain();
      return;
    }
    ErrorHandler2.onError(error);
  }

  @Override
  public void onSubscribe(JoinSideObserver subscription){
    // A finished side is removed from the composite and counts down active. drain completes once
    // active reaches zero and the queue is empty.
    this.disposables.delete(subscription);
    this.active.decrementAndGet();
    drain();
  }

  @Override
  public void innerValue(boolean isLeft, Object value) {
    // Both sides can call this, so the offer is made under this object's lock, keeping each tag
    // next to its value. drain runs after the lock is released.
    synchronized (this) {
      SpscQueue2<Object> queue = this.queue;
      Integer mode;
      if (isLeft) {
        mode = LEFT_VALUE;
      } else {
        mode = RIGHT_VALUE;
      }
      queue.offer(mode, value);
    }
    drain();
  }

  @Override
  public void innerClose(boolean isLeft, JoinEndSubscriber end){
    // Uses the same lock as innerValue, so a close entry never lands between another tag and its
    // value.
    synchronized (this) {
      SpscQueue2<Object> queue = this.queue;
      Integer mode;
      if (isLeft) {
        mode = LEFT_CLOSE;
      } else {
        mode = RIGHT_CLOSE;
      }
      queue.offer(mode, end);
    }
    drain();
  }

  @Override
  public void onRightError(Throwable error) {
    // Records the error for drain to report; if addThrowable returns false, it goes to
    // ErrorHandler2.onError.
    if (ExceptionHelper.addThrowable(this.errors, error)) {
      drain();
      return;
    }
    ErrorHandler2.onError(error);
  }
}
