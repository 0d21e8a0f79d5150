package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.exception.InvalidRequestException;
import com.privevo.exception.UnexpectedException;
import com.privevo.model.PayerAuthentication;
import com.privevo.model.Transaction;
import com.privevo.model.TransactionCollection;
import org.apache.commons.codec.binary.Hex;
import com.privevo.utils.HttpClient;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Transaction calls to the API, plus building signed Checkout parameters locally without any HTTP
 * request.
 */
public class TransactionGateway {

    private transient PrivevoContext ctx;

    public TransactionGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Create a new transaction
     * 
     * @param txn
     * @return
     */
    public Transaction create(TransactionRequest txn) {
        return this.ctx.getHttpClient().post("/transaction", txn, Transaction.class);
    }

    /**
     * Finds and returns a transaction
     * 
     * @param transactionUid
     * @return
     */
    public Transaction find(String transactionUid) {
        return this.ctx.getHttpClient().get(String.format("/transaction/%s", transactionUid), Transaction.class);
    }

    /**
     * Finds and returns a transaction's status
     * 
     * @param transactionUid
     * @return
     */
    public Transaction.Status status(String transactionUid) {
        // The status response is read straight into the Transaction.Status type rather than a full
        // Transaction.
        return this.ctx.getHttpClient().get(String.format("/transaction/%s/status", transactionUid), Transaction.Status.class);
    }

    /**
     * Searches for transactions
     * 
     * @param request
     * @return
     */
    public TransactionCollection search(TransactionSearchRequest request) {
        return this.ctx.getHttpClient().get("/transactions", request, TransactionCollection.class);
    }

    /**
     * Sends a request to void a transaction
     * 
     * @param transactionUid
     * @return
     */
    public Transaction voidTransaction(String transactionUid) {
        // Void is a POST that sends no request object.
        return this.ctx.getHttpClient().post(String.format("/transaction/%s/void", transactionUid), Transaction.class);
    }

    /**
     * Sends a request to capture an existing reserve transaction
     * 
     * @param transactionUid
     * @return
     */
    public Transaction capture(String transactionUid, BigDecimal amount) {

        // A null amount leaves the amount field out of the body.
        TransactionActionRequest capture = new TransactionActionRequest().amount(amount);

        return this.ctx.getHttpClient().post(String.format("/transaction/%s/capture", transactionUid), capture,
                Transaction.class);
    }

    /**
     * Sends a request to refund an existing transaction
     * 
     * @param transactionUid
     * @param amount
     */
    public Transaction refund(String transactionUid, BigDecimal amount) {

        // A null amount leaves the amount field out of the body.
        TransactionActionRequest refund = new TransactionActionRequest().amount(amount);

        return this.ctx.getHttpClient().post(String.format("/transaction/%s/refund", transactionUid), refund,
                Transaction.class);
    }

    /**
     * Sends a request to authenticate a payer
     * 
     * @param pa
     * @return
     */
    public PayerAuthentication authenticatePayer(PayerAuthenticationRequest pa) {
        return this.ctx.getHttpClient().post("/payer_authentication", pa, PayerAuthentication.class);
    }

    /**
     * Loads an existing payer authentications
     * 
     * @param payerAuthenticationUid
     */
    public PayerAuthentication findPayerAuthentication(String payerAuthenticationUid) {
        return this.ctx.getHttpClient().get(String.format("/payer_authentication/%s", payerAuthenticationUid),
                PayerAuthentication.class);
    }

    /**
     * Builds query parameters for Privevo Checkout
     * 
     * @param txn
     * @return
     */
    public Map<String, String[]> generateCheckoutParameters(TransactionRequest txn) {
        // Checked first so the error names the request instead of a NullPointerException from
        // txn.getParams().
        if (txn == null) {
            throw new InvalidRequestException("TransactionRequest object not set", null);
        }

        // Flattens the request into name-to-string-array entries; only the first value of each
        // entry is checked and signed below.
        Map<String, String[]> params = HttpClient.flattenParams(txn.getParams());
        String[] required = new String[] { "amount", "currencyCode", "orderId", "cancelUrl", "redirectUrl" };

        for (String fieldName : required) {
            // Each required field must be present with a non-empty first value, or the exception
            // names that field.
            if (!params.containsKey(fieldName) || params.get(fieldName)[0].length() == 0) {
                throw new InvalidRequestException("Required request property not set: " + fieldName, fieldName);
            }
        }

        // append publicKey to params
        params.put("publicKey", new String[] { this.ctx.getPublicKey() });

        // build signature
        StringBuffer sb = new StringBuffer();
        // publicKey must already be in params, or the lookup returns null. The order is fixed:
        // "pk", "10.00", "EUR", "42" concatenate to "pk10.00EUR42", and any reordering changes the
        // digest.
        String[] signatureFields = { "publicKey", "amount", "currencyCode", "orderId" };
        for (String field : signatureFields) {
            sb.append(params.get(field)[0]);
        }
        // The secret key goes only into the hashed string and is never put into params.
        sb.append(this.ctx.getSecretKey());

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // SHA-256 over the UTF-8 bytes, encoded as a 64-character lower-case hex string.
            byte[] digest = messageDigest.digest(sb.toString().getBytes("UTF-8"));
            String signature = Hex.encodeHexString(digest);

            // append signature to params
            params.put("signature", new String[] { signature });

            return params;
        }
        catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Java guarantees SHA-256 and UTF-8 on every platform, so this is reached only on a
            // broken runtime.
            throw new UnexpectedException("Cannot generate signature. Contact Support.", e);
        }
    }
}
