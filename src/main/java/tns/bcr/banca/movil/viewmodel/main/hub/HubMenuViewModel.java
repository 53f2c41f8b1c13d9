/*
 * Holds the state of the hub menu screen: the user's favorites and earring favorites, the tree of
 * categories, subcategories, connectivities and agreements, the current selections, and the search
 * results built from them. Server calls observe the IP address LiveData from HelperRepository on
 * the current activity, using an observer object that carries the repository, user data, callback
 * and ActionEnum. Results therefore arrive through that callback rather than as return values,
 * except in getHubConnectivity, which returns a Single. Searches run on deep copies, so
 * filterCategories and filterFavorites can prune and flag items without touching categoryList,
 * favorites or earringFavorites. A filtered list is set to null when nothing matches.
 */
package tns.bcr.banca.movil.viewmodel.main.hub;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.Single;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.FavoriteActionObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.HubConnectivityRepository;
import tns.bcr.banca.movil.data.repository.HubFavSaveObserver;
import tns.bcr.banca.movil.data.repository.HubFavoriteObserver;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.repository.CardRequestMapper;
import tns.bcr.banca.movil.data.request.HubConnectivityRequest;
import tns.bcr.banca.movil.data.request.HubGetPendingsRequest;
import tns.bcr.banca.movil.data.response.HubConnectivityResponse;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.HubAgreementModel;
import tns.bcr.banca.movil.model.HubCategoryModel;
import tns.bcr.banca.movil.model.HubConnectivityModel;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.HubSubCategoriesModel;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.hubConnectivities.entities.CancelObject;
import tns.bcr.banca.movil.util.hubConnectivities.entities.MaskConcentrator;

/**
 * Screen state for the hub menu, kept in public mutable fields that the screen reads and writes
 * directly. No member here synchronizes access, and resetSelection calls LiveData.setValue, which
 * must run on the main thread.
 */
public class HubMenuViewModel extends ViewModel {

    public final HubConnectivityRepository connectivityRepository;
    /**
     * Category tree taken from the first item of the last categories response. filterCategories
     * only reads it through a deep copy.
     */
    public List categoryList;
    public MutableLiveData categoriesLiveData;
    public MutableLiveData responseLiveData;

    /**
     * Source list replaced by setFavoritesResponse. Its filtered counterpart holds search results
     * and becomes null, not empty, when a search matches nothing.
     */
    public List favorites = new ArrayList<>();
    public List filteredFavorites = new ArrayList<>();

    public List earringFavorites = new ArrayList<>();
    public List filteredEarringFavorites = new ArrayList<>();

    /**
     * Categories left after the last non-empty search, or null when none matched. It stays as it
     * is when categoryList is null or empty.
     */
    public List filteredCategories = new ArrayList<>();
    public boolean loadingFavorites = false;
    public boolean loadingCategories = false;
    /**
     * Kept unique by cancel index through addCancelObject, and findCancelObject looks entries up
     * by that index.
     */
    public ArrayList cancelObjects = new ArrayList<>();
    public int selectedPosition = 0;
    public boolean hasPendingUpdate = false;
    public HubFavoriteModel favoriteToApply;
    public boolean searching = false;
    public HubCategoryModel selectedCategory;
    public HubSubCategoriesModel selectedSubCategory;
    public HubConnectivityModel selectedConnectivity;
    public HubAgreementModel selectedAgreement;
    public final MutableLiveData selectedConnectivityLiveData;
    /**
     * Holds at most one entry per key, compared without regard to case, as long as entries are
     * added only through addKeyValue.
     */
    public final ArrayList keyValues;
    public KeyValueModel selectedKeyValue;
    public final ArrayList keyValueHistory;

    public MaskConcentrator maskConcentrator;
    /**
     * Deep copy of categoryList made by the most recent filterCategories call. filteredCategories
     * holds elements of this copy, as the filter has changed them.
     */
    public ArrayList categoriesCopy;
    public String lastSearchText;
    public HubFavoriteModel selectedFavorite;
    /**
     * Must be set before applyFavorite runs, since that method reads its codes, name, template
     * code and field data.
     */
    public HubGetPendingsRequest pendingsRequest;
    // The pending bills whose reference was selected, and those added to the payment.
    public final ArrayList selectedReferences = new ArrayList<>();
    public final ArrayList pendingAdderList = new ArrayList<>();
    // Whether the pending list and the information panel are shown.
    public boolean listVisible = true;
    public boolean infoVisible = false;

