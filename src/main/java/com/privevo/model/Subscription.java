package com.privevo.model;

import java.util.Map;

/**
 * Subscriptions are recurring payments based on a specified plan.
 * The amounts of the subscription are defined by the plan.
 *
 */
public class Subscription extends GatewayObject {
	
	/**
	 * The customer that pays for this subscription.
	 */
	private String customerUid;
	
	/**
	 * The plan that this subscription will follow.
	 */
	private String planUid;
	
	/**
	 * The status that this subscription is currently in.
	 */
	private Status status;

	/**
	 * The quantity of the given plan on the subscription.
	 */
	private Integer quantity;
	
	/**
	 * The UNIX timestamp representing the start 
	 * of the grace period.
	 */
	private Long gracePeriodStart;
	
	/**
	 * The UNIX timestamp representing the end of
	 * the grace period.
	 */
	private Long gracePeriodEnd;
	
	/**
	 * The UNIX timestamp representing the start
	 * of the subscription (the activation date).
	 */
	private Long started;
	
	/**
	 * The UNIX timestamp to show when the subscription was canceled.
	 */
	private Long canceled;
	
	/**
	 * The UNIX timestamp representing the end time of
	 * the subscription.
	 */
	private Long ended;
	
	/**
	 * An arbitrary key/value store of data for your own use.
	 */
	private Map<String, String> customData;
	
	/**
	 * The creation time in UNIX time.
	 */
	private Long created;
	
	/**
	 * The expanded customer object, if present; customerUid holds only its UID.
	 */
	private Customer customer;
	
	/**
	 * The expanded plan object, if present, next to planUid.
	 */
	private Plan plan;
	
	public Subscription() {
		super("subscription");
	}

	public String getCustomerUid() {
		return customerUid;
	}

	public void setCustomerUid(String customerUid) {
		this.customerUid = customerUid;
	}

	public String getPlanUid() {
		return planUid;
	}

	public void setPlanUid(String planUid) {
		this.planUid = planUid;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * An Integer, so null means the quantity was not given.
	 */
	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Long getGracePeriodStart() {
		return gracePeriodStart;
	}

	public void setGracePeriodStart(Long gracePeriodStart) {
		this.gracePeriodStart = gracePeriodStart;
	}

	/**
	 * The grace period end and start are both UNIX seconds.
	 */
	public Long getGracePeriodEnd() {
		return gracePeriodEnd;
	}

	public void setGracePeriodEnd(Long gracePeriodEnd) {
		this.gracePeriodEnd = gracePeriodEnd;
	}

	public Long getStarted() {
		return started;
	}

	public void setStarted(Long started) {
		this.started = started;
	}

	public Long getCanceled() {
		return canceled;
	}

	public void setCanceled(Long canceled) {
		this.canceled = canceled;
	}

	public Long getEnded() {
		return ended;
	}

	public void setEnded(Long ended) {
		this.ended = ended;
	}

	public Map<String, String> getCustomData() {
		return customData;
	}

	public void setCustomData(Map<String, String> customData) {
		this.customData = customData;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Plan getPlan() {
		return plan;
	}

	public void setPlan(Plan plan) {
		this.plan = plan;
	}

	/**
	 * The states of a subscription. Code that switches on this enum has to handle any value added
	 * here.
	 */
	public enum Status {
		TRIAL, ACTIVE, OVERDUE, CANCELLED, EXPIRED
	}
}
