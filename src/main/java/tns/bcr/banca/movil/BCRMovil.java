/*
 * Android Application subclass that holds process-wide state as a singleton. onCreate stores
 * itself in the static instance, so screens read and write its public fields (current activity and
 * fragment, user, session, theme, device data) from anywhere. onCreate reads the saved theme JSON
 * from shared preferences, applies the night mode from getThemeMode and sets the default locale to
 * Spanish/Costa Rica. initDisplayMetrics must run after currentActivity is set. It fills screen
 * size, resource strings and the fraud SDK's device id, and that SDK is built from currentActivity
 * on first use.
 */
package tns.bcr.banca.movil;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tns.bcr.banca.movil.data.response.GetDataNonceResponse;
import tns.bcr.banca.movil.data.response.JWTBaseResponse;
import tns.bcr.banca.movil.model.ChangeRateModel;
import tns.bcr.banca.movil.model.ConfigurationCacheModel;
import tns.bcr.banca.movil.model.DynamicKeyModel;
import tns.bcr.banca.movil.model.ModalInfoStoredModel;
import tns.bcr.banca.movil.model.ModalsShownModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ThemeEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.RandomDataGenerator;
import tns.bcr.banca.movil.util.SharePreferencesUtils;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;

public class BCRMovil extends MultiDexApplication {
    public static int sessionId = 0;
    public static String pendingMessage = "";
    public static boolean enabled = true;
    public static BCRMovil instance;
    public static boolean flag = false;
    // Times the splash was reopened over an open session (SplashActivity closes the session on the third).
    public static int splashLaunchCount = 0;
    public int themeMode = -1;
    public String lastError = "";
    public String lastMessage = "";
    public boolean isSecure = false;
    public boolean isLocked = false;
    public BaseFragment currentFragment = null;
    public BaseActivity currentActivity = null;
    public DynamicKeyModel dynamicKey = null;
    public String themeJson = null;
    public boolean isBackground = false;
    public boolean isPaused = false;
    /**
     * Only Thread instances are expected here; interruptThreads casts each element to Thread.
     */
    public ArrayList notifications = null;
    public ArrayList threads = null;
    public boolean isTimedOut = false;
    public boolean isInitialized = false;
    public boolean showLoader = false;
    public Locale locale = null;
    public List menuItems = null;
    public ArrayList cachedItems = null;
    public UserModel currentUser = null;
    public String appVersion = null;
    public boolean isTablet = false;
    public ConfigurationCacheModel configCache = null;
    public ModalInfoStoredModel modalInfo = null;
    public boolean isReady = false;
    public ArrayList pendingRequests = null;
    public String operatingSystem = null;
    public boolean isNotified = false;
    public int screenHeight = 0;
    public int screenWidth = 0;
    public String sessionToken = null;
    public boolean sessionActive = false;
    public boolean isOnline = false;
    public String marketPlace = null;
    public String environment = null;
    public UserModel backupUser = null;
    public JWTBaseResponse.QSRData qsrData = null;
    public GetDataNonceResponse nonceResponse = null;
    public String marketplaceName = null;
    public String applicationName = null;
    public String defaultFont = null;
    public FraudAnalysisSDK fraudAnalysisSdk = null;
    public ChangeRateModel changeRate = null;
    public TicketFragment ticketFragment = null;
    public String brandName;
    public UserModel user = null;
    // The address that the last IP lookup (HelperRepository) answered.
    public String deviceIp = null;
    // The fraud SDK's id of this device, the phone model and host, read once the first activity is up.
    public String deviceId = null;
    public String deviceModel = android.os.Build.MODEL;
    public String hostName = android.os.Build.HOST;
    // A random token drawn at start, sent with the integrity request.
    public String randomToken = null;
    // The modals the login reply listed as shown, and that reply.
    public ArrayList<ModalsShownModel> modalsShown = null;
    public Object modalsResponse = null;

    // Light theme (1) from 06:00 to 17:59, dark theme (2) otherwise.
    public static int getTimeOfDayTheme() {
        // Only the hour counts. Midnight reads as 0 or 24 depending on how "kk" is interpreted,
        // and both fall in the dark range. For example, 17 gives 1, 18 gives 2 and 05 gives 2.
        int hour = Integer.parseInt((String) android.text.format.DateFormat.format("kk", Calendar.getInstance().getTime()));
        return (hour >= 18 || hour < 6) ? 2 : 1;
    }

    /**
     * Interrupts every listed thread that is not already interrupted. Each entry has its own try,
     * so a failing or non-Thread entry is recorded and the loop goes on to the rest.
     */
    public void interruptThreads() {
        try {
            if (threads != null) {
                for (int i = 0; i < threads.size(); i++) {
                    try {
                        if (!((Thread) threads.get(i)).isInterrupted()) {
                            ((Thread) threads.get(i)).interrupt();
                        }
                    } catch (Exception e) {
                        ExceptionManager.recordException(e);
                    }
                }
            }
            // The list is dropped afterwards, so a second call does nothing until a new list is
            // assigned.
            threads = null;
        } catch (Exception e2) {
            ExceptionManager.recordException(e2);
        }
    }

