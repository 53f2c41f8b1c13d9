package tns.bcr.banca.movil.util.hubConnectivities.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tns.bcr.banca.movil.model.HubFavoriteModel;

/**
 * Gson maps this from "TemplateCode", "TemplateFieldDataList" and "FavoriteData". Any object
 * member whose key is missing stays null.
 */
public class TemplateFieldDataList {

  /**
   * templateCode.
   */
  @SerializedName("TemplateCode")
  private int templateCode;


  /**
   * list of TemplateFieldData.
   */
  @SerializedName("TemplateFieldDataList")
  private List<TemplateFieldData> templateFieldDataList;

  /**
   * Favorite Data.
   */
  @SerializedName("FavoriteData")
  private HubFavoriteModel favoriteData;


  /**
   * Get favoriteData.
   *
   * @return HubFavoriteModel.
   */
  public final HubFavoriteModel getFavoriteData() {
    return favoriteData;
  }

  /**
   * Get templateCode.
   *
   * @return int.
   */
  public final int getTemplateCode() {
    return templateCode;
  }

  /**
   * Get templateFieldDataList.
   *
   * @return List.
   */
  public final List<TemplateFieldData> getTemplateFieldDataList() {
    // Raw List whose elements are TemplateFieldData. It is null until Gson or the setter fills it.
    return templateFieldDataList;
  }

  /**
   * Set templateCode.
   *
   * @param templateCodeTo int.
   */
  public final void setTemplateCode(int templateCodeTo) {
    // Overwrites the code read from JSON, and it is serialized again under "TemplateCode".
    templateCode = templateCodeTo;
  }

  /**
   * Set templateFieldDataList.
   *
   * @param templateFieldDataList List.
   */
  public final void setTemplateFieldDataList(List templateFieldDataList) {
    // Takes a raw List and keeps the reference as given. Nothing here checks that the elements are
    // TemplateFieldData.
    this.templateFieldDataList = templateFieldDataList;
  }
}
