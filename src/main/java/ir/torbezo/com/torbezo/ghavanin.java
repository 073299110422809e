/*
 * Sets up two lists, the laws in two columns and the articles in one, then posts a request to
 * GetLaw through the ApiService queue. The response is parsed into Law objects kept in laws and
 * reduced to the distinct law names kept in names, which the law list shows. A tap on a law row
 * uses its position to index names. Every article whose Ghanoon equals that name then goes to the
 * article list.
 */
package ir.torbezo.com.torbezo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bribera.jsonprovider.JsonProvider;

import ir.bribera.waspar.www.jsonparserlabrary.JsonParser;
import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.RecyclerItemClickListener;
import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.Adapters.EachGhanoonAdapter;
import ir.torbezo.com.torbezo.Adapters.GhavaninAdapter;
import ir.torbezo.com.torbezo.Models.Law;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The laws entry of Danestaniha: the laws that GetLaw gives, and under them the articles of the
 * law last tapped. GetLaw answers {"law": [{"Ghanoon": law name, "Matn": article text}, ...]}.
 */
public class ghavanin extends AppCompatActivity {
    private GhavaninAdapter ghavaninAdapter;
    private EachGhanoonAdapter eachGhanoonAdapter;
    /**
     * Starts empty and is replaced as a whole, not appended to, by the parsed response.
     */
    private List<Law> laws = new ArrayList<>();
    /**
     * Holds the distinct law names in first-seen order; the law list's row positions index into
     * it.
     */
    private List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghavanin);

        RecyclerView lawList = (RecyclerView) findViewById(R.id.ghavanin_list);
        // Two columns for the law names; the article list below uses one column.
        lawList.setLayoutManager(new GridLayoutManager(this, 2));
        ghavaninAdapter = new GhavaninAdapter(this);
        ghavaninAdapter.Refresh();
        lawList.setAdapter(ghavaninAdapter);

        RecyclerView articleList = (RecyclerView) findViewById(R.id.ghanoon_list);
        articleList.setLayoutManager(new GridLayoutManager(this, 1));
        eachGhanoonAdapter = new EachGhanoonAdapter(this);
        eachGhanoonAdapter.Refresh();
        articleList.setAdapter(eachGhanoonAdapter);

        // Taps on a law row arrive through RecyclerItemClickListener; long presses do nothing.
        lawList.addOnItemTouchListener(new RecyclerItemClickListener(this, lawList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<String> articles = new ArrayList<>();
                for (Law law : laws) {
                    // Scans every article on each tap. With articles A1, B1 and A2 and the row for
                    // A tapped, articles becomes the texts of A1 and A2, in response order.
                    if (names.get(position).equals(law.getGhanoon())) {
                        articles.add(law.getMatn());
                    }
                }
                // The matching texts go to the article adapter; if nothing matches, the list
                // handed over is empty.
                eachGhanoonAdapter.AddItem(articles);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        // buildJsonObject with no arguments gives an empty JSON object as the POST body.
        JsonObjectRequest getlawrequest = new JsonObjectRequest(Request.Method.POST, new Url().getGetLaw(), JsonProvider.buildJsonObject(),
                new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // JsonParser maps each element's Ghanoon and Matn keys onto setGhanoon and
                // setMatn.
                JsonParser<Law> jsonParser = new JsonParser<>(Law.class);
                try {
                    // If the reply has no "law" key, getJSONArray throws, laws keeps its earlier
                    // content, and the loop below runs over that.
                    laws = jsonParser.ParsJson(response.getJSONArray("law"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // One entry per law, in the order of its first article.
                for (Law law : laws) {
                    // For articles with Ghanoon values A, B and A, names grows to [A, B]; the
                    // repeated A is skipped by contains.
                    if (!names.contains(law.getGhanoon())) {
                        names.add(law.getGhanoon());
                    }
                }
                ghavaninAdapter.AddItem(names);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures reach only the log once the retries are used up, and the law list stays
                // empty.
                Log.e("sss", "onErrorResponse: " + error);
            }
        });
        // Allows one first try plus up to 3 retries, starting with a 5000 ms timeout. With
        // Volley's default multiplier of 1, the timeouts run 5, 10, 20 and 40 seconds.
        getlawrequest.setRetryPolicy(new DefaultRetryPolicy(1000 * 5, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request starts once it is queued, and its listeners run later, after all the setup
        // above.
        new ApiService(this).queue().add(getlawrequest);
    }
}
