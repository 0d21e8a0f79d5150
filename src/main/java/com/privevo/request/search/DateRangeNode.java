/*
 * Adds min and max bounds for one date field to the parent's range criteria and returns the parent
 * for chaining.
 */
package com.privevo.request.search;

import java.util.Date;

public class DateRangeNode<T extends SearchRequest> extends SearchNode<T> {

    public DateRangeNode(String nodeName, T parent) {
        super(nodeName, parent);
    }

    public T between(Date min, Date max) {
        greaterThanOrEqual(min);
        lessThanOrEqual(max);
        return parent;
    }

    public T greaterThanOrEqual(Date min) {
        // Milliseconds are cut to whole seconds by integer division, so 1700000000999 ms gives
        // 1700000000; a null Date throws NullPointerException here.
        parent.addRangeCriteria(nodeName, "min", min.getTime() / 1000);
        return parent;
    }

    public T lessThanOrEqual(Date max) {
        parent.addRangeCriteria(nodeName, "max", max.getTime() / 1000);
        return parent;
    }

    public T between(Long min, Long max) {
        greaterThanOrEqual(min);
        lessThanOrEqual(max);
        return parent;
    }

    public T greaterThanOrEqual(Long min) {
        parent.addRangeCriteria(nodeName, "min", min);
        return parent;
    }

    public T lessThanOrEqual(Long max) {
        parent.addRangeCriteria(nodeName, "max", max);
        return parent;
    }
}
