package androidx.work.impl.model;

import androidx.arch.core.util.Function;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Applies toWorkInfo() to each pojo, keeping order. Null input gives null, and empty input an empty list.
 */
public final class WorkInfoListMapper implements Function {
   @Override
   public final Object apply(Object x) {
      List<WorkSpec.WorkInfoPojo> input = (List)x;
      String ignored = Logger.tagWithPrefix("WorkSpec");
      List<Object> result;
      if (input != null) {
         result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input, 10));
         for (WorkSpec.WorkInfoPojo pojo : input) {
            result.add(pojo.toWorkInfo());
         }
      } else {
         result = null;
      }

      return result;
   }
}
