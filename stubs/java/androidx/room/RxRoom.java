// Stand-in for room-rxjava2 (androidx.room.RxRoom): the Completable that runs a DAO's write block.
package androidx.room;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * A Completable that, on each subscription, runs the block on a writable connection of the
     * database inside a transaction, and completes when it returns (or fails with its error).
     */
    public static Completable a(final RoomDatabase database, final Function1<? super SQLiteConnection, ?> block) {
        return Completable.fromCallable(() -> DBUtil.performBlocking(database, false, true, block));
    }
}
