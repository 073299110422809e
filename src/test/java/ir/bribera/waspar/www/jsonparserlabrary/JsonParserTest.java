/*
 * Checks JsonParser against the User, ActionCategory and NeedType models. Keys reach setters
 * regardless of letter case, and unknown keys are skipped. Values are converted to the setter's
 * int or String type, and an array gives one object per element, in order.
 */
package ir.bribera.waspar.www.jsonparserlabrary;

import static org.junit.Assert.assertEquals;

import ir.torbezo.com.torbezo.Models.ActionCategory;
import ir.torbezo.com.torbezo.Models.NeedType;
import ir.torbezo.com.torbezo.Models.User;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies a working org.json in place of the stubs in android.jar, which throw in
 * plain unit tests.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {

    @Test
    public void objectKeysFillSettersWhateverTheirCase() throws Exception {
        // "Other" has no setter in User, so that key is skipped and the parse still returns a
        // User.
        User user = new JsonParser<>(User.class).ParsJson(new JSONObject(
                "{\"id\":\"12\",\"USER_TYPE\":2,\"name\":\"Ali\",\"PhoneNumber\":\"09120000001\",\"Other\":\"x\"}"));

        assertEquals("12", user.getID());
        // The key "USER_TYPE" in capitals still reaches setUser_Type, and the number 2 arrives
        // through getInt.
        assertEquals(2, user.getUser_Type());
        assertEquals("Ali", user.getName());
        assertEquals("09120000001", user.getPhoneNumber());
    }

    @Test
    public void numbersAndTextConvertToTheSetterType() throws Exception {
        // The number 7 reaches the String setter setID as "7" through getString, and the text "3"
        // reaches the int setter through getInt.
        User user = new JsonParser<>(User.class).ParsJson(new JSONObject("{\"ID\":7,\"User_Type\":\"3\"}"));
        assertEquals("7", user.getID());
        assertEquals(3, user.getUser_Type());

        // Here ID is declared int, unlike in User, so the number 4 goes to setID unchanged; Name
        // and Tozih go to String setters.
        ActionCategory category = new JsonParser<>(ActionCategory.class).ParsJson(new JSONObject(
                "{\"ID\":4,\"Name\":\"n\",\"Tozih\":\"t\"}"));
        assertEquals(4, category.getID());
        assertEquals("t", category.getTozih());
    }

    @Test
    public void arrayGivesOneItemPerObjectInOrder() throws Exception {
        List<NeedType> needTypes = new JsonParser<>(NeedType.class).ParsJson(new JSONArray(
                "[{\"Name\":\"first\"},{\"name\":\"second\"}]"));

        assertEquals(2, needTypes.size());
        assertEquals("first", needTypes.get(0).getName());
        // The second object is matched through the lower-case "name" key and keeps its place in
        // the array.
        assertEquals("second", needTypes.get(1).getName());
    }
}
