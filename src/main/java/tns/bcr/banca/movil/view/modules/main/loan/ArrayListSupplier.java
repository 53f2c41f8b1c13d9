/*
 * Supplies a new, empty ArrayList on every get call, exposed as a raw Supplier so callers receive
 * it as Object.
 */
package tns.bcr.banca.movil.view.modules.main.loan;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList<>();
    }
}
