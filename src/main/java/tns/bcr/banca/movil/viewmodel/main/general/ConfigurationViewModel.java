/*
 * Holds the state and helpers behind the configuration screens. Its constructor gets the one
 * shared ConfigurationRepository under a class lock and then asks it to observe configuration. The
 * two request methods share one path: if a_2.B allows CALL_API, they fetch the IP address through
 * HelperRepository and register a new observer against the current activity, handing it the
 * repository, the caller's callback and the action. The static helpers build option lists,
 * carousel models, fragments, a display offset, face-capture intent extras and an expiration-day
 * list. They read the application object BCRMovil.instance for its current activity, user, strings
 * and flags. The public fields are plain mutable state that callers set and read directly.
 */
package tns.bcr.banca.movil.viewmodel.main.general;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModel;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.ConfigurationRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.repository.SecurityFactorTransactionRequest;
import tns.bcr.banca.movil.model.CarouselConfigurationModel;
import tns.bcr.banca.movil.model.ConfigurationCacheModel;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBaseFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBiometryAuthenticationChooser;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBiometryFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationDarkModeFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationWallpapperFragment;

/**
 * The ViewModel also implements Serializable, and every field is public with no accessors. Callers
 * therefore read and change its state directly, and any field added here must itself be
 * serializable for that to hold.
 */
public class ConfigurationViewModel extends ViewModel implements Serializable {

    /**
     * This is assigned once in the constructor to the process-wide repository instance. Every
     * ConfigurationViewModel shares the same object, so state kept in the repository outlives any
     * single ViewModel.
     */
    public final ConfigurationRepository repository;
    /**
     * This raw list is never assigned in this class. buildConfigurationOptions returns a fresh
     * list and does not fill this field, so callers must store into it themselves if they want it
     * kept.
     */
    public List options ;

    /**
     * Each constant's code is the same text as its name. getBiometryServiceCode sends that code,
     * so renaming a constant's string changes what the request carries.
     */
    public enum BiometryServiceEnum{
        REGISTER("REGISTER"),
        VALIDATE("VALIDATE"),
        ENABLE("ENABLE"),
        DEFAULT("DEFAULT"),
        DISABLE ("DISABLE");

        /**
         * This is the text returned by getBiometryServiceCode, for example "ENABLE" for ENABLE.
         */
        public final String code;
        BiometryServiceEnum(String code){
            this.code = code;
        }
    }

    /**
     * Nothing in this class reads or writes this flag; it is state left for callers.
     */
    public boolean enabled ;
    /**
     * This stays null until a caller sets it. While it is null, getBiometryServiceCode reports
     * "VALIDATE", so a new ViewModel behaves as if VALIDATE were chosen.
     */
    public BiometryServiceEnum biometryService;

    /**
     * Construction has side effects. On first use it creates the shared repository and sets up
     * preferences. On every construction it calls observeConfiguration on that shared repository.
     */
    public ConfigurationViewModel() {

        // The reference is copied out inside the lock, so the final field is set from a value read
        // while holding it.
        ConfigurationRepository instance;
        // Lazily creates the shared repository
        synchronized (ConfigurationRepository.class) {
            // The null test sits inside the synchronized block. Without that, two ViewModels built
            // at the same time could each see null and create separate repositories.
            if (ConfigurationRepository.instance == null) {
                ConfigurationRepository configurationRepository = new ConfigurationRepository();
                // The preferences are set up before the new repository is stored.
                SharePreferencesUtils.initPreferences();
                ConfigurationRepository.instance = configurationRepository;
            }
            // This reads the shared instance whether this thread created it or an earlier caller
            // did.
            instance = ConfigurationRepository.instance;
        }
        repository = instance;

        // This runs on every new ViewModel, not only when the repository is first created. The
        // same shared repository therefore receives the call again each time a ViewModel is built.
        repository.observeConfiguration();
    }

