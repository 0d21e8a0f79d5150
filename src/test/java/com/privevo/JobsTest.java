/*
 * Drives each API area through the shared gateway against the local answer server and checks both
 * sides of the exchange. Each test sets a reply with answer and makes one or more gateway calls.
 * It then uses sent and param to check the method, path and form fields of the latest request, and
 * uses getters to check how the reply was parsed. A reply stays in place until the next answer, so
 * several calls in a row often reuse one body. The tests share the server's static state and
 * assume requests arrive one at a time.
 */
package com.privevo;

import static com.privevo.ApiServer.answer;
import static com.privevo.ApiServer.gateway;
import static com.privevo.ApiServer.param;
import static com.privevo.ApiServer.thrown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privevo.exception.ApiAuthenticationException;
import com.privevo.exception.ApiConnectionException;
import com.privevo.exception.InvalidRequestException;
import com.privevo.exception.ItemNotFoundException;
import com.privevo.exception.ProcessingException;
import com.privevo.model.AccessKey;
import com.privevo.model.Customer;
import com.privevo.model.Event;
import com.privevo.model.Merchant;
import com.privevo.model.Plan;
import com.privevo.model.Role;
import com.privevo.model.Subscription;
import com.privevo.model.Transaction;
import com.privevo.request.BankAccountRequest;
import com.privevo.request.CallbackRequest;
import com.privevo.request.CouponRequest;
import com.privevo.request.CreditCardRequest;
import com.privevo.request.CustomerAddressRequest;
import com.privevo.request.CustomerRequest;
import com.privevo.request.CustomerSearchRequest;
import com.privevo.request.EventSearchRequest;
import com.privevo.request.LogSearchRequest;
import com.privevo.request.MerchantRequest;
import com.privevo.request.MerchantSearchRequest;
import com.privevo.request.PayerAuthenticationRequest;
import com.privevo.request.PaycodeRequest;
import com.privevo.request.PlanRequest;
import com.privevo.request.PrivevoGateway;
import com.privevo.request.RoleRequest;
import com.privevo.request.SubscriptionRequest;
import com.privevo.request.SubscriptionSearchRequest;
import com.privevo.request.TagRequest;
import com.privevo.request.TransactionRequest;
import com.privevo.request.TransactionSearchRequest;
import com.privevo.request.UserRequest;
import com.privevo.request.search.SearchRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/**
 * One test a job, each run as a caller runs it: through PrivevoGateway and the real HttpClient.
 */
public class JobsTest {

    /**
     * Reply shape shared by every delete call; the tests read only its deleted flag.
     */
    private static final String DELETED = "{'deletedUid':'x1','deleted':true}";

    /**
     * Checks only the most recent request; expected paths are given without the /api/v1 prefix, so
     * "/customer" must match "/api/v1/customer".
     */
    private static void sent(String method, String path) {
        assertEquals(method, ApiServer.method);
        assertEquals("/api/v1" + path, ApiServer.path);
    }

    @Test
    public void customers() {
        // The body nests a billing address and a custom data map, so the test can check that both
        // come back as typed objects.
        answer(200, "{'uid':'c1','type':'customer','name':'Ann','billingAddress':{'city':'Vienna'},'customData':{'k':'v'}}");
        // Nested builders end with done to return to the customer request. The asserts below show
        // that nested fields reach the server flattened with dots and map entries with brackets.
        Customer customer = gateway.customer().create(new CustomerRequest().name("Ann").customData("k", "v")
                .billingAddress().city("Vienna").done()
                .creditCard().number("4111111111111111").expiryMonth(12).expiryYear(2030).done());
        sent("POST", "/customer");
        assertEquals("Vienna", param("billingAddress.city"));
        assertEquals("4111111111111111", param("creditCard.number"));
        assertEquals("v", param("customData[k]"));
        assertEquals("Vienna", customer.getBillingAddress().getCity());
        assertEquals("v", customer.getCustomData().get("k"));
        // No new answer is set, so update and find get the create body back. handle cleared the
        // params first, so the phone check sees only the update's fields.
        gateway.customer().update("c1", new CustomerRequest().phone("123"));
        sent("POST", "/customer/c1");
        assertEquals("123", param("phone"));
        // The type comes from the create body still in place, not from anything sent by find.
        assertEquals("customer", gateway.customer().find("c1").getType());
        sent("GET", "/customer/c1");
        answer(200, "{'list':[{'uid':'c1'}]}");
        // A search criterion travels inside the filter query parameter of a GET; the test checks
        // only that the field name appears, not how it is encoded.
        assertEquals("c1", gateway.customer().search(new CustomerSearchRequest().addressCity().is("Vienna"))
                .getList().get(0).getUid());
        sent("GET", "/customers");
        assertTrue(param("filter").contains("addressCity"));
        answer(200, DELETED);
        assertTrue(gateway.customer().delete("c1").isDeleted());
        sent("DELETE", "/customer/c1");
    }

