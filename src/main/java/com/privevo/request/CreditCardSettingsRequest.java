/*
 * Child builder for a card's settings, created through CreditCardRequest.settings(). The two
 * Boolean flags stay null until set, done() returns the owning card, and toParameters passes both
 * flags to _add.
 */
package com.privevo.request;

public class CreditCardSettingsRequest extends Request {

    private Boolean verifyCard;
    private Boolean makeDefault;
    private CreditCardRequest parent;

    public CreditCardSettingsRequest(CreditCardRequest parent) {
        this.parent = parent;
    }

    public CreditCardSettingsRequest verifyCard(Boolean verifyCard) {
        this.verifyCard = verifyCard;
        return this;
    }

    public CreditCardSettingsRequest makeDefault(Boolean makeDefault) {
        this.makeDefault = makeDefault;
        return this;
    }

    public CreditCardRequest done() {
        return this.parent;
    }

    @Override
    public void toParameters() {
        _add("verifyCard", verifyCard);
        _add("makeDefault", makeDefault);
    }

}
