/*
 * Wraps the card endpoints for a customer through the context's HTTP client, with every path under
 * /customer/{customerUid}/card. Create and update both POST a CreditCardRequest, and update adds
 * the card uid. find, search and delete use GET and DELETE. Each method returns the reply typed as
 * the named model.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.CreditCard;
import com.privevo.model.CreditCardCollection;
import com.privevo.model.DeleteResult;
import com.privevo.request.search.SearchRequest;

public class CreditCardGateway {
    private PrivevoContext ctx;

    public CreditCardGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public CreditCard create(String customerUid, CreditCardRequest card) {
        return ctx.getHttpClient().post(String.format("/customer/%s/card", customerUid), card, CreditCard.class);
    }

    /**
     * The card uid comes first but is placed after the customer uid, so ("k7", "c1") gives
     * /customer/c1/card/k7.
     */
    public CreditCard update(String cardUid, String customerUid, CreditCardRequest card) {
        return ctx.getHttpClient().post(String.format("/customer/%s/card/%s", customerUid, cardUid), card, CreditCard.class);
    }

    public CreditCard find(String cardUid, String customerUid) {
        return ctx.getHttpClient().get(String.format("/customer/%s/card/%s", customerUid, cardUid), CreditCard.class);
    }

    /**
     * Searches with a new, empty SearchRequest.
     */
    public CreditCardCollection search(String customerUid) {
        return this.search(customerUid, new SearchRequest());
    }

    public CreditCardCollection search(String customerUid, SearchRequest request) {
        return ctx.getHttpClient().get(String.format("/customer/%s/cards", customerUid), request, CreditCardCollection.class);
    }

    public DeleteResult delete(String cardUid, String customerUid) {
        // Builds the path by concatenation rather than String.format, but the result has the same
        // /customer/{c}/card/{k} shape as find.
        return ctx.getHttpClient().delete("/customer/" + customerUid + "/card/" + cardUid, DeleteResult.class);
    }

}