    @Test
    public void creditCards() {
        // Card calls put the customer uid in the path before the card uid, while update, find and
        // delete take the card uid as their first argument.
        answer(200, "{'uid':'k1','bin':'411111','last4':'1111','expiryYear':2030}");
        assertEquals("1111", gateway.creditCard().create("c1", new CreditCardRequest().number("4111111111111111")
                .expiryMonth(12).expiryYear(2030).billingAddress().city("Graz").done()).getLast4());
        sent("POST", "/customer/c1/card");
        assertEquals("Graz", param("billingAddress.city"));
        // The reply is still the create body, so the year comes from it and not from the cvv-only
        // update.
        assertEquals(Integer.valueOf(2030), gateway.creditCard().update("k1", "c1", new CreditCardRequest().cvv("1"))
                .getExpiryYear());
        sent("POST", "/customer/c1/card/k1");
        gateway.creditCard().find("k1", "c1");
        sent("GET", "/customer/c1/card/k1");
        answer(200, "{'list':[{'uid':'k1'},{'uid':'k2'}]}");
        // Without a search request, the list call still goes to the plural cards path; two entries
        // in the reply must give a list of size two.
        assertEquals(2, gateway.creditCard().search("c1").getList().size());
        sent("GET", "/customer/c1/cards");
        // limit(1) arrives as the text "1", since every recorded value is decoded form text.
        gateway.creditCard().search("c1", new SearchRequest().limit(1));
        assertEquals("1", param("limit"));
        answer(200, DELETED);
        gateway.creditCard().delete("k1", "c1");
        sent("DELETE", "/customer/c1/card/k1");
    }

    @Test
    public void addresses() {
        answer(200, "{'uid':'a1','city':'Linz'}");
        assertEquals("Linz", gateway.address().create("c1", new CustomerAddressRequest().city("Linz")).getCity());
        sent("POST", "/customer/c1/address");
        assertEquals("Linz", param("city"));
        gateway.address().update("a1", "c1", new CustomerAddressRequest().postalCode("4020"));
        sent("POST", "/customer/c1/address/a1");
        gateway.address().find("a1", "c1");
        sent("GET", "/customer/c1/address/a1");
        answer(200, "{'list':[{'uid':'a1'}]}");
        // An empty SearchRequest still yields a GET to the plural path, and the single entry is
        // parsed into the list.
        assertEquals(1, gateway.address().search("c1", new SearchRequest()).getList().size());
        sent("GET", "/customer/c1/addresses");
        answer(200, DELETED);
        gateway.address().delete("a1", "c1");
        sent("DELETE", "/customer/c1/address/a1");
    }

