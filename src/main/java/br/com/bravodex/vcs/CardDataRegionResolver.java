/*
 * Classifies a card's region by comparing its verification type's code with a number parsed from
 * the card group entry's content: DOMESTIC on a match, INTERNATIONAL otherwise. Missing or empty
 * message data, or a CardDataException raised while reading, yields UNKNOWN.
 */
package br.com.bravodex.vcs;

public final class CardDataRegionResolver extends RegionResolver {
   private CardData value;
   private final CardSession message;

   public CardDataRegionResolver(CardData value) {
      super(value);
      this.value = value;
      this.message = CardSessions.current();
   }

   @Override
   public final MerchantAccountType resolveRegion() {
      try {
         if (this.value.message().data() != null && this.value.message().data().length != 0) {
            EIdAndVerifificationType type = this.value.min().value();
            long expected = NumberParser.toLong(this.value.groups().cardGroup().entry().content());
            type.code();
            // Domestic only when the type's code matches the parsed one
            long actual = (Long)type.code();
            // Both values are primitive longs here, so code 76 against parsed 76 gives DOMESTIC,
            // while 76 against 32 gives INTERNATIONAL.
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
      return ResolverKind.cardData();
   }
}
