// Stand-in for the ZarinPal payment library, which no registry here serves: gets the outcome of
// verifying a payment.
package com.zarinpal.ewallets.purchase;

public interface OnCallbackVerificationPaymentListener {
    void onCallbackResultVerificationPayment(boolean isPaymentSuccess, String refID, PaymentRequest paymentRequest);
}