    @Test
    public void bankAccounts() {
        // Bank account paths use an underscore, both for single items and for the plural list.
        answer(200, "{'uid':'b1','iban':'AT61'}");
        assertEquals("AT61", gateway.bankAccount().create("c1", new BankAccountRequest().iban("AT61").bic("BK"))
                .getIban());
        sent("POST", "/customer/c1/bank_account");
        assertEquals("BK", param("bic"));
        gateway.bankAccount().update("b1", "c1", new BankAccountRequest().accountHolder("Ann"));
        sent("POST", "/customer/c1/bank_account/b1");
        gateway.bankAccount().find("b1", "c1");
        sent("GET", "/customer/c1/bank_account/b1");
        // An empty list in the reply must parse to size zero rather than null.
        answer(200, "{'list':[]}");
        assertEquals(0, gateway.bankAccount().search("c1").getList().size());
        // after passes a paging cursor; sent is checked after this second call because both
        // searches use the same path.
        gateway.bankAccount().search("c1", new SearchRequest().after("b0"));
        sent("GET", "/customer/c1/bank_accounts");
        assertEquals("b0", param("after"));
        answer(200, DELETED);
        gateway.bankAccount().delete("b1", "c1");
        sent("DELETE", "/customer/c1/bank_account/b1");
    }

    @Test
    public void transactions() {
        // The reply gives amount as a string, status as enum text, a nested card and a tags array,
        // all of which the checks below read back typed.
        answer(200, "{'uid':'t1','amount':'10.00','status':'RESERVED','paymentMethod':'CREDIT_CARD',"
                + "'creditCard':{'last4':'1111'},'tags':['vip']}");
        // The BigDecimal keeps its scale, so 10.00 is sent as "10.00", and
        // settings().reserveFundsOnly(true) arrives as settings.reserveFundsOnly=true.
        Transaction txn = gateway.transaction().create(new TransactionRequest().amount(new BigDecimal("10.00"), "EUR")
                .tag("vip").creditCard().number("4111111111111111").done().settings().reserveFundsOnly(true).done());
        sent("POST", "/transaction");
        assertEquals("10.00", param("amount"));
        assertEquals("4111111111111111", param("creditCard.number"));
        assertEquals("true", param("settings.reserveFundsOnly"));
        assertEquals(Transaction.Status.RESERVED, txn.getStatus());
        assertEquals("1111", txn.getCreditCard().getLast4());
        assertEquals(Arrays.asList("vip"), txn.getTags());
        // A second reply shape with bank payment instructions, to check that a non-card payment's
        // nested objects are parsed.
        answer(200, "{'uid':'t2','paymentInstructions':{'bank':{'bic':'BK'},'reference':'o1','instantTransfer':true}}");
        // The payment method enum is sent by its constant name, and the uids of the saved customer
        // and bank account go as plain fields.
        txn = gateway.transaction().create(new TransactionRequest().amount(BigDecimal.TEN, "EUR").orderId("o1")
                .customerUid("c1").bankAccountUid("b1").paymentMethod(Transaction.PaymentMethodType.INSTANT_TRANSFER)
                .bic("BK"));
        assertEquals("INSTANT_TRANSFER", param("paymentMethod"));
        assertEquals("c1", param("customerUid"));
        assertEquals("BK", txn.getPaymentInstructions().getBank().getBic());
        assertTrue(txn.getPaymentInstructions().isInstantTransfer());
        gateway.transaction().find("t2");
        sent("GET", "/transaction/t2");
        // After the quote swap this body is a bare JSON string, which status must read as an enum
        // and not as an object.
        answer(200, "'CAPTURED'");
        assertEquals(Transaction.Status.CAPTURED, gateway.transaction().status("t1"));
        sent("GET", "/transaction/t1/status");
        answer(200, "{'list':[{'uid':'t1'}]}");
        // Range, multi-value and exact criteria are sent in three separate query parameters,
        // filterRange, filterMulti and filter, as the checks show.
        gateway.transaction().search(new TransactionSearchRequest().amount().greaterThanOrEqual(BigDecimal.ONE)
                .status().in(Transaction.Status.CAPTURED).currencyCode().is("EUR"));
        sent("GET", "/transactions");
        assertTrue(param("filterRange").contains("amount"));
        assertTrue(param("filterMulti").contains("CAPTURED"));
        assertTrue(param("filter").contains("EUR"));
    }

