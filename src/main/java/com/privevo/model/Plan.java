/*
 * Describes a recurring billing plan: a name and code, the amount and currency charged per
 * interval, the interval as a unit plus a length, an optional number of billing cycles and an
 * optional trial interval of the same form. It also holds custom data and a creation time. The
 * constructor fixes the type name as "plan", and IntervalUnit maps each unit to a display label.
 */
package com.privevo.model;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The amount and billing interval that subscriptions follow.
 */
public class Plan extends GatewayObject {

	private String name;
	private String code;
	private BigDecimal amount;
	private String currencyCode;
	/**
	 * The unit and the length together give the interval; for example, MONTH with length 3 means
	 * every three months.
	 */
	private IntervalUnit intervalUnit;
	private Integer intervalLength;
	/**
	 * Number of intervals to bill, or null when not set.
	 */
	private Integer billingCycles;
	/**
	 * The trial has its own unit and length, independent of the main interval; for example, DAY
	 * with length 14 gives a two-week trial.
	 */
	private IntervalUnit trialIntervalUnit;
	private Integer trialIntervalLength;
	private Map<String, String> customData;
	private Long created;

	public Plan() {
		super("plan");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public IntervalUnit getIntervalUnit() {
		return intervalUnit;
	}

	public void setIntervalUnit(IntervalUnit intervalUnit) {
		this.intervalUnit = intervalUnit;
	}

	public Integer getIntervalLength() {
		return intervalLength;
	}

	public void setIntervalLength(Integer intervalLength) {
		this.intervalLength = intervalLength;
	}

	public Integer getBillingCycles() {
		return billingCycles;
	}

	public void setBillingCycles(Integer billingCycles) {
		this.billingCycles = billingCycles;
	}

	public IntervalUnit getTrialIntervalUnit() {
		return trialIntervalUnit;
	}

	public void setTrialIntervalUnit(IntervalUnit trialIntervalUnit) {
		this.trialIntervalUnit = trialIntervalUnit;
	}

	public Integer getTrialIntervalLength() {
		return trialIntervalLength;
	}

	public void setTrialIntervalLength(Integer trialIntervalLength) {
		this.trialIntervalLength = trialIntervalLength;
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

	public enum IntervalUnit {
		/**
		 * Only days and months exist, so a yearly interval is written as MONTH with length 12.
		 */
		DAY("Day"), MONTH("Month");
		
		private final String label;
		
		private IntervalUnit(String label) {
			this.label = label;
		}
		
		/**
		 * Returns the capitalised label, for example "Month" for MONTH, whereas name() gives
		 * "MONTH".
		 */
		public String getLabel() {
			return label;
		}
	}
}
