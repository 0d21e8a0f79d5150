package com.privevo.request.search;

/**
 * Matches a field that equals the value.
 */
public class IsNode<T extends SearchRequest> extends SearchNode<T> {

    public IsNode(String nodeName, T parent) {
        super(nodeName, parent);
    }

    /**
     * Records "is" with the value as given; it is not checked or trimmed here.
     */
    public T is(String value) {
        parent.addCriteria(nodeName, "is", value);
        return parent;
    }
}
