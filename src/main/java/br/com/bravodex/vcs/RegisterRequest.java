/*
 * Register request mapped to JSON through HstJsonField annotations, adding a register number and
 * an environment to the BaseRequest2 fields. Equality and hashing both go through the static
 * dispatch, whose branch is chosen from selector plus offset. Each branch first uses the
 * superclass result and then compares or folds environment and idRegisterNumber, with null
 * matching only null and hashing as 0.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class RegisterRequest extends BaseRequest2 {
   @HstJsonField("idRegisterNumber")
   private final String idRegisterNumber;
   @HstJsonField("environment")
   private final String environment;
   private static final long serialVersionUID = 7982333812906331518L;

   /**
    * The no-arg constructor leaves both own fields null.
    */
   public RegisterRequest() {
      this.idRegisterNumber = null;
      this.environment = null;
   }

   // Selectors summing to 1 run the equality check; any other sum computes the hash code.
   public static Object dispatch(Object[] args, int selector, int offset, int seed) {
      if (selector + offset != 1) {
         RegisterRequest request = (RegisterRequest) args[0];
         // Multiplier-31 fold giving (super*31 + envHash)*31 + idHash; with both fields null this
         // is super.hashCode()*961.
         int result = request.superHashCode() * 31;
         result = (result + (request.environment == null ? 0 : request.environment.hashCode())) * 31;
         return result + (request.idRegisterNumber == null ? 0 : request.idRegisterNumber.hashCode());
      }
      return compare(args);
   }

   /**
    * Only constructor that sets idRegisterNumber; the other two leave it null.
    */
   @Deprecated
   public RegisterRequest(long date, String localTransactionId, int authorizationCode, String phoneNumber, String cardBrand, String paymentBrand, String idRegisterNumber, String environment) {
      super(date, localTransactionId, authorizationCode, phoneNumber, cardBrand, paymentBrand);
      this.idRegisterNumber = idRegisterNumber;
      this.environment = environment;
   }

   public RegisterRequest(long date, String localTransactionId, int authorizationCode, String phoneNumber, String cardBrand, String paymentBrand, String environment) {
      super(date, localTransactionId, authorizationCode, phoneNumber, cardBrand, paymentBrand);
      this.idRegisterNumber = null;
      this.environment = environment;
   }

   private static Object compare(Object[] args) {
      RegisterRequest request = (RegisterRequest) args[0];
      Object other = args[1];
      if (request == other) {
         return true;
      }

      // Superclass fields must match before the exact-class test below, which rejects any other
      // runtime type.
      if (!request.superEquals(other)) {
         return false;
      }

      if (RegisterRequest.class != other.getClass()) {
         return Boolean.FALSE;
      }

      RegisterRequest that = (RegisterRequest) other;
      if (request.environment == null) {
         if (that.environment != null) {
            return Boolean.FALSE;
         }
      } else if (!request.environment.equals(that.environment)) {
         return false;
      }

      if (request.idRegisterNumber == null) {
         if (that.idRegisterNumber != null) {
            return Boolean.FALSE;
         }
      } else if (!request.idRegisterNumber.equals(that.idRegisterNumber)) {
         return Boolean.FALSE;
      }

      return Boolean.TRUE;
   }

   @Override
   public final boolean equals(Object other) {
      // 1768467611 + (-1768467610) = 1, so dispatch runs compare, and the Boolean is unboxed here.
      return (Boolean) dispatch(new Object[]{this, other}, 1768467611, -1768467610, System.identityHashCode(this));
   }

   @Override
   public final int hashCode() {
      // 862901283 + (-862901283) = 0, so dispatch takes the hash branch, and the boxed Integer is
      // unboxed here.
      return ((Integer) dispatch(new Object[]{this}, 862901283, -862901283, System.identityHashCode(this))).intValue();
   }

   /**
    * Exposes super.hashCode() to the static dispatch, which cannot call super itself.
    */
   private int superHashCode() {
      return super.hashCode();
   }

   private boolean superEquals(Object other) {
      return super.equals(other);
   }
}
