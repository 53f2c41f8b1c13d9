package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A module configuration entry of the login data, kept as the server sends it
 */
public class AppModuleConfiguration implements Serializable {

}
