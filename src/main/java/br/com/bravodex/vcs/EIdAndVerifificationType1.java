/*
 * Entry for tag "9F6A" whose Long content is decoded from the element's bytes by
 * LastNfcTransactionInfo.decode. The factory returned by of() is registered in ECommerceToken
 * under this class.
 */
package br.com.bravodex.vcs;

public class EIdAndVerifificationType1 extends EIdAndVerifificationType<Long> {
            /**
             * The byte argument is ignored. It only gives outside code a public route to the
             * private constructor.
             */
            public EIdAndVerifificationType1(byte b) {
                this();
            }

            private EIdAndVerifificationType1() {
                try {
                    // Starts from DataElement.of(4) as a default element. A FingerprintEvents
                    // raised here is swallowed, leaving the element or content unset if either
                    // step failed.
                    DataElement copy = DataElement.of(4);
                    super.setElement(copy);
                    setContent(LastNfcTransactionInfo.decode(copy.getBytes()));
                } catch (FingerprintEvents ignored) {
                }
            }

            /**
             * If decode throws, the new element has already been stored by super while the content
             * keeps its previous value.
             */
            @Override
            public final void setElement(DataElement currency) throws FingerprintEvents {
                super.setElement(currency);
                setContent(LastNfcTransactionInfo.decode(currency.getBytes()));
            }

            @Override
            public final DataElement value() {
                return DataElement.of("9F6A");
            }

            public static EntryFactory<Long> of() {
                return new EntryFactory<Long>() {
                    @Override
                    public final EIdAndVerifificationType<Long> create() {
                        return new EIdAndVerifificationType1((byte) 0);
                    }
                };
            }
        }
