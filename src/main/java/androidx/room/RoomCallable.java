/*
 * Wraps a Runnable, a Callable or a SharedSQLiteStatement as a Kotlin Function0, with kind
 * choosing what invoke() does. Kind 0 runs the Runnable and returns Unit, kind 1 returns the
 * Callable's result, and any other kind compiles the SQL from b() through a.compileStatement. Any
 * throwable reaches the caller unwrapped.
 */
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomCallable implements Function0 {
   // Selects which of the actions below this instance runs.
   public final int kind;
   /**
    * Cast according to kind, so a kind that does not match the target fails with
    * ClassCastException, which is rethrown like any other throwable.
    */
   public final Object target;

   public RoomCallable(Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0:
               ((Runnable)this.target).run();
               return Unit.INSTANCE;
            case 1:
               return ((Callable)this.target).call();
            default:
               SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement)this.target;
               String string = sharedSQLiteStatement.b();
               return sharedSQLiteStatement.a.compileStatement(string);
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw keyword only satisfies the compiler.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions from Callable.call() unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so a checked exception leaves without being wrapped
      // or declared.
      throw (T) thrown;
   }
}
