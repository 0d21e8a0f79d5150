/*
 * Fluent builder for bank-account data: each setter stores one value and returns the builder, so
 * calls chain. toParameters hands the stored values to _add under fixed names. When built from a
 * CustomerRequest, done() returns that parent so a chain can return to the customer. Built with
 * the no-arg constructor, done() returns null.
 */
package com.privevo.request;

import java.util.HashMap;
import java.util.Map;

public class BankAccountRequest extends Request {
    private String customerUid;
    private String accountHolder;
    private String accountNumber;
    private String iban;
    private String bic;
    private String countryCode;
    private Map<String, String> customData;

    private CustomerRequest parent;

    public BankAccountRequest() { }

    public BankAccountRequest(CustomerRequest parent) {
        this.parent = parent;
    }

    public CustomerRequest done() { return parent; }

    public BankAccountRequest customerUid(String customerUid) {
        this.customerUid = customerUid;
        return this;
    }

    public BankAccountRequest accountHolder(String holder) {
        this.accountHolder = holder;
        return this;
    }

    public BankAccountRequest accountNumber(String number) {
        this.accountNumber = number;
        return this;
    }

    public BankAccountRequest iban(String iban) {
        this.iban = iban;
        return this;
    }

    public BankAccountRequest bic(String bic) {
        this.bic = bic;
        return this;
    }

    public BankAccountRequest countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Keeps the caller's map by reference, so later customData(key, data) calls put entries into
     * that same map object.
     */
    public BankAccountRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Creates a HashMap on first use, then adds or overwrites one entry. For example, ("ref", "A")
     * followed by ("ref", "B") leaves ref=B.
     */
    public BankAccountRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }

        this.customData.put(key, data);
        return this;
    }

    /**
     * customerUid is sent as a body parameter here, while the gateway paths carry the customer uid
     * separately.
     */
    @Override
    public void toParameters() {
        _add("customerUid", customerUid);
        _add("accountHolder", accountHolder);
        _add("accountNumber", accountNumber);
        _add("iban", iban);
        _add("bic", bic);
        _add("countryCode", countryCode);
        _add("customData", customData);
    }

}
