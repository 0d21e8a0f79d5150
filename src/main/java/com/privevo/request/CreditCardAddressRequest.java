/*
 * Address builder nested inside a CreditCardRequest; it can only be constructed with its parent
 * card. Its setters fill the fields inherited from AddressRequest and return the builder. done()
 * returns the card, so the chain continues there. Parameters come from the inherited toParameters,
 * so the names match those of customer addresses.
 */
package com.privevo.request;

import java.util.HashMap;
import java.util.Map;

public class CreditCardAddressRequest extends AddressRequest {
    private CreditCardRequest parent;

    public CreditCardAddressRequest(CreditCardRequest parent) {
        this.parent = parent;
    }

    public CreditCardRequest done() { return parent; }

    public CreditCardAddressRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public CreditCardAddressRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CreditCardAddressRequest company(String company) {
        this.company = company;
        return this;
    }

    public CreditCardAddressRequest addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public CreditCardAddressRequest addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public CreditCardAddressRequest city(String city) {
        this.city = city;
        return this;
    }

    public CreditCardAddressRequest postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    /**
     * Stores into the inherited countryCode field, so the value is sent under the name
     * countryCode, not countryIsoCode2.
     */
    public CreditCardAddressRequest countryIsoCode2(String countryIsoCode2) {
        this.countryCode = countryIsoCode2;
        return this;
    }

    public CreditCardAddressRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Creates a HashMap on first use. If a map was passed earlier through the map overload, the
     * entry is put into that same map object, and a repeated key overwrites.
     */
    public CreditCardAddressRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }

        this.customData.put(key, data);
        return this;
    }

}
