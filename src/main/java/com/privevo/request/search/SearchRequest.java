/*
 * Stores paging values and four kinds of filter criteria for a search and writes them out as
 * request parameters. Node classes call the protected add methods with a field name, and
 * toParameters then serializes each non-empty criteria map to JSON under its own parameter name.
 */
package com.privevo.request.search;

import com.privevo.request.Request;
import com.privevo.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchRequest extends Request {

    protected Integer limit;

    protected String before, after;

    private Map<String, Map<String, Object>> criteria = new HashMap<String, Map<String, Object>>();

    private Map<String, Map<String, Object>> rangeCriteria = new HashMap<String, Map<String, Object>>();

    private Map<String, List<?>> multiValueCriteria = new HashMap<String, List<?>>();

    private Map<String, String> keyValueCriteria = new HashMap<String, String>();

    public SearchRequest limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public SearchRequest before(String before) {
        this.before = before;
        return this;
    }

    public SearchRequest after(String after) {
        this.after = after;
        return this;
    }

    /**
     * Operators for the same field merge into one inner map, so a min and a max end up side by
     * side; repeating an operator for that field overwrites its earlier value.
     */
    protected void addCriteria(String nodeName, String operator, Object value) {
        if (criteria.containsKey(nodeName)) {
            criteria.get(nodeName).put(operator, value);
        } else {
            criteria.put(nodeName, setMap(operator, value));
        }
    }

    /**
     * For example, created().between(a, b) stores {created: {min: ..., max: ...}} here, and it is
     * sent as filterRange.
     */
    protected void addRangeCriteria(String nodeName, String operator, Object value) {
        if (rangeCriteria.containsKey(nodeName)) {
            rangeCriteria.get(nodeName).put(operator, value);
        } else {
            rangeCriteria.put(nodeName, setMap(operator, value));
        }
    }

    /**
     * Unlike the two methods above, a second call for the same field replaces the whole list.
     */
    protected void addMultipleValueCriteria(String nodeName, List<?> list) {
        multiValueCriteria.put(nodeName, list);
    }


    protected void addKeyValueCriteria(String nodeName, String value) {
        keyValueCriteria.put(nodeName, value);
    }

    private Map<String, Object> setMap(String operator, Object value) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(operator, value);
        return map;
    }

    public Integer getLimit() {
        return limit;
    }

    @Override
    public void toParameters() {

        _add("limit", limit);
        _add("before", before);
        _add("after", after);

        // Empty maps are skipped, so a search with no filters sends only the paging values.
        if (criteria.size() > 0) {
            _add("filter", JsonUtils.serialize(criteria));
        }

        if (rangeCriteria.size() > 0) {
            _add("filterRange", JsonUtils.serialize(rangeCriteria));
        }

        if (multiValueCriteria.size() > 0) {
            _add("filterMulti", JsonUtils.serialize(multiValueCriteria));
        }

        if (keyValueCriteria.size() > 0) {
            _add("filterMap", JsonUtils.serialize(keyValueCriteria));
        }
    }
}
