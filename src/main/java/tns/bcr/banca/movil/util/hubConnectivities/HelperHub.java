/*
 * Helpers over lists of hub favorites: pruning excluded entries, classifying a service as
 * favorite, recent or neither, and overwriting a favorite with the favorite data of a
 * ConnectivityConcentratorResponse.
 */
package tns.bcr.banca.movil.util.hubConnectivities;

import app.filter.FilterPredicate;

import java.util.List;

import tns.bcr.banca.movil.data.response.ConnectivityConcentratorResponse;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.util.ExceptionManager;

public class HelperHub {


    /**
     * Edits favoriteList in place, removing each entry that the FilterPredicate built from
     * listExcluded matches. A null or empty favorite list, or a null exclusion list, leaves it
     * untouched.
     */
    public static void removeExcludedFavorites(List<HubFavoriteModel> favoriteList, List<HubFavoriteModel> listExcluded) {

        if(favoriteList  != null && !favoriteList.isEmpty()){

            if (listExcluded != null) {
                favoriteList.removeIf(
                        new FilterPredicate(listExcluded, 2));
            }
        }

    }


    /**
     * Favorites are checked first and need all three codes to be equal, while recents match on
     * service number alone, so an entry in both lists reports "Favorites". A null argument never
     * matches, and any exception is recorded and yields "Not Found".
     */
    public static String findFavoriteStatus(String codeConnectivity, String codeAgreement, String serviceNumber, List<HubFavoriteModel> favoriteList, List<HubFavoriteModel> recentlyList) {

    try{
        if (favoriteList != null) {
            for (HubFavoriteModel model : favoriteList) {

                if ((model.getCodeConnectivity() != null && model.getCodeConnectivity().equals(codeConnectivity)) &&
                        (model.getCodeAgreement() != null && model.getCodeAgreement().equals(codeAgreement)) &&
                        (model.getServiceNumber() != null && model.getServiceNumber().equals(serviceNumber))) {
                    return "Favorites";
                }
            }
        }


        if (recentlyList != null) {
            for (HubFavoriteModel model : recentlyList) {

                if (model.getServiceNumber() != null && model.getServiceNumber().equals(serviceNumber)) {
                    return "OldFavorites";
                }
            }
        }

    } catch(Exception e){
        ExceptionManager.recordException(e);
    }


        return "Not Found";
    }


    /**
     * Copies the response's favorite data, including a new id, into the first model whose
     * favoriteId matches and returns true; it returns false if none match. favoriteList must be
     * non-null.
     */
    public static boolean updateFavorite(List<HubFavoriteModel> favoriteList, String favoriteId, ConnectivityConcentratorResponse editedItemReturned) {

        for (HubFavoriteModel model : favoriteList) {

            if ((model.getFavoriteId() != null && model.getFavoriteId().equals(favoriteId))) {
                model.setFavoriteId(editedItemReturned.getData().getFavoriteData().getFavoriteId());
                model.setCodeConnectivity(editedItemReturned.getData().getFavoriteData().getCodeConnectivity());
                model.setCodeAgreement(editedItemReturned.getData().getFavoriteData().getCodeAgreement());
                model.setDescriptionConnectivity(editedItemReturned.getData().getFavoriteData().getDescriptionConnectivity());
                model.setDescriptionFavorite(editedItemReturned.getData().getFavoriteData().getDescriptionFavorite());
                model.setServiceNumber(editedItemReturned.getData().getFavoriteData().getServiceNumber());
                return true;
            }

        }

        return false;
    }



}
