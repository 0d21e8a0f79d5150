package com.privevo.model;

/**
 * Merchant account settings that apply to the merchant's customers
 * and team members.
 *
 */
public class MerchantSettings {

	/**
	 * Whether or not notifications will go to customers.
	 */
	private boolean sendNotificationsToCustomer;
	
	/**
	 * Whether or not notifications will go to team members.
	 */
	private boolean sendNotificationsToMerchant;
	
	/**
	 * The timezone used by the merchant account.
	 */
	private String timezone;
	
	/**
	 * The primitive fields default to false, so an unset value cannot be told apart from an
	 * explicit false.
	 */
	public boolean getSendNotificationsToCustomer() {
		return sendNotificationsToCustomer;
	}
	
	public void setSendNotificationsToCustomer(boolean sendNotificationsToCustomer) {
		this.sendNotificationsToCustomer = sendNotificationsToCustomer;
	}
	
	public boolean getSendNotificationsToMerchant() {
		return sendNotificationsToMerchant;
	}
	
	public void setSendNotificationsToMerchant(boolean sendNotificationsToMerchant) {
		this.sendNotificationsToMerchant = sendNotificationsToMerchant;
	}
	
	/**
	 * Kept as a plain string; it is never parsed or checked here.
	 */
	public String getTimezone() {
		return timezone;
	}
	
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
}
