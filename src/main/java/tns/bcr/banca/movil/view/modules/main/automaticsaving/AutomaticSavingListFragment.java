/*
 * Shows a paged list of automatic saving plans and opens the detail of a chosen plan. The first
 * page and the page count arrive as fragment arguments under "SAVINGSLIST" and "TOTALPAGES".
 * Scrolling to the end while more pages remain reveals a button that asks homeViewModel for the
 * next page. The answer comes back through onSuccess with GET_CATALOG, which replaces savingsList
 * and rebuilds the adapter. Tapping a row fetches the IP address and then the plan detail through
 * AutosavingDetailObserver tagged INIT, and success opens AutomaticSavingDetailFragment with the
 * detail under "SAVINGPLANDETAIL".
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AutosavingDetailObserver;
import tns.bcr.banca.movil.data.repository.AutosavingRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.AutomaticSavingDetailResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingsResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentAutomaticSavingListBinding;
import tns.bcr.banca.movil.model.SavingModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.AutomaticSavingsListAdapter;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;
import tns.bcr.banca.movil.viewmodel.main.HomeViewModel;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;

public class AutomaticSavingListFragment extends BaseFragment
		implements AutomaticSavingsListAdapter.SavingListener, HelperCallback {

	/**
	 * Points to the latest instance whose initView has run, and each new view overwrites it.
	 */
	public static AutomaticSavingListFragment instance;

	public FragmentAutomaticSavingListBinding binding;
	/**
	 * Raw list handed straight to the adapter. It first holds the plans from the arguments, and
	 * each fetched page replaces it rather than adding to it.
	 */
	public ArrayList savingsList;
	public AutomaticSavingsListAdapter adapter;

	public HomeViewModel homeViewModel;
	public AutosavingViewModel autosavingViewModel;

	/**
	 * Page number of the list on screen, counted from 1, with the argument page taken as 1. After
	 * each fetch it is set from the response's paginaActual, not incremented locally.
	 */
	public int currentPage = 1;
	/**
	 * Stays 0 if the fragment gets no arguments, and then it never equals currentPage, so the
	 * scroll listener can still show the more button.
	 */
	public int totalPages;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Failures while inflating or in initView are recorded instead of thrown, so the loading
		// indicator is still hidden below.
		try {
			binding = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_saving_list,
					container, false);

			// Registered as the current fragment before anything else. onSavingSelected later
			// scopes its view model to BCRMovil.instance.currentFragment, which is then this
			// screen.
			BCRMovil.instance.currentFragment = this;
			homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

			initView();
		} catch (Exception ex) {
			ExceptionManager.recordException(ex);
		}

		hideLoading();

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();

		setupToolbar();

		setMenuVisible(false);
	}

	@Override
	public void initView() {
		setupToolbar();

		hideLoading();

		Bundle bundle = getArguments();

		// The arguments are read once and cleared at the end of this block. A later initView on
		// the same fragment skips the block and keeps the savingsList and totalPages already
		// loaded, instead of going back to the first page.
		if (bundle != null && !bundle.isEmpty()) {
			Serializable serializable = bundle.getSerializable("SAVINGSLIST");

			// The list is null when the key is absent.
			savingsList = (serializable != null) ? (ArrayList) serializable : null;

			AutoSavCreateFragment.getInstance().items = savingsList;

			// Defaults to 1, which matches the starting currentPage, so without this key the more
			// button is never shown.
			totalPages = bundle.getInt("TOTALPAGES", 1);

			AutoSavCreateFragment.getInstance();

			bundle.clear();
		}

		setupAdapter();

		binding.btnMoreSavings.setOnClickListener(this::onClick);
		binding.adapterSavingList.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				LinearLayoutManager manager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
				int totalItemCount = manager.getItemCount();
				// Compares the last visible index plus one with the item count. For example, with
				// 10 items and index 9 visible, 10 >= 10 gives true.
				boolean isLastItemVisible = (manager.findLastVisibleItemPosition() + 1 >= totalItemCount);

				// The button appears only when the list is non-empty, its end is visible and the
				// current page is not the last. It is hidden again only after a page loads in
				// onSuccess.
				if (totalItemCount > 0 && isLastItemVisible && currentPage != totalPages) {
					binding.btnMoreSavings.setVisibility(View.VISIBLE);
				}
			}
		});

		binding.addNewAutomaticSaving.setOnClickListener(this::onClick);

		instance = AutomaticSavingListFragment.this;
	}

	@Override
	public void setupToolbar() {
		ArrayList<ToolbarOptionModel> toolbarOptionModelList = new ArrayList<>();

		toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
				R.drawable.ic_ic_atras, R.color.white, this));
		toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
				R.drawable.ic_home_toolbar, R.color.white, this));
		toolbarOptionModelList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
				R.drawable.ic_profile, R.color.white, this));

		binding.headerToolbar.titleView.setText(getString(R.string.label_3));

		setToolbarOptions(toolbarOptionModelList);
	}

	/**
	 * Builds a fresh adapter around the current savingsList. It runs from initView and again after
	 * each page is fetched.
	 */
	public void setupAdapter() {
		try {
			adapter = new AutomaticSavingsListAdapter();
			adapter.savings = savingsList;
			// Row taps from the adapter are routed into onSavingSelected.
			adapter.listener = this::onSavingSelected;
			binding.adapterSavingList.recyclerView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} catch (Exception ex) {
			ExceptionManager.recordException(ex);
		}
	}

	@Override
	public void onClick(View v) {
		// Toolbar option ids reach this switch because setupToolbar registers this fragment as the
		// listener of each option.
		switch (v.getId()) {
			case R.id.add_new_automatic_saving:
				navigateTo(new AutoSavCreateFragment());
				break;
			case R.id.btn_more_savings:
				showLoading();

				// Asks for the page after the current one. The result comes back to onSuccess or
				// onError tagged GET_CATALOG, and both hide the loading indicator.
				homeViewModel.runAutosaving(ActionEnum.GET_CATALOG, this, (currentPage + 1));
				break;
			case R.id.toolbarLeftOption:
				BCRMovil.instance.currentActivity.goBackHome();
				break;
			case R.id.toolbarMidOption:
				BCRMovil.instance.currentActivity.goHome();
				break;
			case R.id.toolbarRightOption:
				BCRMovil.instance.currentActivity.showLogoutDialog();
				break;
			default:
				break;
		}
	}

	@Override
	public void onSavingSelected(SavingModel saving) {
		// The touch flag set here is cleared in onError. The success path in this class leaves it
		// set.
		OnTouchView.setTouched(true);
		showLoading();

		ActionEnum actionEnum = ActionEnum.INIT;
		int codigoPlan = saving.getCodigoPlan();

		try {
			// Created lazily and scoped to whichever fragment BCRMovil holds as current, which
			// onCreateView sets to this one.
			if (autosavingViewModel == null) {
				autosavingViewModel = new ViewModelProvider(BCRMovil.instance.currentFragment)
						.get(AutosavingViewModel.class);
			}

			AutosavingRepository repository = autosavingViewModel.autosavingRepository;
			FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
			HelperRepository.getInstance();
			// The detail request is made only when there is a network. The observer gets the
			// repository, the plan code, this callback, INIT and 1, so its result comes back
			// through onSuccess or onError with INIT.
			if (HelperRepository.hasNetwork()) {
				HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
						new AutosavingDetailObserver(repository, codigoPlan, AutomaticSavingListFragment.this,
								actionEnum, 1));
			}
		} catch (Exception ex) {
			ExceptionManager.recordException(ex);
		}
	}

	@Override
	public void onSuccess(ActionEnum actionEnum, Object object) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API.getCode(), (BaseResponse) object);

		hideLoading();

		try {
			switch (actionEnum) {
				case GET_CATALOG:
					AutomaticSavingsResponse automaticSavingsResponse = (AutomaticSavingsResponse) object;

					// The list is replaced by the newly fetched page, and the adapter is rebuilt
					// around it.
					savingsList = automaticSavingsResponse.getData().getDetalle().getPlanes();

					setupAdapter();

					currentPage = automaticSavingsResponse.getData().getDetalle().paginaActual;

					// The button is hidden after each load. The scroll listener shows it again
					// once the end is reached and more pages remain.
					binding.btnMoreSavings.setVisibility(View.GONE);
					break;
				case INIT:
					AutomaticSavingDetailResponse automaticSavingDetailResponse =
							(AutomaticSavingDetailResponse) object;

					Fragment fragment = new AutomaticSavingDetailFragment();
					Bundle bundle = new Bundle();
					// The single detail response is wrapped in a one-element list and stored as a
					// Serializable under "SAVINGPLANDETAIL".
					ArrayList<AutomaticSavingDetailResponse> details = new ArrayList<>();
					details.add(automaticSavingDetailResponse);
					bundle.putSerializable("SAVINGPLANDETAIL", details);
					fragment.setArguments(bundle);

					navigateTo(fragment);
					break;
				default:
					break;
			}
		} catch (Exception ex) {
			ExceptionManager.recordException(ex);
			showGenericError(AutomaticSavingListFragment.this);
		}
	}

	@Override
	public void onError(ActionEnum actionEnum, Object object) {
		// Both onError overloads log the response under CALL_API_RESPONSE with a null body, hide
		// loading and clear the touch flag.
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

		hideLoading();

		OnTouchView.setTouched(false);

		try {
			final BaseResponse error = (BaseResponse) object;

			// For INIT, when validateSessionResponse accepts the error, the same object is read as
			// a detail response and its description is shown. For GET_CATALOG, the error's title
			// and description are shown. Other actions show nothing.
			if (HelperRepository.validateSessionResponse(error) && ActionEnum.INIT == actionEnum) {
				AutomaticSavingDetailResponse automaticSavingDetailResponse =
						(AutomaticSavingDetailResponse) object;

				if (automaticSavingDetailResponse != null) {
					showAlert(AlertTypeEnum.ERROR, automaticSavingDetailResponse.getDescription(),
							AutomaticSavingListFragment.this);
				} else {
					showGenericError(AutomaticSavingListFragment.this);
				}
			} else if (actionEnum == ActionEnum.GET_CATALOG) {
				showAlert(AlertTypeEnum.ERROR, error.getTitle(), error.getDescription(),
						AutomaticSavingListFragment.this);
			}
		} catch (Exception ex) {
			ExceptionManager.recordException(ex);
		}
	}

	@Override
	public void onError(ActionEnum actionEnum) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

		hideLoading();

		OnTouchView.setTouched(false);

		showGenericError(AutomaticSavingListFragment.this);
	}
}
