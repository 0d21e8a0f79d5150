/*
 * Adds bound criteria for one field to the parent search. between records both bounds by calling
 * the two one-sided methods in turn, so between(20, 30) adds min 20 and then max 30.
 */
package com.privevo.request.search;

import java.math.BigDecimal;

/**
 * Inclusive bounds on a numeric field, sent as "min" and "max".
 */
public class RangeNode<T extends SearchRequest> extends SearchNode<T> {

    public RangeNode(String nodeName, T parent) {
        super(nodeName, parent);
    }

    public T between(BigDecimal min, BigDecimal max) {
        greaterThanOrEqual(min);
        lessThanOrEqual(max);
        return parent;
    }

    public T greaterThanOrEqual(BigDecimal min) {
        parent.addRangeCriteria(nodeName, "min", min);
        return parent;
    }

    public T lessThanOrEqual(BigDecimal max) {
        parent.addRangeCriteria(nodeName, "max", max);
        return parent;
    }
}
