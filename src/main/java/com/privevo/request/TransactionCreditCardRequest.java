/*
 * Card details nested in a transaction request and created by TransactionRequest.creditCard().
 * Setters chain on this builder, and done() returns the parent. toParameters leaves out null
 * strings.
 */
package com.privevo.request;

public class TransactionCreditCardRequest extends Request {

    private String cardholderName;
    private String number;
    /**
     * The expiry fields are ints, so _add always receives a boxed value and never skips them. A
     * card whose expiry is never set sends expiryMonth and expiryYear as 0.
     */
    private int expiryMonth;
    private int expiryYear;
    private String cvv;

    private TransactionRequest parent;

    public TransactionCreditCardRequest(TransactionRequest parent) {
        super();
        this.parent = parent;
    }

    /**
     * Returns the TransactionRequest given to the constructor, so that a chain can go back to
     * setting transaction fields.
     */
    public TransactionRequest done() {
        return this.parent;
    }

    public TransactionCreditCardRequest cardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }

    public TransactionCreditCardRequest number(String number) {
        this.number = number;
        return this;
    }

    public TransactionCreditCardRequest cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public TransactionCreditCardRequest expiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
        return this;
    }

    public TransactionCreditCardRequest expiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }

    public void toParameters() {
        this._add("cardholderName", this.cardholderName);
        this._add("number", this.number);
        this._add("expiryMonth", this.expiryMonth);
        this._add("expiryYear", this.expiryYear);
        this._add("cvv", this.cvv);
    }
}
