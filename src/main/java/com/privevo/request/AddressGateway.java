/*
 * Maps address operations for one customer onto HTTP calls through the context's client. Every
 * path nests the address under /customer/{customerUid}. Create and update both use POST; update
 * differs only by the address uid added to the path. Search sends its SearchRequest along with the
 * GET.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.Address;
import com.privevo.model.AddressCollection;
import com.privevo.model.DeleteResult;
import com.privevo.request.search.SearchRequest;

public class AddressGateway {

    protected PrivevoContext ctx;

    public AddressGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Address create(String customerUid, AddressRequest address) {
        return ctx.getHttpClient().post(String.format("/customer/%s/address", customerUid), address, Address.class);
    }

    /**
     * The address uid is the first argument but the last path segment. For example, ("a1", "c9")
     * gives /customer/c9/address/a1; find and delete take their arguments in the same order.
     */
    public Address update(String addressUid, String customerUid, AddressRequest address) {
        return ctx.getHttpClient().post(String.format("/customer/%s/address/%s", customerUid, addressUid), address, Address.class);
    }

    public Address find(String addressUid, String customerUid) {
        return ctx.getHttpClient().get(String.format("/customer/%s/address/%s", customerUid, addressUid), Address.class);
    }

    public AddressCollection search(String customerUid, SearchRequest request) {
        return ctx.getHttpClient().get(String.format("/customer/%s/addresses", customerUid), request, AddressCollection.class);
    }

    public DeleteResult delete(String addressUid, String customerUid) {
        return ctx.getHttpClient().delete(String.format("/customer/%s/address/%s", customerUid, addressUid), DeleteResult.class);
    }

}
