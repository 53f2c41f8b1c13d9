/*
 * Builds the JSON strings and event logs used by the Google Pay flow. The fraud payload builders
 * share one header of identity, holder name, channel, and local date and time. Two of them add
 * card and address data, and the third adds a device description; buildCardsJson and
 * buildSdkStatusJson produce other fixed-key objects. Logging goes through logGooglePayEvent,
 * which does nothing without a network and otherwise hands the event fields to a BillEventObserver
 * bound to the IP lookup. The two wrapper methods fix the category, type and screen, and pick a
 * 200 or 202 code.
 */
package tns.bcr.banca.movil.util;

import bcr.movil.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.BillEventObserver;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserAddressModel;

public class HelperGPViewModel {
    public static void logGooglePayEvent(Object tarjeta, Object controllerName, String category, String type, String screen, String code, String message) {
        GeneralRepository.getInstance();
        // With no network, the event is dropped without any callback.
        if (HelperRepository.getInstance().hasNetworkWithoutMessage()) {

            // The current activity is passed as owner. The observer receives controllerName first
            // and tarjeta second, the reverse of this method's parameter order.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new BillEventObserver(controllerName, tarjeta, type, category, screen, code, message));

        }
    }

    public static String buildCardsJson(List lstTarjetasCredito,
                                        List lstTarjetasDebito, Object lstTarjetasSDKObj) {
        // Must be an ArrayList or null; any other List type throws ClassCastException.
        ArrayList lstTarjetasSDK = (ArrayList) lstTarjetasSDKObj;
        Gson gson = new Gson();

        String tarjetasCreditoStr;
        // A null or empty list becomes the JSON string literal "" rather than [] or null.
        if (lstTarjetasCredito != null && !lstTarjetasCredito.isEmpty() && lstTarjetasCredito.size() > 0) {
            tarjetasCreditoStr = gson.toJson(lstTarjetasCredito);
        } else {
            tarjetasCreditoStr = "\"\"";
        }

        String tarjetasDebitoStr;
        if (lstTarjetasDebito != null && !lstTarjetasDebito.isEmpty() && lstTarjetasDebito.size() > 0) {
            tarjetasDebitoStr = gson.toJson(lstTarjetasDebito);
        } else {
            tarjetasDebitoStr = "\"\"";
        }

        String tarjetasSDKStr;
        if (lstTarjetasSDK != null && !lstTarjetasSDK.isEmpty() && lstTarjetasSDK.size() > 0) {
            tarjetasSDKStr = gson.toJson(lstTarjetasSDK);
        } else {
            tarjetasSDKStr = "\"\"";
        }
        // Assembled by concatenation around Gson output. For example, one credit card, no debit
        // cards and a null SDK list give
        // {"tarjetasCredito":[...],"tarjetasDebito":"","tarjetasSDK":""}.
        return "{" +
                "\"tarjetasCredito\":" + tarjetasCreditoStr + "," +
                "\"tarjetasDebito\":" + tarjetasDebitoStr + "," +
                "\"tarjetasSDK\":" + tarjetasSDKStr +
                "}";
    }

