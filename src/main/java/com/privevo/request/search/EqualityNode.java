/*
 * Extends the equality filter with isNot, which records an "isNot" criterion for the field on the
 * parent search and returns that search for chaining.
 */
package com.privevo.request.search;

/**
 * Adds the negated match to IsNode.
 */
public class EqualityNode<T extends SearchRequest> extends IsNode<T> {

    public EqualityNode(String nodeName, T parent) {
        super(nodeName, parent);
    }

    public T isNot(String value) {
        parent.addCriteria(nodeName, "isNot", value);
        return parent;
    }
}
