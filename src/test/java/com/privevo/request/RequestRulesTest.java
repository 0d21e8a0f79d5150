/*
 * Checks request rules that need no server: amount validation, nested builders returning their
 * parent, and the checkout signature. Only the checkout tests use the shared gateway, and they
 * build their parameters locally.
 */
package com.privevo.request;

import static com.privevo.ApiServer.gateway;
import static com.privevo.ApiServer.thrown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.privevo.exception.InvalidRequestException;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

public class RequestRulesTest {

    /**
     * Passes only if the call throws InvalidRequestException naming amount; any other runtime
     * exception propagates, and a normal return fails the test.
     */
    private static void rejected(Runnable amount) {
        assertEquals("amount", thrown(InvalidRequestException.class, amount).getParameter());
    }

    @Test
    public void amountRejectsNullAndZero() {
        rejected(() -> new TransactionRequest().amount(null, "EUR"));
        rejected(() -> new TransactionRequest().amount(BigDecimal.ZERO, "EUR"));
        // The test expects 0.00 to be rejected as well, so zero must be caught by value whatever
        // its scale.
        rejected(() -> new PaycodeRequest().amount(new BigDecimal("0.00"), "EUR"));
        rejected(() -> new PayerAuthenticationRequest().amount(new BigDecimal("0.00"), "EUR"));
        rejected(() -> new PayerAuthenticationRequest().amount(null, "EUR"));
    }

    @Test
    public void doneHandsBackTheParent() {
        TransactionRequest txn = new TransactionRequest();
        assertSame(txn, txn.creditCard().done());
        assertSame(txn, txn.customer().done());
        CustomerRequest customer = new CustomerRequest();
        // Two done calls climb from the billing address to the card and then to the customer.
        assertSame(customer, customer.creditCard().billingAddress().done().done());
        MerchantRequest merchant = new MerchantRequest();
        assertSame(merchant, merchant.settings().done());
    }

    @Test
    public void checkoutParametersAreSignedWithoutTheSecretKey() throws Exception {
        Map<String, String[]> params = gateway.transaction().generateCheckoutParameters(new TransactionRequest()
                .amount(new BigDecimal("10.00"), "EUR").orderId("42").cancelUrl("http://c").redirectUrl("http://r"));
        // The expected signature is the lowercase hex SHA-256 of public key, amount, currency,
        // order id and secret key joined with no separator, here "pk10.00EUR42sk".
        String expected = Hex.encodeHexString(MessageDigest.getInstance("SHA-256").digest("pk10.00EUR42sk".getBytes("UTF-8")));
        assertEquals(expected, params.get("signature")[0]);
        // The secret key may appear only inside the digest, never as a parameter value.
        for (String[] values : params.values()) {
            assertFalse(Arrays.asList(values).contains("sk"));
        }
    }

    @Test
    public void checkoutParametersNameTheMissingField() {
        // A missing cancelUrl must be reported by name in the exception's parameter.
        assertEquals("cancelUrl", thrown(InvalidRequestException.class, () -> gateway.transaction()
                .generateCheckoutParameters(new TransactionRequest().amount(BigDecimal.TEN, "EUR").orderId("42")
                        .redirectUrl("http://r"))).getParameter());
    }
}