    @Test
    public void transactionActions() {
        // The reply holds an actions list; each entry has its own type and status, and success()
        // must be true for status SUCCESS.
        answer(200, "{'uid':'t1','status':'CAPTURED','actions':[{'parentUid':'t1','amount':5,"
                + "'transactionType':'CAPTURE','status':'SUCCESS'}]}");
        // new BigDecimal("5") is sent as "5", with no added scale.
        Transaction txn = gateway.transaction().capture("t1", new BigDecimal("5"));
        sent("POST", "/transaction/t1/capture");
        assertEquals("5", param("amount"));
        assertEquals(Transaction.TransactionType.CAPTURE, txn.getActions().get(0).getTransactionType());
        assertTrue(txn.getActions().get(0).success());
        // Java does not allow a method named void, so this action is called voidTransaction and
        // posts to the /void subpath.
        gateway.transaction().voidTransaction("t1");
        sent("POST", "/transaction/t1/void");
        gateway.transaction().refund("t1", BigDecimal.ONE);
        sent("POST", "/transaction/t1/refund");
        assertEquals("1", param("amount"));
        // A null refund amount must leave the amount field out entirely, not send it empty.
        gateway.transaction().refund("t1", null);
        assertNull(param("amount"));
    }

    @Test
    public void payerAuthentication() {
        answer(200, "{'uid':'p1','type':'payer_authentication','amount':10}");
        assertEquals("p1", gateway.transaction().authenticatePayer(new PayerAuthenticationRequest()
                .amount(BigDecimal.TEN, "EUR").creditCard().number("4111").done()).getUid());
        sent("POST", "/payer_authentication");
        assertEquals("4111", param("creditCard.number"));
        // compareTo ignores scale, so the amount parsed from the reply matches BigDecimal.TEN
        // whatever scale the parser gives it.
        assertEquals(0, BigDecimal.TEN.compareTo(gateway.transaction().findPayerAuthentication("p1").getAmount()));
        sent("GET", "/payer_authentication/p1");
        // A transaction can refer to an earlier payer authentication by uid, sent as a plain form
        // field.
        gateway.transaction().create(new TransactionRequest().amount(BigDecimal.TEN, "EUR").creditCardUid("k1")
                .payerAuthenticationUid("p1"));
        assertEquals("p1", param("payerAuthenticationUid"));
    }

    @Test
    public void checkoutParameters() {
        // This answer only resets the record. Checkout parameters are built locally, so the null
        // method shows that no request was sent.
        answer(200, "{}");
        Map<String, String[]> params = gateway.transaction().generateCheckoutParameters(new TransactionRequest()
                .amount(new BigDecimal("10.00"), "EUR").orderId("42").cancelUrl("http://c").redirectUrl("http://r"));
        assertEquals("pk", params.get("publicKey")[0]);
        // 64 characters is the hex length of a 32-byte SHA-256 digest; RequestRulesTest checks the
        // exact value.
        assertEquals(64, params.get("signature")[0].length());
        assertNull(ApiServer.method);
    }

    @Test
    public void paycodes() {
        // The reply gives amount as a string, but only the order id is read back.
        answer(200, "{'uid':'p1','orderId':'o1','amount':'10'}");
        assertEquals("o1", gateway.paycode().create(new PaycodeRequest().amount(BigDecimal.TEN, "EUR").orderId("o1")
                .settings().saveInSafe(true).done()).getOrderId());
        sent("POST", "/paycode");
        assertEquals("true", param("settings.saveInSafe"));
        gateway.paycode().update("p1", new PaycodeRequest().description("d"));
        sent("POST", "/paycode/p1");
        gateway.paycode().find("p1");
        sent("GET", "/paycode/p1");
        answer(200, "{'list':[{'uid':'p1'}]}");
        assertEquals(1, gateway.paycode().search(new SearchRequest()).getList().size());
        sent("GET", "/paycodes");
        answer(200, DELETED);
        gateway.paycode().delete("p1");
        sent("DELETE", "/paycode/p1");
    }

