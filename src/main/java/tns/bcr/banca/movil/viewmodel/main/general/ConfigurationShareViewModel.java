/*
 * Holds a single public MutableLiveData, shareData, that any holder of this ViewModel can set or
 * observe.
 */
package tns.bcr.banca.movil.viewmodel.main.general;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.Serializable;

public class ConfigurationShareViewModel extends ViewModel implements Serializable {
    public MutableLiveData shareData = new MutableLiveData();
}
