/*
 * Wraps the customer endpoints through the context's HTTP client. create POSTs a CustomerRequest
 * to /customer, and update POSTs one to /customer/{uid}. find and delete address /customer/{uid},
 * and search GETs /customers. Search takes a CustomerSearchRequest instead of the plain
 * SearchRequest the other gateways accept.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.Customer;
import com.privevo.model.CustomerCollection;
import com.privevo.model.DeleteResult;

public class CustomerGateway {
    private PrivevoContext ctx;

    public CustomerGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Customer create(CustomerRequest customer) {
        return ctx.getHttpClient().post("/customer", customer, Customer.class);
    }

    public Customer update(String customerUid, CustomerRequest customer) {
        return ctx.getHttpClient().post("/customer/" + customerUid, customer, Customer.class);
    }

    public Customer find(String customerUid) {
        return ctx.getHttpClient().get("/customer/" + customerUid, Customer.class);
    }

    public CustomerCollection search(CustomerSearchRequest request) {
        return ctx.getHttpClient().get("/customers", request, CustomerCollection.class);
    }

    public DeleteResult delete(String customerUid) {
        return ctx.getHttpClient().delete("/customer/" + customerUid, DeleteResult.class);
    }

}
