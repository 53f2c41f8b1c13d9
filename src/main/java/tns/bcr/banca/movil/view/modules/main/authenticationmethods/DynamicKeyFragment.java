package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.databinding.FragmentAuthenticationDynamicKeyBinding;
import tns.bcr.banca.movil.model.DynamicKeyModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.judicial.DynamicKeyViewModel;

/**
 * Vista que permite la autenticacion de un usuario por clave dinamica.
 * Esta vista depende del DynamicKeyViewModel
 */
public class DynamicKeyFragment extends AuthenticationMethodBaseFragment implements HelperCallback<Object> {
    //View model y modelos de la vista
    public DynamicKeyViewModel viewModel;
    public DynamicKeyModel keyModel;
    /**
     * This is true only after showCells has split out three cells. It is reset whenever a new
     * request starts.
     */
    public boolean cellsLoaded;
    // Indica si se puede hacer una operacion que debe autorizarse por clave dinamica
    public final boolean hasOperation;
    // Elemento de binding de la vista
    public FragmentAuthenticationDynamicKeyBinding dynamicKeyBinding;

    public final HelperCallback helper;
    // Codigo de operacion que se debe autorizar
    public final String operationCode;

    /**
     * Only the first element is read, as a Boolean.
     */
    public Object[] constructorArgs;

    /**
     * With no helper and no operation code, the GET request goes through the view model.
     */
    public DynamicKeyFragment() {
        this.hasOperation = false;
        this.operationCode = null;
        this.helper = null;
    }

    /**
     * Puede ser instanciado por clases que requieran de autenticacion de usuario en una
     * operacion y no requieran de autorizacion para esta.
     *
     * @param helper   Callback de la clase padre que instancio el fragmento.
     * @param callback Callback para eventos de autenticacion.
     * @param args     Argumentos variables para el fragmento.
     */
    public DynamicKeyFragment(HelperCallback helper, AuthenticationCallback callback, Object... args) {
        this.hasOperation = false;
        this.operationCode = null;
        this.helper = helper;
        this.callback = callback;
        constructorArgs = args;
    }

    /**
     * Requiere de un codigo de operacion para autorizar una operacion especifica
     *
     * @param helper        Callback de la clase padre que instancio el fragmento.
     * @param callback      Callback para eventos de autenticacion.
     * @param operationCode Codigo de operacion que se debe autorizar.
     * @param args          Argumentos variables para el fragmento.
     */
    public DynamicKeyFragment(HelperCallback helper, AuthenticationCallback callback, String operationCode, Object... args) {
        this.helper = helper;
        this.callback = callback;
        constructorArgs = args;
        // hasOperation is true even if the given code is null.
        this.hasOperation = true;
        this.operationCode = operationCode;
    }