    /**
     * The repository is a shared singleton, so every instance of this ViewModel works with the
     * same HubConnectivityRepository.
     */
    public HubMenuViewModel() {
        this.connectivityRepository = HubConnectivityRepository.getInstance();
        this.selectedConnectivityLiveData = new MutableLiveData<>();
        this.keyValues = new ArrayList<>();
        this.selectedKeyValue = new KeyValueModel();
        this.keyValueHistory = new ArrayList<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Reads only the first item of the response. A null response or a null item list leaves both
     * lists as they were.
     */
    public final void setFavoritesResponse (HubConnectivityResponse response) {
        if (response != null && response.getItems() != null) {
            this.favorites = response.getItems().get(0).getFavorites();
            this.earringFavorites = response.getItems().get(0).getFavoritesEarrings();
        }
    }

    /**
     * Turns "no match" into null: an empty list and a null input both give null, so callers must
     * check for null rather than for an empty list.
     */
    public final void setFilteredFavorites(List filteredFavorites) {
        this.filteredFavorites = (filteredFavorites == null || filteredFavorites.isEmpty()) ? null : filteredFavorites;
    }

    /**
     * The LiveData is created on the first usable response, so categoriesLiveData stays null until
     * then and observers cannot attach to it earlier. setValue must be called on the main thread.
     */
    public final void setCategoriesResponse (HubConnectivityResponse response) {
        if (response != null && response.getItems() != null) {
            this.categoryList = response.getItems().get(0).getCategoryList();
            if (this.categoriesLiveData == null) {
                this.categoriesLiveData = new MutableLiveData<>();
            }
            categoriesLiveData.setValue(response);
        }
    }

    /**
     * Adds only when no entry has the same cancel index, so the first object stored for an index
     * wins. A later object with that index is dropped, not swapped in.
     */
    public final void addCancelObject(CancelObject cancelObject) {
        boolean exists = false;
        for(CancelObject cancel : (ArrayList<CancelObject>) cancelObjects){
            if(cancel.getCancelIndex() == cancelObject.getCancelIndex()){
                exists = true;
            }
        }
        if(!exists) {
            cancelObjects.add(cancelObject);
        }
    }

    /**
     * Linear search that returns the first entry with the index, or null when there is none.
     */
    public final CancelObject findCancelObject(int cancelIndex) {
        for(CancelObject cancelObject : (ArrayList<CancelObject>) cancelObjects){
            if(cancelObject.getCancelIndex() == cancelIndex){
                return cancelObject;
            }
        }
        return null;
    }

    /**
     * Replaces duplicates instead of appending them: every entry whose key equals the new key,
     * ignoring case, is removed through the iterator, and the new entry goes at the end. Example:
     * keys [A, b] plus a new entry a gives [b, a].
     */
    public final void addKeyValue(KeyValueModel keyValue){
        Iterator<KeyValueModel> it;
        for( it = keyValues.iterator(); it.hasNext();){
            KeyValueModel newKeyValue = it.next();
            if(newKeyValue.getKey().equalsIgnoreCase(keyValue.getKey())){
                it.remove();
            }
        }
        this.keyValues.add(keyValue);
    }

    /**
     * Clears the category, subcategory, connectivity and agreement selections and publishes null
     * to observers of the selected connectivity. selectedKeyValue, selectedFavorite and the search
     * lists are left untouched.
     */
    public final void resetSelection() {
        selectedCategory = null;
        selectedSubCategory = null;
        selectedConnectivity = null;
        selectedAgreement = null;
        selectedConnectivityLiveData.setValue(null);
    }

    /**
     * Nothing is requested unless a_2.B(LogPrefixEnum.CALL_API) returns true. MultiRequestObserver
     * receives the repository, token, callback, action and 10, and reports through the callback
     * once the IP address LiveData emits.
     */
    public final void requestFavoritesData(String token, HelperCallback callback, ActionEnum action){
        HubConnectivityRepository repository = this.connectivityRepository;
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new MultiRequestObserver(repository, token, callback, action, 10));
        }
    }

    /**
     * Builds the connectivity request from the logged-in user, the device name and OS version
     * reported by FraudAnalysisSDK, and the operating system and app version held on BCRMovil. The
     * returned Single chains the IP address lookup into CardRequestMapper, which is built with 13,
     * the repository and this request. The caller gets the result by subscribing.
     */
    public final Single getHubConnectivity() {
        HubConnectivityRequest request = new HubConnectivityRequest();

        new MutableLiveData<>();
        final BCRMovil movil = BCRMovil.instance;
        final FraudAnalysisSDK fraudAnalysisSDK = new FraudAnalysisSDK(movil.currentActivity);
        final UserModel userModel = movil.user;

        request.setAdditionalValues("");
        request.setToken(userModel.getToken());
        request.setDeviceName(fraudAnalysisSDK.getDeviceName());
        request.setOperativeSystem(BCRMovil.instance.operatingSystem);
        request.setOsVersion(fraudAnalysisSDK.getOsVersion());
        request.setUser(userModel.getUser());
        request.setVersion(BCRMovil.instance.appVersion);
        request.setRucIdentification(BCRMovil.instance.user.getRucIdentification());

        HelperRepository.getInstance();
        return HelperRepository.getIpAddress().flatMap(new CardRequestMapper(13, connectivityRepository, request));
    }

    /**
     * Static variant that uses the singleton repository and the current user instead of this
     * instance's state. Like the other calls, it does nothing unless a_2.B(LogPrefixEnum.CALL_API)
     * returns true, and HubFavoriteObserver, given 0 as its last argument, reports through the
     * callback.
     */
    public static void requestHubData(String token, HelperCallback callback, ActionEnum action) {
        HubConnectivityRepository connectivityRepository = HubConnectivityRepository.getInstance();
        UserModel user = BCRMovil.instance.user;

        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new HubFavoriteObserver(connectivityRepository, user, token, callback, action, 0));
        }
    }

    /**
     * Sends a fingerprint verification with ActionEnum.VERIFY, carrying the user's token, name and
     * personal identification plus the given template code, token and data blob. The service call
     * is logged to FirebaseManager before the network check, so it is logged even when
     * HelperRepository.hasNetwork() is false and nothing is sent.
     */
    public static void verifyFingerprint(int templateCode, String token, String dataBlob, HelperCallback callback) {

        final UserModel user = BCRMovil.instance.user;

        HubConnectivityRepository connectivityRepository = HubConnectivityRepository.getInstance();
        final String userToken = user.getToken();
        final String userName = user.getUser();
        final String personalIdentification = user.getPersonalIdentification();
        final ActionEnum action = ActionEnum.VERIFY;
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        FingerprintVU fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new FavoriteActionObserver(connectivityRepository, userToken, fingerprintVU, userName,
                            personalIdentification, templateCode, token, dataBlob, callback, action));
        }
    }

    /**
     * Copies each favorite into a new HubFavoriteModel with the same seven values, so pruning the
     * copy leaves the source list intact. The input list must not be null.
     */
    public static ArrayList copyFavorites(List favorites){
        ArrayList favoritesCopy = new ArrayList<>();
        for (HubFavoriteModel favorite : (List<HubFavoriteModel>) favorites ){
            favoritesCopy.add(new HubFavoriteModel(favorite.getCodeAgreement(),
                    favorite.getCodeConnectivity(),
                    favorite.getDescriptionAgreement(),
                    favorite.getDescriptionConnectivity(),
                    favorite.getDescriptionFavorite(),
                    favorite.getFavoriteId(),
                    favorite.getServiceNumber()));
        }
        return favoritesCopy;
    }

    /**
     * Rebuilds the whole tree level by level (category, subcategory, connectivity, agreement),
     * with new list and model objects at each level. This is needed because filterCategories
     * replaces sublists and sets expanded flags on what it receives, and categoryList must stay
     * unchanged. Every list in the tree must be non-null.
     */
    public static ArrayList copyCategories(List categories){
        ArrayList categoriesCopy = new ArrayList<>();
        for (HubCategoryModel category : (List<HubCategoryModel>) categories){
            int categoryCode = category.getCode();
            String categoryName = category.getName();
            List subCategories = category.getSubCategories();

            ArrayList subCategoriesCopy = new ArrayList<>();
            for (HubSubCategoriesModel subCategory : (List<HubSubCategoriesModel>) subCategories){
                int subCategoryCode = subCategory.getCode();
                String subCategoryName = subCategory.getName();
                List connectivities = subCategory.getConnectivities();

                ArrayList connectivitiesCopy = new ArrayList<>();
                for (HubConnectivityModel connectivity : (List<HubConnectivityModel>) connectivities) {
                    int connectivityCode = connectivity.getCode();
                    String connectivityName = connectivity.getName();
                    List agreements = connectivity.getAgreements();

                    ArrayList agreementsCopy = new ArrayList<>();
                    for (HubAgreementModel agreement : (List<HubAgreementModel>) agreements) {
                        int agreementCode = agreement.getCode();
                        String agreementName = agreement.getName();
                        agreementsCopy.add(new HubAgreementModel(agreementCode, agreementName));
                    }
                    connectivitiesCopy.add(new HubConnectivityModel(connectivityCode, connectivityName, agreementsCopy));
                }
                subCategoriesCopy.add(new HubSubCategoriesModel(subCategoryCode, subCategoryName, connectivitiesCopy));
            }
            // Each copied category is built with false as its last argument, whatever the source's
            // value was.
            categoriesCopy.add(new HubCategoryModel(categoryCode, categoryName, subCategoriesCopy, false));
        }
        return categoriesCopy;
    }

    /**
     * Keeps only favorites that contain every search word in at least one field. Earring favorites
     * are matched on the favorite description and service number only; regular ones are also
     * matched on the connectivity description. When both source lists are null or empty, the
     * method returns at once and leaves the previous filtered lists in place.
     */
    public final void filterFavorites(String searchText, boolean isEarringFavorite) {

        if ((favorites == null || favorites.isEmpty()) && (earringFavorites == null || earringFavorites.isEmpty())) {
            return;
        }

        try {
            // A null source list is replaced by an empty one before copying, so the result is null
            // rather than an exception.
            List favoritesList = isEarringFavorite ? earringFavorites : favorites;
            List favoritesCopy = copyFavorites(favoritesList == null ? new ArrayList() : favoritesList);
            List newList = new ArrayList(favoritesCopy);
            ListIterator<HubFavoriteModel> listIterator = newList.listIterator();
            // Search text and fields go through the same folding: lower case in the default
            // locale, NFD decomposition, then removal of every non-ASCII character, which drops
            // the separated accent marks. Example: Energía becomes energia, so searching energia
            // or ENERGÍA matches it. Splitting on runs of whitespace produces the words. Empty
            // text gives one empty word, which every string contains, so nothing is removed.
            String[] searchWords = Normalizer.normalize(searchText.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "").split("\\s+");
            String connectivity;
            String description;
            String serviceNumber;

            while (listIterator.hasNext()) {
                // Reset for each favorite so that a null field counts as empty text and cannot
                // match a non-empty word.
                connectivity = "";
                description = "";
                serviceNumber = "";
                HubFavoriteModel it = listIterator.next();

                connectivity = it.getDescriptionConnectivity() != null ? Normalizer.normalize(it.getDescriptionConnectivity().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : connectivity;
                connectivity = connectivity.replaceAll("[^\\p{ASCII}]", "");

                description = it.getDescriptionFavorite() != null ? Normalizer.normalize(it.getDescriptionFavorite().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : description;
                description = description.replaceAll("[^\\p{ASCII}]", "");

                serviceNumber = it.getServiceNumber() != null ? Normalizer.normalize(it.getServiceNumber().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : serviceNumber;
                serviceNumber = serviceNumber.replaceAll("[^\\p{ASCII}]", "");

                // One missing word is enough to remove the favorite. The break stops checking the
                // remaining words, so remove is called only once per element, as ListIterator
                // requires. Example: the words agua and casa keep a favorite with connectivity
                // Agua and description Casa, but drop one that only mentions Agua.
                for (String word : searchWords) {
                    if ((!isEarringFavorite && (!connectivity.contains(word) && !description.contains(word) && !serviceNumber.contains(word))) ||
                            (isEarringFavorite && (!description.contains(word) && !serviceNumber.contains(word)))) {
                        listIterator.remove();
                        break;
                    }
                }
            }
            // Earring results are stored directly, with the same empty-to-null rule that
            // setFilteredFavorites applies to regular ones.
            if (isEarringFavorite) {
                this.filteredEarringFavorites = newList.isEmpty() ? null : newList;
            } else {
                this.setFilteredFavorites(newList);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Empty search text changes nothing, not even the favorite results. Otherwise the category
     * tree is pruned bottom-up from a fresh deep copy. A connectivity stays when every search word
     * appears in its own folded name or in its subcategory's or category's. A subcategory goes
     * when no connectivity is left, and a category goes when no subcategory is left.
     */
    public final void filterCategories(String searchText){
        if (!searchText.isEmpty()) {
            if (categoryList != null && categoryList.size() > 0) {
                try {
                    categoriesCopy = copyCategories(categoryList);
                    List newCategory = new ArrayList(categoriesCopy);
                    ListIterator<HubCategoryModel> iterator = newCategory.listIterator();
                    HubCategoryModel category;
                    String[] searchWords = Normalizer.normalize(searchText.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                            .replaceAll("[^\\p{ASCII}]", "").split("\\s+");
                    while (iterator.hasNext()) {

                        category = iterator.next();
                        // Each category is collapsed first and expanded below once any of its
                        // connectivities survives, so after a search only categories with visible
                        // matches are open.
                        category.setExpanded(false);

                        if (category.getSubCategories() != null && category.getSubCategories().size() > 0) {
                            List newSubCategory = new ArrayList(category.getSubCategories());
                            ListIterator<HubSubCategoriesModel> subIterator = newSubCategory.listIterator();
                            HubSubCategoriesModel subCategory;
                            HubConnectivityModel connectivity;

                            while (subIterator.hasNext()) {
                                subCategory = subIterator.next();

                                if (subCategory.getConnectivities() != null && subCategory.getConnectivities().size() > 0) {
                                    // Filtering works on a new list that then replaces the
                                    // subcategory's list. The subcategory itself already belongs
                                    // to the copy.
                                    List<HubConnectivityModel> newConnectivities = new ArrayList(subCategory.getConnectivities());
                                    ListIterator<HubConnectivityModel> connIterator = newConnectivities.listIterator();

                                    // A connectivity stays only if every search word is found in the category,
                                    // subcategory or connectivity name; any match expands the category.
                                    connectivities:
                                    while (connIterator.hasNext()){

                                        connectivity = connIterator.next();

                                        // Names are folded the same way as the search words, so a
                                        // word that matches the category name keeps every
                                        // connectivity under it. Example: the words agua and norte
                                        // keep a connectivity named Norte under a category named
                                        // Agua, because each word is found in one of the three
                                        // names.
                                        String categoryName = (category.getName() != null ? Normalizer.normalize(category.getName().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "")
                                                .replaceAll("[^\\p{ASCII}]", "");

                                        String subCategoryName = (subCategory.getName() != null ? Normalizer.normalize(subCategory.getName().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "")
                                                .replaceAll("[^\\p{ASCII}]", "");

                                        String connectivityName = (connectivity.getName() != null ? Normalizer.normalize(connectivity.getName().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "")
                                                .replaceAll("[^\\p{ASCII}]", "");

                                        for (String s : searchWords) {
                                            // Continuing at the label moves on to the next
                                            // connectivity right after removal. This keeps remove
                                            // from being repeated, and a removed connectivity
                                            // never expands its category.
                                            if (!categoryName.contains(s) && !subCategoryName.contains(s) && !connectivityName.contains(s)) {
                                                connIterator.remove();
                                                continue connectivities;
                                            }
                                        }
                                        category.setExpanded(true);
                                    }
                                    subCategory.setConnectivities(newConnectivities);
                                }
                                // Also drops subcategories whose connectivity list was null or
                                // empty before the search.
                                if (subCategory.getConnectivities() == null || subCategory.getConnectivities().size() == 0) {
                                    subIterator.remove();
                                }
                            }
                            category.setSubCategories(newSubCategory);
                            iterator.set(category);
                        }

                        // Categories with no subcategories are dropped too, including ones that
                        // had none before the search.
                        if (category.getSubCategories() == null || category.getSubCategories().size() == 0) {
                            iterator.remove();
                        }
                    }
                    // Exceptions here are only printed, leaving filteredCategories as it was,
                    // whereas filterFavorites records them.
                    this.filteredCategories = newCategory.isEmpty() ? null : newCategory;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Both favorite lists are filtered with the same text, even when categoryList is null
            // or empty.
            filterFavorites(searchText, false);
            filterFavorites(searchText, true);
        }
    }

    /**
     * Saves the given favorite for the connectivity and agreement held in pendingsRequest, using
     * ActionEnum.APPLY, so pendingsRequest must be set first. Nothing is sent unless
     * a_2.B(LogPrefixEnum.CALL_API) returns true.
     */
    public final void applyFavorite(HelperCallback callback, HubFavoriteModel hubFavoriteModel) {
        BCRMovil movil = BCRMovil.instance;

        final UserModel user = movil.user;
        final String connectivityCode = (pendingsRequest.getConnectivityCode());
        final String agreementCode = (pendingsRequest.getAgreementCode());
        final String connectivityName = pendingsRequest.getConnectivityName();
        final int templateCode = pendingsRequest.getTemplateCode();
        final List parameters = pendingsRequest.getTemplateFieldDataList();
        HubConnectivityRepository repository = HubConnectivityRepository.getInstance();
        final ActionEnum action = ActionEnum.APPLY;
        final String personalId = user.getPersonalIdentification();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            try {
                // If starting the observation throws, the exception is recorded and the callback's
                // onError receives the APPLY action, so the screen still learns of the failure.
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                        new HubFavSaveObserver(repository, user, personalId, connectivityCode, agreementCode,
                                connectivityName, templateCode, parameters, hubFavoriteModel, callback, action));
            } catch (Exception e) {
                ExceptionManager.recordException(e);
                callback.onError(action);
            }
        }
    }
}
