/*
 * Builds a payer authentication body from an amount with currency, a country code and a nested
 * credit card builder; toParameters passes all four to _add.
 */
package com.privevo.request;

import com.privevo.exception.InvalidRequestException;

import java.math.BigDecimal;

public class PayerAuthenticationRequest extends Request {

    private BigDecimal amount;
    /**
     * This class has no separate setter for it, so the currency is set only through amount().
     */
    private String currencyCode;
    private String countryCode;
    private PayerAuthenticationCreditCardRequest creditCard;

    /**
     * Null, zero and negative amounts throw; currency is stored together with the amount.
     */
    public PayerAuthenticationRequest amount(BigDecimal amount, String currencyCode) {
        // compareTo ignores scale, so 0.00 is rejected as well
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            throw new InvalidRequestException("Invalid amount specified", "amount");
        }
        this.amount = amount;
        this.currencyCode = currencyCode;
        return this;
    }

    public PayerAuthenticationRequest countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Each call creates a new card builder bound to this request and replaces any earlier one, so
     * values set before a second call are dropped.
     */
    public PayerAuthenticationCreditCardRequest creditCard() {
        creditCard = new PayerAuthenticationCreditCardRequest(this);
        return creditCard;
    }

    @Override
    public void toParameters() {
        _add("amount", amount);
        _add("currencyCode", currencyCode);
        _add("countryCode", countryCode);
        _add("creditCard", creditCard);
    }
}
