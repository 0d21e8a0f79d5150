/*
 * Builds the body for merchant create and update. Scalar setters fill fields and return this,
 * while businessAddress() and settings() start nested builders whose done() returns here.
 * toParameters then hands every field, nested builders included, to _add under its own name.
 */
package com.privevo.request;

public class MerchantRequest extends Request {

    private String email;
    private String secret;
    private String name;
    private String dba;
    private String registrationNo;
    private String taxNo;
    private String phone;
    private String fax;
    private MerchantAddressRequest businessAddress;
    private MerchantSettingsRequest settings;

    public MerchantRequest name(String name) {
        this.name = name;
        return this;
    }

    public MerchantRequest dba(String dba) {
        this.dba = dba;
        return this;
    }

    public MerchantRequest registrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
        return this;
    }

    public MerchantRequest taxNo(String taxNo) {
        this.taxNo = taxNo;
        return this;
    }

    public MerchantRequest email(String email) {
        this.email = email;
        return this;
    }

    public MerchantRequest secret(String secret) {
        this.secret = secret;
        return this;
    }

    public MerchantRequest phone(String phone) {
        this.phone = phone;
        return this;
    }

    public MerchantRequest fax(String fax) {
        this.fax = fax;
        return this;
    }

    /**
     * Each call replaces any existing address with a new empty builder, so a second call drops the
     * values set on the first one.
     */
    public MerchantAddressRequest businessAddress() {
        businessAddress = new MerchantAddressRequest(this);
        return businessAddress;
    }

    /**
     * Follows the same replacement rule as businessAddress(), so a second call discards earlier
     * settings.
     */
    public MerchantSettingsRequest settings() {
        settings = new MerchantSettingsRequest(this);
        return settings;
    }

    @Override
    public void toParameters() {
        _add("email", email);
        _add("secret", secret);
        _add("name", name);
        _add("dba", dba);
        _add("registrationNo", registrationNo);
        _add("taxNo", taxNo);
        _add("phone", phone);
        _add("fax", fax);
        // The nested builders are passed as objects, leaving their conversion to _add.
        _add("businessAddress", businessAddress);
        _add("settings", settings);
    }
}
