/*
 * Describes one transaction: amount and currency, order id, description, status, type, payment
 * method, and whether it is live or test. It also holds an approval code, the customer, card, bank
 * account and addresses involved, tags, custom data, payment instructions and the actions done on
 * it. Related objects are embedded whole here, unlike CreditCard and BankAccount, which refer to
 * their customer by uid. Each field is a nullable value behind a plain getter and setter, and the
 * constructor fixes the type name as "transaction".
 */
package com.privevo.model;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * A payment, reservation or transfer and the actions made on it.
 */
public class Transaction extends GatewayObject {

	private BigDecimal amount;
	private String currencyCode;
	private String orderId;
	private String description;
	/**
	 * State of the transaction as a whole, while each TransactionAction reports its own status for
	 * one step.
	 */
	private Status status;
	/**
	 * Type of the transaction itself; each action reports its own transaction type separately.
	 */
	private TransactionType transactionType;
	private PaymentMethodType paymentMethod;
	/**
	 * LIVE or TEST, which tells real transactions apart from test ones.
	 */
	private LiveStatus live;
	/**
	 * Approval code as a string; the example prints it right after the charge.
	 */
	private String approvalCode;
	private Customer customer;
	private CreditCard creditCard;
	private BankAccount bankAccount;
	private Address billingAddress;
	private Address shippingAddress;
	/**
	 * Tags are plain strings here, not Tag objects.
	 */
	private List<String> tags;
	private Map<String, String> customData;
	private PaymentInstructions paymentInstructions;
	/**
	 * Stays null until it is set, so a loop over getActions() needs a non-null list.
	 */
	private List<TransactionAction> actions;
	private Long created;

	public Transaction() {
		super("transaction");
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}

	public PaymentMethodType getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(PaymentMethodType paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public LiveStatus getLive() {
		return live;
	}

	public void setLive(LiveStatus live) {
		this.live = live;
	}

	public String getApprovalCode() {
		return approvalCode;
	}

	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public CreditCard getCreditCard() {
		return creditCard;
	}

	public void setCreditCard(CreditCard creditCard) {
		this.creditCard = creditCard;
	}

	public BankAccount getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(BankAccount bankAccount) {
		this.bankAccount = bankAccount;
	}

	public Address getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(Address billingAddress) {
		this.billingAddress = billingAddress;
	}

	public Address getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(Address shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public Map<String, String> getCustomData() {
		return customData;
	}

	public void setCustomData(Map<String, String> customData) {
		this.customData = customData;
	}

	public PaymentInstructions getPaymentInstructions() {
		return paymentInstructions;
	}

	public void setPaymentInstructions(PaymentInstructions paymentInstructions) {
		this.paymentInstructions = paymentInstructions;
	}

	public List<TransactionAction> getActions() {
		return actions;
	}

	public void setActions(List<TransactionAction> actions) {
		this.actions = actions;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}

	public enum Status {
		PENDING, RESERVED, CAPTURED, VOIDED, REFUNDED, FAILED
	}

	/**
	 * Each type except PAYMENT has a matching Status value: RESERVE and RESERVED, CAPTURE and
	 * CAPTURED, VOID and VOIDED, REFUND and REFUNDED.
	 */
	public enum TransactionType {
		PAYMENT, RESERVE, CAPTURE, VOID, REFUND
	}

	/**
	 * Of the three method kinds, only CREDIT_CARD and BANK_ACCOUNT have a matching stored-object
	 * field in this class.
	 */
	public enum PaymentMethodType {
		CREDIT_CARD, BANK_ACCOUNT, INSTANT_TRANSFER
	}

	public enum LiveStatus {
		LIVE, TEST
	}
}
