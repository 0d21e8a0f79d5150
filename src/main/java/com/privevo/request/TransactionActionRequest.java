/*
 * Carries the one amount that the gateway's capture and refund calls send. A null amount adds
 * nothing, so those calls then post empty parameters.
 */
package com.privevo.request;

import java.math.BigDecimal;

public class TransactionActionRequest extends Request {

    private BigDecimal amount;

    public TransactionActionRequest amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public void toParameters() {
        this._add("amount", this.amount);
    }
}
