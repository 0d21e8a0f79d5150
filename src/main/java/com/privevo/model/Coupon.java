package com.privevo.model;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Coupons represent a cost-saving modifier which can be applied against a subscription.
 *
 */
public class Coupon extends GatewayObject {

	/**
	 * The unique name given to the coupon
	 */
	private String code;
	
	/**
	 * The type of coupon.
	 */
	private CouponType couponType;
	
	/**
	 * Only used for regular penny amounts; the currency code must
	 * also be specified.
	 */
	private BigDecimal amountOff;
	
	/**
	 * Only used for regular penny amounts combined with an amount_off;
	 * this field specifies what kind of currency will be dropped off
	 * of the subscription.
	 */
	private String currencyCode;
	
	/**
	 * Percentage off of the subscription.
	 */
	private BigDecimal percentOff;
	
	/**
	 * The maximum number of times this coupon can be applied to a subscription
	 */
	private Integer maxUses;
	
	/**
	 * A UNIX timestamp representing the date the coupon can no longer be
	 * applied to a subscription
	 */
	private Long validUntil;
	
	/**
	 * The number of times this coupon has been applied to a subscription
	 */
	private Integer timesUsed;
	
	/**
	 * An arbitrary key/value store of data for your own use.
	 */
	private Map<String, String> customData;
	
	/**
	 * Unix time of when the coupon was made
	 */
	private Long created;
	
	/**
	 * The type name passed to GatewayObject identifies this object as "coupon".
	 */
	public Coupon() {
		super("coupon");
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public CouponType getCouponType() {
		return couponType;
	}

	public void setCouponType(CouponType couponType) {
		this.couponType = couponType;
	}

	/**
	 * Meant to be paired with a currency code, unlike percentOff.
	 */
	public BigDecimal getAmountOff() {
		return amountOff;
	}

	public void setAmountOff(BigDecimal amountOff) {
		this.amountOff = amountOff;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getPercentOff() {
		return percentOff;
	}

	public void setPercentOff(BigDecimal percentOff) {
		this.percentOff = percentOff;
	}

	public Integer getMaxUses() {
		return maxUses;
	}

	public void setMaxUses(Integer maxUses) {
		this.maxUses = maxUses;
	}

	/**
	 * UNIX seconds; null leaves the end date unset.
	 */
	public Long getValidUntil() {
		return validUntil;
	}

	public void setValidUntil(Long validUntil) {
		this.validUntil = validUntil;
	}

	/**
	 * Counts applications so far, to be compared with maxUses.
	 */
	public Integer getTimesUsed() {
		return timesUsed;
	}

	public void setTimesUsed(Integer timesUsed) {
		this.timesUsed = timesUsed;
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

	/**
	 * Each label is the text shown to people, not the name sent to the API.
	 */
	public enum CouponType {
		ONE_TIME("One-time"), MULTIPLE_DAYS("Multiple days"), FOREVER("Unlimited");
		
		private final String label;
		
		private CouponType(String label) {
			this.label = label;
		}
		
		public String getLabel() {
			return label;
		}
	}
}
