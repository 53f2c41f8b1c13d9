package br.com.bravodex.vcs;

import java.util.List;

public final class TerminalInformation implements isDestinationAccountValuePresent {
    private List<getInputData> inputDataList;
    private getTransactionInfo transactionInfo;
    private ByteData max;
    private ByteData groups;
    private findInListOfList firstList;
    private ByteData currency;
    private inputFieldExists exists;
    private findInListOfList secondList;

    public TerminalInformation(getTransactionInfo transactionInfo, findInListOfList findInListOfList, inputFieldExists processDataInput, findInListOfList processDataOutput) {
        this.transactionInfo = transactionInfo;
        this.firstList = findInListOfList;
        this.exists = processDataInput;
        this.secondList = processDataOutput;
    }

    public TerminalInformation(getTransactionInfo transactionInfo, findInListOfList findInListOfList, inputFieldExists processDataInput,
                               findInListOfList processDataOutput, ByteData appDefaultLang, ByteData clac, ByteData clanguage, List<getInputData> inputDataList) {
        this(transactionInfo, findInListOfList, processDataInput, processDataOutput);
        this.groups = clac;
        this.max = clanguage;
        this.inputDataList = inputDataList;
        this.currency = appDefaultLang;
    }


    @Override
    public final findInListOfList message() {
        return this.secondList;
    }

    @Override
    public final String toString() {
        getId.message();
        getTransactionInfo transactionInfo = this.transactionInfo;
        if (transactionInfo != null) {
            transactionInfo.toString();
        }
        return "TerminalInformation";
    }

    @Override
    public final inputFieldExists value() {
        return this.exists;
    }

}