    /**
     * Both address models are read without a null check, so a null one throws
     * NullPointerException. Date and time use the device's default time zone, formatted as
     * dd/MM/yyyy and HH:mm:ss.
     */
    public static String buildFraudPayloadWithAddresses(String identificacion, String nombreTitular, String physicalPanLast4,
                                                        UserAddressModel direccionEntregaSistar,
                                                        UserAddressModel direccionEntregaModificadaUsuario) {
        FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
        fingerprintVU.getDeviceName();
        fingerprintVU.getOsName();
        fingerprintVU.getOsVersion();

        Gson googleJson = new Gson();
        JsonObject fraudJson = new JsonObject();
        fraudJson.addProperty("Identificacion", identificacion);
        fraudJson.addProperty("Nombre", nombreTitular);
        fraudJson.addProperty("Canal", BCRMovil.instance.getString(R.string.bitacora_channel));
        fraudJson.addProperty("Fecha", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        fraudJson.addProperty("Hora", new SimpleDateFormat("HH:mm:ss").format(new Date()));
        fraudJson.addProperty("NumeroTarjeta", physicalPanLast4);
        // The two address objects use identical keys, so they are told apart only by the outer
        // names direccionEntregaSistar and direccionEntregaModificada.
        JsonObject SistarAddress = new JsonObject();
        SistarAddress.addProperty("direccion1", direccionEntregaSistar.getAddress1());
        SistarAddress.addProperty("direccion2", direccionEntregaSistar.getAddress2());
        SistarAddress.addProperty("codigoPais", direccionEntregaSistar.getCountryCode());
        SistarAddress.addProperty("ciudad", direccionEntregaSistar.getCity());
        SistarAddress.addProperty("provincia", direccionEntregaSistar.getState());
        SistarAddress.addProperty("nombre", direccionEntregaSistar.getName());
        SistarAddress.addProperty("numeroTelefono", direccionEntregaSistar.getPhoneNumber());
        SistarAddress.addProperty("codigoPostal", direccionEntregaSistar.getPostalCode());
        fraudJson.add("direccionEntregaSistar", SistarAddress);

        JsonObject UserAddress = new JsonObject();
        UserAddress.addProperty("direccion1", direccionEntregaModificadaUsuario.getAddress1());
        UserAddress.addProperty("direccion2", direccionEntregaModificadaUsuario.getAddress2());
        UserAddress.addProperty("codigoPais", direccionEntregaModificadaUsuario.getCountryCode());
        UserAddress.addProperty("ciudad", direccionEntregaModificadaUsuario.getCity());
        UserAddress.addProperty("provincia", direccionEntregaModificadaUsuario.getState());
        UserAddress.addProperty("nombre", direccionEntregaModificadaUsuario.getName());
        UserAddress.addProperty("numeroTelefono", direccionEntregaModificadaUsuario.getPhoneNumber());
        UserAddress.addProperty("codigoPostal", direccionEntregaModificadaUsuario.getPostalCode());
        fraudJson.add("direccionEntregaModificada", UserAddress);
        return fraudJson.toString();
    }

    /**
     * Same header fields as buildFraudPayloadWithAddresses, but with a single address stored under
     * direccionEntrega.
     */
    public static String buildFraudPayload(String identificacion, String nombreTitular, String physicalPanLast4,
                                           UserAddressModel direccionEntregaSistar) {
        FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
        fingerprintVU.getDeviceName();
        fingerprintVU.getOsName();
        fingerprintVU.getOsVersion();

        Gson googleJson = new Gson();
        JsonObject fraudJson = new JsonObject();
        fraudJson.addProperty("Identificacion", identificacion);
        fraudJson.addProperty("Nombre", nombreTitular);
        fraudJson.addProperty("Canal", BCRMovil.instance.getString(R.string.bitacora_channel));
        fraudJson.addProperty("Fecha", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        fraudJson.addProperty("Hora", new SimpleDateFormat("HH:mm:ss").format(new Date()));
        fraudJson.addProperty("NumeroTarjeta", physicalPanLast4);
        JsonObject SistarAddress = new JsonObject();
        SistarAddress.addProperty("direccion1", direccionEntregaSistar.getAddress1());
        SistarAddress.addProperty("direccion2", direccionEntregaSistar.getAddress2());
        SistarAddress.addProperty("codigoPais", direccionEntregaSistar.getCountryCode());
        SistarAddress.addProperty("ciudad", direccionEntregaSistar.getCity());
        SistarAddress.addProperty("provincia", direccionEntregaSistar.getState());
        SistarAddress.addProperty("nombre", direccionEntregaSistar.getName());
        SistarAddress.addProperty("numeroTelefono", direccionEntregaSistar.getPhoneNumber());
        SistarAddress.addProperty("codigoPostal", direccionEntregaSistar.getPostalCode());
        fraudJson.add("direccionEntrega", SistarAddress);

        return fraudJson.toString();
    }

    public static String buildDeviceFraudPayload(String identificacion, String nombreTitular) {
        FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
        // Joined with single spaces in the order device name, OS name, OS version.
        String deviceModel = fingerprintVU.getDeviceName() + " " + fingerprintVU.getOsName() + " " + fingerprintVU.getOsVersion();
        Gson googleJson = new Gson();
        JsonObject fraudJson = new JsonObject();
        fraudJson.addProperty("Identificacion", identificacion);
        fraudJson.addProperty("Nombre", nombreTitular);
        fraudJson.addProperty("Canal", BCRMovil.instance.getString(R.string.bitacora_channel));
        fraudJson.addProperty("Fecha", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        fraudJson.addProperty("Hora", new SimpleDateFormat("HH:mm:ss").format(new Date()));
        fraudJson.addProperty("Dispositivo", deviceModel);
        return fraudJson.toString();
    }

    /**
     * Only compatibilidad varies: primerIngreso and configuraPrimerIngreso are always true and
     * tarjetasSDK always false. For example, false gives
     * {"compatibilidad":false,"primerIngreso":true,"configuraPrimerIngreso":true,"tarjetasSDK":false}.
     */
    public static String buildSdkStatusJson(boolean isCompatible) {
        Gson googleJson = new Gson();
        JsonObject statusJson = new JsonObject();
        statusJson.addProperty("compatibilidad", isCompatible);
        statusJson.addProperty("primerIngreso", true);
        statusJson.addProperty("configuraPrimerIngreso", true);
        statusJson.addProperty("tarjetasSDK", false);
        return statusJson.toString();
    }

    public static void logGooglePayCardEvent(String internalCode, String controllerName, String physicalPanLast4, boolean isSuccess) {
        // The card's last four digits travel in the tarjeta slot and internalCode becomes the
        // message. Success maps to "200" and failure to "202".
        logGooglePayEvent(physicalPanLast4, controllerName, "GPAY", "V", "GPAY", (isSuccess ? "200" : "202"), internalCode);
    }

    public static void logGooglePayStatusChange(String controllerName, String physicalPanLast4, boolean isSuccess) {
        // Same as logGooglePayCardEvent, but with a fixed message instead of an internal code.
        logGooglePayEvent(physicalPanLast4, controllerName, "GPAY", "V", "GPAY", (isSuccess ? "200" : "202"), "Estado Google Pay");
    }
}
