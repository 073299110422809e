package ir.torbezo.com.torbezo;

/**
 * Court procedure topics of Danestaniha; its entries are the string array danestani_dadresi.
 */
public class Danestani_dadresi extends DanestaniMenu {
    public Danestani_dadresi() {
        super("دادرسی", R.array.danestani_dadresi);
    }
}
