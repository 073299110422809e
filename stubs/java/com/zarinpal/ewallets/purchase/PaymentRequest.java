// Stand-in for the ZarinPal payment library, which no registry here serves: what a payment asks
// for.
package com.zarinpal.ewallets.purchase;

public class PaymentRequest {

    String merchantID;
    long amount;
    String description;
    String callbackURL;

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }
}