    @Test
    public void plans() {
        // The reply carries the interval unit as enum text, which must map to
        // Plan.IntervalUnit.MONTH.
        answer(200, "{'uid':'pl1','intervalUnit':'MONTH','trialIntervalLength':14}");
        Plan plan = gateway.plan().create(new PlanRequest().name("Gold").intervalUnit(Plan.IntervalUnit.MONTH)
                .trialIntervalLength(14));
        sent("POST", "/plan");
        assertEquals("MONTH", param("intervalUnit"));
        assertEquals(Plan.IntervalUnit.MONTH, plan.getIntervalUnit());
        // billingCycles(3) is sent as "3"; the reply is still the create body.
        gateway.plan().update("pl1", new PlanRequest().billingCycles(3));
        sent("POST", "/plan/pl1");
        assertEquals("3", param("billingCycles"));
        gateway.plan().find("pl1");
        sent("GET", "/plan/pl1");
        answer(200, "{'list':[]}");
        gateway.plan().search(new SearchRequest());
        sent("GET", "/plans");
        answer(200, DELETED);
        gateway.plan().delete("pl1");
        sent("DELETE", "/plan/pl1");
    }

    @Test
    public void coupons() {
        answer(200, "{'uid':'cp1','code':'OFF','percentOff':10}");
        // BigDecimal.TEN is sent as "10" for percentOff.
        assertEquals("OFF", gateway.coupon().create(new CouponRequest().code("OFF").percentOff(BigDecimal.TEN))
                .getCode());
        sent("POST", "/coupon");
        assertEquals("10", param("percentOff"));
        gateway.coupon().find("cp1");
        sent("GET", "/coupon/cp1");
        answer(200, "{'list':[]}");
        gateway.coupon().search(new SearchRequest());
        sent("GET", "/coupons");
        answer(200, DELETED);
        gateway.coupon().delete("cp1");
        sent("DELETE", "/coupon/cp1");
    }

    @Test
    public void subscriptions() {
        // The reply nests the full plan object, so the subscription exposes the plan's name and
        // not just its uid.
        answer(200, "{'uid':'s1','status':'TRIAL','plan':{'uid':'pl1','name':'Gold'},'quantity':1}");
        Subscription subscription = gateway.subscription().create("c1", new SubscriptionRequest().planUid("pl1")
                .couponUid("cp1"));
        sent("POST", "/customer/c1/subscription");
        assertEquals("pl1", param("planUid"));
        // The test expects quantity 1 in the request even though the builder never set it.
        assertEquals("1", param("quantity"));
        assertEquals(Subscription.Status.TRIAL, subscription.getStatus());
        assertEquals("Gold", subscription.getPlan().getName());
        gateway.subscription().update("s1", "c1", new SubscriptionRequest().quantity(2));
        sent("POST", "/customer/c1/subscription/s1");
        gateway.subscription().find("s1", "c1");
        sent("GET", "/customer/c1/subscription/s1");
        answer(200, "{'list':[]}");
        // Subscription search is scoped to one customer by path, and a status set uses
        // filterMulti.
        gateway.subscription().search("c1", new SubscriptionSearchRequest().status().in(Subscription.Status.ACTIVE));
        sent("GET", "/customer/c1/subscriptions");
        assertTrue(param("filterMulti").contains("ACTIVE"));
        answer(200, DELETED);
        // Cancel sends a DELETE and reads the same deleted reply as the other deletes.
        assertTrue(gateway.subscription().cancel("s1", "c1").isDeleted());
        sent("DELETE", "/customer/c1/subscription/s1");
    }

    @Test
    public void tags() {
        answer(200, "{'uid':'g1','code':'vip'}");
        assertEquals("vip", gateway.tag().create(new TagRequest().name("VIP").code("vip")).getCode());
        sent("POST", "/tag");
        gateway.tag().update("g1", new TagRequest().name("V"));
        sent("POST", "/tag/g1");
        gateway.tag().find("g1");
        sent("GET", "/tag/g1");
        answer(200, "{'list':[]}");
        gateway.tag().search(new SearchRequest());
        sent("GET", "/tags");
        answer(200, DELETED);
        gateway.tag().delete("g1");
        sent("DELETE", "/tag/g1");
    }

