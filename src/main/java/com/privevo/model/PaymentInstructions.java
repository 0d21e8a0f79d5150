package com.privevo.model;

import java.math.BigDecimal;

/**
 * Contains information on what actions the customer must perform in order
 * to pay via the Instant Transfer method. Contains information about the bank,
 * account number and transfer information that must be inputted at the selected bank. 
 *
 */
public class PaymentInstructions {

	/**
	 * The institution the payment will be sent to.
	 */
	private BankInfo bank;
	
	/**
	 * The bank account information that the payment will be sent to.
	 */
	private BankAccountInfo account;
	
	/**
	 * If this flag is true, the transfer can be done online.
	 */
	private boolean instantTransfer;
	
	/**
	 * The reference / note the customer must place on the transfer (if applicable)
	 */
	private String reference;
	
	/**
	 * The exact amount which must be transferred.
	 */
	private BigDecimal transferAmount;
	
	/**
	 * The currency of transferAmount.
	 */
	private String transferCurrencyCode;
	
	/**
	 * Redirect instructions.
	 */
	private RedirectInstructions redirectInstructions;
	
	/**
	 * Every field starts null or false, and the setters fill them.
	 */
	public PaymentInstructions() {
		
	}
	
	/**
	 * Sets only the redirect instructions; the bank and account stay null.
	 */
	public PaymentInstructions(RedirectInstructions redirectInstructions) {
		this.redirectInstructions = redirectInstructions;
	}
	
	public BankInfo getBank() {
		return bank;
	}

	public void setBank(BankInfo bank) {
		this.bank = bank;
	}

	public BankAccountInfo getAccount() {
		return account;
	}

	public void setAccount(BankAccountInfo account) {
		this.account = account;
	}

	/**
	 * A primitive, so it is false unless it is set.
	 */
	public boolean isInstantTransfer() {
		return instantTransfer;
	}

	public void setInstantTransfer(boolean instantTransfer) {
		this.instantTransfer = instantTransfer;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	/**
	 * A BigDecimal keeps the exact value the customer must transfer.
	 */
	public BigDecimal getTransferAmount() {
		return transferAmount;
	}

	public void setTransferAmount(BigDecimal transferAmount) {
		this.transferAmount = transferAmount;
	}

	public String getTransferCurrencyCode() {
		return transferCurrencyCode;
	}

	public void setTransferCurrencyCode(String transferCurrencyCode) {
		this.transferCurrencyCode = transferCurrencyCode;
	}

	public RedirectInstructions getRedirectInstructions() {
		return redirectInstructions;
	}

	public void setRedirectInstructions(RedirectInstructions redirectInstructions) {
		this.redirectInstructions = redirectInstructions;
	}
}
