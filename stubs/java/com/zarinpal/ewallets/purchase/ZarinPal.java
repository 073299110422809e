// Stand-in for the ZarinPal payment library, which no registry here serves. It reaches no
// gateway: a payment request gets a made-up authority and an intent that views a placeholder
// gateway page for the amount, and every verification answers unpaid.
package com.zarinpal.ewallets.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Random;

public class ZarinPal {

    private static final int STATUS_OK = 100;
    private static final String GATEWAY = "https://gateway.payment.example/pay/";

    private ZarinPal() {
    }

    public static ZarinPal getPurchase(Context context) {
        return new ZarinPal();
    }

    public static PaymentRequest getPaymentRequest() {
        return new PaymentRequest();
    }

    public void startPayment(PaymentRequest request, OnCallbackRequestPaymentListener listener) {
        String authority = String.format("A%035d", new Random().nextLong() >>> 1);
        Uri gatewayUri = Uri.parse(GATEWAY + authority + "?amount=" + request.amount);
        listener.onCallbackResultPaymentRequest(STATUS_OK, authority, gatewayUri,
                new Intent(Intent.ACTION_VIEW, gatewayUri));
    }

    public void verificationPayment(Uri uri, OnCallbackVerificationPaymentListener listener) {
        listener.onCallbackResultVerificationPayment(false, null, null);
    }
}
