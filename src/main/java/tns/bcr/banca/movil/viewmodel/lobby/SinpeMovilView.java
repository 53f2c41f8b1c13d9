package tns.bcr.banca.movil.viewmodel.lobby;

/**
 * The SINPE Móvil view: it shows the transfer toolbar.
 * */
public interface SinpeMovilView {

    void showTransferToolbar();

}
