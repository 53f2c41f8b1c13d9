/*
 * Reads g() on the held RoomTrackingLiveData, then atomically flips its flag e from false to true.
 * Only when that flip succeeds and g() was true does it launch RoomTrackingLiveData$invalidated$1
 * in the coroutine scope from a, with h as context.
 */
package androidx.room;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshRunnable implements Runnable {
   public final RoomTrackingLiveData liveData;

   public RefreshRunnable(RoomTrackingLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public final void run() {
      RoomTrackingLiveData liveData = this.liveData;
      boolean active = liveData.g();
      // The flag is set before the active check is applied.
      if (liveData.e.compareAndSet(false, true) && active) {
         CoroutineScope coroutineScope = liveData.a.getCoroutineScope();
         RoomTrackingLiveData$invalidated$1 block = new RoomTrackingLiveData$invalidated$1(liveData, null);
         // While e stays true, later runs launch nothing, so overlapping runs start at most one
         // block.
         BuildersKt.c(coroutineScope, liveData.h, null, block, 2);
      }
   }
}
