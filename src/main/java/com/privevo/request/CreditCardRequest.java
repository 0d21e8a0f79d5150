/*
 * Fluent builder for a payment card, optionally nested under a CustomerRequest. Scalar setters
 * store one value and return the card builder. settings() and billingAddress() create child
 * builders that point back here, so a chain can go down into them and come back with done().
 * toParameters then passes every field, including the child builders themselves, to _add under
 * fixed names.
 */
package com.privevo.request;

import java.util.HashMap;
import java.util.Map;

public class CreditCardRequest extends Request {

    private String customerUid;
    private String cardholderName;
    private String number;
    /**
     * These are primitive ints, so if never set, expiryMonth and expiryYear stay 0 and reach _add
     * as 0 rather than null.
     */
    private int expiryMonth;
    private int expiryYear;
    private String cvv;
    private Map<String, String> customData;
    private String billingAddressUid;

    private CreditCardAddressRequest billingAddress;
    private CreditCardSettingsRequest settings;
    private CustomerRequest parent;

    public CreditCardRequest() { }

    /**
     * Each call replaces any earlier settings builder with a new, empty one, so values set on the
     * old one are lost.
     */
    public CreditCardSettingsRequest settings() {
        this.settings = new CreditCardSettingsRequest(this);
        return this.settings;
    }

    public CreditCardRequest(CustomerRequest parent) {
        this.parent = parent;
    }

    public CustomerRequest done() {
        return this.parent;
    }

    /**
     * Like settings(), every call starts a fresh address builder; keep using the returned object
     * instead of calling this again.
     */
    public CreditCardAddressRequest billingAddress() {
        billingAddress = new CreditCardAddressRequest(this);
        return billingAddress;
    }

    public CreditCardRequest cardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }

    public CreditCardRequest customerUid(String customerUid) {
        this.customerUid = customerUid;
        return this;
    }

    public CreditCardRequest number(String number) {
        this.number = number;
        return this;
    }

    public CreditCardRequest cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public CreditCardRequest expiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
        return this;
    }

    public CreditCardRequest expiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
        return this;
    }

    public CreditCardRequest billingAddressUid(String billingAddressUid) {
        this.billingAddressUid = billingAddressUid;
        return this;
    }

    /**
     * Attaches a prebuilt address builder directly. Its own done() still returns whichever card it
     * was constructed with.
     */
    public CreditCardRequest billingAddress(CreditCardAddressRequest billingAddress) {
        this.billingAddress = billingAddress;
        return this;
    }

    public CreditCardRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    public CreditCardRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }

        this.customData.put(key, data);
        return this;
    }

    @Override
    public void toParameters() {
        _add("customerUid", customerUid);
        _add("cardholderName", cardholderName);
        _add("number", number);
        _add("expiryMonth", expiryMonth);
        _add("expiryYear", expiryYear);
        _add("cvv", cvv);
        // Both the nested address and billingAddressUid are sent as given; nothing here chooses
        // between them.
        _add("billingAddress", billingAddress);
        _add("billingAddressUid", billingAddressUid);
        _add("settings", settings);
        _add("customData", customData);
    }
}
