package androidx.work.impl.model;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Applies a() to each pojo, keeping order. Null input gives null, and empty input an empty list.
 */
public final class WorkInfoListMapper implements Function {
   @Override
   public final Object apply(Object x) {
      List<WorkSpec.WorkInfoPojo> input = (List)x;
      String ignored = WorkSpec.u;
      List<Object> result;
      if (input != null) {
         result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input, 10));
         for (WorkSpec.WorkInfoPojo pojo : input) {
            result.add(pojo.a());
         }
      } else {
         result = null;
      }

      return result;
   }
}
