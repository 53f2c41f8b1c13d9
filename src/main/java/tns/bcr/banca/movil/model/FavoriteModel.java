package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.List;

/**
 * Modelo de frecuentes.
 */
public class FavoriteModel extends ConnectivityModel implements Serializable, Cloneable {

    /**
     * Descripción frecuente.
     */
    private String description;

    /**
     * Numero de servicio de frecuente.
     */
    private String serviceNumber;

    /**
     * Coleccion de arrays a ajustar y enviar a service
     */
    private List<ConnectivitySearchTypeModel> dataValues;

    /**
     * The no-arg form leaves description, serviceNumber and dataValues null.
     */
    public FavoriteModel() {
    }

    /**
     * Constructor de frecuentes.
     */
    public FavoriteModel(int idCategory, String description) {
        // Only the category and description are set. serviceNumber and dataValues stay null until
        // assigned.
        super.setIdCategory(idCategory);
        this.description = description;
    }

    /**
     * Se realiza sobre escritura un nuevo metodo Clone() para realizar una copia del objeto y no la referencia
     * a diferencia de los tipos de datos primitivos.
     *
     * @return datos del objeto copiados.
     * @throws CloneNotSupportedException error que se controla si no se permite realizar la copia.
     */
    @Override
    public FavoriteModel clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone. The cast assumes that clone keeps the runtime class
        // FavoriteModel.
        return (FavoriteModel) super.clone();
    }

    /**
     * retorna el icono que se muestra de acuerdo a la categoria a la
     * que pertenece el frecuente.
     *
     * @return icono a mostrar
     */
    @Override
    public int getCategoryIcon() {
        // The icon depends only on the category id, so favorites in the same category share one
        // icon.
        return ConnectivityCategoryModel.getIcon(getIdCategory());
    }

    /**
     * Devuelve los valores de datos del frecuente.
     *
     * @return lista de valores.
     */
    public List<ConnectivitySearchTypeModel> getDataValues() {
        return dataValues;
    }

    /**
     * Devuelve la descripcion del componente.
     *
     * @return receptor de la descripcion.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Retorna el numero de servicio.
     *
     * @return numero de servicio.
     */
    public String getServiceNumber() {
        return serviceNumber;
    }

    /**
     * Retorna el numero al cual se le aplica una reglas de formato.
     *
     * @return mascara aplicada en el numero.
     */
    public String getServiceNumberFormated() {
        // The category id chooses the formatting rule applied to the stored service number.
        return ConnectivityModel.getServiceNumberFormated(getIdCategory(), getServiceNumber());
    }

    /**
     * Metodo asigna los parametros a resolver por el connectividad consultado para luego enviar al service.
     *
     * @param connectivityModel Modelo de connectividad con datos posteriores a resolver.
     */
    public void setConnectivity(ConnectivityModel connectivityModel) {
        // Copies seven connectivity fields from the argument, which must not be null. Category,
        // description, service number and dataValues are left unchanged.
        super.setConnectivityDesc(connectivityModel.getConnectivityDesc());
        super.setConnectivityKey(connectivityModel.getConnectivityKey());
        super.setConnectivityType(connectivityModel.getConnectivityType());
        super.setConnectivityValues(connectivityModel.getConnectivityValues());
        super.setConnectivityComponentsModel(connectivityModel.getConnectivityComponentsModel());
        super.setEnableAmount(connectivityModel.isEnableAmount());
        super.setHasValues(connectivityModel.isHasValues());
    }

    /**
     * Asigna la descripcion del componente.
     *
     * @param description del connectividad.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Asigna el numero de servicio.
     *
     * @param serviceNumber Numero de servicio.
     */
    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
}
