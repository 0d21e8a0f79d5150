/*
 * Builds the body for paycode create and update. amount is checked before it is stored, the other
 * setters store values as given, and settings() starts a nested PaycodeSettingsRequest.
 * toParameters passes every field, including the nested settings, to _add.
 */
package com.privevo.request;

import com.privevo.exception.InvalidRequestException;

import java.math.BigDecimal;

public class PaycodeRequest extends Request {

    private BigDecimal amount;
    private String currencyCode;
    private String orderId;
    private String description;
    private Long validUntil;

    private PaycodeSettingsRequest settings;

    /**
     * Each call replaces any earlier settings builder with a new empty one.
     */
    public PaycodeSettingsRequest settings() {
        settings = new PaycodeSettingsRequest(this);
        return settings;
    }

    /**
     * Rejects null, zero and negative amounts.
     */
    public PaycodeRequest amount(BigDecimal amount, String currencyCode) {
        // compareTo ignores scale, so 0.00 is rejected as well
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            // The throw comes before the assignments, so any previously set amount and currency
            // remain. For example, amount(new BigDecimal("-5"), "EUR") throws, while "10.50" would
            // be stored.
            throw new InvalidRequestException("Invalid amount specified", "amount");
        }
        this.amount = amount;
        this.currencyCode = currencyCode;
        return this;
    }

    public PaycodeRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PaycodeRequest description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Overwrites a currency set together with the amount, so the last call wins.
     */
    public PaycodeRequest currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public PaycodeRequest validUntil(Long validUntil) {
        this.validUntil = validUntil;
        return this;
    }

    @Override
    public void toParameters() {
        _add("amount", amount);
        _add("currencyCode", currencyCode);
        _add("orderId", orderId);
        _add("description", description);
        _add("validUntil", validUntil);
        _add("settings", settings);
    }
}