    @Test
    public void callbacks() {
        answer(200, "{'uid':'cb1','url':'http://localhost/cb','live':'false'}");
        // The reply has live as the string 'false', which getLive must turn into a boolean; the
        // request sends live as the text "false".
        assertFalse(gateway.callback().create(new CallbackRequest().url("http://localhost/cb").live(false)).getLive());
        sent("POST", "/callback");
        assertEquals("false", param("live"));
        gateway.callback().update("cb1", new CallbackRequest().live(true));
        sent("POST", "/callback/cb1");
        gateway.callback().find("cb1");
        sent("GET", "/callback/cb1");
        answer(200, "{'list':[]}");
        gateway.callback().search(new SearchRequest());
        sent("GET", "/callbacks");
        answer(200, DELETED);
        gateway.callback().delete("cb1");
        sent("DELETE", "/callback/cb1");
    }

    @Test
    public void users() {
        answer(200, "{'uid':'u1','email':'joe@x.com','roles':['r1','r2'],'tfaEnabled':false}");
        // Calling role twice builds a list that comes back from the reply as two uids in order.
        assertEquals(Arrays.asList("r1", "r2"), gateway.user().create(new UserRequest().email("joe@x.com").role("r1")
                .role("r2").settings().notificationsByEmail(true).done()).getRoles());
        sent("POST", "/user");
        // Each role is sent as its own roles pair, so params returns both values in order.
        assertEquals(Arrays.asList("r1", "r2"), ApiServer.params("roles"));
        // notificationsByEmail is sent under the field name settings.emailNotifications.
        assertEquals("true", param("settings.emailNotifications"));
        gateway.user().update("u1", new UserRequest().lastName("Doe"));
        sent("POST", "/user/u1");
        gateway.user().find("u1");
        sent("GET", "/user/u1");
        answer(200, "{'list':[]}");
        gateway.user().search(new SearchRequest());
        sent("GET", "/users");
        answer(200, DELETED);
        gateway.user().delete("u1");
        sent("DELETE", "/user/u1");
    }

    @Test
    public void signInSecurity() {
        answer(200, "{'uid':'u1','email':'joe@x.com'}");
        // The email goes in the path percent-encoded, + as %2B and @ as %40; the server records
        // the raw path, so the check sees the encoding exactly as sent.
        assertEquals("u1", gateway.user().resetPassword("joe+shop@x.com").getUid());
        sent("GET", "/reset_password/joe%2Bshop%40x.com");
        answer(200, "{'authenticationKey':'KEY','authenticationImageUrl':'http://localhost/tfa/KEY.png'}");
        // The key from starting two-factor setup is passed back, with a code, to enable it.
        String key = gateway.user().start2FA("u1").getAuthenticationKey();
        sent("GET", "/user/u1/tfa");
        answer(200, "{'uid':'u1','tfaEnabled':true}");
        // The int verification code is sent as the text "123456".
        assertTrue(gateway.user().enable2FA("u1", key, 123456).getTfaEnabled());
        sent("POST", "/user/u1/tfa_enable");
        assertEquals("KEY", param("authenticationKey"));
        assertEquals("123456", param("verificationCode"));
        gateway.user().disable2FA("u1", 654321);
        sent("POST", "/user/u1/tfa_disable");
        assertEquals("654321", param("verificationCode"));
        // The space and & in the password must be form-encoded, or record would split the value at
        // & and the check would see only part of it.
        gateway.user().changePassword("u1", "n3w p&ss");
        sent("POST", "/user/u1/change_password");
        assertEquals("n3w p&ss", param("password"));
    }

