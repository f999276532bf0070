/*
 * Counts how many items an upstream ObservableSource emits and, when it completes, emits that
 * total once as a Long followed by completion. Each subscription creates its own CountObserver, so
 * counts are not shared between subscribers. Items themselves never reach the downstream observer,
 * and an upstream error is passed on without any count. Disposing the downstream subscription
 * disposes the upstream one.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.ObservableSource;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableCountLong<T> extends AbstractObservableWithUpstream<T, Long> {
   public ObservableCountLong(ObservableSource<T> upstreamSource) {
      super(upstreamSource);
   }

   @Override
   public final void subscribeActual(Observer<? super Long> observer) {
      ObservableCountLong.CountObserver countObserver = new ObservableCountLong.CountObserver(observer);
      this.source.subscribe(countObserver);
   }

   public static final class CountObserver implements Observer<Object>, Disposable {
      public final Observer<? super Long> downstream;
      /**
       * Starts at 0, so an upstream that completes without items produces a single 0.
       */
      public long count;
      public Disposable upstream;

      public CountObserver(Observer<? super Long> downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void dispose() {
         this.upstream.dispose();
      }

      @Override
      public final boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public final void onComplete() {
         Long total = this.count;
         Observer<? super Long> observer = this.downstream;
         observer.onNext(total);
         observer.onComplete();
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void onNext(Object value) {
         ++this.count;
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // DisposableHelper.validate accepts a Disposable only while upstream is still null. The
         // downstream receives this observer as its Disposable, so its dispose calls reach the
         // upstream.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }
      }
   }
}
