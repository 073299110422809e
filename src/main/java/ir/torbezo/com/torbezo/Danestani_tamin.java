package ir.torbezo.com.torbezo;

/**
 * Social security topics of Danestaniha; its entries are the string array danestani_tamin.
 */
public class Danestani_tamin extends DanestaniMenu {
    public Danestani_tamin() {
        super("تامین اجتماعی", R.array.danestani_tamin);
    }
}