    public boolean isShowLoader() {
        return showLoader;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    // The screen its callers outside the core folders reach the wallet view model through.
    public BaseActivity getLoaderManager() {
        return currentActivity;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    /**
     * Values follow AppCompatDelegate night modes, where 1 is light and 2 is dark. {"theme":2}
     * returns 2. A null theme or the auto key returns the time-of-day theme. A missing key, empty
     * text or "EMPTY" returns 1. Any exception also returns 1, such as a non-numeric theme string
     * or JSON that is not an object.
     */
    public int getThemeMode() {
        try {
            String result;
            // Falls back to the stored preference when no theme was loaded yet.
            if (themeJson != null && !themeJson.isEmpty()) {
                result = themeJson;
            } else {
                result = SharePreferencesUtils.getLocalString("THEME");
            }
            // "EMPTY" is the default that onCreate stores when the THEME preference is absent.
            if (!result.isEmpty() && !result.equalsIgnoreCase("EMPTY")) {
                JsonElement jsonResult = JsonParser.parseString(result);
                if (!jsonResult.isJsonNull() && jsonResult.getAsJsonObject().has("theme")) {
                    return (jsonResult.getAsJsonObject().get("theme").isJsonNull() || jsonResult.getAsJsonObject().get("theme").getAsString().equalsIgnoreCase(ThemeEnum.MODE_AUTO.getKeyTheme())) ? getTimeOfDayTheme() : jsonResult.getAsJsonObject().getAsJsonPrimitive("theme").getAsInt();
                }
            }
            return 1;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return 1;
        }
    }

    /**
     * Built lazily from whatever activity is current at the first call. Later calls reuse that
     * same instance, even after currentActivity changes.
     */
    public FraudAnalysisSDK getFraudAnalysisSdk() {
        if (this.fraudAnalysisSdk == null) {
            this.fraudAnalysisSdk = new FraudAnalysisSDK(this.currentActivity);
        }
        return this.fraudAnalysisSdk;
    }

    public void initDisplayMetrics() {
        try {
            // Runs its body once per process, and only once an activity is attached.
            // ticketFragment below is cleared on every call, whether or not that has happened.
            if (this.currentActivity != null && !this.isInitialized) {
                DisplayMetrics metrics = new DisplayMetrics();
                this.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;
                screenHeight = metrics.heightPixels;
                this.appVersion = "2.40.0";
                this.operatingSystem = getString(bcr.movil.R.string.app_operating_system);
                this.marketPlace = getString(bcr.movil.R.string.market_place);
                this.defaultFont = getString(bcr.movil.R.string.default_font_faimly);
                this.environment = "PROD";
                this.isReady = true;
                // Same default that onCreate sets; Locale lowercases "ES", so both name the same
                // locale.
                Locale.setDefault(new Locale("es", "CR"));
                this.showLoader = false;
                this.isInitialized = true;
                // isInitialized is already true at this point. If the device id lookup throws, the
                // fields after it stay unset and later calls skip this block.
                this.deviceId = getFraudAnalysisSdk().getDeviceID();
                this.modalInfo = null;
                // Reapplies the theme in case themeJson changed since onCreate.
                AppCompatDelegate.setDefaultNightMode(getThemeMode());
                this.applicationName = getString(bcr.movil.R.string.event_log_name);
                this.marketplaceName = getString(bcr.movil.R.string.nameMarketplace);
            }
            this.ticketFragment = null;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Returns true only when the current activity is a LobbyActivity that reports it is created. A
     * lobby that is not yet created is sent home and false is returned. Any other activity just
     * returns false.
     */
    public boolean checkLobbyCreated() {
        boolean result = false;
        if (this.currentActivity instanceof LobbyActivity) {
            result = ((LobbyActivity) this.currentActivity).isCreated();
            if (!result) {
                ((LobbyActivity) this.currentActivity).goHome();
            }
        }
        return result;
    }

    /**
     * Same check as checkLobbyCreated, applied to MainActivity.
     */
    public boolean checkMainCreated() {
        boolean result = false;
        if (this.currentActivity instanceof MainActivity) {
            result = ((MainActivity) this.currentActivity).isCreated();
            if (!result) {
                ((MainActivity) this.currentActivity).goHome();
            }
        }
        return result;
    }

    @Override
    public void onCreate() {
        // Set first, so static access to the application works during the rest of onCreate and
        // afterwards.
        instance = this;
        this.isReady = true;
        this.randomToken = RandomDataGenerator.generateRandomString();
        try {
            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("BCR_PREFERENCES", Context.MODE_PRIVATE);
            sharedPref.edit().apply();
            FirebaseManager.logMessage(LogPrefixEnum.LOCAL_DATA_BASE.getCode() + ": Getting data from local memory. Key: THEME");
            // With the "EMPTY" default, themeJson is non-empty, so getThemeMode uses it rather
            // than reading the preference again and returns 1.
            this.themeJson = sharedPref.getString("THEME", "EMPTY");
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // An empty themeJson makes getThemeMode fall back to reading the THEME preference
            // through SharePreferencesUtils.
            this.themeJson = "";
        }
        AppCompatDelegate.setDefaultNightMode(getThemeMode());
        super.onCreate();
        // Sets the process default locale for formatting from here on; initDisplayMetrics sets the
        // same locale again.
        this.locale = new Locale("ES", "CR");
        Locale.setDefault(this.locale);
    }
}
