/*
 * Shows the bottom menu of shortcuts and lets the user reorder them across several pages. The
 * user's shortcut list is held in a static list. The collapsed menu shows its first 5 entries and
 * the expanded menu its first 10. Edit mode builds one grid for each block of 20 entries after the
 * tenth, and every such grid starts with the same first ten. onCreateView inflates the binding and
 * calls initialize, which resolves the view models, wires the click listeners and loads the
 * shortcuts through loadShortcuts, initAdapters and buildPages; onClick then drives expanding,
 * editing, saving, cancelling and collapsing. While the user pages in edit mode, the pager
 * callbacks track currentPage and copy the first ten items between the main grid and the current
 * page, and account verification answers arrive through onSuccess and onError.
 */
package tns.bcr.banca.movil.view.modules.main.shortcuts;

import app.dispatch.ShortcutsDismissListener;
import app.dispatch.ShortcutsItemClickListener;
import app.dispatch.ShortcutsItemLongClickListener;
import app.dispatch.ShortcutsTouchListener;
import app.dispatch.ShortcutsWobbleRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.askerov.dynamicgrid.DynamicPrefavoritesGridView;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.ShortCutsRepository;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentShortcutsBinding;
import tns.bcr.banca.movil.model.ConnectivityModel;
import tns.bcr.banca.movil.model.ShortCutsModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.AlertBuilder;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.MenuOptionAdapter;
import tns.bcr.banca.movil.view.adapter.MenuOptionPrefavoritesAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.main.HomeViewModel;
import tns.bcr.banca.movil.viewmodel.main.MainViewModel;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityPaymentSharedDataViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;
import tns.bcr.banca.movil.viewmodel.main.loans.LoansViewModel;

/**
 * Fragment para la visualizacion y edicion de atajos
 */
public class ShortcutsFragment extends BaseFragment implements ViewPager.OnPageChangeListener, HelperCallback<Object> {

    /**
     * Held by the class, not by an instance. It is replaced by the user's list on load and by the
     * new order on save, and its items are cast to ShortCutsModel wherever they are read.
     */
    public static ArrayList shortCuts = new ArrayList();
    /**
     * Assigned in onCreateView, so it refers to the most recently created instance of this
     * fragment.
     */
    public static ShortcutsFragment instance;
    //columnas de atajos
    public final int columns = 5;
    //guarda instancia de adapter de grid
    public MenuOptionAdapter adapter;
    //verifica si esta en modo edicion
    public boolean editMode = false;
    //guarda la pagina actual en la que esta en edicion de atajos
    public int currentPage;
    /**
     * Created in onCreateView. Every method here reaches its views through it, so none of them may
     * run before inflation.
     */
    public FragmentShortcutsBinding binding;
    //guarda el container de atajos
    public LinearLayout shortcutsContainer;
    //guarda todas las paginas de atajos en lista para su respectiva edicion
    public ArrayList pages;
    //guarda referencia al ViewModel de conectividad
    public ConnectivityPaymentSharedDataViewModel connectivityViewModel;
    //guarda la referencia a ViewModel principal de la pantalla
    public MainViewModel mainViewModel;
    //guarda referencia al ViewModel de la configuracion
    public ConfigurationViewModel configViewModel;
    //guarda referencia al ViewModel de inicio
    public HomeViewModel homeViewModel;
    //guarda el alto original del menu
    public int originalMenuHeight;
    //guarda el alto original del grid
    public int originalGridHeight;
    //factor de reduccion del grid principal en modo edicion
    public final double shrinkRatio = 0.28;
    //tamaño de cada pagina
    public final int pageSize = 20;
    //guarda el valor del MODULO disponible
    public ModuleEnum module = ModuleEnum.INTERNAL_TRANSFER;
    //guarda el alto previo del menu y del grid
    public int savedMenuHeight, savedGridHeight;
    public LoansViewModel loansViewModel;

