/*
 * Builds the informative lobby screen: a circular carousel of option buttons, an image slider with
 * dot tabs, social and contact buttons, and a scrolling exchange-rate ticker. onCreateView
 * inflates the binding, loads the options and view model, then sets up the carousel, slider and
 * listeners in that order. setupListeners starts one LobbyTask worker thread and observes the
 * repository's status and error LiveData. On each resume the cached or zero rates are drawn. The
 * fragment then asks ExchangeRateRepository for fresh rates, passing itself as the HelperCallback
 * whose onSuccess and onError redraw them. downloadCatalog starts the slider download chain, whose
 * observers share retryCount, statusMessage, workerThread and catalogViewModel with this fragment.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.schedulers.Schedulers;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.entity.CatalogEntity;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.ExchangeRateRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentInformativeBinding;
import tns.bcr.banca.movil.model.CarouselOptionModel;
import tns.bcr.banca.movil.model.ChangeRateDataModel;
import tns.bcr.banca.movil.model.ChangeRateModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.NativeWebViewBuilder;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ResetTouchRunnable;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.view.adapter.ItemButtonAdapter;
import tns.bcr.banca.movil.view.adapter.PagerSliderAdapter;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.view.util.carousel.DiscreteScrollView;
import tns.bcr.banca.movil.view.util.carousel.transform.Pivot;
import tns.bcr.banca.movil.view.util.carousel.transform.ScaleTransformer;
import tns.bcr.banca.movil.viewmodel.lobby.CatalogViewModel;

public class InformativeFragment extends BaseFragment implements HelperCallback, DiscreteScrollView.ScrollStateChangeListener<ItemButtonAdapter.ViewHolder> {
    /**
     * Assigned in onCreateView. Every other method dereferences it, so they rely on onCreateView
     * having run first.
     */
    public FragmentInformativeBinding binding;
    /**
     * This counter is shared by the catalog observers CatalogStateObserver and
     * SliderDownloadObserver. Both increment it and retry only while it is below 3. It is never
     * reset in this class.
     */
    public int retryCount = 0;
    /**
     * Registered with an empty result handler, so activities launched through it report nothing
     * back here.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * The last non-empty image list passed to setupViewPager. It stays null until one arrives.
     */
    public List catalogPages;
    public PagerSliderAdapter pagerAdapter;

    /**
     * Fetched lazily from the current activity in loadCarouselOptions. The download observers
     * reach its cacheDataRepository through this field.
     */
    public CatalogViewModel catalogViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A failure in any setup step is recorded and the remaining steps are skipped. The
        // inflated root view is still returned.
        try{
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_informative, container, false);
            configureView(null);
            BaseFragmentActivity.hideLoading();

            // Must run before setupCarousel, which reads carouselOptions, and before
            // setupListeners, which reads catalogViewModel.
            loadCarouselOptions();
            setupCarousel();
            setupListeners();

            // The returned instance is discarded here. onResume obtains the repository again to
            // request rates.
            ExchangeRateRepository.getInstance();
            // registerForActivityResult has to be called before the fragment reaches STARTED, so
            // it is done during view creation.
            resultLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                    });
        }catch (Exception ex){
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    /**
     * Ten fixed entries, each pairing a label string with an icon. Arrays.asList makes the list
     * fixed-size.
     */
    public List carouselOptions;

    /**
     * Carga el catalogo de botones del carrusel y el ViewModel del catalogo
     *
     */
    public void loadCarouselOptions() {

        carouselOptions = Arrays.asList(
                new CarouselOptionModel(R.string.oficinas, R.drawable.offices),
                new CarouselOptionModel(R.string.pagos, R.drawable.informative_payments),
                new CarouselOptionModel(R.string.cotizadores, R.drawable.calculator),
                new CarouselOptionModel(R.string.dates, R.drawable.informative_dates),
                new CarouselOptionModel(R.string.solicitudes, R.drawable.informative_requests),
                new CarouselOptionModel(R.string.land_departure_taxes, R.drawable.informative_departure_taxes),
                new CarouselOptionModel(R.string.privacy_policies, R.drawable.informative_privacy),
                new CarouselOptionModel(R.string.bienes_adquiridos, R.drawable.informative_acquired_goods),
                new CarouselOptionModel(R.string.promociones, R.drawable.informative_promotions),
                new CarouselOptionModel(R.string.asistencia, R.drawable.asistencia));

        // An existing model is kept, so repeated calls reuse the same ViewModel and repository.
        if(catalogViewModel == null){
            catalogViewModel = (CatalogViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CatalogViewModel.class);
        }
    }

    /**
     * Configura el carrusel de botones, su transformacion y el slider de imagenes.
     *
     */
    public void setupCarousel() {
        try{
            // Variant 2 of LobbyCallbackHandler receives item clicks from the carousel adapter.
            LobbyCallbackHandler callback = new LobbyCallbackHandler(2, this);

            binding.ButtonPicker.setSlideOnFling(true);
            ItemButtonAdapter adapter = new ItemButtonAdapter();
            adapter.items = carouselOptions;
            adapter.listener = callback;
            binding.ButtonPicker.setAdapter(adapter);
            // Registering this fragment makes the carousel call onScrollStart, onScrollEnd,
            // onScroll and onCurrentItemChanged below.
            binding.ButtonPicker.scrollStateChangeListeners.add(this);
            // Posiciona el carrusel lejos del inicio para permitir el desplazamiento circular
            binding.ButtonPicker.scrollToPosition(1073741825 - 1073741823 % carouselOptions.size());

            FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(),
                    BCRMovil.instance.getString(R.string.crashlytics_log_use_discrete_scroll_view));
            // Each item snaps to its slot in 150 ms.
            binding.ButtonPicker.setItemTransitionTimeMillis(150);
            // Items are scaled between minScale 0.8 and 0.8 + 0.19999999, about 1.0. This matches
            // the 1f that onScrollEnd animates the selected icon back to.
            ScaleTransformer transformer = new ScaleTransformer();
            transformer.pivotX = new Pivot(0, -1);
            transformer.pivotY = new Pivot(1, -1);
            transformer.minScale = 0.8F;
            transformer.maxMinDiff = 0.19999999F;
            binding.ButtonPicker.setItemTransformer(transformer);

            // A null or empty slider list leaves the pager untouched, because setupViewPager
            // ignores it.
            setupViewPager(CatalogViewModel.getSliders());
            LobbyActivity.getInstance().dismissBeep();
        }catch (Exception ex){
          ExceptionManager.recordException(ex);
        }
    }

    /**
     * Configura los listeners de los botones de redes sociales y contacto,
     * el slider de imagenes y los observadores del catalogo.
     *
     */
    public void setupListeners(){
        // All seven buttons share onClick below, which dispatches on the view id.
        binding.btnFacebook.setOnClickListener(this);
        binding.btnTwitter.setOnClickListener(this);
        binding.btnYouTube.setOnClickListener(this);
        binding.btnInstagram.setOnClickListener(this);
        binding.btnWhatsapp.setOnClickListener(this);
        binding.btnCori.setOnClickListener(this);
        binding.btnTelegram.setOnClickListener(this);

        // The callback copies each selected page index into currentPage.
        binding.viewPagerSlider.registerOnPageChangeCallback(new SliderPageChangeCallback(this));

        binding.viewPagerSlider.setOnTouchListener(new SliderTouchListener(this));

        // workerThread is only assigned here and never cleared in this class, so at most one
        // LobbyTask thread is started per fragment instance.
        if(workerThread == null){

            Thread thread = workerThread = new Thread(new LobbyTask(this, 1));
            BCRMovil movil = BCRMovil.instance;
            try {
                // The thread is also added to the application-wide thread list, which is created
                // on first use. A failure there is recorded, but the thread still starts.
                if (movil.threads == null) {
                    movil.threads = new ArrayList<>();
                }
                movil.threads.add(thread);
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
            // SliderDownloadObserver interrupts this thread once a catalog download succeeds.
            workerThread.start();

        }

        // Observing with the view lifecycle owner stops delivery once the view is destroyed. Each
        // status string replaces statusMessage and is logged.
        catalogViewModel.cacheDataRepository.getStatusMessage().observe(getViewLifecycleOwner(),(s)->{

            statusMessage = s;
            FirebaseManager.logMessage(statusMessage);
            Log.i("BANK_2", statusMessage);

        });

        // The error observer logs the latest statusMessage rather than anything taken from ex. The
        // exception itself is recorded only when it is non-null.
        catalogViewModel.cacheDataRepository.getError().observe(getViewLifecycleOwner(),(ex)->{

            try {

                FirebaseManager.logMessage(statusMessage);
                Log.e("BANK_2", statusMessage);

                if(ex != null){
                    ExceptionManager.recordException(ex);
                }

            } catch (Exception e) {

                ExceptionManager.recordException(e);

            }

        });

    }


    /**
     * Configura el adapter y los indicadores para las imagenes del viewpager
     * @param images lista de imagenes del slider
     */
    public void setupViewPager(List images) {

        try {

            // A null or empty list keeps whatever adapter and indicators are already in place.
            if(images != null && images.size() > 0){
                // The pager stays disabled while its adapter and indicators are replaced, and is
                // re-enabled only after the mediator attaches.
                binding.viewPagerSlider.setEnabled(false);

                catalogPages = images;

                // The adapter is built from the application's current fragment and current
                // activity, not from this fragment's own manager and lifecycle.
                PagerSliderAdapter adapter = new PagerSliderAdapter(
                        BCRMovil.instance.currentFragment.getChildFragmentManager(),
                        BCRMovil.instance.currentActivity.getLifecycle()
                );
                adapter.items = catalogPages;
                pagerAdapter = adapter;

                binding.viewPagerSlider.setAdapter(adapter);

                // The tab configuration lambda below is empty, so the tabs serve as unlabeled page
                // dots.
                TabLayout tabLayout = binding.tabLayout.findViewById(R.id.tabLayout);

                // attach needs an adapter already set on the pager, which is why this follows
                // setAdapter.
                new TabLayoutMediator(tabLayout, binding.viewPagerSlider, (tab, position) -> {

                }).attach();

                FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(),
                        BCRMovil.instance.getString(R.string.crashlytics_log_use_view_pager_dots_indicator));

                binding.viewPagerSlider.setEnabled(true);

            }

        } catch (Exception e) {

            ExceptionManager.recordException(e);

        }

    }

    @Override
    public void onScrollStart(@NonNull ItemButtonAdapter.ViewHolder viewHolder) {}

    /**
     * Establece el tamaño del ícono de selección en el carrusel.
     * @param viewHolder El ViewHolder asociado al botón.
     */
    @Override
    public void onScrollEnd(@NonNull ItemButtonAdapter.ViewHolder viewHolder) {

        // Returns the icon of the item that came to rest to full size over 200 ms.
        viewHolder.buttonImage
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .start();

    }

    @Override
    public void onScroll(){
    }

    @Override
    public void onCurrentItemChanged(@Nullable ItemButtonAdapter.ViewHolder currentItemHolder, @NonNull ItemButtonAdapter.ViewHolder newCurrentItemHolder) {}

    /**
     * Gestiona el clic de los botones de redes sociales y contacto
     * @param v View
     */
    @Override
    public void onClick(View v) {

        // Used only by the chat button.
        String m;
        Bundle bundle = new Bundle();

        // Ids other than the seven buttons registered in setupListeners match no case and do
        // nothing.
        switch (v.getId()) {

            // Each social button fires an ACTION_VIEW intent for a fixed web address, letting the
            // system pick the app that opens it.
            case R.id.btnTwitter:
                String twitterUrl = "https://cr.linkedin.com/company/example-bank";
                Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl));
                startActivity(twitterIntent);
                break;

            case R.id.btnFacebook:
                String facebookUrl = "https://www.facebook.com/ExampleBank";
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
                startActivity(facebookIntent);
                break;

            case R.id.btnInstagram:
                String instagramUrl = "https://www.instagram.com/examplebank/";
                Intent instagramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl));
                startActivity(instagramIntent);
                break;

            case R.id.btnYouTube:
                String youtubeUrl = "https://www.youtube.com/user/ExampleBank";
                Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));
                startActivity(youtubeIntent);
                break;

            // getPackageInfo throws when a package is absent. If the first client is missing, the
            // second is checked. If both are missing, the outer catch records the failure and
            // execution falls through to the store page below. On success, the break inside the
            // try skips that fallback.
            case R.id.btnTelegram:
                try {

                    try{
                        getContext().getPackageManager().getPackageInfo("org.telegram.messenger", 0);
                    }catch (Exception ex){
                        ExceptionManager.recordException(ex);
                        getContext().getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
                    }

                    String urlTelegram = "tg://resolve?domain=ExampleBank";
                    Intent telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlTelegram));

                    startActivity(telegramIntent);
                    break;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }

                // The store-app link is tried first. When no app handles that scheme,
                // ActivityNotFoundException switches to the web store page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.telegram.messenger" )));
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger" )));
                } 
                break;

            case R.id.btnWhatsapp:

                // The intent targets one app component explicitly. If that app is missing,
                // startActivity throws and the catch shows a confirm dialog instead, with
                // LobbyClickListener variant 0 for OK and ActionClickListener 2 for cancel.
                try {
                    Intent sendIntent = new Intent();
                    String phone = PhoneNumberUtils.stripSeparators("50655550100") + "@s.whatsapp.net";
                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    sendIntent.putExtra("jid", phone);
                    OnTouchView.setTouched(false);
                    this.startActivity(sendIntent);
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    String attributedString = getString(R.string.button_confirm);
                    String attributedMesage = getString(R.string.msg_service_use);
                    String btnOkLabel = getString(R.string.aceptar);

                    LobbyClickListener btnOk = new LobbyClickListener(this, 0);

                    String btnCancelLabel = getString(R.string.button_cancel);

                    ActionClickListener btnCancel = new ActionClickListener(2);

                    showConfirmDialog(attributedString, attributedMesage, btnOkLabel, btnOk, btnCancelLabel, btnCancel);
                }

                break;

            case R.id.btnCori:

                // The touched flag acts as a debounce: it is set when the chat opens, and taps are
                // ignored while it remains true. A ResetTouchRunnable (variant 1) is posted to run
                // 350 ms later.
                if (!OnTouchView.isTouched()) {

                    m = "https://chat.bank.example/chat.aspx";
                    NativeWebViewBuilder.openInCustomTab(BCRMovil.instance.currentFragment.getContext(), m);
                    OnTouchView.setTouched(true);
                    new Handler().postDelayed(new ResetTouchRunnable(null, 1), 350);

                }

                break;
        }
    }

    /**
     * Restablece el estado de la pantalla al cerrar el dialogo
     */
    @Override
    public void onDismiss() {
        // Clearing the touched flag when a dialog closes keeps the chat button from staying
        // blocked.
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    /**
     * Destruye el fragmento
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pausa el fragmento y anula el registro del receptor
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            BCRMovil.instance.currentActivity.unregisterReceiver(null);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

    }

    /**
     * Actualiza el tipo de cambio y la vista de multiventana al reanudar el fragmento
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // Cached rates, or zeros when none are cached, are drawn immediately. The request
            // below then redraws the ticker through onSuccess or onError.
            if(BCRMovil.instance.changeRate == null){
                showDefaultRates();
            }else{
                updateRatesText();
            }
            ExchangeRateRepository.getInstance().getExchangeRate(this, ActionEnum.DEFAULT);
            BaseFragment.registerScreen(this, true);

            // INVISIBLE keeps the view's space in the layout while in multi-window mode. GONE
            // removes it otherwise.
            if (BCRMovil.instance.currentActivity.isInMultiWindowMode()) {
                binding.viewMultiWindow.setVisibility(View.INVISIBLE);
            } else {
                binding.viewMultiWindow.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Actualiza la UI para el módo multiventana
     * @param isInMultiWindowMode es el modo en multiventana
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // Reads the activity's current mode rather than the isInMultiWindowMode argument, then
        // applies the same rule as onResume.
        super.onMultiWindowModeChanged(isInMultiWindowMode);

        if (BCRMovil.instance.currentActivity.isInMultiWindowMode()) {
            binding.viewMultiWindow.setVisibility(View.INVISIBLE);
        } else {
            binding.viewMultiWindow.setVisibility(View.GONE);
        }
    }

    /**
     * Actualiza el tipo de cambio con los datos obtenidos del microservicio
     * @param action ActionEnum: respuesta del servicio de tipo de cambio
     * @param response Object response
     */
    @Override
    public void onSuccess(ActionEnum action, Object response) {
        // A response that is not a BaseResponse is replaced by a synthetic successful one with
        // code "00", used only for logging.
        BaseResponse baseResponse = new BaseResponse();
        if(!(response instanceof BaseResponse)){
            baseResponse.setCode("00");
            baseResponse.setDescription("");
            baseResponse.setSuccessful(true);
        }else{
            baseResponse = (BaseResponse) response;
        }

        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), baseResponse);

        try {
            // Only the DEFAULT action triggers a redraw. Other actions are logged and then
            // ignored.
            switch (action) {
                case DEFAULT:
                    updateRatesText();
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Registra el error cuando no responde el servicio de tipo de cambio y muestra los datos disponibles
     * @param action ActionEnum: respuesta de servicio
     */
    @Override
    public void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        android.util.Log.e("ERROR", "Error al consultar el tipo de cambio");
        // Falls back to the same cached-or-zero rendering as onResume, so the ticker never stays
        // empty after a failed request.
        if(BCRMovil.instance.changeRate == null){
            showDefaultRates();
        }else{
            updateRatesText();
        }
    }

    /**
     * Registra el error cuando no responde el servicio de tipo de cambio y muestra los datos disponibles
     * @param action ActionEnum: respuesta de servicio
     * @param response Object response
     */
    @Override
    public void onError(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            if(response instanceof BaseResponse){
                BaseResponse baseResponse = (BaseResponse)response;

                // An empty description falls back to the generic rate-query error message.
                if(baseResponse != null && !baseResponse.getDescription().isEmpty()){
                    android.util.Log.e("ERROR", baseResponse.getDescription());
                }else{
                    android.util.Log.e("ERROR", "Error al consultar el tipo de cambio");
                }
            }else{
                android.util.Log.e("ERROR", "Error al consultar el tipo de cambio");
            }
            if(BCRMovil.instance.changeRate == null){
                showDefaultRates();
            }else{
                updateRatesText();
            }
            // Resets the touched flag so that taps are accepted again after a failed rate request.
            OnTouchView.setTouched(false);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Actualiza la UI con los datos del tipo de cambio obtenidos desde el microservicio
     */
    public void updateRatesText() {
        try {
            // The ticker starts with the "Tipo de Cambio |" prefix and then gets one segment for
            // each recognised currency, in the order of the data list.
            StringBuilder stringBuilder = new StringBuilder("Tipo de Cambio |");
            ChangeRateModel changeRateModel = BCRMovil.instance.changeRate;

            if (changeRateModel != null && changeRateModel.getIsSuccess() &&
                    changeRateModel.getData() != null) {

                for (int i = 0; i < changeRateModel.getData().size(); i++) {
                    ChangeRateDataModel changeRateDataModel = changeRateModel.getData().get(i);
                    // The description is lowercased with the device locale, NFD-normalized, and
                    // stripped of combining marks. For example, "Dólares" becomes "dolares" and
                    // matches the check below.
                    String description = Normalizer.normalize(changeRateDataModel.getDescription().toLowerCase(Locale.getDefault())
                            , Normalizer.Form.NFD).replaceAll("\\p{M}", "");

                    Double purchaseRate = changeRateDataModel.getPurchase();
                    Double saleRate = changeRateDataModel.getSale();

                    // Dollar rates go through formatDouble with its flag set to true, and euro
                    // rates use four decimals. Any other description adds nothing.
                    if (description.equalsIgnoreCase("dolares")) {
                        String purchaseRateUsd = FormatUtils.formatDouble(purchaseRate, true);
                        String saleRateUsd = FormatUtils.formatDouble(saleRate, true);
                        stringBuilder.append(" D\u00F3lares $ Compra: \u00A2").append(purchaseRateUsd)
                                .append(" Venta: \u00A2").append(saleRateUsd).append(" |");

                    } else if (description.equalsIgnoreCase("euros")) {
                        String purchaseRateEur = FormatUtils.formatRateFourDecimals(purchaseRate);
                        String saleRateEur = FormatUtils.formatRateFourDecimals(saleRate);
                        stringBuilder.append(" Euros \u20AC Compra: $").append(purchaseRateEur)
                                .append(" Venta: $").append(saleRateEur);
                    }
                }
            }

            binding.tipoCambioText.setText(stringBuilder);
            // Selecting the TextView is what lets a marquee-style ticker scroll.
            binding.tipoCambioText.setSelected(true);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Muestra el tipo de cambio en cero cuando no hay datos del microservicio
     *
     */
    public void showDefaultRates() {
        String purchaseRateUsd;
        String saleRateUsd;
        String purchaseRateEur;
        String saleRateEur;

        try {
            // All four values are fixed at "0.00", so the layout matches updateRatesText even when
            // no data is available.
            purchaseRateUsd = "0.00";
            saleRateUsd = "0.00";
            purchaseRateEur = "0.00";
            saleRateEur = "0.00";

            StringBuilder stringBuilder = new StringBuilder("Tipo de Cambio |");
            stringBuilder.append(" Dólares $ Compra: \u00A2").append(purchaseRateUsd).
                    append(" Venta: \u00A2").append(saleRateUsd)
                    .append(" |").append(" Euros \u20AC Compra: $").append(purchaseRateEur).
                    append(" Venta: $").append(saleRateEur);

            binding.tipoCambioText.setText(stringBuilder);
            binding.tipoCambioText.setSelected(true);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Thread running LobbyTask variant 1, started in setupListeners. SliderDownloadObserver
     * interrupts it after a successful download.
     */
    public Thread workerThread;

    //Estado de ejecucion de la descarga del Slider
    public String statusMessage;

    /**
     * Written by SliderPageChangeCallback. Being volatile, its latest value is visible to reads on
     * other threads.
     */
    public volatile int currentPage = 0;
    public volatile int maxRetries = 5;

    /**
     * Consulta el catálogo del slider y actualiza la cache local.
     *
     * @param catalogEntity catalogo almacenado
     */
    public synchronized void downloadCatalog(CatalogEntity catalogEntity) {
        // synchronized serializes calls. The retries in CatalogStateObserver and
        // SliderDownloadObserver call back into this method from background threads.
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

        try {
            // The query waits 5 seconds, subscribes on a new thread and delivers to
            // SliderDownloadObserver on yet another new thread. subscribe returns at once, so the
            // synchronized lock covers only this setup, not the download itself.
            catalogViewModel.loadCacheData(catalogEntity.getRecordId(), catalogEntity.getEpoch())
                    .delay(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new SliderDownloadObserver(this, catalogEntity));

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
