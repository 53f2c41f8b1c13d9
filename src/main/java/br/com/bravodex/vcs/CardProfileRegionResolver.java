/*
 * Classifies a card profile's region the same way, but reads the number from the profile group
 * entry's content. It gates the comparison on the message's max array rather than its data. A null
 * or empty array, or a CardDataException, yields UNKNOWN.
 */
package br.com.bravodex.vcs;

public final class CardProfileRegionResolver extends RegionResolver {
   private CardProfile message;

   public CardProfileRegionResolver(CardProfile message) {
      super(message);
      this.message = message;
   }

   @Override
   public final MerchantAccountType resolveRegion() {
      try {
         if (this.message.message().max() != null && this.message.message().max().length != 0) {
            EIdAndVerifificationType type = this.message.min().value();
            long expected = NumberParser.toLong(this.message.groups().profileGroup().entry().content());
            type.code();
            // Domestic only when the type's code matches the parsed one
            long actual = (Long)type.code();
            // With code 12 and parsed 12 the result is DOMESTIC; with 12 and 13 it is
            // INTERNATIONAL.
            return actual != expected ? MerchantAccountType.INTERNATIONAL : MerchantAccountType.DOMESTIC;
         } else {
            return MerchantAccountType.UNKNOWN;
         }
      } catch (CardDataException e) {
         return MerchantAccountType.UNKNOWN;
      }
   }

   @Override
   public final ResolverKind kind() {
      return ResolverKind.cardProfile();
   }
}