    @Test
    public void accessKeys() {
        answer(200, "{'uid':'key1','publicKey':'pk2','secretKey':'sk2'}");
        // The reply carries a new key pair, which is used at the end of the test.
        AccessKey key = gateway.accessKey().create("u1");
        sent("POST", "/user/u1/key");
        gateway.accessKey().find("u1", "key1");
        sent("GET", "/user/u1/key/key1");
        answer(200, "{'list':[]}");
        gateway.accessKey().search("u1", new SearchRequest());
        sent("GET", "/user/u1/keys");
        answer(200, DELETED);
        gateway.accessKey().delete("u1", "key1");
        sent("DELETE", "/user/u1/key/key1");
        // A second gateway built from the returned key pair must send an Authorization header
        // derived from that pair. The expected value is the Basic header for those keys, which
        // differs from the shared gateway's.
        new PrivevoGateway(new PrivevoContext(key.getPublicKey(), key.getSecretKey(),
                PrivevoContext.Environment.DEVELOPMENT)).customer().find("c1");
        assertEquals("Basic cGsyOnNrMg==", ApiServer.authorization);
    }

    @Test
    public void roles() {
        answer(200, "{'uid':'r1','name':'Ops','permissions':{'DEVELOPMENT_LOGS':true}}");
        // Permissions are a map keyed by enum, sent as permissions[DEVELOPMENT_LOGS]=true and read
        // back as a boolean.
        Role role = gateway.role().create(new RoleRequest().name("Ops").permission(Role.Permission.DEVELOPMENT_LOGS, true));
        sent("POST", "/role");
        assertEquals("true", param("permissions[DEVELOPMENT_LOGS]"));
        assertTrue(role.getPermissions().get(Role.Permission.DEVELOPMENT_LOGS));
        gateway.role().update("r1", new RoleRequest().name("Dev"));
        sent("POST", "/role/r1");
        gateway.role().find("r1");
        sent("GET", "/role/r1");
        answer(200, "{'list':[]}");
        gateway.role().search(new SearchRequest());
        sent("GET", "/roles");
        answer(200, DELETED);
        gateway.role().delete("r1");
        sent("DELETE", "/role/r1");
    }

    @Test
    public void merchants() {
        // The reply nests a business address and settings, with a timezone and a boolean flag, to
        // check that both parse.
        answer(200, "{'uid':'m1','status':'ACTIVE','businessAddress':{'countryCode':'AT'},"
                + "'settings':{'sendNotificationsToCustomer':true,'timezone':'Europe/Vienna'}}");
        Merchant merchant = gateway.merchant().create(new MerchantRequest().name("Shop")
                .businessAddress().countryCode("AT").done().settings().timezone("Europe/Vienna").done());
        sent("POST", "/merchant");
        assertEquals("AT", param("businessAddress.countryCode"));
        assertEquals("Europe/Vienna", param("settings.timezone"));
        assertTrue(merchant.getSettings().getSendNotificationsToCustomer());
        assertEquals("AT", merchant.getBusinessAddress().getCountryCode());
        gateway.merchant().update("m1", new MerchantRequest().dba("Shop Inc"));
        sent("POST", "/merchant/m1");
        gateway.merchant().find("m1");
        sent("GET", "/merchant/m1");
        // cleanup and close are POSTs to action subpaths; cleanup still gets the create body, and
        // close gets its own reply with status CLOSED.
        gateway.merchant().cleanup("m1");
        sent("POST", "/merchant/m1/cleanup");
        answer(200, "{'uid':'m1','status':'CLOSED'}");
        assertEquals(Merchant.Status.CLOSED, gateway.merchant().close("m1").getStatus());
        sent("POST", "/merchant/m1/close");
        answer(200, "{'list':[]}");
        // Merchant search by status uses filterMulti, like the other enum set searches.
        gateway.merchant().search(new MerchantSearchRequest().status().in(Merchant.Status.ACTIVE));
        sent("GET", "/merchants");
        assertTrue(param("filterMulti").contains("ACTIVE"));
    }

    @Test
    public void announcements() {
        answer(200, "{'uid':'n1','title':'Hello','message':'World'}");
        // Announcements are read-only here: find takes a uid and search takes no request at all.
        assertEquals("Hello", gateway.announcement().find("n1").getTitle());
        sent("GET", "/announcement/n1");
        answer(200, "{'list':[{'uid':'n1','message':'World'}]}");
        assertEquals("World", gateway.announcement().search().getList().get(0).getMessage());
        sent("GET", "/announcements");
    }

