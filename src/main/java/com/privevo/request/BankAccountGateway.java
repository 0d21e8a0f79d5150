/*
 * Sends bank-account operations for a customer through the context's HTTP client, nesting every
 * path under /customer/{customerUid}. Create and update both POST a BankAccountRequest, and update
 * adds the account uid to the path. find and delete address a single account, while search GETs
 * the whole collection.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.BankAccount;
import com.privevo.model.BankAccountCollection;
import com.privevo.model.DeleteResult;
import com.privevo.request.search.SearchRequest;

public class BankAccountGateway {

    private PrivevoContext ctx;

    public BankAccountGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public BankAccount create(String customerUid, BankAccountRequest bankAccount) {
        return ctx.getHttpClient().post(String.format("/customer/%s/bank_account", customerUid), bankAccount, BankAccount.class);
    }

    /**
     * The account uid is the first argument but the second path segment, so ("b2", "c1") yields
     * /customer/c1/bank_account/b2; find and delete follow the same order.
     */
    public BankAccount update(String accountUid, String customerUid, BankAccountRequest bankAccount) {
        return ctx.getHttpClient().post(String.format("/customer/%s/bank_account/%s", customerUid, accountUid), bankAccount, BankAccount.class);
    }

    public BankAccount find(String accountUid, String customerUid) {
        return ctx.getHttpClient().get(String.format("/customer/%s/bank_account/%s", customerUid, accountUid), BankAccount.class);
    }

    /**
     * Searches with a freshly built, empty SearchRequest, so the caller does not have to build
     * one.
     */
    public BankAccountCollection search(String customerUid) {
        return this.search(customerUid, new SearchRequest());
    }

    public BankAccountCollection search(String customerUid, SearchRequest search) {
        return ctx.getHttpClient().get(String.format("/customer/%s/bank_accounts", customerUid), search, BankAccountCollection.class);
    }

    public DeleteResult delete(String accountUid, String customerUid) {
        return ctx.getHttpClient().delete(String.format("/customer/%s/bank_account/%s", customerUid, accountUid), DeleteResult.class);
    }

}
