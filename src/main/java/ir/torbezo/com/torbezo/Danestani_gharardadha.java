package ir.torbezo.com.torbezo;

/**
 * Contract topics of Danestaniha; its entries are the string array danestani_gharardadha.
 */
public class Danestani_gharardadha extends DanestaniMenu {
    public Danestani_gharardadha() {
        super("قرارداد ها", R.array.danestani_gharardadha);
    }
}
