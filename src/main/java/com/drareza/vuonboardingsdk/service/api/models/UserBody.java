/*
 * Carries a user's onboarding data on top of the fields inherited from OperationBody. This covers
 * document and identity strings, a trace id, device and application details, and two lists of
 * SelfieBody. Every field declared here has a plain getter and setter and no validation. toString
 * prints these fields together with the inherited userName, operationId and operationGuid, which
 * it reads directly from the parent.
 */
package com.drareza.vuonboardingsdk.service.api.models;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationBody;

import java.util.List;

public class UserBody extends OperationBody {

    /**
     * analysisSelfieList and selfieList are kept separately, and nothing in this class keeps their
     * contents or sizes in step.
     */
    private List<SelfieBody> analysisSelfieList;
    private String countryCode;
    private String documentNumber;
    private String gender;
    private String number;
    /**
     * selfieList and the five device and application fields below have package access rather than
     * private access. Classes in this package can therefore read or change them without the
     * accessors.
     */
    List<SelfieBody> selfieList;
    private String traceId;
    String applicationVersion;
    String deviceManufacture;
    String deviceName;
    String operativeSystem;
    String operativeSystemVersion;

    public List<SelfieBody> getAnalysisSelfieList() {
        return this.analysisSelfieList;
    }

    public String getApplicationVersion() {
        return this.applicationVersion;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getDeviceManufacture() {
        return this.deviceManufacture;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDocumentNumber() {
        return this.documentNumber;
    }

    public String getGender() {
        return this.gender;
    }

    public String getNumber() {
        return this.number;
    }

    public String getOperativeSystem() {
        return this.operativeSystem;
    }

    public String getOperativeSystemVersion() {
        return this.operativeSystemVersion;
    }

    public List<SelfieBody> getSelfieList() {
        return this.selfieList;
    }

    public String getTraceId() {
        return this.traceId;
    }

    /**
     * The list reference is stored as given, not copied. Later changes the caller makes to that
     * list show up in this body and in what it serializes.
     */
    public void setAnalysisSelfieList(List<SelfieBody> analysisSelfieList) {
        this.analysisSelfieList = analysisSelfieList;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceManufacture(String deviceManufacture) {
        this.deviceManufacture = deviceManufacture;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOperativeSystem(String operativeSystem) {
        this.operativeSystem = operativeSystem;
    }

    public void setOperativeSystemVersion(String operativeSystemVersion) {
        this.operativeSystemVersion = operativeSystemVersion;
    }

    public void setSelfieList(List<SelfieBody> selfieList) {
        this.selfieList = selfieList;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public String toString() {
        // Both lists are printed through their own toString, so a null list prints as null and
        // each SelfieBody's toString decides how its contents appear. The inherited fields must
        // stay accessible from this subclass for this concatenation to compile.
        return "UserBody{userName='" + this.userName + '\'' +
                ", operationId='" + this.operationId + '\'' +
                ", selfieList=" + selfieList +
                ", analysisSelfieList=" + analysisSelfieList +
                ", applicationVersion='" + applicationVersion + '\'' +
                ", operativeSystem='" + operativeSystem + '\'' +
                ", operativeSystemVersion='" + operativeSystemVersion + '\'' +
                ", deviceManufacture='" + deviceManufacture + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", documentNumber='" + documentNumber + '\'' +
                ", number='" + number + '\'' +
                ", gender='" + gender + '\'' +
                ", operationGuid='" + this.operationGuid + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", traceId='" + traceId + '\'' +
                '}';
    }
}
