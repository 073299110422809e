/*
 * Checks the JSON library's setter handling. MethodChooser should turn a key in any letter case
 * into "set" plus its stored spelling, or return null when no stored name matches. A
 * MethodProvider subclass should receive a class's setter names, without their "set" prefix,
 * through its MethodList hook.
 */
package ir.bribera.waspar.www.jsonparserlabrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MethodRulesTest {

    public static class Sample {
        public void setName(String name) { }
        public void setPhoneNumber(int number) { }
        public String getName() { return null; }
        /**
         * The getters, one of which returns a non-String type, are expected to stay out of the
         * names handed on.
         */
        public java.nio.charset.Charset getCharset() { return null; }
    }

    static class Names extends MethodProvider {
        static List<String> received;

        Names(Class<?> clazz) {
            super(clazz);
        }

        @Override
        void MethodList(List<String> method) {
            received = method;
        }
    }

    @Test
    public void chooserMatchesAnyCaseAndGivesStoredSpelling() {
        MethodChooser chooser = new MethodChooser(Arrays.asList("Name", "PhoneNumber"));
        assertEquals("setName", chooser.ChoseMethod("name"));
        assertEquals("setPhoneNumber", chooser.ChoseMethod("PHONENUMBER"));
        assertNull(chooser.ChoseMethod("Address"));
    }

    @Test
    public void providerHandsOnTheSetterNamesOnly() {
        // Construction alone is enough, since the test expects MethodList to have run by the time
        // the constructor returns and left the list in the static field.
        new Names(Sample.class);
        assertEquals(2, Names.received.size());
        assertTrue(Names.received.containsAll(Arrays.asList("Name", "PhoneNumber")));
    }
}
