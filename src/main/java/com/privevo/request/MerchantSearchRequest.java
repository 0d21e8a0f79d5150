/*
 * Search builder for merchants over name, dba, status, registration number, country code and
 * creation date; the paging setters return this subtype for chaining. Text fields get a TextNode,
 * and status and country code get a MultipleValueNode through a private helper.
 */
package com.privevo.request;

import com.privevo.model.Merchant;
import com.privevo.request.search.DateRangeNode;
import com.privevo.request.search.MultipleValueNode;
import com.privevo.request.search.SearchRequest;
import com.privevo.request.search.TextNode;

public class MerchantSearchRequest extends SearchRequest {

    @Override
    public MerchantSearchRequest before(String before) {
        this.before = before;
        return this;
    }

    @Override
    public MerchantSearchRequest after(String after) {
        this.after = after;
        return this;
    }

    @Override
    public MerchantSearchRequest limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public TextNode<MerchantSearchRequest> name() {
        return new TextNode<>("name", this);
    }

    public TextNode<MerchantSearchRequest> dba() {
        return new TextNode<>("dba", this);
    }

    /**
     * T is inferred as Merchant.Status from this return type, so the node is typed for
     * Merchant.Status values rather than String.
     */
    public MultipleValueNode<MerchantSearchRequest, Merchant.Status> status() {
        return multiTypeNode("status");
    }

    public TextNode<MerchantSearchRequest> registrationNo() {
        return new TextNode<>("registrationNo", this);
    }

    public MultipleValueNode<MerchantSearchRequest, String> countryCode() {
        return multiTypeNode("countryCode");
    }

    public DateRangeNode<MerchantSearchRequest> created() {
        return new DateRangeNode<>("created", this);
    }

    /**
     * Generic helper with no argument tied to T, so the compiler takes T from each caller's
     * declared return type.
     */
    private <T> MultipleValueNode<MerchantSearchRequest, T> multiTypeNode(String nodeName) {
        return new MultipleValueNode<>(nodeName, this);
    }
}
