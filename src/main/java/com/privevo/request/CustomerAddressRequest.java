/*
 * Address builder for customers, usable on its own or nested in a CustomerRequest. Its setters
 * fill the fields inherited from AddressRequest and return the builder for chaining. It relies on
 * the inherited toParameters, so its parameter names match those of card addresses. done() returns
 * the parent customer builder, or null when the no-arg constructor was used.
 */
package com.privevo.request;

import java.util.HashMap;
import java.util.Map;

public class CustomerAddressRequest extends AddressRequest {
    private CustomerRequest parent;
    
    /**
     * Standalone form, which can be passed where an AddressRequest is expected, such as
     * AddressGateway create and update.
     */
    public CustomerAddressRequest() { }
    
    public CustomerAddressRequest(CustomerRequest parent) {
        this.parent = parent;
    }

    public CustomerRequest done() { return parent; }

    public CustomerAddressRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public CustomerAddressRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CustomerAddressRequest company(String company) {
        this.company = company;
        return this;
    }

    public CustomerAddressRequest addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public CustomerAddressRequest addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public CustomerAddressRequest city(String city) {
        this.city = city;
        return this;
    }

    public CustomerAddressRequest postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public CustomerAddressRequest countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public CustomerAddressRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Starts a HashMap on first use, otherwise adds to the existing map. That map may be the
     * caller's own map from the other overload, and a repeated key overwrites.
     */
    public CustomerAddressRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }

        this.customData.put(key, data);
        return this;
    }
    
}
