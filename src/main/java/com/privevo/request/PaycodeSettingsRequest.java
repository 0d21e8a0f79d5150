/*
 * Nested settings for a paycode, reached through PaycodeRequest.settings() and left with done().
 * Its two boxed flags stay null until set and are the only values passed to _add.
 */
package com.privevo.request;

public class PaycodeSettingsRequest extends Request {

    private Boolean reserveFundsOnly;
    private Boolean saveInSafe;

    private PaycodeRequest parent;

    public PaycodeSettingsRequest(PaycodeRequest parent) {
        this.parent = parent;
    }

    public PaycodeSettingsRequest reserveFundsOnly(Boolean reserveFundsOnly) {
        this.reserveFundsOnly = reserveFundsOnly;
        return this;
    }

    public PaycodeSettingsRequest saveInSafe(Boolean saveInSafe) {
        this.saveInSafe = saveInSafe;
        return this;
    }

    public PaycodeRequest done() {
        return parent;
    }

    @Override
    public void toParameters() {
        _add("reserveFundsOnly", reserveFundsOnly);
        _add("saveInSafe", saveInSafe);
    }
}
