package ir.torbezo.com.torbezo;

/**
 * Intellectual property topics of Danestaniha; its entries are the string array danestani_malekiat_fekri.
 */
public class Danestani_malekiatFekri extends DanestaniMenu {
    public Danestani_malekiatFekri() {
        super("مالکیت فکری", R.array.danestani_malekiat_fekri);
    }
}
