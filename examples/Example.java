/*
 * Walks one customer through the gateway from start to finish. It creates the customer with a
 * billing address and a card, reads the stored card back, charges 25.00 EUR to it and refunds
 * 10.00 of that. It then reloads the transaction to print each action, and finally counts
 * transactions whose amount lies between 20 and 30. Every call goes through one PrivevoGateway,
 * and each later step uses uids returned by an earlier one.
 */
import com.privevo.PrivevoContext;
import com.privevo.model.CreditCard;
import com.privevo.model.Customer;
import com.privevo.model.Transaction;
import com.privevo.model.TransactionAction;
import com.privevo.request.CustomerRequest;
import com.privevo.request.PrivevoGateway;
import com.privevo.request.TransactionRequest;
import com.privevo.request.TransactionSearchRequest;

import java.math.BigDecimal;

/**
 * Creates a customer with a card, charges it, refunds part of the charge and reads it back.
 * Run it against the replacement server in stubs/ with its default keys.
 */
public class Example {

    public static void main(String[] args) {
        // The context carries the key pair and the environment, and the gateway below is built
        // only from it.
        PrivevoContext ctx = new PrivevoContext("pk_test", "sk_test", PrivevoContext.Environment.DEVELOPMENT);
        PrivevoGateway gateway = new PrivevoGateway(ctx);

        // billingAddress() and creditCard() open nested builders, and each done() hands back the
        // outer request, so the chain can continue with the next part.
        Customer customer = gateway.customer().create(new CustomerRequest()
                .name("Ann Smith").email("ann@example.com")
                .billingAddress().addressLine1("1 Main Street").city("Vienna").postalCode("1010").countryCode("AT").done()
                .creditCard().cardholderName("Ann Smith").number("4111111111111111").expiryMonth(12).expiryYear(2030).cvv("123").done());
        // Customer has no card field, so the card is found by searching on the customer's uid.
        // get(0) throws if that search returns an empty list.
        CreditCard card = gateway.creditCard().search(customer.getUid()).getList().get(0);
        System.out.printf("customer %s in %s, card %s...%s%n", customer.getUid(),
                customer.getBillingAddress().getCity(), card.getBin(), card.getLast4());

        // The charge refers to the stored customer and card by uid instead of resending card data.
        // The amount is built from a string, so 25.00 keeps its two decimal places.
        Transaction charge = gateway.transaction().create(new TransactionRequest()
                .amount(new BigDecimal("25.00"), "EUR").orderId("order-1")
                .customerUid(customer.getUid()).creditCardUid(card.getUid()));
        System.out.printf("charged %s %s: %s, approval code %s%n", charge.getAmount(), charge.getCurrencyCode(),
                charge.getStatus(), charge.getApprovalCode());

        // The refund's return value is ignored, and the next find reloads the transaction to see
        // the effect.
        gateway.transaction().refund(charge.getUid(), new BigDecimal("10.00"));
        Transaction found = gateway.transaction().find(charge.getUid());
        // Each action line uses the action's own amount and currency rather than those of the
        // transaction.
        for (TransactionAction action : found.getActions()) {
            System.out.printf("action %s of %s %s: %s%n", action.getTransactionType(), action.getAmount(),
                    action.getCurrencyCode(), action.getStatus());
        }
        System.out.println("transaction " + found.getUid() + " is " + found.getStatus());

        // between adds both a min and a max criterion, so 20 and 30 are included. Only the list of
        // the returned page is counted.
        int matches = gateway.transaction().search(new TransactionSearchRequest()
                .amount().between(new BigDecimal("20"), new BigDecimal("30"))).getList().size();
        System.out.println("transactions between 20 and 30: " + matches);
    }
}