    @Test
    public void events() {
        answer(200, "{'uid':'e1','eventType':'customer.created','objectUid':'c1'}");
        assertEquals("customer.created", gateway.event().find("e1").getEventType());
        sent("GET", "/event/e1");
        answer(200, "{'list':[{'uid':'e1'}]}");
        // objectUid().in sends the uid set through filterMulti.
        gateway.event().search(new EventSearchRequest().objectUid().in("c1"));
        sent("GET", "/events");
        assertTrue(param("filterMulti").contains("c1"));
        // This answer sets a different event type, so the two parse modes can be told apart.
        answer(200, "{'uid':'e1','eventType':'customer.deleted'}");
        // parse without the flag builds the event from the given text alone and sends nothing, so
        // the type stays customer.created.
        assertEquals("customer.created", gateway.event().parse("{'uid':'e1','eventType':'customer.created'}")
                .getEventType());
        assertNull(ApiServer.method);
        // With true, the parsed uid is looked up on the server, and the returned event,
        // customer.deleted, replaces the text passed in.
        Event checked = gateway.event().parse("{'uid':'e1','eventType':'customer.created'}", true);
        sent("GET", "/event/e1");
        assertEquals("customer.deleted", checked.getEventType());
    }

    @Test
    public void logs() {
        answer(200, "{'uid':'l1','requestMethod':'POST','responseCode':200,'relations':['t1']}");
        // The relations array of a log entry is read back as a list of uids.
        assertEquals("t1", gateway.log().find("l1").getRelations().get(0));
        sent("GET", "/log/l1");
        answer(200, "{'list':[{'uid':'l1','requestPath':'/api/v1/transaction'}]}");
        // A log search by object uid returns entries whose request path is read back as given.
        assertEquals("/api/v1/transaction", gateway.log().search(new LogSearchRequest().objectUid().in("t1"))
                .getList().get(0).getRequestPath());
        sent("GET", "/logs");
    }

    @Test
    public void errorsReachTheCallerTyped() {
        // Each error status maps to its own exception type, with parameter and code taken from the
        // JSON error body: 400 is an invalid request, 402 a processing error and 404 a missing
        // item.
        answer(400, "{'code':400,'message':'Required','parameter':'planUid'}");
        assertEquals("planUid", thrown(InvalidRequestException.class,
                () -> gateway.subscription().create("c1", new SubscriptionRequest())).getParameter());
        answer(402, "{'code':402,'message':'Card expired','parameter':'expiryYear'}");
        assertEquals(402, thrown(ProcessingException.class,
                () -> gateway.transaction().create(new TransactionRequest().amount(BigDecimal.ONE, "EUR"))).getCode());
        answer(404, "{'code':404,'message':'Unknown','parameter':'uid'}");
        assertEquals("uid", thrown(ItemNotFoundException.class, () -> gateway.customer().find("nope")).getParameter());
        // A 404 with an empty body still maps to ItemNotFoundException, so here the type depends
        // on the status alone.
        answer(404, "");
        thrown(ItemNotFoundException.class, () -> gateway.customer().find("nope"));
        // A 401 with plain text, not JSON, surfaces that text as the exception message.
        answer(401, "Invalid API keys");
        assertEquals("Invalid API keys",
                thrown(ApiAuthenticationException.class, () -> gateway.customer().find("c1")).getMessage());
        // A missing secret key is rejected before any request is made; method stays null even
        // though a 200 answer is waiting.
        answer(200, "{}");
        thrown(ApiAuthenticationException.class, () -> new PrivevoGateway(
                new PrivevoContext("pk", null, PrivevoContext.Environment.DEVELOPMENT)).customer().find("c1"));
        assertNull(ApiServer.method);
        // Stopping the server makes the connection fail, so this must be the last step; the next
        // test's answer call starts a new server. The message names the base URL that was tried.
        ApiServer.stop();
        assertTrue(thrown(ApiConnectionException.class, () -> gateway.customer().find("c1")).getMessage()
                .contains("http://localhost/api/v1"));
    }
}
