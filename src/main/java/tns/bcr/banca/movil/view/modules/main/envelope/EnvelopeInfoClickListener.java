/*
 * Opens a warning alert of restricted-account messages when the info icon is tapped on the
 * envelope screen. It reads the fragment's messages list as key/value entries, takes the title and
 * the item list from them, joins the filtered item values into one text and passes both to
 * showAlert. If the title or the text is missing or blank, nothing is shown.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;


import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;

public final class EnvelopeInfoClickListener implements OnClickListener, Serializable {
    public final EnvelopeFragment fragment;

    public EnvelopeInfoClickListener(EnvelopeFragment envelopeFragment) {
        this.fragment = envelopeFragment;
    }

    @Override
    public final void onAction(ActionEnum actionEnum, Object obj) {
        EnvelopeFragment fragment = this.fragment;
        // Every other action is ignored.
        if (actionEnum == ActionEnum.INFO_ICON_CLICK) {
            List restrictedMessages = fragment.messages;
            if (restrictedMessages != null && !restrictedMessages.isEmpty()) {
                String title = null;
                Collection items = null;
                // Pick the modal title and its item list out of the key/value entries
                for (ModalRestrictedAccountModel message : (List<ModalRestrictedAccountModel>) fragment.messages) {
                    if (message != null && message.getKey() != null) {
                        if ("textoTitulo".equals(message.getKey())) {
                            if (message.getValue() != null && !message.getValue().trim().isEmpty()) {
                                title = message.getValue();
                            }
                            continue;
                        }
                        if ("items".equals(message.getKey()) && message.getItems() != null && !message.getItems().isEmpty()) {
                            items = message.getItems();
                        }
                    }
                }
                // The alert needs both parts; a list with only a title or only items shows
                // nothing.
                if (title != null && items != null) {
                    // The values of the entries kept by ItemFilter(6) are joined with a blank line
                    // between them, so the values "A" and "B" give "A\n\nB".
                    String text = (String) items.stream().filter(new ItemFilter(6))
                            .map(item -> ((ModalRestrictedAccountModel) item).getValue()).collect(Collectors.joining("\n\n"));
                    // A text made only of whitespace opens no alert.
                    if (!text.trim().isEmpty()) {
                        fragment.showAlert(AlertTypeEnum.WARNING, title, text, new FragmentAlertAction(1, fragment));
                    }
                }
            }
        }
    }
}
