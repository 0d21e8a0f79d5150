package com.privevo.request.search;

/**
 * A filter on one field of a search; its methods record criteria on the parent and return it.
 */
public class SearchNode<T extends SearchRequest> {

    /**
     * Protected so subclasses record criteria directly; neither field is checked for null.
     */
    protected String nodeName;

    protected T parent;

    public SearchNode(String nodeName, T parent) {
        this.nodeName = nodeName;
        this.parent = parent;
    }
}
