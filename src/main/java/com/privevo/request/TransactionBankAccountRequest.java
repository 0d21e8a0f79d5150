/*
 * Bank account details nested in a transaction request and created by
 * TransactionRequest.bankAccount(). Its setters chain, and done() returns to the parent.
 * toParameters sends only the fields that are non-null.
 */
package com.privevo.request;

public class TransactionBankAccountRequest extends Request {

    private String accountHolder;
    private String accountNumber;
    private String iban;
    private String bic;
    private String countryCode;

    /**
     * The parent is used only by done(). It is not part of the parameters, so it never loops back
     * into the parent's own map.
     */
    private TransactionRequest parent;

    public TransactionBankAccountRequest(TransactionRequest parent) {
        super();
        this.parent = parent;
    }

    /**
     * Ends the nested chain. Example: request.bankAccount().iban("X").done().orderId("A1") fills
     * the account and then carries on with the transaction.
     */
    public TransactionRequest done() {
        return this.parent;
    }

    public TransactionBankAccountRequest accountHolder(String holder) {
        this.accountHolder = holder;
        return this;
    }

    public TransactionBankAccountRequest accountNumber(String number) {
        this.accountNumber = number;
        return this;
    }

    public TransactionBankAccountRequest iban(String iban) {
        this.iban = iban;
        return this;
    }

    public TransactionBankAccountRequest bic(String bic) {
        this.bic = bic;
        return this;
    }

    public TransactionBankAccountRequest countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public void toParameters() {
        this._add("accountHolder", this.accountHolder);
        this._add("accountNumber", this.accountNumber);
        this._add("iban", this.iban);
        this._add("bic", this.bic);
        this._add("countryCode", this.countryCode);
    }
}
