/*
 * Fluent search builder for customers. Callers chain before, after and limit for paging, then call
 * field accessors; each accessor returns a node bound to one field name and to this request. The
 * paging setters write fields inherited from SearchRequest and return this request under its own
 * type, so the chain can go on to customer-specific accessors. Every accessor call creates a fresh
 * node and nothing is cached, so what gets recorded on the request is up to the node classes.
 */
package com.privevo.request;

import com.privevo.request.search.DateRangeNode;
import com.privevo.request.search.MultipleValueNode;
import com.privevo.request.search.SearchRequest;
import com.privevo.request.search.TextNode;

public class CustomerSearchRequest extends SearchRequest {

    /**
     * The narrowed return type keeps the chain on this class. A base-class return type would hide
     * accessors such as name() from the rest of the chain.
     */
    @Override
    public CustomerSearchRequest before(String before) {
        this.before = before;
        return this;
    }

    @Override
    public CustomerSearchRequest after(String after) {
        this.after = after;
        return this;
    }

    @Override
    public CustomerSearchRequest limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The explicit type argument fixes the uids node to String values.
     */
    public MultipleValueNode<CustomerSearchRequest, String> uids() {
        return new MultipleValueNode<>("uids", this);
    }

    public TextNode<CustomerSearchRequest> name() {
        return new TextNode<>("name", this);
    }

    public TextNode<CustomerSearchRequest> firstName() {
        return new TextNode<>("firstName", this);
    }

    public TextNode<CustomerSearchRequest> lastName() {
        return new TextNode<>("lastName", this);
    }

    public TextNode<CustomerSearchRequest> email() {
        return new TextNode<>("email", this);
    }

    public TextNode<CustomerSearchRequest> phone() {
        return new TextNode<>("phone", this);
    }

    public TextNode<CustomerSearchRequest> mobile() {
        return new TextNode<>("mobile", this);
    }

    public TextNode<CustomerSearchRequest> description() {
        return new TextNode<>("description", this);
    }

    public TextNode<CustomerSearchRequest> addressCompany() {
        return new TextNode<>("addressCompany", this);
    }

    public TextNode<CustomerSearchRequest> addressFirstName() {
        return new TextNode<>("addressFirstName", this);
    }

    public TextNode<CustomerSearchRequest> addressLastName() {
        return new TextNode<>("addressLastName", this);
    }

    public TextNode<CustomerSearchRequest> addressLine1() {
        return new TextNode<>("addressLine1", this);
    }

    public TextNode<CustomerSearchRequest> addressLine2() {
        return new TextNode<>("addressLine2", this);
    }

    public TextNode<CustomerSearchRequest> addressCity() {
        return new TextNode<>("addressCity", this);
    }

    public TextNode<CustomerSearchRequest> addressPostalCode() {
        return new TextNode<>("addressPostalCode", this);
    }

    /**
     * Goes through multiTypeNode, which infers the value type as String from this declared return
     * type.
     */
    public MultipleValueNode<CustomerSearchRequest, String> addressCountryCode() {
        return multiTypeNode("addressCountryCode");
    }

    public DateRangeNode<CustomerSearchRequest> created() {
        return new DateRangeNode<>("created", this);
    }

    /**
     * T comes from no argument, so Java infers it from the caller's target type and one helper
     * serves nodes of any value type.
     */
    private <T> MultipleValueNode<CustomerSearchRequest, T> multiTypeNode(String nodeName) {
        return new MultipleValueNode<>(nodeName, this);
    }
}
