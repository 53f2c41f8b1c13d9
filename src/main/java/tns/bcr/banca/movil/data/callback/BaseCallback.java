package tns.bcr.banca.movil.data.callback;

/**
 * A marker interface for callback types.
 */
public interface BaseCallback {
}
