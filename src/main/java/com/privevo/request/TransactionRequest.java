/*
 * Fluent builder for a transaction. Plain setters store scalars, lists and maps. Methods such as
 * creditCard(), bankAccount(), customer(), settings() and the two address methods create a nested
 * builder that points back here and return it. toParameters puts every non-null field, nested
 * builders included, into the inherited params map, which getParams rebuilds on each call. The
 * transaction gateway posts this request directly. generateCheckoutParameters also reads these
 * params, needs amount, currencyCode, orderId, cancelUrl and redirectUrl, and signs amount,
 * currencyCode and orderId.
 */
package com.privevo.request;

import com.privevo.exception.InvalidRequestException;
import com.privevo.model.Transaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionRequest extends Request {

    public static final String CHECKOUT_URL = "https://secure.privevo.com/service/1.0/checkout";

    private Transaction.PaymentMethodType paymentMethod;
    private String bic;
    private String countryCode;
    private String requestIpAddress;
    private BigDecimal amount;
    private String currencyCode;
    private String orderId;
    private String description;

    private String creditCardUid;
    private String bankAccountUid;
    private String customerUid;

    private CustomerRequest customer;
    private String storeUid;

    /**
     * Each nested builder is stored as an object. toParameters adds it under its key as is rather
     * than expanding its fields.
     */
    private TransactionCreditCardRequest creditCard;
    private TransactionBankAccountRequest bankAccount;
    private TransactionAddressRequest billingAddress;
    private TransactionAddressRequest shippingAddress;
    private TransactionSettingsRequest settings;
    private List<String> tags;
    private Map<String, String> customData;

    /**
     * generateCheckoutParameters rejects a request in which either URL is missing or empty.
     */
    private String cancelUrl;
    private String redirectUrl;

    private String payerAuthenticationUid;
    private String threeDSecurePaRes;

    /**
     * Each call replaces any earlier settings builder with a fresh one, so calling settings()
     * twice discards what was set through the first builder. The same holds for customer(),
     * creditCard(), bankAccount(), billingAddress() and shippingAddress().
     */
    public TransactionSettingsRequest settings() {
        this.settings = new TransactionSettingsRequest(this);
        return this.settings;
    }

    public TransactionRequest customerUid(String customerUid) {
        this.customerUid = customerUid;
        return this;
    }

    public CustomerRequest customer() {
        this.customer = new CustomerRequest(this);
        return this.customer;
    }

    public TransactionRequest storeUid(String storeUid) {
        this.storeUid = storeUid;
        return this;
    }

    public TransactionRequest creditCardUid(String creditCardUid) {
        this.creditCardUid = creditCardUid;
        return this;
    }

    public TransactionRequest bankAccountUid(String bankAccountUid) {
        this.bankAccountUid = bankAccountUid;
        return this;
    }

    public TransactionCreditCardRequest creditCard() {
        this.creditCard = new TransactionCreditCardRequest(this);
        return this.creditCard;
    }

    public TransactionBankAccountRequest bankAccount() {
        this.bankAccount = new TransactionBankAccountRequest(this);
        return this.bankAccount;
    }

    public TransactionRequest paymentMethod(Transaction.PaymentMethodType paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public TransactionRequest bic(String bic) {
        this.bic = bic;
        return this;
    }

    public TransactionRequest countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public TransactionRequest requestIpAddress(String requestIpAddress) {
        this.requestIpAddress = requestIpAddress;
        return this;
    }

    /**
     * Creates the list on first use and appends. Duplicate codes are kept, so tag("a").tag("a")
     * sends ["a", "a"].
     */
    public TransactionRequest tag(String tagCode) {
        if (this.tags == null) {
            this.tags = new ArrayList<String>();
        }
        this.tags.add(tagCode);
        return this;
    }

    /**
     * Keeps the caller's list itself. Later tag() calls append to it, and null removes "tags" from
     * the parameters.
     */
    public TransactionRequest tags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * This is the only setter for amount and currency, so they are always set together. Null, zero
     * at any scale and negative amounts are rejected; the currency is not checked.
     */
    public TransactionRequest amount(BigDecimal amount, String currencyCode) {
        // The check runs before either field is assigned. A rejected call leaves the earlier
        // amount and currency in place: after amount(new BigDecimal("5"), "EUR"), a call to
        // amount(new BigDecimal("-1"), "USD") throws and both values stay 5 and EUR.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            throw new InvalidRequestException("Invalid amount specified", "amount");
        }
        this.amount = amount;
        this.currencyCode = currencyCode;
        return this;
    }

    public TransactionRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public TransactionRequest description(String description) {
        this.description = description;
        return this;
    }

    public TransactionRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Creates a HashMap on first use. After customData(Map), puts go into the caller's map, and a
     * repeated key keeps only its last value.
     */
    public TransactionRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }
        this.customData.put(key, data);
        return this;
    }

    public TransactionRequest redirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public TransactionRequest cancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
        return this;
    }

    /**
     * Hands back a new address builder tied to this request. Use done() on it to return here.
     */
    public TransactionAddressRequest billingAddress() {
        this.billingAddress = new TransactionAddressRequest(this);
        return this.billingAddress;
    }

    public TransactionAddressRequest shippingAddress() {
        this.shippingAddress = new TransactionAddressRequest(this);
        return this.shippingAddress;
    }

    public TransactionRequest payerAuthenticationUid(String payerAuthenticationUid) {
        this.payerAuthenticationUid = payerAuthenticationUid;
        return this;
    }

    public TransactionRequest threeDSecurePaRes(String threeDSecurePaRes) {
        this.threeDSecurePaRes = threeDSecurePaRes;
        return this;
    }

    /**
     * The keys go into a HashMap, so the order of these calls does not set any order in the
     * output. A key added twice keeps the same value. Null fields are skipped by _add, so unset
     * options are absent rather than sent as null.
     */
    @Override
    public void toParameters() {
        this._add("requestIpAddress", this.requestIpAddress);
        this._add("paymentMethod", this.paymentMethod);
        this._add("bic", this.bic);
        this._add("countryCode", this.countryCode);
        this._add("amount", this.amount);
        this._add("currencyCode", this.currencyCode);
        this._add("orderId", this.orderId);
        this._add("description", this.description);
        this._add("creditCardUid", this.creditCardUid);
        this._add("creditCard", this.creditCard);
        this._add("bankAccountUid", this.bankAccountUid);
        this._add("bankAccount", this.bankAccount);
        this._add("customer", this.customer);
        this._add("customerUid", this.customerUid);
        this._add("customer", this.customer);
        this._add("storeUid", this.storeUid);
        this._add("shippingAddress", this.shippingAddress);
        this._add("billingAddress", this.billingAddress);
        this._add("tags", this.tags);
        this._add("customData", this.customData);
        this._add("redirectUrl", this.redirectUrl);
        this._add("cancelUrl", this.cancelUrl);
        this._add("threeDSecurePaRes", this.threeDSecurePaRes);
        this._add("payerAuthenticationUid", this.payerAuthenticationUid);
        this._add("settings", this.settings);
    }
}