    /**
     * When a_2.B returns false for CALL_API, this returns at once and the callback is never
     * invoked. Otherwise the IP fetch is observed and a new MultiRequestObserver carries the
     * repository, callback, action and the value 2 on to the next step.
     */
    public final void sendConfigurationAction(HelperCallback callback, ActionEnum action){

        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // The observer is registered against BCRMovil.instance.currentActivity, so an activity
            // must be current when this is called. Each call creates its own observer object.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new MultiRequestObserver(repository, callback, action, 2));
        }
    }

    /**
     * This uses the same gate and IP-fetch path as sendConfigurationAction. The arguments reach
     * SecurityFactorTransactionRequest in an order that differs from this method's parameter list:
     * vendor, account type, transaction type, model, action code, callback, action. Any change to
     * either signature must keep that mapping matched.
     */
    public final void sendSecurityFactorTransaction(int actionCode, String accountType,
                                               String deviceVendor,  int transactionType,
                                               SecurityFactorTransactionModel securityFactorTransactionModel,
                                               ActionEnum action,
                                               HelperCallback callback){

        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // Here too the observer is tied to the current activity, so the request's lifetime
            // follows that activity rather than this ViewModel.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new SecurityFactorTransactionRequest(repository, deviceVendor, accountType, transactionType,
                            securityFactorTransactionModel, actionCode, callback, action));
        }
    }

    /**
     * The result is "VALIDATE" when no service has been chosen; otherwise it is the chosen
     * constant's code. For example, DISABLE gives "DISABLE".
     */
    public final String getBiometryServiceCode(){
       return biometryService==null?"VALIDATE":biometryService.code;
    }

    /**
     * This always returns six models in a fixed order: rana, tucan, rio celeste, volcan arenal,
     * manuel antonio and poas. A selectedPosition from 0 to 5 marks just the model at that index
     * as shown, and any other value leaves all six unmarked. The last constructor argument runs
     * from 1 to 6, one above the index. For example, position 2 shows rio celeste, whose last
     * argument is 3.
     */
    public static List buildCarouselModels(int selectedPosition) {

        String rana = BCRMovil.instance.getString(R.string.rana);
        // The flag is true only when the position equals this model's index in the returned list.
        boolean showRana = selectedPosition == 0 ?true: false;

        CarouselConfigurationModel ranaModel = new CarouselConfigurationModel(rana,
                R.drawable.ranita_card,
                showRana,1);

        String tucan = BCRMovil.instance.getString(R.string.tucan);
        boolean showTucan = selectedPosition == 1 ?true: false;

        CarouselConfigurationModel tucanModel = new CarouselConfigurationModel(tucan,
                R.drawable.cards_tucan,
                showTucan,2);

        String rioCeleste = BCRMovil.instance.getString(R.string.rio_celeste);
        boolean showRioCeleste = selectedPosition == 2 ?true: false;

        CarouselConfigurationModel rioCelesteModel = new CarouselConfigurationModel(rioCeleste,
                R.drawable.rio_celeste_mid,
                showRioCeleste,3);


        String volcanArenal = BCRMovil.instance.getString(R.string.volcan_arenal);
        boolean showVolcanArenal= selectedPosition == 3 ?true: false;

        CarouselConfigurationModel volcanArenalModel = new CarouselConfigurationModel(volcanArenal,
                R.drawable.cards_volcan_arenal,
                showVolcanArenal,4);

        String manuelAntonio = BCRMovil.instance.getString(R.string.manuel_antonio);
        boolean showManuelAntonio= selectedPosition == 4 ?true: false;

        CarouselConfigurationModel manuelAntonioModel = new CarouselConfigurationModel(manuelAntonio,
                R.drawable.cards_manuel_antonio,
                showManuelAntonio, 5);

        String poas = BCRMovil.instance.getString(R.string.volcan_poas);
        boolean showPoas= selectedPosition == 5 ?true: false;

        CarouselConfigurationModel poasModel = new CarouselConfigurationModel(poas,
                R.drawable.cards_poas,
               showPoas, 6);

        // Arrays.asList gives a fixed-size list, so callers that try to add or remove models get
        // UnsupportedOperationException. Replacing an element is still allowed.
        return Arrays.asList(

                ranaModel,
                tucanModel,
                rioCelesteModel,
                volcanArenalModel,
                manuelAntonioModel,
                poasModel
                );
    }

    /**
     * This reads densityDpi from the current activity's default display and maps the standard
     * density buckets to fixed values. fasActivity selects a second, smaller value for each
     * bucket. For example, 320 dpi gives 450, or 190 when fasActivity is true. 120 and 160 dpi
     * both give 300, or 150.
     */
    public static int getDensityOffset(boolean fasActivity){

        int offsetValue ;
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics come from the current activity, so one must be set before calling. The
        // result can differ between activities shown on different displays.
        BCRMovil.instance.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int densityDpi = metrics.densityDpi;

        switch(densityDpi){

            case DisplayMetrics.DENSITY_MEDIUM: // 160

                offsetValue  = 300;

                if(fasActivity){
                    offsetValue = 150;
                }
                break;
            case DisplayMetrics.DENSITY_HIGH: //240


                offsetValue = 350;

                if(fasActivity){
                    offsetValue  = 150;
                }
                break;

            case DisplayMetrics.DENSITY_LOW: //120

                offsetValue = 300;

                if(fasActivity){
                    offsetValue  = 150;
                }
                break;
            case DisplayMetrics.DENSITY_XHIGH: //320


                offsetValue = 450;
                if(fasActivity){
                    offsetValue = 190;
                }
                break;

            case DisplayMetrics.DENSITY_XXXHIGH: //640

                offsetValue = 900;

                if(fasActivity){
                    offsetValue  =400;
                }
                break;

            // Every density not listed above ends here, including DENSITY_XXHIGH (480) and
            // non-bucket values such as 420. It gives 0, or 150 when fasActivity is true.
            default:

                offsetValue = 0;

                if(fasActivity){
                    offsetValue = 150;
                }
                break;
        }


        return offsetValue;
    }

    /**
     * This writes a fixed set of extras into the given intent and returns that same intent, so
     * callers can pass it straight to startActivity. Both branches write the same keys with the
     * same values except gesturesAmount, which is 0 for validation and 3 for registration. A
     * change to any other extra must be made in both branches or the two flows will drift apart.
     */
    public static Intent putFaceValidationExtras(Intent signatureIntent, boolean registration) {
        // This branch handles validation, where registration is false.
        if(!registration) {
            signatureIntent.putExtra("disableFaceMoveGesture", false);
            signatureIntent.putExtra("disableWinkGesture", true);
            signatureIntent.putExtra("disableSmileGesture", false);
            signatureIntent.putExtra("disableEyesClosedGesture", false);
            signatureIntent.putExtra("hideGestureInstructionAnimation", false);
            signatureIntent.putExtra("hideGesturesInstructionAnimation", true);
            // This is the one value that differs from the registration branch, which uses 3.
            signatureIntent.putExtra("gesturesAmount", 0);
            signatureIntent.putExtra("minimumValidGestures", 1);
            signatureIntent.putExtra("disableWelcomeAudio", false);
            signatureIntent.putExtra("disableInstructionsAudios", false);
            signatureIntent.putExtra("returnAnalysisSelfies", false);
            signatureIntent.putExtra("cameraFrames", 60);

            // These user-facing texts are string literals, not R.string resources as elsewhere in
            // this class. They are therefore not picked up by resource localization.
            signatureIntent.putExtra("cameraNotAvailableTitle", "Usted no ha autorizado a BCR Móvil para tener acceso a la cámara");
            signatureIntent.putExtra("cameraNotAvailableDescription", "Por favor proceda a autorizarlo desde ajustes.");
            signatureIntent.putExtra("understoodText", "Aceptar");
            signatureIntent.putExtra("processingText", "Validando");
            // The empty strings are still written, so the receiver sees each key present with an
            // empty value rather than absent.
            signatureIntent.putExtra("tutorialNextButtonText", "");

            signatureIntent.putExtra("closeLabel", "CANCELAR");
            signatureIntent.putExtra("bottomCloseLabel", "CANCELAR");
            signatureIntent.putExtra("bottomCloseTextColorHex", "#0033A0");
            signatureIntent.putExtra("progressBarColorHex", "#FFFFFF");

            // showTutorial is an int extra, not a boolean like the other show flags. The receiving
            // side must read it with the int getter or it will get the default.
            signatureIntent.putExtra("showTutorial", 0);
            signatureIntent.putExtra("tutorialTitle", "");
            signatureIntent.putExtra("tutorialDescription", "");

            signatureIntent.putExtra("welcomeText", "Por favor, siga las instrucciones.");
            signatureIntent.putExtra("neutralText", "Vea la cámara.");
            signatureIntent.putExtra("smileText", "Sonría ampliamente");
            signatureIntent.putExtra("smileHelpText", "Debe sonreir ampliamente.");
            signatureIntent.putExtra("closeEyesText", "Cierre los ojos");
            signatureIntent.putExtra("closeEyesHelpText", "Mantenga los ojos cerrados hasta escuchar el sonido.");
            signatureIntent.putExtra("winkEyeText", "Cierre un ojo");
            signatureIntent.putExtra("winkHelpText", "Mantenga un ojo cerrado hasta escuchar el sonido.");
            signatureIntent.putExtra("moveFaceToLeftText", "Mire su hombro izquierdo");
            signatureIntent.putExtra("moveFaceToRightText", "Mire su hombro derecho");
            signatureIntent.putExtra("moveFaceRightText", "Mire su hombro derecho");
            signatureIntent.putExtra("moveFaceHelpText", "Gire el rostro lentamente hacia su hombro.");

            signatureIntent.putExtra("placeFaceInSilhouette", "Coloque su rostro dentro del círculo.");
            signatureIntent.putExtra("keepMobileFirm", "Mantenga su rostro dentro del círculo.");
            signatureIntent.putExtra("avoidMobileMoves", "Mantenga firme y en la misma distancia la cámara durante todo el proceso.");
            signatureIntent.putExtra("faceCenterText", "Ubique su rostro dentro del círculo");
            // fasUrl is sent empty in both branches.
            signatureIntent.putExtra("fasUrl","");

            signatureIntent.putExtra("resultsTitle", "Error al validar su identidad");

            signatureIntent.putExtra("resultsSubtitle", "Tome en cuenta");
            signatureIntent.putExtra("resultsContinueButtonText", "Continuar");
            signatureIntent.putExtra("watchRecommendationsAgain", "");

            signatureIntent.putExtra("resultsCompactVersion", false);
            signatureIntent.putExtra("watchRecommendationAgain", "");

            signatureIntent.putExtra("buttonCloseEnabled", true);
            signatureIntent.putExtra("buttonTutorialCloseEnabled", false);

            // Colors are passed as hex strings, not parsed color ints. The receiver is left to
            // parse them.
            signatureIntent.putExtra("color", "#EF3340");
            signatureIntent.putExtra("backgroundColor", "#FFFFFF");
            signatureIntent.putExtra("textColor", "#0033A0");
            signatureIntent.putExtra("showRoundedTopBar", false);
            signatureIntent.putExtra("topBarTitle", "");
            signatureIntent.putExtra("progressBarColor", "#0033A0");
            signatureIntent.putExtra("progressCirclesColor", "#1BACEC");
            signatureIntent.putExtra("hideCircleProgressBar", false);

            signatureIntent.putExtra("clearBackgroundRecommendation", "");
            signatureIntent.putExtra("clearBackgroundProcessRecommendation", "Mantenga firme y en la misma distancia la cámara durante todo el proceso.");
            signatureIntent.putExtra("lightEnvironmentRecommendation", "");
            signatureIntent.putExtra("clearFaceRecommendation", "");
            signatureIntent.putExtra("centerMobileRecommendation", "");

            // Each minimum here is below its matching maximum: 1/2, 1/2, 2/3 and 3/4. Changing one
            // value without the other can invert a pair.
            signatureIntent.putExtra("neutralMinSeconds", 1);
            signatureIntent.putExtra("neutralMaxSeconds", 2);
            signatureIntent.putExtra("winkMinSeconds", 1);
            signatureIntent.putExtra("winkMaxSeconds", 2);
            signatureIntent.putExtra("smileMinSeconds", 2);
            signatureIntent.putExtra("smileMaxSeconds", 3);
            signatureIntent.putExtra("eyesClosedMinSeconds", 3);
            signatureIntent.putExtra("eyesClosedMaxSeconds", 4);
            // These limits, angles and scores are identical in both branches.
            signatureIntent.putExtra("maxInactivitySeconds", 15);
            signatureIntent.putExtra("maxResetsBeforeBlock", 10);
            signatureIntent.putExtra("minimumAngle", 22);
            signatureIntent.putExtra("maxAngleJumpAllowed", 30);
            signatureIntent.putExtra("smileMinimumScore", 40);
            signatureIntent.putExtra("winkMinimumScore", 40);
            signatureIntent.putExtra("eyesClosedMinimumScore", 40);
            signatureIntent.putExtra("hideSoundButton", false);
            signatureIntent.putExtra("hideInstructionsText", false);
            signatureIntent.putExtra("showLargeSoundIndicator", false);
            signatureIntent.putExtra("centerInstructionGif", false);
            signatureIntent.putExtra("validatingText","");
            signatureIntent.putExtra("showFinalMessage", false);
            signatureIntent.putExtra("showCloseButtonBorders", false);
            signatureIntent.putExtra("showStageIndicator", false);
            signatureIntent.putExtra("middleInstructionGif", false);
            signatureIntent.putExtra("showResultInFailure", true);
            signatureIntent.putExtra("showFullScreenLoarder", true);
            signatureIntent.putExtra("showCenterProgressCircle", false);
            signatureIntent.putExtra("centerProgressCircleColor", "");
            signatureIntent.putExtra("stageIndicatorColor", "#EF3340");
            signatureIntent.putExtra("beginWithoutPreview", false);
            signatureIntent.putExtra("finalFailMessage", "");
            signatureIntent.putExtra("showFullScreenLoader", false);
            signatureIntent.putExtra("finalSuccessMessage", "");
            signatureIntent.putExtra("middleInstructionsGif", false);
            // The key text must match what the receiving activity reads character for character,
            // spaces included.
            signatureIntent.putExtra("soundIndicatorInstructions ", "");
        }else{

            // This branch handles registration. It writes the same keys as the validation branch,
            // in a slightly different order, which does not matter because each extra is stored by
            // key.
            signatureIntent.putExtra("disableFaceMoveGesture", false);
            signatureIntent.putExtra("disableWinkGesture", true);
            signatureIntent.putExtra("disableSmileGesture", false);
            signatureIntent.putExtra("disableEyesClosedGesture", false);
            signatureIntent.putExtra("hideGestureInstructionAnimation", false);
            signatureIntent.putExtra("hideGesturesInstructionAnimation", true);
            signatureIntent.putExtra("minimumValidGestures", 1);
            // Registration asks for 3 gestures, compared with 0 for validation.
            signatureIntent.putExtra("gesturesAmount", 3);
            signatureIntent.putExtra("disableWelcomeAudio", false);
            signatureIntent.putExtra("disableInstructionsAudios", false);

            signatureIntent.putExtra("cameraFrames", 60);

            signatureIntent.putExtra("cameraNotAvailableTitle", "Usted no ha autorizado a BCR Móvil para tener acceso a la cámara");
            signatureIntent.putExtra("cameraNotAvailableDescription", "Por favor proceda a autorizarlo desde ajustes.");
            signatureIntent.putExtra("understoodText", "Aceptar");
            signatureIntent.putExtra("processingText", "Validando");
            signatureIntent.putExtra("tutorialNextButtonText", "");

            signatureIntent.putExtra("closeLabel", "CANCELAR");
            signatureIntent.putExtra("bottomCloseLabel", "CANCELAR");
            signatureIntent.putExtra("bottomCloseTextColorHex", "#0033A0");
            signatureIntent.putExtra("progressBarColorHex", "#FFFFFF");

            signatureIntent.putExtra("showTutorial", 0);
            signatureIntent.putExtra("tutorialTitle", "");
            signatureIntent.putExtra("tutorialDescription", "");

            signatureIntent.putExtra("welcomeText", "Por favor, siga las instrucciones.");
            signatureIntent.putExtra("neutralText", "Vea la cámara.");
            signatureIntent.putExtra("smileText", "Sonría ampliamente");
            signatureIntent.putExtra("smileHelpText", "Debe sonreir ampliamente.");
            signatureIntent.putExtra("closeEyesText", "Cierre los ojos");
            signatureIntent.putExtra("closeEyesHelpText", "Mantenga los ojos cerrados hasta escuchar el sonido.");
            signatureIntent.putExtra("winkEyeText", "Cierre un ojo");
            signatureIntent.putExtra("winkHelpText", "Mantenga un ojo cerrado hasta escuchar el sonido.");
            signatureIntent.putExtra("moveFaceToLeftText", "Mire su hombro izquierdo");
            signatureIntent.putExtra("moveFaceToRightText", "Mire su hombro derecho");
            signatureIntent.putExtra("moveFaceRightText", "Mire su hombro derecho");
            signatureIntent.putExtra("moveFaceHelpText", "Gire el rostro lentamente hacia su hombro.");

            signatureIntent.putExtra("placeFaceInSilhouette", "Coloque su rostro dentro del círculo.");
            signatureIntent.putExtra("keepMobileFirm", "Mantenga su rostro dentro del círculo.");
            signatureIntent.putExtra("avoidMobileMoves", "Mantenga firme y en la misma distancia la cámara durante todo el proceso.");
            signatureIntent.putExtra("faceCenterText", "Ubique su rostro dentro del círculo");
            signatureIntent.putExtra("fasUrl","");

            signatureIntent.putExtra("resultsTitle", "Error al validar su identidad");

            signatureIntent.putExtra("resultsSubtitle", "Tome en cuenta");
            signatureIntent.putExtra("resultsContinueButtonText", "Continuar");
            signatureIntent.putExtra("watchRecommendationsAgain", "");

            signatureIntent.putExtra("resultsCompactVersion", false);
            signatureIntent.putExtra("watchRecommendationAgain", "");

            signatureIntent.putExtra("buttonCloseEnabled", true);
            signatureIntent.putExtra("buttonTutorialCloseEnabled", false);

            signatureIntent.putExtra("color", "#EF3340");
            signatureIntent.putExtra("backgroundColor", "#FFFFFF");
            signatureIntent.putExtra("textColor", "#0033A0");
            signatureIntent.putExtra("showRoundedTopBar", false);
            signatureIntent.putExtra("topBarTitle", "");
            signatureIntent.putExtra("progressBarColor", "#0033A0");
            signatureIntent.putExtra("progressCirclesColor", "#1BACEC");
            signatureIntent.putExtra("hideCircleProgressBar", false);

            signatureIntent.putExtra("clearBackgroundRecommendation", "");
            signatureIntent.putExtra("clearBackgroundProcessRecommendation", "Mantenga firme y en la misma distancia la cámara durante todo el proceso.");
            signatureIntent.putExtra("lightEnvironmentRecommendation", "");
            signatureIntent.putExtra("clearFaceRecommendation", "");
            signatureIntent.putExtra("centerMobileRecommendation", "");

            // This is placed later here than in the validation branch but carries the same false
            // value.
            signatureIntent.putExtra("returnAnalysisSelfies", false);

            signatureIntent.putExtra("neutralMinSeconds", 1);
            signatureIntent.putExtra("neutralMaxSeconds", 2);
            signatureIntent.putExtra("winkMinSeconds", 1);
            signatureIntent.putExtra("winkMaxSeconds", 2);
            signatureIntent.putExtra("smileMinSeconds", 2);
            signatureIntent.putExtra("smileMaxSeconds", 3);
            signatureIntent.putExtra("eyesClosedMinSeconds", 3);
            signatureIntent.putExtra("eyesClosedMaxSeconds", 4);
            signatureIntent.putExtra("maxInactivitySeconds", 15);
            signatureIntent.putExtra("maxResetsBeforeBlock", 10);
            signatureIntent.putExtra("minimumAngle", 22);
            signatureIntent.putExtra("maxAngleJumpAllowed", 30);
            signatureIntent.putExtra("smileMinimumScore", 40);
            signatureIntent.putExtra("winkMinimumScore", 40);
            signatureIntent.putExtra("eyesClosedMinimumScore", 40);
            signatureIntent.putExtra("hideSoundButton", false);
            signatureIntent.putExtra("hideInstructionsText", false);
            signatureIntent.putExtra("showLargeSoundIndicator", false);
            signatureIntent.putExtra("centerInstructionGif", false);
            signatureIntent.putExtra("validatingText","");
            signatureIntent.putExtra("showFinalMessage", false);
            signatureIntent.putExtra("showCloseButtonBorders", false);
            signatureIntent.putExtra("showStageIndicator", false);
            signatureIntent.putExtra("middleInstructionGif", false);
            signatureIntent.putExtra("showResultInFailure", true);
            signatureIntent.putExtra("showFullScreenLoarder", true);
            signatureIntent.putExtra("showCenterProgressCircle", false);
            signatureIntent.putExtra("centerProgressCircleColor", "");
            signatureIntent.putExtra("stageIndicatorColor", "#EF3340");
            signatureIntent.putExtra("beginWithoutPreview", false);
            signatureIntent.putExtra("finalFailMessage", "");
            signatureIntent.putExtra("showFullScreenLoader", false);
            signatureIntent.putExtra("finalSuccessMessage", "");
            signatureIntent.putExtra("middleInstructionsGif", false);
            // Both branches end with the same final key, written identically.
            signatureIntent.putExtra("soundIndicatorInstructions ", "");
        }

        // The same intent passed in is returned, now carrying all the extras from the chosen
        // branch.
        return signatureIntent;
    }

    /**
     * Each call builds a new list from the current user's flags, in this order: customize user,
     * password, account registration, virtual key, facial biometry. The password option is always
     * added, so the list is never empty.
     */
    public static ArrayList buildConfigurationOptions(){
        ArrayList options = new ArrayList();

        // The customize-user option is added first when this user flag is true.
        if(BCRMovil.instance.user.getCustomUsername()) {

            // The icon depends on BCRMovil.instance.showLoader at the moment of the call, so the
            // same user can get different icons on different calls.
            options.add(
                    new OptionModel(
                            BCRMovil.instance.getString(R.string.customize_user_option),
                            BCRMovil.instance.showLoader?R.drawable.ic_user_white_full:R.drawable.ic_user_white_icon,
                            ConfigurationOptionsEnum.CONFIG_CUSTOMIZE_USER));
        }

        // The password entry has no condition, which is why the list always has at least one
        // element.
        options.add(
                new OptionModel(
                        BCRMovil.instance.getString(R.string.login_edittext_password),
                        R.drawable.ic_locker_icon,
                        ConfigurationOptionsEnum.CONFIG_PASSWORD));

        // Account registration appears only for users whose isRegisterAccount flag is set.
        if (BCRMovil.instance.user != null && BCRMovil.instance.user.isRegisterAccount()) {
            options.add(
                    new OptionModel(
                            BCRMovil.instance.getString(R.string.account_registration),
                            R.drawable.ic_user_id,
                            ConfigurationOptionsEnum.CONFIG_ACCOUNT_REGISTRATION));
        }

        // The virtual-key option appears only when isVirtualKeyEnabled is true.
        if (BCRMovil.instance.user != null && BCRMovil.instance.user.isVirtualKeyEnabled()) {
            options.add(
                    new OptionModel(
                            BCRMovil.instance.getString(R.string.virtual_key_option),
                            R.drawable.ic_virtual_key,
                            ConfigurationOptionsEnum.CONFIG_VIRTUAL_KEY));
        }

        // All three conditions must hold for facial biometry: a user is present, the biometry
        // service is enabled, and the security factor key matches the FACIAL_BIOMETRY code
        // ignoring case. openBiometryChooser relies on this same test through the option it adds.
        if (
                BCRMovil.instance.user!= null
                        && BCRMovil.instance.user.isBiometryServiceEnable()
                        && BCRMovil.instance.user.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {

            options.add(
                    new OptionModel(BCRMovil.instance.getString(R.string.biometric_title),R.drawable.config_facial_biometry,
                            ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY));


        }




        // The caller receives a new list and owns it; the options field is not updated.
        return options;
    }

    /**
     * Only CONFIG_DARKMODE and CONFIG_WALLPAPPER produce a fragment. Every other constant returns
     * null, so callers must check the result. A null argument throws NullPointerException at the
     * switch.
     */
    public static ConfigurationBaseFragment createConfigurationFragment(ConfigurationOptionsEnum configurationOptionsEnum) {

        ConfigurationBaseFragment fragment = null;

        switch (configurationOptionsEnum) {
            case CONFIG_DARKMODE:
                // The dark-mode fragment gets an empty Bundle, so it has arguments but no values
                // in them.
                Bundle darkModeParameters = new Bundle();
                fragment = new ConfigurationDarkModeFragment();
                fragment.setArguments(darkModeParameters);
                break;
            case CONFIG_WALLPAPPER:
                Bundle wallpapperParameters = new Bundle();
                // The wallpaper fragment always receives ISLOGIN true from this factory.
                wallpapperParameters.putBoolean("ISLOGIN", true);
                fragment = new ConfigurationWallpapperFragment();
                fragment.setArguments(wallpapperParameters);
                break;

        }

        return fragment;
    }

    /**
     * This rebuilds the option list from the current user and looks for the facial-biometry
     * option. When it is found, the chooser is created for the given fragment and that same
     * fragment is returned. When it is not found, the result is null, and callers use that to tell
     * that facial biometry is unavailable.
     */
    public static ConfigurationBiometryFragment openBiometryChooser(ConfigurationBiometryFragment fragment){

        List options = buildConfigurationOptions();

        for(Object option : options){
            // The cast holds because buildConfigurationOptions adds only OptionModel instances.
            OptionModel optionModel = (OptionModel)option;

            if(optionModel.getConfigurationOptions().equals(ConfigurationOptionsEnum.CONFIG_FACIAL_BIOMETRY)){

                // The new chooser is not kept. Only what its constructor does with the fragment
                // has any effect.
                new ConfigurationBiometryAuthenticationChooser(fragment);

                return fragment;
            }
        }

        // A null here means none of the built options was CONFIG_FACIAL_BIOMETRY.
        return null;
    }

    /**
     * This turns the user cache's expiration times into selectable items, keeping their order.
     * Each item's first value is the number as a decimal string, and its label is the
     * expiration_days resource formatted with that number; for example, 30 becomes "30" with the
     * label formatted for 30. A missing cache or missing list gives an empty list rather than
     * null.
     */
    public static ArrayList getExpirationDaysList() {


    // The user is read without a null test, so a user must be present when this is called.
    ConfigurationCacheModel configurationCacheModel = BCRMovil.instance.user.getCache();
    ArrayList list = new ArrayList();

            // Both null checks are needed: the cache may be absent, or present but without a list.
            if(configurationCacheModel!=null && configurationCacheModel.getExpirationTimeList() != null) {


                for (Integer expirationTime : configurationCacheModel.getExpirationTimeList()) {

                    // The label is formatted through getString with the integer argument, so the
                    // resource must take one numeric placeholder.
                    ConnectivitySearchTypeModel connectivitySearchType = new ConnectivitySearchTypeModel(String.valueOf(expirationTime), BCRMovil.instance.getString(R.string.expiration_days,expirationTime));

                    list.add(connectivitySearchType);

                }

            }

          // A new list is returned on each call and may be empty.
          return list;

    }

    /**
     * True when the configuration screens were opened from login, where leaving means logging out.
     */
    public boolean fromLogin;
}