    @Override
    public final void afterViewsCreated() {
        // The view is only built while the main or lobby screen exists; otherwise viewModel stays
        // null and no watchers or filters are attached.
        if (BCRMovil.instance.checkMainCreated() || BCRMovil.instance.checkLobbyCreated()) {
            viewModel = new ViewModelProvider(this).get(DynamicKeyViewModel.class);
            //Se reinica el flag de botones toqueteados
            OnTouchView.setTouched(false);

            // Agrega los TextWatchers
            dynamicKeyBinding.dynamicValue1.addTextChangedListener(new FirstCellWatcher(this));
            dynamicKeyBinding.dynamicValue2.addTextChangedListener(new SecondCellWatcher(this));
            dynamicKeyBinding.dynamicValue3.addTextChangedListener(new ThirdCellWatcher(this));

            //Define los filtros para los campos de texto
            dynamicKeyBinding.dynamicValue1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});
            dynamicKeyBinding.dynamicValue2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});
            dynamicKeyBinding.dynamicValue3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), InputHelper.getInstance().createPatternFilter(getString(R.string.regex_numeric))});

            //Pide la clave dinamica al usuario
            requestDynamicKey();

            //Indica que el titulo fue omitido
            if (constructorArgs != null && constructorArgs.length > 0) {
                Object arg = constructorArgs[0];
                if (arg instanceof Boolean) {
                    if ((boolean) arg) {
                        binding.headerToolbar.getRoot().setVisibility(View.GONE);
                    }
                }
            }

            //Valida si el boton de confirmar debe estar activo
            setButtonEnabled(viewModel.isValidKeyParts(dynamicKeyBinding.dynamicValue1.getText().toString(), dynamicKeyBinding.dynamicValue2.getText().toString(), dynamicKeyBinding.dynamicValue3.getText().toString()));
        }
    }


    @Override
    public final void setupViews() {
        if (BCRMovil.instance.checkMainCreated() || BCRMovil.instance.checkLobbyCreated()) {
            //Se infla el layout de clave dinamica dentro del contenedor
            dynamicKeyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_authentication_dynamic_key, (ViewGroup) binding.scrollViewConfiguration.getParent(), false);
            binding.scrollViewConfiguration.addView(dynamicKeyBinding.getRoot());

            //Si el callback provee una vista, se agrega al inicio del contenedor de botones
            View anchor = callback != null ? callback.getAnchorView() : null;
            if (anchor != null) {
                // Index 0 puts the anchor view ahead of the buttons already in the container.
                binding.linearBntAutnMethOne.addView(anchor, 0);
            }
            //Si se debe autorizar una operacion se ajustan los margenes del layout
            if (hasOperation && binding != null) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.linearLayout9.getLayoutParams();
                // The horizontal margins are twice the tab menu height, and the bottom margin is
                // the card buttons dimension.
                params.setMargins(Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.gen_app_tab_menu_height) * 2,
                        0, Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.gen_app_tab_menu_height) * 2, Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.card_buttons_dimention_cd));
                binding.linearLayout9.setLayoutParams(params);
            }
        }
    }

    /**
     * Recibe los datos cuando la conexion falla
     *
     * @param helperEnum Servicio que genero el error
     * @param response   Respuesta del error
     */
    @Override
    public final void onError(ActionEnum helperEnum, Object response) {
        // The cast happens outside the try, so the response must be a BaseResponse or null.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            OnTouchView.setTouched(false);

            // Any failure wipes the entered values before the response is inspected.
            clearFields();
            final BaseResponse baseResponse = (BaseResponse) response;
            // A null helperEnum throws here and ends in the outer catch; actions other than GET
            // and VERIFY reach no handler.
            switch (helperEnum) {
                case GET:
                    try {
                        final DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) response;
                        if (dynamicKeyResponse.getData() != null) {
                            if (dynamicKeyResponse.getData().getCells() != null && !dynamicKeyResponse.getData().getCells().isEmpty()) {
                                // Si el error trae celdas, se muestran junto con el mensaje de error
                                showCells(dynamicKeyResponse.getData());
                                dynamicKeyResponse.setData(null);
                                hideLoading();
                                showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(),
                                        () -> {
                                        });
                                dynamicKeyResponse.setData(null);
                                return;
                            }
                        }
                        helper.onError(helperEnum, response);
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                        showErrorAlert(() -> {
                            onDismiss();
                        });
                    }
                    break;
                case VERIFY:
                    helper.onError(helperEnum, response);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showErrorAlert(() -> {
                onDismiss();
            });
        }
    }

    @Override
    public final void onError(ActionEnum helperEnum) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);

        try {
            clearFields();
            OnTouchView.setTouched(false);
            // Only a GET failure without a body goes to helper; any other action shows the generic
            // error and dismisses.
            if (helperEnum!=null && helperEnum.equals(ActionEnum.GET)) {
                helper.onError(helperEnum);
            } else {
                showErrorAlert(() -> {
                    onDismiss();
                });
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Recibe los datos cuando la conexion es exitosa
     *
     * @param helperEnum Servicio que obtuvo la respuesta
     * @param response   Respuesta del servicio
     */
    @Override
    public final void onSuccess(ActionEnum helperEnum, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            OnTouchView.setTouched(false);
            switch (helperEnum) {
                case GET:
                    final DynamicKeyResponse dynamicKeyResponse = (DynamicKeyResponse) response;
                    showCells(dynamicKeyResponse.getData());
                    break;
                case VERIFY:
                case APPLY:
                    helper.onSuccess(helperEnum, response);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            // For GET, loading is hidden even when showCells throws. For VERIFY and APPLY it stays
            // up until helper handles the result.
            if (helperEnum == ActionEnum.GET) {
                hideLoading();
            }
        }
    }

    @Override
    public final void confirmTransaction() {
        //Se deshabilita el boton de confirmacion
        setButtonEnabled(false);
        //Se muestra la pantalla de carga
        showLoading();
        //Se obtienen los campos del formulario
        String value1 = dynamicKeyBinding.dynamicValue1.getText().toString();
        String value2 = dynamicKeyBinding.dynamicValue2.getText().toString();
        String value3 = dynamicKeyBinding.dynamicValue3.getText().toString();

        //Verifica si ya se cargaron las celdas de la clave dinamica
        if (keyModel != null && cellsLoaded) {
            // Both paths report under VERIFY, so onSuccess and onError pass the result to helper.
            if (operationCode == null) {
                //Si no hay operacion se valida la clave dinamica
                viewModel.validateDynamicKey(keyModel, value1, value2, value3, ActionEnum.VERIFY, this);
            } else {
                //Se autoriza la operacion con la clave dinamica ingresada
                UserModel user = BCRMovil.instance.user;
                // The three two-digit values are joined with commas, for example "12", "34" and
                // "56" become "12,34,56".
                String keyValue = value1 + "," + value2 + "," + value3;
                UserRepository.getInstance().updateUserData(keyModel.getCardNumber(), keyModel.getCardType(), keyModel.getCells(), keyValue, user.getUser(), user.getToken(), ActionEnum.VERIFY, operationCode, this);
            }
        } else {
            //Si no se han cargado las celdas se solicitan de nuevo
            requestDynamicKey();
        }
    }

    /**
     * Limpia los campos del formulario
     */
    public final void clearFields() {
        // setText fires the watchers, so clearing also recomputes the button state.
        dynamicKeyBinding.dynamicValue1.setText("");
        dynamicKeyBinding.dynamicValue2.setText("");
        dynamicKeyBinding.dynamicValue3.setText("");
    }

    public final void requestDynamicKey() {
        // The touched flag blocks a second request while one is pending. showCells, onDismiss,
        // onError, onSuccess, onResume and setButtonEnabled(true) clear it.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            setButtonEnabled(false);
            showLoading();
            // This is reset first so a failed request leaves confirmTransaction asking again.
            cellsLoaded = false;
            // In secure mode the cells come from BCRMovil.instance.dynamicKey and no service is
            // called.
            if (BCRMovil.instance.isSecure) {
                showCells(BCRMovil.instance.dynamicKey);
            } else {
                if (operationCode == null) {
                    viewModel.requestUserKey(this, ActionEnum.GET);
                } else {
                    UserModel user = BCRMovil.instance.user;
                    UserRepository.getInstance().requestDynamicKey(user.getUser(), user.getToken(), operationCode, ActionEnum.GET, this);
                }
            }
        }
    }

    /**
     * Establece si el boton de confirmar se muestra activo o inactivo
     *
     * @param enabled Indica si el boton se puede presionar
     */
    public final void setButtonEnabled(boolean enabled) {
        // Enabling the button also clears the touched flag, so a new request can start.
        if (enabled) {
            OnTouchView.setTouched(false);
        }
        //Se cambia entre el boton de confirmacion y el boton de forzar
        if (MainActivity.getInstance().getCustomPenAuthChooser()) {
            binding.btnForce.setEnabled(enabled);
            binding.btnForce.setClickable(enabled);
            binding.btnForce.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
        }else{
            binding.btnConfirm.setEnabled(enabled);
            binding.btnConfirm.setClickable(enabled);
            binding.btnConfirm.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
        }
    }

    /**
     * Muestra la lista de celdas de la clave dinamica
     */
    public final void showCells(DynamicKeyModel data) {
        try {
            OnTouchView.setTouched(false);
            // A global dynamicKey always takes precedence over the data passed in.
            if (BCRMovil.instance.dynamicKey != null) {
                this.keyModel = BCRMovil.instance.dynamicKey;
            } else {
                keyModel = data;
            }
            //Separa y muestra la informacion de las celdas
            String[] cells = keyModel.getCells().split(",");
            clearFields();
            dynamicKeyBinding.dynamicCel1.setText(cells[0]);
            dynamicKeyBinding.dynamicCel2.setText(cells[1]);
            dynamicKeyBinding.dynamicCel3.setText(cells[2]);
            cellsLoaded = true;
        } catch (Exception e) {
            showErrorAlert(this);
        } finally {
            // This always runs, so every call ends with loading hidden and the touched flag
            // cleared.
            onDismiss();
        }
    }

    @Override
    public final void onAuthenticationReady() {
        dynamicKeyBinding.dynamicValue1.setText("");
        dynamicKeyBinding.dynamicValue2.setText("");
        dynamicKeyBinding.dynamicValue3.setText("");
        dynamicKeyBinding.dynamicValue1.clearFocus();
        dynamicKeyBinding.dynamicValue2.clearFocus();
        dynamicKeyBinding.dynamicValue3.clearFocus();
    }

    @Override
    public final void onDismiss() {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        hideLoading();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flag here keeps a request interrupted by leaving the screen from blocking
        // later requests.
        setBusy(false);
        OnTouchView.setTouched(false);
    }

    @Override
    public final String getDefaultTitle() {
        // With no callback the title is empty.
        return callback != null ? callback.getTitle() : "";
    }

    @Override
    public final ArrayList getMethodItems() {
        // With no callback there is no method list.
        return callback != null ? callback.getMethods() : null;
    }

    @Override
    public final void onCancelled() {
        if (callback != null) {
            callback.onAuthenticationDone();
        }
    }
}
