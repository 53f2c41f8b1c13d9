/*
 * Holds two lists of SinpeAccountModel, one for own accounts and one for third-party accounts;
 * with no setters, the lists stay null unless filled by reflection.
 */
package tns.bcr.banca.movil.data.response;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.SinpeAccountModel;

public class SinpeAccountData {

    private ArrayList<SinpeAccountModel> ownAccounts, thirdPartyAccounts;

    public ArrayList<SinpeAccountModel> getOwnAccounts() {
        return ownAccounts;
    }

    public ArrayList<SinpeAccountModel> getThirdPartyAccounts() {
        return thirdPartyAccounts;
    }
}
