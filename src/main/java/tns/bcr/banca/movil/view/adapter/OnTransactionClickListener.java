/*
 * Serializable callback with two entry points: one for choosing a transaction type on its own, and
 * one for a type together with a specific service card.
 */
package tns.bcr.banca.movil.view.adapter;

import java.io.Serializable;

import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;

/**
 * Transaction Type click listener
 */
public interface OnTransactionClickListener<T> extends Serializable {

    void onTransactionTypeClick(CreditDebitCardEnum creditDebitCardEnum);

    void onTransactionClick(CreditDebitCardEnum creditDebitCardEnum, ServiceCardModel cardModel);
}
