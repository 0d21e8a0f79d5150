/*
 * Fluent builder for customer data and the top of a nested chain. creditCard() and
 * billingAddress() return child builders whose done() comes back here. done() here returns the
 * owning TransactionRequest, or null when the customer is built on its own. For example,
 * customer.creditCard().number(n).done().email(e) ends up back on the customer. toParameters hands
 * the scalar fields, child builders and custom data to _add.
 */
package com.privevo.request;

import java.util.HashMap;
import java.util.Map;

public class CustomerRequest extends Request {
    private String name;
    private String firstName;
    private String lastName;
    private String phone;
    private String mobile;
    private String email;
    private String description;
    private CustomerAddressRequest billingAddress;
    private CreditCardRequest creditCard;
    private Map<String, String> customData;

    private TransactionRequest parent;

    public CustomerRequest() { }

    public CustomerRequest(TransactionRequest txnRequest) {
        parent = txnRequest;
    }

    public TransactionRequest done() { return parent; }

    /**
     * Each call replaces any previous card builder, so values set on an earlier one are dropped.
     */
    public CreditCardRequest creditCard()
    {
        creditCard = new CreditCardRequest(this);
        return creditCard;
    }

    public CustomerRequest email(String email) {
        this.email = email;
        return this;
    }
    
    public CustomerRequest description(String description) {
        this.description = description;
        return this;
    }
    
    public CustomerRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }
    
    public CustomerRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
    
    public CustomerRequest phone(String phone) {
        this.phone = phone;
        return this;
    }
    
    public CustomerRequest mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }
    
    public CustomerRequest name(String name) {
        this.name = name;
        return this;
    }
    
    public CustomerRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Creates the map on first use; after customData(Map), it writes into the caller's map. A
     * repeated key keeps the last value.
     */
    public CustomerRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }

        this.customData.put(key, data);
        return this;
    }

    /**
     * Starts a fresh billing-address builder on every call, replacing the previous one.
     */
    public CustomerAddressRequest billingAddress()
    {
        billingAddress = new CustomerAddressRequest(this);
        return billingAddress;
    }

    @Override
    public void toParameters() {
        _add("name", name);
        _add("firstName", firstName);
        _add("lastName", lastName);
        _add("phone", phone);
        _add("mobile", mobile);
        _add("email", email);
        _add("description", description);
        // Child builders are passed to _add as objects, and any that were never created go as
        // null.
        _add("billingAddress", billingAddress);
        _add("creditCard", creditCard);
        _add("customData", customData);
    }
    
}
