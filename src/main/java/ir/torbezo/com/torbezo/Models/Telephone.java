/*
 * Holds Time and Price as text, so JsonParser passes a JSON number for either of them as its
 * string form.
 */
package ir.torbezo.com.torbezo.Models;

public class Telephone {

    private String Time;
    private String Price;

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
}
