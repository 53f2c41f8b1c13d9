/*
 * Hosts the transfer screen: a toolbar, a horizontal slider of transfer types, and a child
 * fragment in frame_transfer for the selected type. The in-progress transfer data lives in public
 * fields, and other code reaches it through the static instance that onCreateView points at the
 * fragment whose view was built last. Lifecycle order matters: onCreate may build the location
 * orchestrator, onCreateView inflates the binding and runs initialize (view model, toolbar,
 * arguments, slider), and every onResume rebuilds the toolbar and restores the child. Choosing a
 * slider item sets module, clears the transfer data and swaps the child fragment.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentTransferBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.CurrencyModel;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.RegisterAccountDetailModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.IdentificationTextWatcher;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.adapter.TransferSliderAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.loyalty.LoyaltyPlanBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.loyalty.LoyaltyPlanFragment;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

public class TransferFragment extends BaseFragment implements TransferSliderAdapter.SliderListener {
    
    /**
     * Set only in onCreateView; initialize, setupToolbar and setupMenuSlider all dereference it,
     * so they must not run before the view is created.
     */
    public FragmentTransferBinding binding;

    /**
     * Reassigned to this in onCreateView before initialize runs, so getInstance calls made during
     * initialization return this fragment rather than a new one.
     */
    public static TransferFragment instance;

    /**
     * Data for the transfer being entered; clearTransferData resets these to null, and
     * syncTransferData copies them onto the shared instance.
     */
    public AccountBaseModel fromAccount;
    public AccountBaseModel toAccount;
    public ConceptModel concept;
    public CurrencyModel currency;
    public String reason;
    public String destinationName;


    /**
     * Starts true and is set back to true each time the slider switches to DTR_TRANSFER.
     */
    public static boolean reloadPending = true;

    /**
     * Set to null when the slider switches to any module except INTERNAL_TRANSFER;
     * clearTransferData leaves it as is.
     */
    public String targetAccount;

    /**
     * When non-null at onResume, replaceTransferFragment rebuilds the child page from it and then
     * sets it back to null, so the restore happens only once.
     */
    public BaseFragment currentFragment;

    /**
     * clearTransferData drops the amount watcher but keeps the identification watcher.
     */
    public CurrencyTextWatcher amountWatcher;
    public IdentificationTextWatcher identificationWatcher;
    public ContactModel contact;
    public Double amount;

    /**
     * Defaults to INTERNAL_TRANSFER unless the OPTION argument or a slider choice sets another
     * module.
     */
    public ModuleEnum module = ModuleEnum.INTERNAL_TRANSFER;

    /**
     * Position of the shown child in the order TFT 0, INTERNAL 1, DTR 2, SINPE_MOVIL 3,
     * SINPE_MOVIL_TP 4; -1 means no child yet, so the first setupMenuSlider always swaps one in.
     */
    public int selectedIndex = -1;

    /**
     * Built from the CUENTA argument in initialize, then sent back out as JSON when
     * replaceTransferFragment shows a destination page.
     */
    public RegisterAccountDetailModel accountDetail;

    public boolean showDestination = false;

    /**
     * Created in onCreate only when TransferManager.isPafEnabled() is true and stays null
     * otherwise, so each use repeats that check.
     */
    public PAFOrchestrator orchestrator;


    public TransferViewModel viewModel;

    /**
     * Creates a fragment lazily only when no view has set instance yet; otherwise returns
     * whichever fragment onCreateView last stored.
     */
    public static TransferFragment getInstance() {
        if (instance == null) {
            instance = new TransferFragment();
        }
        return instance;
    }

    @Override
    public final void initialize() {
        try {
            FirebaseManager.setCrashReportKeys(getResources(),
                    BaseFragmentActivity.getNetworkStatus());
            viewModel = new ViewModelProvider(this).get(TransferViewModel.class);
            setupToolbar();

            Bundle args = getArguments();
            // Arguments are consumed once: args.clear() at the end means a later initialize on the
            // same fragment, such as after its view is recreated, keeps the current module and
            // account instead of reapplying them.
            if (args != null && !args.isEmpty()) {
                Serializable option = args.getSerializable("OPTION");
                String accountD = args.getString("CUENTA");
                showDestination = args.getBoolean("SHOWDESTINE");

                if (option != null) {
                    // OPTION must hold a ModuleEnum; any other serializable value fails the cast
                    // and is caught below.
                    this.module = (ModuleEnum) option;
                }
                if (accountD != null) {
                    // nombreCorto, numeroProducto, nombreDueno and moneda must exist in the JSON,
                    // because Gson's get returns null for a missing member and getAsString would
                    // throw; only accountType is optional and defaults to an empty string.
                    JsonObject jsonObject = JSONUtil.parseObject(args.getString("CUENTA"));
                    accountDetail = new RegisterAccountDetailModel();

                    accountDetail.setNombreCorto(jsonObject.get("nombreCorto").getAsString());
                    accountDetail.setNumeroProducto(jsonObject.get("numeroProducto").getAsString());
                    accountDetail.setNombreDueno(jsonObject.get("nombreDueno").getAsString());
                    accountDetail.setMoneda(jsonObject.get("moneda").getAsString());
                    accountDetail.setAccountType((jsonObject.get("accountType") != null) ? jsonObject.get("accountType").getAsString() : "");
                }
                args.clear();
            }
            setupMenuSlider();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.transference_label_title));
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                R.drawable.ic_back_gray,
                R.color.white,
                this));

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
                R.drawable.ic_house_toolbar,
                R.color.white,
                this));

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                R.drawable.ic_logout_toolbar,
                R.color.white,
                this));
        setToolbarOptions(options);
    }

 
    /**
     * Resets only the per-transfer input; module, selectedIndex, targetAccount, accountDetail,
     * showDestination and the identification watcher survive, which is why callers null
     * targetAccount themselves.
     */
    public final void clearTransferData() {
        this.fromAccount= null;
        this.toAccount = null;
        this.concept = null;
        this.amountWatcher = null;
        this.amount = null;
        this.currency = null;
        this.reason = null;
        this.contact = null;
    }

    /**
     * Makes sure viewModel is set, using the current activity's model when called before
     * initialize, then returns a new list of five fixed code and label pairs on each call.
     */
    public final ArrayList getConceptList() {
        if(this.viewModel  == null) {
            viewModel = (TransferViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, TransferViewModel.class);
        }
        ArrayList<ConceptModel> concepts = new ArrayList<>();
        concepts.add(new ConceptModel("1", "Cliente f\u00edsico"));
        concepts.add(new ConceptModel("31", "Residente (ce\u0301dula de residencia)"));
        concepts.add(new ConceptModel("2", "Cliente juri\u0301dico"));
        concepts.add(new ConceptModel("42", "Gobierno central"));
        concepts.add(new ConceptModel("34", "Institucio\u0301n auto\u0301noma"));
        return concepts;
    }


    @Override
    public final void onModuleSelected(ModuleEnum menuOption) {
        // Reselecting the active module does nothing, so an entered transfer is not wiped.
        // Otherwise the new module name is stored on MainActivity, the data is cleared, and
        // setupMenuSlider swaps in the matching child.
        if(!menuOption.equals(this.module)){
            this.module = menuOption;
            MainActivity.getInstance().fragmentTransfercopy = menuOption.name();
            this.clearTransferData();
            setupMenuSlider();
        }
    }

    /**
     * Copies the current transfer data onto the shared instance; when this fragment is that
     * instance the assignments change nothing. The contact is left unchanged for SINPE_MOVIL.
     */
    public final void syncTransferData(){
        TransferFragment.getInstance().fromAccount = this.fromAccount;
        TransferFragment.getInstance().toAccount = this.toAccount;
        TransferFragment.getInstance().concept = this.concept;
        TransferFragment.getInstance().amount = this.amount;
        TransferFragment.getInstance().currency = this.currency;
        TransferFragment.getInstance().reason = this.reason;
        if(!module.equals(ModuleEnum.SINPE_MOVIL)){
            TransferFragment.getInstance().contact = this.contact;
        }
    }

    /**
     * Called from onResume. With a saved currentFragment it restores the matching page for
     * selectedIndex; otherwise it re-opens the page with the destination account, but only when
     * showDestination is set.
     */
    public final void replaceTransferFragment(){
        try {
            //Si el usuario navegó a otras páginas desde el slider
            //debemos reemplazar su fragment por la anterior página consultada
            //para no perder lo que había ingresado en los campos.
            if (this.currentFragment != null) {
                Bundle args = new Bundle();

                // An index outside 0..4, such as the initial -1, matches no case, so nothing is
                // replaced and currentFragment stays set.
                if (this.currentFragment instanceof TransferBaseFragment) {
                        TransferBaseFragment transferBaseFragment = (TransferBaseFragment) this.currentFragment;
                        switch (this.selectedIndex) {

                            case 0:
                                // REASON is passed only when the shared instance has one; the new
                                // page always gets the amount read from the page being replaced.
                                if(TransferFragment.getInstance().reason != null){
                                    this.reason= TransferFragment.getInstance().reason;
                                    args.putString("REASON",this.reason);
                                }
                                transferBaseFragment.getSelectedAmount();
                                this.amount=transferBaseFragment.getSelectedAmount();
                                args.putDouble("AMOUNT", this.amount);
                                TFTTransferFragment tftTransferFragment = new TFTTransferFragment();
                                tftTransferFragment.setArguments(args);
                                replaceFragment(R.id.frame_transfer, tftTransferFragment);
                                this.currentFragment = null;
                                break;

                            case 1:
                                // Same restore as case 0, using the internal transfer page.
                                if(TransferFragment.getInstance().reason != null){
                                    this.reason= TransferFragment.getInstance().reason;
                                    args.putString("REASON",this.reason);
                                }
                                transferBaseFragment.getSelectedAmount();
                                this.amount=transferBaseFragment.getSelectedAmount();
                                args.putDouble("AMOUNT", this.amount);
                                InternalTransferFragment internalTransferFragment = new InternalTransferFragment();
                                internalTransferFragment.setArguments(args);
                                replaceFragment(R.id.frame_transfer, internalTransferFragment);
                                this.currentFragment = null;
                                break;

                            case 2:
                                // Same restore, using the DTR page.
                                if(TransferFragment.getInstance().reason != null){
                                    this.reason= TransferFragment.getInstance().reason;
                                    args.putString("REASON",this.reason);
                                }
                                transferBaseFragment.getSelectedAmount();
                                this.amount=transferBaseFragment.getSelectedAmount();
                                args.putDouble("AMOUNT", this.amount);
                                DTRTransferFragment dtrTransferFragment = new DTRTransferFragment();
                                dtrTransferFragment.setArguments(args);
                                replaceFragment(R.id.frame_transfer, dtrTransferFragment);
                                this.currentFragment = null;
                                break;

                            case 3:
                                // Same restore, using the SINPE Movil page.
                                if(TransferFragment.getInstance().reason != null){
                                    this.reason= TransferFragment.getInstance().reason;
                                    args.putString("REASON",this.reason);
                                }
                                transferBaseFragment.getSelectedAmount();
                                this.amount=transferBaseFragment.getSelectedAmount();
                                args.putDouble("AMOUNT", this.amount);
                                SINPEMovilTransferFragment sinpeMovilTransferFragment = new SINPEMovilTransferFragment();
                                sinpeMovilTransferFragment.setArguments(args);
                                replaceFragment(R.id.frame_transfer, sinpeMovilTransferFragment);
                                this.currentFragment = null;
                                break;
                            case 4:
                                // Same restore, using the SINPE Movil TP page.
                                if(TransferFragment.getInstance().reason != null){
                                    this.reason= TransferFragment.getInstance().reason;
                                    args.putString("REASON",this.reason);
                                }
                                transferBaseFragment.getSelectedAmount();
                                this.amount=transferBaseFragment.getSelectedAmount();
                                args.putDouble("AMOUNT", this.amount);
                                SINPEMovilTPTransferFragment sinpeTPTransferFragment = new SINPEMovilTPTransferFragment();
                                sinpeTPTransferFragment.setArguments(args);
                                replaceFragment(R.id.frame_transfer, sinpeTPTransferFragment);
                                this.currentFragment = null;
                                break;
                        }
                } else if (this.currentFragment instanceof LoyaltyPlanBaseFragment) {
                        // The loyalty page is opened with openFragment rather than placed in
                        // frame_transfer, and its amount comes from getTransferAmount.
                        LoyaltyPlanBaseFragment loyaltyPlanBaseFragment = (LoyaltyPlanBaseFragment) this.currentFragment;
                        if(TransferFragment.getInstance().reason != null){
                            this.reason= TransferFragment.getInstance().reason;
                            args.putString("REASON",this.reason);
                        }
                        loyaltyPlanBaseFragment.getTransferAmount();
                        this.amount=loyaltyPlanBaseFragment.getTransferAmount();
                        args.putDouble("AMOUNT", this.amount);
                        LoyaltyPlanFragment loyaltyPlanFragment = new LoyaltyPlanFragment();
                        loyaltyPlanFragment.setArguments(args);
                        openFragment(loyaltyPlanFragment);
                        this.currentFragment = null;
                }
            } else {
                Bundle args = new Bundle();
                // Even with no saved page, the destination flag and the account as a JSON string
                // are packed first; they are used only when showDestination is true.
                Gson gson = new Gson();
                args.putBoolean("SHOWDESTINE", this.showDestination);
                args.putSerializable("CUENTA", gson.toJson(accountDetail));

                if(this.showDestination){
                    // Only the first three indexes (TFT, internal, DTR) have a destination page;
                    // the SINPE indexes and -1 leave the current child as it is.
                    switch (this.selectedIndex) {
                        case 0:
                            TFTTransferFragment tftTransferFragment = new TFTTransferFragment();
                            tftTransferFragment.setArguments(args);
                            replaceFragment(R.id.frame_transfer, tftTransferFragment);
                            this.currentFragment = null;
                            break;
                        case 1:
                            InternalTransferFragment internalTransferFragment = new InternalTransferFragment();
                            internalTransferFragment.setArguments(args);
                            replaceFragment(R.id.frame_transfer, internalTransferFragment);
                            this.currentFragment = null;
                            break;
                        case 2:
                            DTRTransferFragment dtrTransferFragment = new DTRTransferFragment();
                            dtrTransferFragment.setArguments(args);
                            replaceFragment(R.id.frame_transfer, dtrTransferFragment);
                            this.currentFragment = null;
                            break;

                    }
                }

            }
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }

    }

    @Override
    public final void onClick(View view) {
        // Back and logout hide the keyboard first; home does not.
        switch (view.getId()) {
            case R.id.toolbarLeftOption:
                hideKeyboard();
                navigateBack();
                break;

            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                hideKeyboard();
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The orchestrator is marked ready and tagged with this class's simple name, the same name
        // onResume passes when asking for location permission.
        super.onCreate(savedInstanceState);

        if (TransferManager.isPafEnabled()) {
            PAFOrchestrator.Builder builder = new PAFOrchestrator.Builder(requireActivity());
            builder.enabled = true;
            orchestrator = builder.build();
            orchestrator.ready = true;
            orchestrator.putMetadata(getClass().getSimpleName());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // instance is updated before initialize so that getInstance calls made during setup
            // reach this fragment.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer, container, false);
            instance = this;
            initialize();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        // Clears the loading overlay, the screen lock and the touch flag so the screen accepts
        // input again after a dialog closes.
        super.onDismiss();
        BaseFragmentActivity.hideLoading();
        releaseScreen();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        // registerScreen and the touch-flag reset come before replaceTransferFragment, so a
        // restored child page starts with a registered, untouched screen.
        super.onResume();
        try {
            BaseFragment.registerScreen(this, true);
            OnTouchView.setTouched(false);
            setupToolbar();
            replaceTransferFragment();

            if (TransferManager.isPafEnabled()) {
                // orchestrator is non-null here only if isPafEnabled() also returned true in
                // onCreate.
                orchestrator.requestLocationPermission(getClass().getSimpleName());
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Sensor release is best effort: a null orchestrator is skipped, and any exception is
        // swallowed so onStop always finishes.
        if (TransferManager.isPafEnabled()) {
            try {
                if (orchestrator != null) {
                    orchestrator.unregisterSensors();
                }
            } catch (Exception e) {
                // Los errores al liberar el orquestador se ignoran.
            }
        }
    }

    /**
     * Builds the slider from scratch each call, then swaps the child fragment if the module's
     * index differs from selectedIndex.
     */
    public final void setupMenuSlider(){
        binding.transferenceMainMenu.setVisibility(View.VISIBLE);
        // Turning off padding clipping together with side padding lets the neighbouring pages show
        // at the edges of the pager.
        binding.transferenceMainMenu.setClipToPadding(false);
        binding.transferenceMainMenu.setPadding(
                BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_menu_slider_padding_left), 0,
                BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_menu_slider_padding_right), 0);
        binding.transferenceMainMenu.setPageMargin(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_menu_slider_page_margin));
        binding.transferenceMainMenu.setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_menu_slider_height)));

        // Opciones del slider (el segundo argumento es el id del drawable del ícono)
        ArrayList<OptionModel> optionsList = new ArrayList<>();
        // Each option is flagged as selected when its module equals this.module, and the list
        // order matches the selectedIndex numbering.
        optionsList.add(new OptionModel(BCRMovil.instance.getString(R.string.transference_menu_label_menu_send_pin),
                R.drawable.transfer_menu_send_pin, this.module.equals(ModuleEnum.TFT_TRANSFER), ModuleEnum.TFT_TRANSFER));
        optionsList.add(new OptionModel(BCRMovil.instance.getString(R.string.transference_menu_label_menu_bcr_account),
                R.drawable.transfer_menu_bcr_account, this.module.equals(ModuleEnum.INTERNAL_TRANSFER), ModuleEnum.INTERNAL_TRANSFER));
        optionsList.add(new OptionModel(BCRMovil.instance.getString(R.string.transference_menu_label_menu_get_sinpe_account),
                R.drawable.transfer_menu_sinpe_account, this.module.equals(ModuleEnum.DTR_TRANSFER), ModuleEnum.DTR_TRANSFER));
        optionsList.add(new OptionModel(BCRMovil.instance.getString(R.string.transference_menu_label_menu_sinpe),
                R.drawable.transfer_menu_sinpe, this.module.equals(ModuleEnum.SINPE_MOVIL), ModuleEnum.SINPE_MOVIL));
        optionsList.add(new OptionModel(BCRMovil.instance.getString(R.string.transference_menu_label_menu_sinpe_tp),
                R.drawable.transfer_menu_sinpe_tp, this.module.equals(ModuleEnum.SINPE_MOVIL_TP), ModuleEnum.SINPE_MOVIL_TP));

       //Si no hay usuario o NO TIENE la validación se elimina la opción de Sinpe Móvil TP.
        UserModel user = BCRMovil.instance.user;
        if (user == null || !user.isSinpeMovilTPValidation()) {
            // The list holds a single SINPE_MOVIL_TP entry, so the loop stops after removing it
            // through the iterator, which avoids a concurrent modification error.
            Iterator<OptionModel> it = optionsList.iterator();
            while (it.hasNext()) {
                OptionModel op = it.next();
                if (op.getMenuOption() == ModuleEnum.SINPE_MOVIL_TP) {
                    it.remove();
                    break;
                }
            }
        }

        TransferSliderAdapter adapter = new TransferSliderAdapter();
        adapter.viewPager = binding.transferenceMainMenu;
        adapter.options = optionsList;
        adapter.listener = this;

        binding.transferenceMainMenu.setAdapter(adapter);

        // The transition depends on direction: moving to a higher index than the one shown uses
        // replaceFragmentForward, and moving to a lower one uses goFromLeftToRight. For example,
        // going from DTR (2) to INTERNAL (1) slides left to right.
        switch (this.module) {
            case TFT_TRANSFER:
                // Index 0 is the lowest, so TFT always uses goFromLeftToRight and sets the static
                // resetRequested flag before the new page is shown.
                if (this.selectedIndex != 0) {
                    this.clearTransferData();
                    this.targetAccount = null;
                    this.selectedIndex= 0;

                    TFTTransferFragment tftTransferFragment = new TFTTransferFragment();
                    TFTTransferFragment.resetRequested = true;
                    current().goFromLeftToRight(R.id.frame_transfer, tftTransferFragment);

                }
                break;

            case INTERNAL_TRANSFER:
                if (this.selectedIndex != 1) {
                    this.clearTransferData();
                    // INTERNAL keeps targetAccount, unlike the other modules.
                    if (this.selectedIndex < 1) {
                        BaseFragmentActivity.replaceFragmentForward(R.id.frame_transfer, new InternalTransferFragment());
                    } else {
                        current().goFromLeftToRight(R.id.frame_transfer, new InternalTransferFragment());
                    }
                    this.selectedIndex = 1;
                }
                break;
            case DTR_TRANSFER:
                if (this.selectedIndex != 2) {
                    this.clearTransferData();
                    this.targetAccount = null;
                    if (this.selectedIndex < 2) {
                        BaseFragmentActivity.replaceFragmentForward(R.id.frame_transfer, new DTRTransferFragment());
                    } else {
                        current().goFromLeftToRight(R.id.frame_transfer, new DTRTransferFragment());
                    }
                    this.selectedIndex = 2;
                    reloadPending = true;
                }
                break;
            case SINPE_MOVIL:
                if (this.selectedIndex != 3) {
                    this.clearTransferData();
                    this.targetAccount = null;
                    // Selecting SINPE_MOVIL fills reason with a fixed label right after
                    // clearTransferData empties it.
                    reason= BCRMovil.instance.getString(R.string.transference_menu_label_reason_sinpe_movil);

                    if (this.selectedIndex < 3) {
                        BaseFragmentActivity.replaceFragmentForward(R.id.frame_transfer, new SINPEMovilTransferFragment());

                    } else {
                        current().goFromLeftToRight(R.id.frame_transfer, new SINPEMovilTransferFragment());
                    }
                    this.selectedIndex = 3;
                }
                break;

            case SINPE_MOVIL_TP:
                // SINPE_MOVIL_TP can only be reached when its slider option was kept, meaning the
                // user has the TP validation.
                if (selectedIndex != 4) {
                    this.clearTransferData();
                    this.targetAccount = null;
                    if (selectedIndex < 4) {
                        BaseFragmentActivity.replaceFragmentForward(R.id.frame_transfer, new SINPEMovilTPTransferFragment());
                    } else {
                        current().goFromLeftToRight(R.id.frame_transfer, new SINPEMovilTPTransferFragment());
                    }
                    selectedIndex = 4;
                }
                break;
        }
        // Scrolls the pager to selectedIndex minus one; for example INTERNAL_TRANSFER (index 1)
        // shows position 0, and DTR_TRANSFER (index 2) shows position 1.
        binding.transferenceMainMenu.setCurrentItem(selectedIndex -1);

    }


}
