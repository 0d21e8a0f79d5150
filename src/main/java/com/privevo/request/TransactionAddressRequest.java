/*
 * Address builder reached from TransactionRequest.billingAddress() or shippingAddress(). Its
 * fields come from AddressRequest. Every setter returns this builder, and done() hands back the
 * owning transaction request so that one chain can fill the address and then continue on the
 * transaction. Each call to billingAddress() or shippingAddress() creates a new builder, so the
 * parent field always points to the request that made it.
 */
package com.privevo.request;

import java.util.HashMap;
import java.util.Map;

public class TransactionAddressRequest extends AddressRequest {

    private TransactionRequest parent;

    public TransactionAddressRequest(TransactionRequest parent) {
        super();
        this.parent = parent;
    }

    /**
     * Returns the parent stored by the constructor. Example:
     * request.billingAddress().city("Berlin").done().orderId("A1") sets the city on the billing
     * address and the order id on the transaction.
     */
    public TransactionRequest done() {
        return this.parent;
    }

    public TransactionAddressRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public TransactionAddressRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public TransactionAddressRequest company(String company) {
        this.company = company;
        return this;
    }

    public TransactionAddressRequest addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public TransactionAddressRequest addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public TransactionAddressRequest city(String city) {
        this.city = city;
        return this;
    }

    public TransactionAddressRequest postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public TransactionAddressRequest countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Keeps the passed map itself as the field. Later customData(key, data) calls add entries to
     * that same map, and passing null clears it.
     */
    public TransactionAddressRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Creates a HashMap on first use. Putting a key that is already present replaces its value.
     */
    public TransactionAddressRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }
        this.customData.put(key, data);
        return this;
    }
}
