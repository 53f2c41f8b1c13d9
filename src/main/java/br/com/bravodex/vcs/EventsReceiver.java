/*
 * Entry for tag "5F2A" whose String content is the element's getValue() text. It mirrors
 * EIdAndVerifificationType1 and is registered in ECommerceToken through of().
 */
package br.com.bravodex.vcs;

public class EventsReceiver extends EIdAndVerifificationType<String> {
            /**
             * The byte argument is ignored. It only exposes the private constructor to the
             * factory.
             */
            public EventsReceiver(byte b) {
                this();
            }

            private EventsReceiver() {
                try {
                    // Defaults to DataElement.of(2). A FingerprintEvents raised while setting it
                    // is swallowed, so construction still succeeds.
                    DataElement copy = DataElement.of(2);
                    super.setElement(copy);
                    setContent(copy.getValue());
                } catch (FingerprintEvents ignored) {
                }
            }

            @Override
            public final void setElement(DataElement currency) throws FingerprintEvents {
                // The element is replaced first, then the content is refreshed from it.
                super.setElement(currency);
                setContent(currency.getValue());
            }

            @Override
            public final DataElement value() {
                return DataElement.of("5F2A");
            }

            public static EntryFactory<String> of() {
                return new EntryFactory<String>() {
                    @Override
                    public final EIdAndVerifificationType<String> create() {
                        return new EventsReceiver((byte) 0);
                    }
                };
            }
        }
