/*
 * Empty class that carries the data binding BindingBuildInfo annotation.
 */
package tns.bcr.banca.movil;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
