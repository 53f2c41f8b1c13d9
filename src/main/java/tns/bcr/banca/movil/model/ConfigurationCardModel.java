/*
 * Wraps a parameter list that stays null until something fills it.
 */
package tns.bcr.banca.movil.model;

import java.util.List;

public class ConfigurationCardModel {

    private List<ParameterModel> Parameters;

    public List<ParameterModel> getParameters() {
        return Parameters;
    }

}
