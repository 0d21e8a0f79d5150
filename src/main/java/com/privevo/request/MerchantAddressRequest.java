/*
 * Fluent address builder nested inside a MerchantRequest. Setters write fields inherited from
 * AddressRequest and return this, and done() hands control back to the owning merchant request, so
 * one chain can fill both.
 */
package com.privevo.request;

public class MerchantAddressRequest extends AddressRequest {

    private MerchantRequest parent;

    /**
     * Leaves parent null, so done() on an address built this way returns null rather than a
     * merchant request.
     */
    public MerchantAddressRequest() {

    }

    /**
     * Used by MerchantRequest.businessAddress(), which passes itself as the parent.
     */
    public MerchantAddressRequest(MerchantRequest parent) {
        this.parent = parent;
    }

    public MerchantRequest done() {
        return parent;
    }

    public MerchantAddressRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public MerchantAddressRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public MerchantAddressRequest company(String company) {
        this.company = company;
        return this;
    }

    public MerchantAddressRequest addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public MerchantAddressRequest addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public MerchantAddressRequest city(String city) {
        this.city = city;
        return this;
    }

    public MerchantAddressRequest postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public MerchantAddressRequest countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }
}
