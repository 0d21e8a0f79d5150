/*
 * Fluent builder for coupon data: each setter stores one value and returns the builder for
 * chaining. toParameters passes every stored value to _add under a fixed name. The fields use
 * wrapper types (BigDecimal, Integer, Long), so a value that is never set stays null rather than
 * zero. There is no parent, so coupons are built on their own and handed straight to the gateway.
 */
package com.privevo.request;

import com.privevo.model.Coupon;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CouponRequest extends Request {
    private String code;
    /**
     * The type comes from the Coupon model's own enum, so the allowed kinds are defined there.
     */
    private Coupon.CouponType couponType;
    private BigDecimal amountOff;
    private String currencyCode;
    private BigDecimal percentOff;
    private Integer maxUses;
    private Long validUntil;
    private Map<String, String> customData;

    public CouponRequest() { }

    public CouponRequest code(String code) {
        this.code = code;
        return this;
    }

    public CouponRequest couponType(Coupon.CouponType couponType) {
        this.couponType = couponType;
        return this;
    }

    public CouponRequest amountOff(BigDecimal amountOff) {
        this.amountOff = amountOff;
        return this;
    }

    public CouponRequest currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public CouponRequest percentOff(BigDecimal percentOff) {
        this.percentOff = percentOff;
        return this;
    }

    public CouponRequest maxUses(Integer maxUses) {
        this.maxUses = maxUses;
        return this;
    }

    public CouponRequest validUntil(Long validUntil) {
        this.validUntil = validUntil;
        return this;
    }

    /**
     * Holds the caller's map by reference, and the key/value overload then adds into that same
     * map.
     */
    public CouponRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Creates a HashMap lazily for the first entry, then puts the pair; repeating a key replaces
     * the earlier value.
     */
    public CouponRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }

        this.customData.put(key, data);
        return this;
    }

    @Override
    public void toParameters() {
        _add("code", code);
        _add("couponType", couponType);
        _add("amountOff", amountOff);
        _add("currencyCode", currencyCode);
        _add("percentOff", percentOff);
        _add("maxUses", maxUses);
        _add("validUntil", validUntil);
        _add("customData", customData);
    }

}
