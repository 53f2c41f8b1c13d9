package tns.bcr.banca.movil.data.request;

import android.content.Context;
import android.content.SharedPreferences;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.UserModel;

/**
 * Clase base de las peticiones comunes entre los llamadas a los servicios.
 */
public class BaseRequest extends CheckVersionRequest {
    /**
     * Token de sesión del usuario logueado.
     */
    private String token;

    /**
     * Nombre del módulo que realiza la petición.
     */
    private String module;

    /**
     * Campo para eventualmente enviar información adicional.
     */
    private String additionalValues;

    /**
     * Datos de cabecera de las transacciones firmadas: id de cabecera, llave, información
     * extra y dispositivo.
     */
    private String headerId;
    private String requestKey;
    private String extraInfo;
    private String clientDeviceId;
    private String requestDeviceId;

    /**
     * Preferencias de la aplicación.
     */
    private SharedPreferences preferences;

    /**
     * Editor de las preferencias de la aplicación.
     */
    private SharedPreferences.Editor editor;

    /**
     * Constructor del request base.
     * @param token Número de token del usuario logueado.
     * @param user Usuario de identificación.
     * @param clientIP Dirección IP del celular.
     */
    public BaseRequest(String token, String user, String clientIP) {
        this.setUser(user);
        this.setClientIP(clientIP);
        this.token = token;
        // additionalValues starts as an empty string, not null. It becomes null only if null is
        // passed to the four-argument constructor or to setAdditionalValues.
        this.additionalValues = "";
    }

    /**
     * Constructor del request base.
     * @param token Número de token del usuario logueado.
     * @param user Usuario de identificación.
     * @param additionalValues Valores adicionales.
     * @param clientIP Dirección IP del celular.
     */
    public BaseRequest(String token, String user, String additionalValues, String clientIP) {
        this.setUser(user);
        this.setClientIP(clientIP);
        this.token = token;
        this.additionalValues = additionalValues;
    }

    /**
     * Constructor
     */
    public BaseRequest() {
        // The parent constructor already took the user from the session. The token comes from the
        // same session user, or stays null when no one is logged in.
        setClientIP(null);
        UserModel user = BCRMovil.instance.user;
        this.token = user != null ? user.getToken() : null;
        this.additionalValues = "";
    }

    /**
     * Método que carga loa valores de la sesión en los campos respectivos.
     */
    public final void loadSessionToken() {
        // Without a session user, the token becomes a fixed string. The user field keeps whatever
        // the parent constructor or an earlier setUser left.
        UserModel user = BCRMovil.instance.user;
        if (user != null) {
            this.setUser(user.getUser());
            this.token = user.getToken();
        } else {
            this.token = "DEFAULT-TOKEN-PLACEHOLDER";
        }
    }

    /**
     * Método que carga en el campo correspondiente los valores adicionales.
     * @param values Valores adicionales.
     */
    public final void setAdditionalValues(final String values) {
        this.additionalValues = values;
    }

    /**
     * Método que setea el nombre del módulo que realiza la petición.
     * @param module Nombre del módulo.
     */
    public final void setModule(final String module) {
        this.module = module;
    }

    /**
     * Método que cambia el valor del token.
     * @param token nuevo token.
     */
    public final void setToken(final String token) {
        this.token = token;
    }

    /**
     * Método que restaura la sesión mediante los valores de usuario y token.
     */
    public final void restoreSession() {
        // With no session user, this falls back to the wallet user stored in the app's private
        // preferences. In that case BCRMovil.instance.currentActivity must be non-null, or reading
        // the preferences throws NullPointerException.
        BCRMovil movil = BCRMovil.instance;
        UserModel sessionUser = movil.user;
        if (sessionUser != null) {
            this.setUser(sessionUser.getUser());
            this.token = sessionUser.getToken();
        } else {
            Context context = movil.currentActivity;
            SharedPreferences preferences = context.getSharedPreferences(
                    context.getString(R.string.preferences_name), Context.MODE_PRIVATE);
            preferences.edit().apply();
            String user = preferences.getString(BCRMovil.instance.currentActivity
                    .getString(R.string.preferences_wallet_user), null);
            this.token = "DEFAULT-TOKEN-PLACEHOLDER";

            // A missing stored user leaves the current user field as it was instead of clearing
            // it.
            if (user != null) {
                this.setUser(user);
            }
        }
    }

    public final void setHeaderId(final String headerId) {
        this.headerId = headerId;
    }

    public final void setRequestKey(final String requestKey) {
        this.requestKey = requestKey;
    }

    public final void setExtraInfo(final String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setClientDeviceId(final String clientDeviceId) {
        this.clientDeviceId = clientDeviceId;
    }

    public final void setRequestDeviceId(final String requestDeviceId) {
        this.requestDeviceId = requestDeviceId;
    }

    /**
     * The device's unique signature (BCRUniqueSignUtil).
     */
    private String uniqueSign;

    public final void setUniqueSign(final String uniqueSign) {
        this.uniqueSign = uniqueSign;
    }

    /**
     * Session number of the app (BCRMovil.sessionId), the service type and the dynamic key that
     * some operations send.
     */
    private int sessionId;
    private String serviceType;
    private String dynamicKey;

    public final int getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(final int sessionId) {
        this.sessionId = sessionId;
    }

    public final void setServiceType(final String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setDynamicKey(final String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    private String channel;

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setDeviceIp(String clientIP) { setClientIP(clientIP); }
}
