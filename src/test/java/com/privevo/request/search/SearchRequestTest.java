/*
 * Checks that TransactionSearchRequest sorts each fluent criterion into the request parameter for
 * its kind of filter, with each filter sent as a JSON string, and that a bare SearchRequest sends
 * none of these parameters.
 */
package com.privevo.request.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonParser;
import com.privevo.model.Transaction;
import com.privevo.request.TransactionSearchRequest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

public class SearchRequestTest {

    /**
     * Compares parsed JSON trees, so key order and spacing don't matter. Single quotes become
     * double quotes to keep the expected text readable, and the actual parameter must be a String.
     */
    private static void json(String expected, Object actual) {
        assertEquals(JsonParser.parseString(expected.replace('\'', '"')), JsonParser.parseString((String) actual));
    }

    @Test
    public void eachNodeKindLandsInItsParameter() {
        Map<String, Object> params = new TransactionSearchRequest()
                .customerName().contains("Ann").customerName().isNot("Bob").orderId().is("o1")
                .amount().between(new BigDecimal("10.00"), new BigDecimal("20"))
                .status().in(Transaction.Status.CAPTURED, Transaction.Status.REFUNDED)
                .created().greaterThanOrEqual(new Date(1500000001500L))
                .limit(5).after("t1").getParams();
        json("{'customerName':{'contains':'Ann','isNot':'Bob'},'orderId':{'is':'o1'}}", params.get("filter"));
        // greaterThanOrEqual fills only min, and the Date goes out in whole seconds: 1500000001500
        // ms gives 1500000001.
        json("{'amount':{'min':10.00,'max':20},'created':{'min':1500000001}}", params.get("filterRange"));
        json("{'status':['CAPTURED','REFUNDED']}", params.get("filterMulti"));
        // The limit stays an Integer, not a string.
        assertEquals(5, params.get("limit"));
        assertEquals("t1", params.get("after"));
    }

    @Test
    public void emptyCriteriaSendNoParameter() {
        // With no criteria set, the request leaves the keys out rather than sending empty values.
        Map<String, Object> params = new SearchRequest().getParams();
        assertFalse(params.containsKey("filter") || params.containsKey("filterRange")
                || params.containsKey("filterMulti") || params.containsKey("filterMap") || params.containsKey("limit"));
    }
}