    //inicializa las vistas de prefavoritos y sus respectivos listener de botones
    @Override
    public final void initialize() {
        // Taken from the activity held by the application object rather than from this fragment,
        // and only when it is not already set.
        if (configViewModel == null) {
            configViewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
        }
        // Each of these views is handled by onClick in this fragment, which switches on the view
        // id.
        binding.showShortCutsButton.setOnClickListener(this);
        binding.hideShortCutsButton.setOnClickListener(this);
        binding.changeOrderText.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.menuTopBar.setOnClickListener(this);
        binding.bottomMenu.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_main_menu));
        // Fetched again on every call to initialize, unlike the configuration and home view
        // models, which are kept once set.
        connectivityViewModel = (ConnectivityPaymentSharedDataViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityPaymentSharedDataViewModel.class);
        if (homeViewModel == null) {
            homeViewModel = (HomeViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HomeViewModel.class);
        }
        // Scoped to this fragment, while the other view models here come from the current
        // activity.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        shortcutsContainer = binding.backgroundAlert;
        // A new empty list on every call to initialize; buildPages fills it with one grid per
        // page.
        pages = new ArrayList();
        // A session that has not brought the user's shortcuts asks the server for them.
        if (BCRMovil.instance.user != null && BCRMovil.instance.user.getShortCuts() == null) {
            mainViewModel.fetchShortcuts();
        }
        // Runs right after the fetch is started, so it uses whatever list the user object holds at
        // this moment. A null list ends in loadShortcuts' catch block once initAdapters reaches
        // subList.
        loadShortcuts();
        binding.divider.setVisibility(View.GONE);
    }

    /**
     * Oculta o restaura las opciones del menu inferior
     *
     * @param dismiss indica si las opciones se ocultan
     */
    @Override
    public final void dismissOptions(boolean dismiss) {
        try {
            // With dismiss true, the show-shortcuts button's dismissal follows sessionActive. With
            // false, sessionActive is first refreshed from that button's visibility and the three
            // views are restored.
            if (dismiss) {
                MainActivity.getInstance().dismissOption(binding.customBottomBar, true);
                MainActivity.getInstance().dismissOption(binding.bottomMenu, true);
                MainActivity.getInstance().dismissOption(binding.showShortCutsButton, BCRMovil.instance.sessionActive);
                // Raises the button's elevation so it draws above views with a lower Z.
                binding.showShortCutsButton.setTranslationZ(90f);
            } else {
                // sessionActive mirrors whether the show-shortcuts button is visible; the other
                // methods here reset it the same way after changing visibilities.
                BCRMovil.instance.sessionActive = binding.showShortCutsButton.getVisibility() == View.VISIBLE;
                MainActivity.getInstance().dismissOption(binding.customBottomBar, false);
                MainActivity.getInstance().dismissOption(binding.bottomMenu, false);
                MainActivity.getInstance().dismissOption(binding.showShortCutsButton, false);
            }
        } catch (Exception ex) {
            // Failures are recorded and not rethrown, so the views stay in whatever state the
            // steps above left them.
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Consulta el servicio de verificacion de cuentas antes de abrir el modulo indicado
     *
     * @param module modulo a abrir
     */
    public final void verifyAccounts(ModuleEnum module) {
        // Stored so that onSuccess knows which module to open when the verification answer
        // arrives.
        this.module = module;
        showLoader();
        // The answer comes back through this fragment's HelperCallback methods, and onSuccess
        // reacts only to ACCOUNTS_VERIFY.
        homeViewModel.refreshAccounts(ActionEnum.ACCOUNTS_VERIFY, this, this);
    }

    //colapsa el menu de atajos en caso de que se encuentre desplegado
    public final void hideShortcuts() {
        // The dialog background is left in place while an alert is showing.
        if (!AlertBuilder.getInstance().showing) {
            MainActivity.getInstance().hideDialogBackground();
        }
        // The collapsed grid shows entries 0 to 4, so the list needs at least five shortcuts or
        // subList throws IndexOutOfBoundsException.
        adapter = new MenuOptionAdapter(getActivity(), shortCuts.subList(0, 5), columns);
        adapter.notifyDataSetChanged();
        binding.firstGridMenu.setAdapter(adapter);
        binding.divider.setVisibility(View.GONE);
        binding.layoutChangeOrder.setVisibility(View.GONE);
        binding.bottomMenu.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_main_menu));
        binding.showShortCutsButton.setVisibility(View.VISIBLE);
        binding.hideShortCutsButton.setVisibility(View.GONE);
        // Restores the heights captured in initAdapters, undoing the scaling done when the menu
        // was expanded.
        binding.firstGridMenu.getLayoutParams().height = originalGridHeight;
        binding.bottomMenu.getLayoutParams().height = originalMenuHeight;
        // The button was just made visible, so sessionActive becomes true here.
        BCRMovil.instance.sessionActive = binding.showShortCutsButton.getVisibility() == View.VISIBLE;
        // Moves the button last among its parent's children so it draws over its siblings.
        binding.showShortCutsButton.bringToFront();
    }

    /**
     * Metodo para cargar los atajos en su respectivas paginas para ser editados
     */
    public final void loadShortcuts() {
        try {
            UserModel user = BCRMovil.instance.user;
            if (user != null) {
                // Assigns the user's own list reference, so both names refer to the same list
                // object.
                shortCuts = user.getShortCuts();
                initAdapters();
            }
            // Set even when no user is loaded, so taps on the main grid are always routed to the
            // listener.
            binding.firstGridMenu.setOnItemClickListener(new ShortcutsItemClickListener(this));
        } catch (Exception ex) {
            // Hides any loader a caller may have shown before the failure.
            hideLoader();
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Metodo para llenar de atajos en cada una de las paginas
     */
    public final void buildPages() {
        // Every page grid receives this same params object. A height set through one page's params
        // therefore applies to all pages and to the pager itself.
        ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
        // Drops earlier grids so the pages are rebuilt from the current shortCuts.
        pages.clear();
        // Pages start after the first ten entries and step by pageSize. With 35 shortcuts, i takes
        // the values 10 and 30, giving two pages: entries 10 to 29, then entries 30 to 34. With
        // ten or fewer shortcuts no page is built.
        for (int i = 10; i < shortCuts.size(); i += pageSize) {
            // The last block is cut at the list size; for 35 entries and i = 30, this takes
            // subList(30, 35).
            ArrayList<ShortCutsModel> subData = new ArrayList<>(shortCuts.subList(i, i + pageSize > shortCuts.size() ? shortCuts.size() : i + pageSize));
            // Each page begins with the same first ten shortcuts followed by its own block, so one
            // page holds at most 30 items.
            ArrayList<ShortCutsModel> subData1 = new ArrayList(shortCuts.subList(0, 10));
            subData1.addAll(subData);
            // This local adapter shadows the adapter field, which stays unchanged.
            MenuOptionPrefavoritesAdapter adapter = new MenuOptionPrefavoritesAdapter(getActivity(), subData1, columns);
            DynamicPrefavoritesGridView gridView = new DynamicPrefavoritesGridView(getActivity());
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(adapter);
            gridView.setNumColumns(columns);
            gridView.setLayoutParams(params);
            gridView.setVerticalSpacing((int) getResources().getDimension(R.dimen.short_cuts_vertical_spacing));
            gridView.setHorizontalSpacing((int) getResources().getDimension(R.dimen.short_cuts_horizontal_spacing));
            // Each long-click listener is given the grid it belongs to.
            gridView.setOnItemLongClickListener(new ShortcutsItemLongClickListener(gridView));
            pages.add(gridView);
        }
    }

    //inicializa los adapter del grid y se calcula el alto de ambos grid para posteriores cambios por efecto
    public final void initAdapters() {
        // Decodes each shortcut's stored JSON text with Gson into a ConnectivityModel set as its
        // payment service. Null or empty text leaves the payment service unset.
        if (shortCuts != null) {
            for (ShortCutsModel model : (ArrayList<ShortCutsModel>) shortCuts) {
                if (model.getObjectJSON() != null && !model.getObjectJSON().equalsIgnoreCase("")) {
                    model.setPaymentService(new Gson().fromJson(model.getObjectJSON(), ConnectivityModel.class));
                }
            }
        }
        // Needs at least five entries, like hideShortcuts.
        adapter = new MenuOptionAdapter(getActivity(), shortCuts.subList(0, 5), columns);
        binding.firstGridMenu.setAdapter(adapter);
        // These heights are read before any expansion or edit scaling, and hideShortcuts restores
        // them.
        originalGridHeight = binding.firstGridMenu.getLayoutParams().height;
        originalMenuHeight = binding.bottomMenu.getLayoutParams().height;
        buildPages();
    }

    /**
     * Metodo donde se da funcionalidad para botones de los menus
     *
     * @param view vista que se hizo click para recibir acciones
     */
    @Override
    public final void onClick(View view) {
        float smallTextSize, arrowHeightSize;
        TypedValue value = new TypedValue();
        int id = view.getId();
        switch (id) {
            // Expanding requires at least ten shortcuts because the grid below shows entries 0 to
            // 9; with fewer, the click does nothing.
            case R.id.showShortCuts:
                if (shortCuts != null && shortCuts.size() >= 10) {
                    // The overlay colour depends on the application's showLoader flag.
                    MainActivity.getInstance().showDialogBackground(BCRMovil.instance.showLoader ? R.color.colorPrimaryNight_opacity : R.color.white_opacity);
                    // The dimension is read as a float and used as a multiplier for both heights.
                    // A factor of 2 would turn a grid height of 100 px into 200 px.
                    getResources().getValue(R.dimen.gridMainMenuHeight, value, true);
                    arrowHeightSize = value.getFloat();
                    binding.bottomMenu.bringToFront();
                    adapter = new MenuOptionAdapter(getActivity(), shortCuts.subList(0, 10), columns);
                    adapter.notifyDataSetChanged();
                    binding.firstGridMenu.setAdapter(adapter);
                    binding.layoutChangeOrder.setVisibility(View.VISIBLE);
                    binding.bottomMenu.setVisibility(View.VISIBLE);
                    binding.showShortCutsButton.setVisibility(View.GONE);
                    binding.hideShortCutsButton.setVisibility(View.VISIBLE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.menuTopBar.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);
                    // LayoutParams width in pixels. cancelEdit sets the same value when it returns
                    // to this state.
                    binding.viewHideShortCuts.getLayoutParams().width = 100;
                    // Saved before scaling. hideShortcuts restores originalGridHeight, not this
                    // value.
                    savedGridHeight = binding.firstGridMenu.getLayoutParams().height;
                    binding.firstGridMenu.getLayoutParams().height = (int) (savedGridHeight * arrowHeightSize);
                    savedMenuHeight = binding.bottomMenu.getLayoutParams().height;
                    binding.bottomMenu.getLayoutParams().height = (int) (savedMenuHeight * arrowHeightSize);
                    binding.bottomMenu.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_main_menu));
                    BCRMovil.instance.sessionActive = binding.showShortCutsButton.getVisibility() == View.VISIBLE;
                }
                break;
            // Enters edit mode. The main grid is hidden and the page grids are shown in the pager.
            case R.id.changeOrder:
                getResources().getValue(R.dimen.generalHeight, value, true);
                float bttnScaleSize = value.getFloat();
                editMode = true;
                adapter = new MenuOptionAdapter(getActivity(), shortCuts.subList(0, 10), columns);
                adapter.notifyDataSetChanged();
                binding.firstGridMenu.setAdapter(adapter);
                // The main grid stays hidden until paging starts. onPageScrollStateChanged shows
                // it again while the pager is dragging or settling.
                binding.firstGridMenu.setVisibility(View.GONE);
                binding.layoutChangeOrder.setVisibility(View.VISIBLE);
                binding.bottomMenu.setVisibility(View.VISIBLE);
                binding.changeOrderText.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.menuTopBar.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.hideShortCutsButton.setVisibility(View.GONE);
                binding.tapLayout.setVisibility(View.VISIBLE);
                binding.divider.bringToFront();
                binding.divider.setVisibility(View.VISIBLE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                MainActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Width is screen width divided by 1.88; a 1080 px wide display gives 574.47,
                // which the cast below truncates to 574.
                smallTextSize = (float) (displayMetrics.widthPixels / 1.88);
                binding.viewHideShortCuts.getLayoutParams().width = (int) smallTextSize;
                savedGridHeight = binding.firstGridMenu.getLayoutParams().height;
                // The main grid shrinks to saved height times the factor times 0.28; with 100 px
                // and a factor of 2 that is 56 px. cancelEdit divides by the same two values to
                // undo it.
                binding.firstGridMenu.getLayoutParams().height = (int) (savedGridHeight * bttnScaleSize * shrinkRatio);
                Vector vecList = new Vector();
                for (Object page : pages) {
                    DynamicPrefavoritesGridView gridView = (DynamicPrefavoritesGridView) page;
                    // The height is written to the params object shared by every page, so all
                    // pages get saved height times the factor.
                    gridView.getLayoutParams().height = (int) (savedGridHeight * bttnScaleSize);
                    gridView.setVisibility(View.VISIBLE);
                    vecList.add(gridView);
                }
                // The page grids reach the pager through this adapter's pages field as a Vector.
                CustomPagerAdapter adapter = new CustomPagerAdapter();
                adapter.pages = vecList;
                // The pager is detached, given the adapter and added back to the same parent.
                // addView without an index appends it as the parent's last child.
                ViewGroup parent = (ViewGroup) binding.viewPager.getParent();
                parent.removeView(binding.viewPager);
                binding.viewPager.setAdapter(adapter);
                parent.addView(binding.viewPager);
                // Lets the pager report its position and scroll states to this fragment, which
                // keeps currentPage and syncs the grids.
                binding.viewPager.addOnPageChangeListener(this);
                // Each child of the tap layout's first child gets a touch listener built with 0.
                LinearLayout containerLayout = (LinearLayout) binding.tapLayout.getChildAt(0);
                for (int i = 0; i < containerLayout.getChildCount(); i++) {
                    View child = containerLayout.getChildAt(i);
                    child.setOnTouchListener(new ShortcutsTouchListener(0));
                }
                savedMenuHeight = binding.bottomMenu.getLayoutParams().height;
                // The menu grows by the factor alone, without shrinkRatio, unlike the main grid
                // above.
                binding.bottomMenu.getLayoutParams().height = (int) (savedMenuHeight * bttnScaleSize);
                binding.bottomMenu.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_main_menu));
                BCRMovil.instance.sessionActive = binding.showShortCutsButton.getVisibility() == View.VISIBLE;
                for (DynamicPrefavoritesGridView gridView : (ArrayList<DynamicPrefavoritesGridView>) pages) {
                    // new Handler() binds to the calling thread's looper, so each page's wobble
                    // runnable runs on the UI thread 300 ms later.
                    final Handler handler = new Handler();
                    handler.postDelayed(new ShortcutsWobbleRunnable(gridView, 0), 300);
                }
                break;
            case R.id.hideShortCuts:
                hideShortcuts();
                break;
            case R.id.save:
                // Builds the new order: the current page's items first, then entries taken from
                // the other pages.
                ArrayList<ShortCutsModel> models = new ArrayList<>();
                String shortcuts = "";
                // Walks the current page's items in display order, collecting the models and a
                // string in which each ID is followed by '|'. IDs A, B and C give "A|B|C|".
                for (int i = 0; i < ((DynamicPrefavoritesGridView) pages.get(currentPage)).getCount(); i++) {
                    models.add((ShortCutsModel) ((DynamicPrefavoritesGridView) pages.get(currentPage)).getAdapter().getItem(i));
                    shortcuts += ((ShortCutsModel) ((DynamicPrefavoritesGridView) pages.get(currentPage)).getAdapter().getItem(i)).getID() + "|";
                }
                // For each page longer than ten items, entries from index 10 onward are compared
                // with the collected models by trimmed, case-insensitive ID. An entry is appended
                // only while the exiting flag is false.
                for (int j = 0; j < pages.size(); j++) {
                    if (((DynamicPrefavoritesGridView) pages.get(j)).getCount() > 10) {
                        boolean exiting = false;
                        for (int i = 10; i < ((DynamicPrefavoritesGridView) pages.get(j)).getCount(); i++) {
                            for (ShortCutsModel model : models) {
                                if (model.getID().trim().equalsIgnoreCase(((ShortCutsModel) ((DynamicPrefavoritesGridView) pages.get(j)).getAdapter().getItem(i)).getID())) {
                                    exiting = true;
                                }
                            }
                            if (!exiting) {
                                models.add((ShortCutsModel) ((DynamicPrefavoritesGridView) pages.get(j)).getAdapter().getItem(i));
                                shortcuts += ((ShortCutsModel) ((DynamicPrefavoritesGridView) pages.get(j)).getAdapter().getItem(i)).getID() + "|";
                            }
                        }
                    }
                }
                showLoader();
                MainActivity activity = MainActivity.getInstance();
                // Removes the trailing '|', so "A|B|C|" becomes "A|B|C". Each page is built with
                // the first ten shortcuts, so the string has a separator to remove.
                String shortcutIds = shortcuts.substring(0, shortcuts.length() - 1);
                UserModel user = BCRMovil.instance.user;
                ShortCutsRepository repository = ShortCutsRepository.getInstance();
                String token = user.getToken();
                String userName = user.getUser();
                HelperRepository.getInstance();
                // The request goes out only when a network is available. The local lists below are
                // updated either way.
                if (HelperRepository.hasNetwork()) {
                    // The IP lookup is observed with the current activity as lifecycle owner.
                    // ApiCallObserver is given the repository, the ID string, the token, the user
                    // name and the MANAGE action.
                    HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new ApiCallObserver(repository, shortcutIds, token, userName, activity, ActionEnum.MANAGE));
                }
                ((MenuOptionAdapter) binding.firstGridMenu.getAdapter()).set(models);
                // The user object and the static list now hold the same new list.
                BCRMovil.instance.user.setShortCuts(models);
                shortCuts = models;
                // The old grids are hidden before new ones are built from the saved order. The
                // pager keeps its current adapter until edit mode is entered again.
                for (DynamicPrefavoritesGridView gridView : (ArrayList<DynamicPrefavoritesGridView>) pages) {
                    gridView.setVisibility(View.GONE);
                }
                buildPages();
                break;
            case R.id.cancel:
                cancelEdit();
                break;
        }
    }

    /**
     * Metodo donde se deja disponible para su uso.
     * Se deja el layout y se inicializa el DataBinding para el uso de FindID implicitamente.
     *
     * @param inflater           inflador para hacer la vista visible al layout correspondiente del fragment
     * @param container          vista padre para recibir vista del fragment.
     * @param savedInstanceState Bundle para recibir los argumentos o parametros enviados entre las vistas Activity y Fragment del sistema
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflated without attaching to the container; the fragment framework attaches the
            // returned root.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shortcuts, container, false);
            instance = this;
            // An exception in initialize is recorded, and the root is still returned.
            initialize();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    /**
     * Metodo para sincronizar los atajos entre el grid principal y la pagina actual
     * segun el estado de desplazamiento, y reanimar cada pagina
     *
     * @param state estado de desplazamiento del pager
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        ArrayList<ShortCutsModel> subData = new ArrayList<>();
        switch (state) {
            // When scrolling stops, the current page receives the main grid's first ten items
            // followed by the page's own items from index 10 onward, and the main grid is hidden
            // again. Changes made on the main grid during the scroll thus move onto the page the
            // user lands on.
            case ViewPager.SCROLL_STATE_IDLE:
                for (ShortCutsModel place : (List<ShortCutsModel>) (List<?>) ((MenuOptionAdapter) binding.firstGridMenu.getAdapter()).getItems().subList(0, 10)) {
                    subData.add(place);
                }
                // The tail is copied only when the page has more than ten items; otherwise the
                // page receives just the ten shared items.
                if (((MenuOptionPrefavoritesAdapter) ((DynamicPrefavoritesGridView) pages.get(currentPage)).getAdapter()).getItems().size() > 10) {
                    for (ShortCutsModel place : (List<ShortCutsModel>) (List<?>) ((MenuOptionPrefavoritesAdapter) ((DynamicPrefavoritesGridView) pages.get(currentPage)).getAdapter()).getItems().subList(10, ((MenuOptionPrefavoritesAdapter) ((DynamicPrefavoritesGridView) pages.get(currentPage)).getAdapter()).getItems().size())) {
                        subData.add(place);
                    }
                }
                ((MenuOptionPrefavoritesAdapter) ((DynamicPrefavoritesGridView) pages.get(currentPage)).getAdapter()).set(subData);
                binding.firstGridMenu.setVisibility(View.GONE);
                break;
            // When a drag starts, the main grid takes the current page's first ten items.
            // Execution then falls through to the settling case, which shows the main grid over
            // the pager.
            case ViewPager.SCROLL_STATE_DRAGGING:
                for (ShortCutsModel place : (List<ShortCutsModel>) (List<?>) ((MenuOptionPrefavoritesAdapter) ((DynamicPrefavoritesGridView) pages.get(currentPage)).getAdapter()).getItems().subList(0, 10)) {
                    subData.add(place);
                }
                ((MenuOptionAdapter) binding.firstGridMenu.getAdapter()).set(subData);
                // continua con el mismo tratamiento que SCROLL_STATE_SETTLING
            case ViewPager.SCROLL_STATE_SETTLING:
                binding.firstGridMenu.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_menu_background));
                binding.firstGridMenu.setVisibility(View.VISIBLE);
                // A delay of 0 still defers the restart until the current message on the UI thread
                // has finished.
                new Handler().postDelayed(() -> binding.firstGridMenu.restartWobble(), 0);
                break;
        }
        // After every state change, each page gets a wobble runnable built with 1, posted to run
        // right after the current message.
        for (DynamicPrefavoritesGridView gridView : (ArrayList<DynamicPrefavoritesGridView>) pages) {
            final Handler handler = new Handler();
            handler.postDelayed(new ShortcutsWobbleRunnable(gridView, 1), 0);
        }
    }

    /**
     * Metodo para saber los eventos a realizar mientras se hace un desplazamiento a los demas grids
     *
     * @param position pagina actual
     * @param offset   desplazamiento relativo de la pagina
     * @param limit    desplazamiento en pixeles
     */
    @Override
    public final void onPageScrolled(int position, float offset, int limit) {
        // During a scroll, position is the first page being displayed, so currentPage can differ
        // from the page finally selected until onPageSelected or a later scroll call updates it.
        currentPage = position;
    }

    /**
     * Keeps currentPage equal to the newly selected page, which save and the scroll-state handling
     * use to pick a grid.
     */
    @Override
    public final void onPageSelected(int position) {
        currentPage = position;
    }

    /**
     * Handles only ACCOUNTS_VERIFY, whose result is cast to AccountBaseResponse. Other actions are
     * ignored without hiding the loader.
     */
    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        if (actionEnum.equals(ActionEnum.ACCOUNTS_VERIFY)) {
            hideLoader();
            AccountBaseResponse accountBaseResponse = (AccountBaseResponse) object;
            // Proceeds when the response has at least one account or at least one
            // restricted-account modal entry. Otherwise a warning alert with the response's title
            // and description is shown.
            if ((accountBaseResponse.getAccountResponse().getAccounts() != null && !accountBaseResponse.getAccountResponse().getAccounts().isEmpty()) || (accountBaseResponse.getAccountResponse().getModalRestrictedAccount() != null && !accountBaseResponse.getAccountResponse().getModalRestrictedAccount().isEmpty())) {
                // The touched flag blocks a second navigation while it is set. onError without a
                // payload clears it, and this method only sets it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    // fragmentTransfercopy holds the name of the last module opened this way, so
                    // the same module does not replace the screen twice in a row.
                    if (!MainActivity.fragmentTransfercopy.equals(module.name())) {
                        Fragment fragment = new TransferFragment();
                        Bundle arg = new Bundle();
                        // The transfer screen reads the module from the "OPTION" argument.
                        arg.putSerializable("OPTION", module);
                        fragment.setArguments(arg);
                        replaceFragment(fragment);
                        MainActivity.fragmentTransfercopy = module.name();
                    }
                }
            } else {
                showAlert(AlertTypeEnum.WARNING, accountBaseResponse.getTitle(), accountBaseResponse.getDescription(), new ShortcutsDismissListener(this, 0));
            }
        }
    }

    /**
     * Logs the response, hides the loader and shows its title and description as an error alert.
     * If the object is not a BaseResponse, the cast fails and a generic error is shown instead.
     * This overload leaves the touched flag as it is.
     */
    @Override
    public final void onError(ActionEnum action, Object object) {
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) object);
            hideLoader();
            showAlert(AlertTypeEnum.ERROR, ((BaseResponse) object).getTitle(), ((BaseResponse) object).getDescription(), this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGenericError(this);
        }
    }

    /**
     * Handles a failure without a payload: logs a null response, hides the loader, clears the
     * touched flag so navigation can be tried again, and shows a generic error.
     */
    @Override
    public final void onError(ActionEnum action) {
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            hideLoader();
            OnTouchView.setTouched(false);
            showGenericError(this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGenericError(this);
        }
    }

    /**
     * Leaves edit mode and returns to the expanded menu with the first ten shortcuts. Heights are
     * divided by the same factor and ratio used on entry: a 56 px grid with a factor of 2 goes
     * back to about 100 px. The int casts truncate, so scaling down and back up need not restore
     * the exact starting height.
     */
    public final void cancelEdit() {
        TypedValue value = new TypedValue();
        float textSize;
        getResources().getValue(R.dimen.generalHeight, value, true);
        textSize = value.getFloat();
        editMode = false;
        binding.bottomMenu.bringToFront();
        binding.divider.setVisibility(View.GONE);
        adapter = new MenuOptionAdapter(getActivity(), shortCuts.subList(0, 10), columns);
        adapter.notifyDataSetChanged();
        binding.firstGridMenu.setAdapter(adapter);
        binding.firstGridMenu.setVisibility(View.VISIBLE);
        binding.firstGridMenu.setBackground(null);
        // The page grids are hidden but kept, so entering edit mode again reuses them.
        for (DynamicPrefavoritesGridView gridView : (ArrayList<DynamicPrefavoritesGridView>) pages) {
            gridView.setVisibility(View.GONE);
        }
        // stopEditMode is called only when the main grid reports that it is in edit mode.
        if (binding.firstGridMenu.isEditMode()) {
            binding.firstGridMenu.stopEditMode();
        }
        binding.layoutChangeOrder.setVisibility(View.VISIBLE);
        binding.bottomMenu.setVisibility(View.VISIBLE);
        binding.showShortCutsButton.setVisibility(View.GONE);
        binding.hideShortCutsButton.setVisibility(View.VISIBLE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.menuTopBar.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.changeOrderText.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the tap layout's space in the layout, unlike GONE.
        binding.tapLayout.setVisibility(View.INVISIBLE);
        binding.viewHideShortCuts.getLayoutParams().width = 100;
        savedGridHeight = binding.firstGridMenu.getLayoutParams().height;
        binding.firstGridMenu.getLayoutParams().height = (int) (savedGridHeight / textSize / shrinkRatio);
        savedMenuHeight = binding.bottomMenu.getLayoutParams().height;
        binding.bottomMenu.getLayoutParams().height = (int) (savedMenuHeight / textSize);
        binding.bottomMenu.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_main_menu));
        BCRMovil.instance.sessionActive = binding.showShortCutsButton.getVisibility() == View.VISIBLE;
    }
}
