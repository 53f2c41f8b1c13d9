package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Groups catalog items under one key. The JSON "Value" array fills items, which stays null when
 * that key is absent.
 */
public class CatalogModel {

  @SerializedName("Key")
  private String key;

  @SerializedName("Value")
  private ArrayList<CatalogItemModel> items;

  /**
   *  Constructor vacio
   */
  public CatalogModel() {
  }

  /**
   * @return the items
   */
  public ArrayList<CatalogItemModel> getItems() {
    // Returns the list itself, so edits to it change this model.
    return items;
  }

  /**
   * @return the key
   */
  public String getKey() {
    return key;
  }

  /**
   * @param items the items to set
   */
  public void setItems(ArrayList<CatalogItemModel> items) {
    this.items = items;
  }

  /**
   * @param key the key to set
   */
  public void setKey(String key) {
    this.key = key;
  }


}
