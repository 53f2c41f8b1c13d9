/*
 * Wraps the list found under the JSON key SavingsAllows. getDataSavingAllows returns that same
 * list, or null when the key was absent.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataSavingAllows implements Serializable {

    @SerializedName("SavingsAllows")
    private List<SavingAllowsModel> savingsAllows;

    public List<SavingAllowsModel> getDataSavingAllows(){
        return this.savingsAllows;
    }

}
