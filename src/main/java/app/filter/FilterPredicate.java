/*
 * Predicate whose test is chosen by kind: it matches menu options against an envelope's type, or
 * favorites against one id or a list of ids.
 */
package app.filter;

import java.util.List;
import java.util.function.Predicate;

import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.MenuOptionModel;

public final class FilterPredicate implements Predicate {

    // Selects the comparison: 0 menu option type, 1 single favorite id, otherwise favorite id list.
    public final int kind;
    public final Object value;


    public FilterPredicate(Object value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object t) {
        switch (this.kind) {
            case 0:
                return ((MenuOptionModel) t).getIntegerValue() == ((EnvelopeModel) this.value).getIntegerType();
            case 1:
                // equals is called on the favorite's id, so a null favorite id throws, while a
                // null value just fails to match.
                return ((HubFavoriteModel) t).getFavoriteId().equals((String) this.value);
            default:
                // Membership uses the list's contains, so duplicates change nothing and an empty
                // list rejects every favorite.
                return ((List) this.value).contains(((HubFavoriteModel) t).getFavoriteId());
        }
    }
}
