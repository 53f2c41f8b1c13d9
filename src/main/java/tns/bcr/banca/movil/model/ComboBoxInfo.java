/*
 * Process-wide holder for the state of one combo-box selection screen: its title, the selected
 * index, the ids of the text items to fill, the parent component id, the records to list and the
 * fragment to go back to. getInstance hands out one shared object, so values set by one screen are
 * seen by the next until they are overwritten.
 */
package tns.bcr.banca.movil.model;

import java.util.List;

import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.hubConnectivities.entities.Record;

public class ComboBoxInfo {

	private static ComboBoxInfo instance;
	
	private String idComboBoxInfo;
	
	private String componentParentId;
	
	private String txtItemId;

	private String txtItemName;

	private String titleComboBox;

	private int comboBoxSelected;

	private BaseFragment previousFragment;

	private List<Record> listRegistros;

	public ComboBoxInfo(String id) {
		this.idComboBoxInfo = id;
	}
	
	/**
	 * The id is used only when the instance is first created; afterwards both branches return the
	 * existing object, so a later call with another id still gets the first id and all earlier
	 * field values. Use setIdComboBoxInfo to change it. Once an instance exists, id must be
	 * non-null because a method is called on it.
	 */
	public static ComboBoxInfo getInstance(String id) {
        if (instance == null) {
            instance = new ComboBoxInfo(id);
        }else{
        	if (id.equalsIgnoreCase(instance.getIdComboBoxInfo())) {
		        return instance;
			} else {
            	return instance;
			}
		}
        return instance;
    }

	public int getComboBoxSelected() {
		return comboBoxSelected;
	}

	public String getComponentParentId() {
		return componentParentId;
	}

	public String getIdComboBoxInfo() {
		return idComboBoxInfo;
	}

	public List<Record> getListRegistros() {
		return listRegistros;
	}

	public BaseFragment getPreviousFragment() {
		return previousFragment;
	}

	public String getTitleComboBox() {
		return titleComboBox;
	}

	public String getTxtItemId() {
		return txtItemId;
	}

	public String getTxtItemName() {
		return txtItemName;
	}

	public void setComboBoxSelected(int comboBoxSelected) {
		this.comboBoxSelected = comboBoxSelected;
	}

	public void setComponentParentId(String componentParentId) {
		this.componentParentId = componentParentId;
	}

	public void setIdComboBoxInfo(String idComboBoxInfo) {
		this.idComboBoxInfo = idComboBoxInfo;
	}

	public void setListRegistros(List<Record> listRegistros) {
		this.listRegistros = listRegistros;
	}

	public void setPreviousFragment(BaseFragment previousFragment) {
		this.previousFragment = previousFragment;
	}

	public void setTitleComboBox(String titleComboBox) {
		this.titleComboBox = titleComboBox;
	}

	public void setTxtItemId(String txtItemId) {
		this.txtItemId = txtItemId;
	}

	public void setTxtItemName(String txtItemName) {
		this.txtItemName = txtItemName;
	}
}
