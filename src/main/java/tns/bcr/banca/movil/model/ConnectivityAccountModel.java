package tns.bcr.banca.movil.model;

import java.util.List;

/**
 * Presents a connectivity payment as an AccountBaseModel, so payment data can go where an account
 * is expected.
 */
public class ConnectivityAccountModel extends AccountBaseModel {

	private String service;
	
	private String name;
	
	private String amount;
	
	private String dueDate;
	
	private String billNumber;
	
	private String documentNumber;
	
	/**
	 * The limits are text like the amount and need parsing before any numeric comparison.
	 */
	private String higherAmount;
	
	private String lowerAmount;
	
	private String connectivityType;
	
	private String connectivityDesc;
	
	private ConnectivityPaymentComboBox comboBox;
	
	private String paymentCurrency;
	
	private String period;
	
	private boolean enableAmount;
	
	private List<ConnectivitySummaryModel> connectivitySummaryModelList;
	
	/**
	 * The source must not be null. Each field is read once here, so later setter calls on the
	 * source do not reach this object. Fields without a setter, such as comboBox, billNumber and
	 * enableAmount, are fixed from then on.
	 */
	public ConnectivityAccountModel(ConnectivityPaymentModel connectivityPaymentModel) {
		super();
		this.service = connectivityPaymentModel.getService();
		this.name = connectivityPaymentModel.getName();
		this.amount = connectivityPaymentModel.getAmount();
		this.dueDate = connectivityPaymentModel.getDueDate();
		this.billNumber = connectivityPaymentModel.getBillNumber();
		this.documentNumber = connectivityPaymentModel.getDocumentNumber();
		this.higherAmount = connectivityPaymentModel.getHigherAmount();
		this.lowerAmount = connectivityPaymentModel.getLowerAmount();
		this.connectivityType = connectivityPaymentModel.getConnectivityType();
		this.connectivityDesc = connectivityPaymentModel.getConnectivityDesc();
		this.paymentCurrency = connectivityPaymentModel.getPaymentCurrency();
		this.period = connectivityPaymentModel.getPeriod();
		this.comboBox = connectivityPaymentModel.getComboBox();
		this.enableAmount = connectivityPaymentModel.isEnableAmount();
		this.connectivitySummaryModelList = connectivityPaymentModel.getConnectivitySummaryModel();
	}

	/**
	 * A payment has no formatted account, balance or short name, so these overrides return null
	 * and callers must handle null.
	 */
	@Override
	public String getAccountFormated() {
		return null;
	}

	/**@return the amount */
	public String getAmount() {
		return amount;
	}

	@Override
	public Double getBalance() {
		return null;
	}

	/**@return the billNumber */
	public String getBillNumber() {
		return billNumber;
	}

	public ConnectivityPaymentComboBox getComboBox() {
		return comboBox;
	}

	/**@return the connectivityDesc */
	public String getConnectivityDesc() {
		return connectivityDesc;
	}

	/**@return the connectivitySummaryModelList */
	public List<ConnectivitySummaryModel> getConnectivitySummaryModelList() {
		return connectivitySummaryModelList;
	}

	/**@return the connectivityType */
	public String getConnectivityType() {
		return connectivityType;
	}

	/**@return the documentNumber */
	public String getDocumentNumber() {
		return documentNumber;
	}

	/**@return the dueDate */
	public String getDueDate() {
		return dueDate;
	}

	/**@return the higherAmount */
	public String getHigherAmount() {
		return higherAmount;
	}

	/**@return the lowerAmount */
	public String getLowerAmount() {
		return lowerAmount;
	}

	/**@return the name */
	@Override
	public String getName() {
		return name;
	}

	/**@return the paymentCurrency */
	public String getPaymentCurrency() {
		return paymentCurrency;
	}

	/**@return the period */
	public String getPeriod() {
		return period;
	}

	/**@return the service */
	public String getService() {
		return service;
	}

	/**
	 * Returns null for the same reason as getAccountFormated.
	 */
	@Override
	public String getShortName() {
		return null;
	}

	/**@return the enableAmount */
	public boolean isEnableAmount() {
		return enableAmount;
	}

	/**@param amount the amount to set */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**@param dueDate the dueDate to set */
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	/**@param name the name to set */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**@param period the period to set */
	public void setPeriod(String period) {
		this.period = period;
	}

	/**@param service the service to set */
	public void setService(String service) {
		this.service = service;
	}
	
	
}
