/*
 * On top of is and isNot, adds contains, which records a "contains" criterion for the field and
 * returns the parent search.
 */
package com.privevo.request.search;

/**
 * Adds a substring match to EqualityNode.
 */
public class TextNode<T extends SearchRequest> extends EqualityNode<T> {

    public TextNode(String nodeName, T parent) {
        super(nodeName, parent);
    }

    public T contains(String value) {
        parent.addCriteria(nodeName, "contains", value);
        return parent;
    }
}
