package com.privevo.model;

import java.math.BigDecimal;

/**
 * This object represents the action that was made on a
 * transaction. Actions are used as a way to represent
 * a history for a transaction.
 *
 */
public class TransactionAction extends GatewayObject {

	/**
	 * The result status of a processed action.
	 */
	public enum Status {
		/**
		 * Code that reads an action's outcome should use these values.
		 */
		SUCCESS, FAILURE
	}

	/**
	 * The UID of this action.
	 */
	private String id;

	/**
	 * The parent transaction UID that this
	 * action was performed on.
	 */
	private String parentUid;

	/**
	 * The amount of this action.
	 */
	private BigDecimal amount;

	/**
	 * The currency code for the amount.
	 */
	private String currencyCode;

	/**
	 * The type of action that was performed on the
	 * transaction.
	 */
	private Transaction.TransactionType transactionType;

	/**
	 * The result of this processed action.
	 */
	private Status status;

	/**
	 * The failure code returned for this action.
	 */
	private Integer failureCode;

	/**
	 * The failure message returned for this action.
	 */
	private String failureMessage;

	/**
	 * The UNIX timestamp of when this action was made.
	 */
	private Long created;

	public TransactionAction() {
		super("action");
	}

	/**
	 * Throws NullPointerException while status is null, before it has been set.
	 */
	public boolean success() {
		return status.equals(Status.SUCCESS);
	}

	/**
	 * Separate from any GatewayObject UID; this holds the action's own id.
	 */
	public String getId() {
		return id;
	}

	public String getParentUid() {
		return parentUid;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public Transaction.TransactionType getTransactionType() {
		return transactionType;
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * Null for an action that succeeded.
	 */
	public Integer getFailureCode() {
		return failureCode;
	}

	public String getFailureMessage() {
		return failureMessage;
	}

	public Long getCreated() {
		return created;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParentUid(String parentUid) {
		this.parentUid = parentUid;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setTransactionType(Transaction.TransactionType type) {
		this.transactionType = type;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public void setFailureCode(Integer failureCode) {
		this.failureCode = failureCode;
	}

	public void setFailureMessage(String failureMessage) {
		this.failureMessage = failureMessage;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}
