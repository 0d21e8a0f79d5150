/*
 * Builds the query for a transaction search through a fluent chain. Each field method returns a
 * fresh node object that knows the field name and this request. Calling an operator on that node
 * records a criterion in the inherited SearchRequest maps and hands this request back, so calls
 * like created().between(a, b).limit(10) can be chained. The node class chosen for a field decides
 * which operators it offers. Paging values and criteria are sent together when the parent class's
 * toParameters runs.
 */
package com.privevo.request;

import com.privevo.model.Transaction;
import com.privevo.request.search.DateRangeNode;
import com.privevo.request.search.EqualityNode;
import com.privevo.request.search.IsNode;
import com.privevo.request.search.MultipleValueNode;
import com.privevo.request.search.RangeNode;
import com.privevo.request.search.SearchRequest;
import com.privevo.request.search.TextNode;

public class TransactionSearchRequest extends SearchRequest {

    /**
     * The three paging setters are overridden only to narrow the return type, so a chain that sets
     * before, after or limit keeps this class's field methods; each value goes into the same
     * inherited field the parent uses.
     */
    @Override
    public TransactionSearchRequest before(String before) {
        this.before = before;
        return this;
    }

    @Override
    public TransactionSearchRequest after(String after) {
        this.after = after;
        return this;
    }

    @Override
    public TransactionSearchRequest limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The string passed to each node becomes the key under which its criteria are stored, as
     * DateRangeNode shows with addRangeCriteria.
     */
    public MultipleValueNode<TransactionSearchRequest, String> ids() {
        return new MultipleValueNode<TransactionSearchRequest, String>("ids", this);
    }

    public RangeNode<TransactionSearchRequest> amount() {
        return new RangeNode<TransactionSearchRequest>("amount", this);
    }

    public TextNode<TransactionSearchRequest> currencyCode() {
        return new TextNode<TransactionSearchRequest>("currencyCode", this);
    }

    public IsNode<TransactionSearchRequest> orderId() {
        return new IsNode<TransactionSearchRequest>("orderId", this);
    }

    /**
     * Status, type, payment method and live go through multiTypeNode so the value type becomes the
     * matching Transaction enum, which limits callers to that enum's constants at compile time.
     */
    public MultipleValueNode<TransactionSearchRequest, Transaction.Status> status() {
        return multiTypeNode("status");
    }

    public MultipleValueNode<TransactionSearchRequest, Transaction.TransactionType> type() {
        return multiTypeNode("type");
    }

    public MultipleValueNode<TransactionSearchRequest, Transaction.PaymentMethodType> paymentMethod() {
        return multiTypeNode("paymentMethod");
    }

    public IsNode<TransactionSearchRequest> approvalCode() {
        return new IsNode<TransactionSearchRequest>("approvalCode", this);
    }

    public MultipleValueNode<TransactionSearchRequest, Transaction.LiveStatus> live() {
        return multiTypeNode("live");
    }

    public MultipleValueNode<TransactionSearchRequest, String> stores() {
        return new MultipleValueNode<TransactionSearchRequest, String>("stores", this);
    }

    /**
     * Goes through multiTypeNode with String as the value type, which builds the same kind of node
     * as the direct constructor used for stores.
     */
    public MultipleValueNode<TransactionSearchRequest, String> tags() {
        return multiTypeNode("tags");
    }

    public MultipleValueNode<TransactionSearchRequest, String> customerUids() {
        return new MultipleValueNode<TransactionSearchRequest, String>("customerUids", this);
    }

    public TextNode<TransactionSearchRequest> customerName() {
        return new TextNode<TransactionSearchRequest>("customerName", this);
    }

    public TextNode<TransactionSearchRequest> customerFirstName() {
        return new TextNode<TransactionSearchRequest>("customerFirstName", this);
    }

    public TextNode<TransactionSearchRequest> customerLastName() {
        return new TextNode<TransactionSearchRequest>("customerLastName", this);
    }

    public TextNode<TransactionSearchRequest> customerEmail() {
        return new TextNode<TransactionSearchRequest>("customerEmail", this);
    }

    public TextNode<TransactionSearchRequest> customerPhone() {
        return new TextNode<TransactionSearchRequest>("customerPhone", this);
    }

    public TextNode<TransactionSearchRequest> customerMobile() {
        return new TextNode<TransactionSearchRequest>("customerMobile", this);
    }

    public TextNode<TransactionSearchRequest> billingCompany() {
        return new TextNode<TransactionSearchRequest>("billingCompany", this);
    }

    public TextNode<TransactionSearchRequest> billingFirstName() {
        return new TextNode<TransactionSearchRequest>("billingFirstName", this);
    }

    public TextNode<TransactionSearchRequest> billingLastName() {
        return new TextNode<TransactionSearchRequest>("billingLastName", this);
    }

    public TextNode<TransactionSearchRequest> billingLine1() {
        return new TextNode<TransactionSearchRequest>("billingLine1", this);
    }

    public TextNode<TransactionSearchRequest> billingLine2() {
        return new TextNode<TransactionSearchRequest>("billingLine2", this);
    }

    public TextNode<TransactionSearchRequest> billingCity() {
        return new TextNode<TransactionSearchRequest>("billingCity", this);
    }

    public TextNode<TransactionSearchRequest> billingPostalCode() {
        return new TextNode<TransactionSearchRequest>("billingPostalCode", this);
    }

    public MultipleValueNode<TransactionSearchRequest, String> billingCountryCode() {
        return multiTypeNode("billingCountryCode");
    }

    public TextNode<TransactionSearchRequest> cardholderName() {
        return new TextNode<TransactionSearchRequest>("cardholderName", this);
    }

    public IsNode<TransactionSearchRequest> cardBin() {
        return new IsNode<TransactionSearchRequest>("cardBin", this);
    }

    public IsNode<TransactionSearchRequest> cardNumberLast4() {
        return new IsNode<TransactionSearchRequest>("cardNumberLast4", this);
    }

    public EqualityNode<TransactionSearchRequest> cardExpiryDate() {
        return new EqualityNode<TransactionSearchRequest>("cardExpiryDate", this);
    }

    /**
     * Dates can be given as Date objects, which are turned into whole seconds, or as Long values
     * passed through unchanged; both bounds of the created range land in one map entry.
     */
    public DateRangeNode<TransactionSearchRequest> created() {
        return new DateRangeNode<TransactionSearchRequest>("created", this);
    }

    /**
     * T is inferred from the declared return type of the calling method, so this one helper builds
     * nodes for enum and String values alike, each bound to this request under the given name.
     */
    private <T> MultipleValueNode<TransactionSearchRequest, T> multiTypeNode(String nodeName) {
        return new MultipleValueNode<TransactionSearchRequest, T>(nodeName, this);
    }
}
