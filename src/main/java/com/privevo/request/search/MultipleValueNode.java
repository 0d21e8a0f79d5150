package com.privevo.request.search;

import java.util.Arrays;

/**
 * Matches a field that holds any one of the given values.
 */
public class MultipleValueNode<T extends SearchRequest, V> extends SearchNode<T> {

    public MultipleValueNode(String nodeName, T parent) {
        super(nodeName, parent);
    }

    @SafeVarargs
    public final T in(V... values) {
        // Arrays.asList wraps the array rather than copying it; in() with no values passes an
        // empty list.
        parent.addMultipleValueCriteria(nodeName, Arrays.asList(values));
        return parent;
    }
}
