/*
 * Base for address builders. Subclasses fill these protected fields through their own fluent
 * setters. toParameters hands every field to _add under a fixed name, so customer and card
 * addresses send the same parameter set.
 */
package com.privevo.request;

import java.util.Map;

public abstract class AddressRequest extends Request {
    protected String company;
    protected String firstName;
    protected String lastName;
    protected String addressLine1;
    protected String addressLine2;
    protected String city;
    protected String postalCode;
    protected String countryCode;
    protected Map<String, String> customData;

    /**
     * Values go out exactly as stored, and any field that was never set reaches _add as null.
     */
    @Override
    public void toParameters()
    {
        _add("company", company);
        _add("firstName", firstName);
        _add("lastName", lastName);
        _add("addressLine1", addressLine1);
        _add("addressLine2", addressLine2);
        _add("city", city);
        _add("postalCode", postalCode);
        _add("countryCode", countryCode);
        _add("customData", customData);
    }

}
