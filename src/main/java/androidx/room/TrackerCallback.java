/*
 * Kotlin Function0 callbacks over one InvalidationTracker, chosen by kind. Kinds 0 and 1 call c()
 * and a() on the tracker's AutoCloser h and return Unit, and they do nothing when h is null. Any
 * other kind returns a Boolean built from the state of the tracker's a.
 */
package androidx.room;

import androidx.room.support.AutoCloser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackerCallback implements Function0 {
   // Selects which of the callbacks below this instance runs.
   public final int kind;
   public final InvalidationTracker tracker;

   public TrackerCallback(InvalidationTracker invalidationTracker, int i) {
      this.kind = i;
      this.tracker = invalidationTracker;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            InvalidationTracker invalidationTracker = this.tracker;
            AutoCloser autoCloser = invalidationTracker.h;
            if (autoCloser != null) {
               autoCloser.c();
            }
            return Unit.INSTANCE;
         case 1:
            InvalidationTracker invalidationTracker2 = this.tracker;
            AutoCloser autoCloser2 = invalidationTracker2.h;
            if (autoCloser2 != null) {
               autoCloser2.a();
            }
            return Unit.INSTANCE;
         default:
            InvalidationTracker invalidationTracker3 = this.tracker;
            // True whenever a is not in compatibility mode; in compatibility mode the result is
            // isOpenInternal().
            return Boolean.valueOf(!invalidationTracker3.a.inCompatibilityMode$room_runtime_release() || invalidationTracker3.a.isOpenInternal());
      }
   }
}
