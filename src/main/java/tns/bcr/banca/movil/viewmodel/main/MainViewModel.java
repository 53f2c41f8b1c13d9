/*
 * AndroidViewModel declared Serializable that adds no state or behaviour beyond its base class.
 */
package tns.bcr.banca.movil.viewmodel.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.io.Serializable;

public class MainViewModel extends AndroidViewModel implements Serializable {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

}
