package tns.bcr.banca.movil.viewmodel.main.envelope;

import java.util.function.Predicate;

import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.MenuOptionModel;

/**
 * Filters used when envelopes are matched against the category menu options.
 */
public final class EnvelopePredicates {

    private EnvelopePredicates() {
    }

    /**
     * Kind 0 accepts the menu option whose value is the envelope's type code.
     */
    public static final class MenuOptionFilter implements Predicate {
        public final EnvelopeModel envelope;
        public final int kind;

        public MenuOptionFilter(EnvelopeModel envelope, int kind) {
            this.envelope = envelope;
            this.kind = kind;
        }

        @Override
        public boolean test(Object option) {
            return option instanceof MenuOptionModel
                    && ((MenuOptionModel) option).getIntegerValue() == envelope.getIntegerType();
        }
    }
}
