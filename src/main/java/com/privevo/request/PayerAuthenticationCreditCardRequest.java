/*
 * Card details nested inside a PayerAuthenticationRequest and created by its creditCard() method.
 * Setters chain and done() returns to the parent. toParameters passes the four card fields to _add
 * and leaves out the parent link.
 */
package com.privevo.request;

public class PayerAuthenticationCreditCardRequest extends Request {

    private String cardholderName;
    private String number;
    /**
     * Primitive int fields start at 0, so toParameters passes 0 for any expiry part whose setter
     * was never called.
     */
    private int expiryMonth;
    private int expiryYear;

    private PayerAuthenticationRequest parent;

    public PayerAuthenticationCreditCardRequest(PayerAuthenticationRequest parent) {
        this.parent = parent;
    }

    public PayerAuthenticationRequest done() {
        return parent;
    }

    public PayerAuthenticationCreditCardRequest cardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }

    public PayerAuthenticationCreditCardRequest number(String number) {
        this.number = number;
        return this;
    }

    public PayerAuthenticationCreditCardRequest expiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
        return this;
    }

    public PayerAuthenticationCreditCardRequest expiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }

    @Override
    public void toParameters() {
        _add("cardholderName", cardholderName);
        _add("number", number);
        _add("expiryMonth", expiryMonth);
        _add("expiryYear", expiryYear);
    }
}
