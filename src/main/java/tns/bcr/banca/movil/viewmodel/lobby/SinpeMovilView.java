package tns.bcr.banca.movil.viewmodel.lobby;

/**
 * Marker interface for SINPE Móvil views.
 * */
public interface SinpeMovilView {

}
