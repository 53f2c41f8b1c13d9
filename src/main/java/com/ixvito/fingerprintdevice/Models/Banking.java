/*
 * Holds the transaction and session strings that Result writes under its "Banking" key. The class
 * declares no constructor, getter or setter, so the fields can be filled or read only by Gson or
 * another reflective tool. Result also has no setter for this object, so it takes part only when
 * it is deserialized or set reflectively.
 */
package com.ixvito.fingerprintdevice.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banking {

    @Expose
    @SerializedName("alwaysValue")
    private String alwaysValue;
    @Expose
    @SerializedName("origenTrx")
    private String origenTrx;
    @Expose
    @SerializedName("groupTransaction")
    private String groupTransaction;
    @Expose
    @SerializedName("conectionIp")
    private String conectionIp;
    @Expose
    @SerializedName("entityCode")
    private String entityCode;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientCode")
    private String clientCode;
    @Expose
    @SerializedName("dateandhour")
    private String dateandhour;
    @Expose
    @SerializedName("persontype")
    private String persontype;
    @Expose
    @SerializedName("accionSesion")
    private String accionSesion;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    @Expose
    @SerializedName("correlative")
    private String correlative;
    @Expose
    @SerializedName("answeredHost")
    private String answeredHost;
    @Expose
    @SerializedName("internetUser")
    private String internetUser;
    /**
     * "respuestaCorrecta" and "correctAnswers" are separate keys backed by separate fields, so
     * filling one does not fill the other.
     */
    @Expose
    @SerializedName("respuestaCorrecta")
    private String respuestaCorrecta;
    @Expose
    @SerializedName("datetrx")
    private String datetrx;
    @Expose
    @SerializedName("hourtrx")
    private String hourtrx;
    @Expose
    @SerializedName("challengeQuestion")
    private String challengeQuestion;
    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("preguntasReto")
    private String preguntasReto;
    @Expose
    @SerializedName("transactionCode")
    private String transactionCode;
    @Expose
    @SerializedName("correctAnswers")
    private String correctAnswers;
}
