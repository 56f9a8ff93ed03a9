/*
 * Wraps an Observer so that signals arriving from several threads reach it one at a time and never
 * overlap. Under the object's lock, the first caller to find emitting false takes the right to
 * deliver directly. Callers arriving meanwhile append NotificationLite items to an
 * AppendOnlyBuffer, which the emitting onNext caller drains before clearing emitting. The volatile
 * done flag is checked before the lock as a fast exit and again inside it.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

public final class ThreadSafeObserver<T> implements Observer<T>, Disposable {
  private Disposable upstream;
  
  private Observer<? super T> downstream;
  
  private boolean delayError;
  
  private boolean emitting;
  
  private AppendOnlyBuffer<Object> queue;
  
  private volatile boolean done;
  
  public ThreadSafeObserver(Observer<? super T> paramObserver) {
    this(paramObserver, (byte) 0);
  }
  
  @Override
  public final void onSubscribe(Disposable paramDisposable) {
    // validate rejects a second subscription: if upstream is already set, the new Disposable is
    // disposed, the problem is reported to RxJavaPlugins, and downstream is not subscribed again.
    if (DisposableHelper.validate(this.upstream, paramDisposable)) {
      this.upstream = paramDisposable;
      this.downstream.onSubscribe(this);
    } 
  }
  
  @Override
  public final void dispose() {
    // upstream is assigned only in onSubscribe, so this method and isDisposed throw
    // NullPointerException if called before it.
    this.upstream.dispose();
  }
  
  @Override
  public final boolean isDisposed() {
    return this.upstream.isDisposed();
  }
  
  @Override
  public final void onNext(T paramT) {
    if (this.done)
      return; 
    if (paramT == null) {
      // A null item cancels upstream and is turned into an error for downstream.
      this.upstream.dispose();
      onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
      return;
    } 
    synchronized (this) {
      if (this.done)
        return; 
      if (this.emitting) {
        AppendOnlyBuffer<Object> appendOnlyBuffer = this.queue;
        if (appendOnlyBuffer == null) {
          appendOnlyBuffer = new AppendOnlyBuffer<>();
          this.queue = appendOnlyBuffer;
        } 
        appendOnlyBuffer.add(NotificationLite.next(paramT));
        return;
      } 
      this.emitting = true;
    } 
    // Delivered outside the lock so other threads are not blocked while downstream runs; they
    // queue their signals instead.
    this.downstream.onNext(paramT);
    boolean bool;
    do {
      AppendOnlyBuffer<Object> appendOnlyBuffer;
      synchronized (this) {
        // Each pass takes the whole queue and replaces it with null, so items added during this
        // pass are delivered on the next one. emitting is cleared only when a pass finds no queue.
        appendOnlyBuffer = this.queue;
        bool = false;
        if (appendOnlyBuffer == null) {
          this.emitting = false;
          return;
        } 
        this.queue = null;
      } 
      Observer<? super T> observer = this.downstream;
      Object[] arrayOfObject = appendOnlyBuffer.head;
      int i = appendOnlyBuffer.size;
      // Walks the linked arrays; the slot at index size points to the next array
      loop: while (arrayOfObject != null) {
        for (int j = 0; j < i; j++) {
          Object object = arrayOfObject[j];
          if (object == null)
            break; 
          // accept returns true for a completion or error item. The drain stops there and emitting
          // stays true, so later signals never reach downstream.
          if (NotificationLite.accept(object, observer)) {
            bool = true;
            break loop;
          } 
        } 
        arrayOfObject = (Object[])arrayOfObject[i];
      } 
    } while (!bool);
  }
  
  @Override
  public final void onError(Throwable paramThrowable) {
    // After termination, errors go to RxJavaPlugins, so downstream sees at most one terminal
    // event.
    if (this.done) {
      RxJavaPlugins.onError(paramThrowable);
      return;
    } 
    boolean bool = false;
    synchronized (this) {
      if (this.done) {
        bool = true;
      } else {
        if (this.emitting) {
          this.done = true;
          AppendOnlyBuffer<Object> appendOnlyBuffer = this.queue;
          if (appendOnlyBuffer == null) {
            appendOnlyBuffer = new AppendOnlyBuffer<>();
            this.queue = appendOnlyBuffer;
          } 
          Object object = NotificationLite.error(paramThrowable);
          // Overwriting the first slot instead of appending makes the drain deliver the error
          // first and stop, so items that were already queued are not delivered.
          appendOnlyBuffer.head[0] = object;
          return;
        } 
        this.done = true;
        this.emitting = true;
      } 
    } 
    if (bool) {
      RxJavaPlugins.onError(paramThrowable);
      return;
    } 
    this.downstream.onError(paramThrowable);
  }
  
  @Override
  public final void onComplete() {
    if (this.done)
      return; 
    synchronized (this) {
      if (this.done)
        return; 
      if (this.emitting) {
        // Unlike onError, this branch leaves done false; the queued completion ends the drain when
        // it is reached.
        AppendOnlyBuffer<Object> appendOnlyBuffer1 = this.queue;
        AppendOnlyBuffer<Object> appendOnlyBuffer2 = appendOnlyBuffer1;
        if (appendOnlyBuffer1 == null) {
          appendOnlyBuffer2 = new AppendOnlyBuffer<>();
          this.queue = appendOnlyBuffer2;
        } 
        appendOnlyBuffer2.add(NotificationLite.complete());
        return;
      } 
      this.done = true;
      this.emitting = true;
    } 
    this.downstream.onComplete();
  }
  
  private ThreadSafeObserver(Observer<? super T> paramObserver, byte paramByte) {
    this.downstream = paramObserver;
    this.delayError = false;
  }
}
