/*
 * Carries terminal attributes for a transaction: transaction info, two YesNoUnknown flags and a
 * payment channel. The longer constructor adds three ByteData values and a list of DOL entries.
 * Fields are set only in the constructors, and the interface accessors return the second flag and
 * the payment channel.
 */
package br.com.bravodex.vcs;

import java.util.List;

public final class TerminalInformation implements isDestinationAccountValuePresent {
    private List<DolEntry> inputDataList;
    private getTransactionInfo transactionInfo;
    private ByteData max;
    private ByteData groups;
    private YesNoUnknown firstList;
    private ByteData currency;
    private PaymentChannel exists;
    private YesNoUnknown secondList;

    public TerminalInformation(getTransactionInfo transactionInfo, YesNoUnknown findInListOfList, PaymentChannel processDataInput, YesNoUnknown processDataOutput) {
        this.transactionInfo = transactionInfo;
        this.firstList = findInListOfList;
        this.exists = processDataInput;
        this.secondList = processDataOutput;
    }

    /**
     * Fills the four shared fields through the shorter constructor, then stores appDefaultLang in
     * currency, clac in groups and clanguage in max. The short form leaves these three and
     * inputDataList null.
     */
    public TerminalInformation(getTransactionInfo transactionInfo, YesNoUnknown findInListOfList, PaymentChannel processDataInput,
                               YesNoUnknown processDataOutput, ByteData appDefaultLang, ByteData clac, ByteData clanguage, List<DolEntry> inputDataList) {
        this(transactionInfo, findInListOfList, processDataInput, processDataOutput);
        this.groups = clac;
        this.max = clanguage;
        this.inputDataList = inputDataList;
        this.currency = appDefaultLang;
    }


    @Override
    public final YesNoUnknown message() {
        return this.secondList;
    }

    /**
     * Calls getId.message() and the transaction info's toString only for their effects, and skips
     * the latter when the info is null. The text returned is the fixed class name whatever the
     * fields hold.
     */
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
    public final PaymentChannel value() {
        return this.exists;
    }

}
