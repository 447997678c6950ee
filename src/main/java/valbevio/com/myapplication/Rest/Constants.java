/*
 * Keeps network-state labels and static item lists, and fills the lists from the REST endpoints.
 * Each fetch stores its MyCallback in the one static myCallback and enqueues a Retrofit call. It
 * turns the untyped body back into JSON with Gson, parses it with org.json, then calls myCallback
 * with a failure flag and clears it. getapplist sorts entries into four lists by category, but
 * only while sliderlist is empty. getgiflist and getlist replace their list and return it before
 * the call answers. Because the slot is shared, the first answer to arrive reports to the latest
 * callback.
 */
package valbevio.com.myapplication.Rest;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import valbevio.com.myapplication.Data.model_lesson;

public class Constants {
    /**
     * Same text as Android's connectivity-change broadcast action.
     */
    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String CONNECT_TO_WIFI="WIFI";
    public static final String CONNECT_TO_MOBILE="MOBILE";
    public static final String NOT_CONNECT="NOT_CONNECT";

    /**
     * Filled only by getapplist and never cleared here, so they keep their items for the life of
     * the process.
     */
    public static ArrayList<Model> sliderlist=new ArrayList<>();
    public static ArrayList<Model> applist=new ArrayList<>();
    public static ArrayList<Model> similarapp=new ArrayList<>();
    public  static ArrayList<Model> exitlist=new ArrayList<>();
    /**
     * Replaced with a new list at the start of each fetch, so a reference taken earlier keeps
     * pointing at the old list.
     */
    public static ArrayList<model_lesson> Latestlist = new ArrayList<model_lesson>();
    public static ArrayList<model_lesson> otherlist = new ArrayList<model_lesson>();

    public interface MyCallback {

        public void callbackCall(boolean isFailed);

    }

    public static MyCallback myCallback;

    public static void getapplist(MyCallback callback) {
        myCallback=callback;

        // Once any category "1" entry has loaded, later calls do nothing and the stored callback
        // is never called. If a response held no category "1" entry, the next call fetches again
        // and appends the same entries to the other lists a second time.
        if(sliderlist.size()<=0) {
            // A one-element array so the anonymous callback can write the flag.
            final boolean[] isFailed = {false};
            ApiInterface apiService =
                    ApiClient.getClient1().create(ApiInterface.class);

            String secretcode = "YOUR_API_KEY";


            Call<Object> call = apiService.getapplist(secretcode);


            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    if (response.isSuccessful()) {
                        try {
                            // The untyped body is written back to JSON text so org.json can walk
                            // it.
                            String json = new Gson().toJson(response.body());



                            try {
                                JSONObject Jobject = new JSONObject(json);
                                // A missing key or wrong type throws JSONException, caught below:
                                // entries read before it stay in the lists and the callback still
                                // gets false. For example, if the third entry lacks "image", the
                                // first two are kept.
                                JSONArray jsonarray = Jobject.getJSONArray("AllDetails");
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    JSONObject obj = jsonarray.getJSONObject(i);
                                    Model model=new Model();
                                    model.setImgurl(obj.getString("url"));
                                    model.setImgname(obj.getString("App Name"));
                                    model.setImg(obj.getString("image"));
                                    String category = obj.getString("category");
                                    // Categories are compared as strings; any value other than
                                    // "1", "2", "3" or "5" is skipped.
                                    if (category.equals("1")){
                                        sliderlist.add(model);
                                    } else if (category.equals("2")){
                                        applist.add(model);
                                    } else if (category.equals("3")){
                                        exitlist.add(model);
                                    }
                                    else if (category.equals("5")){
                                        similarapp.add(model);
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                            isFailed[0] = false;
                        } catch (Exception e) {
                            // Reached only by non-JSON errors, such as Gson failing to serialise
                            // the body.
                            isFailed[0] = true;


                        }
                    } else {
                        isFailed[0] = true;


                    }

                    // Cleared after one call, so a later answer reports to nothing unless a new
                    // fetch has stored a callback.
                    if (myCallback != null) {
                        myCallback.callbackCall(isFailed[0]);
                        myCallback = null;
                    }

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                    // Network or conversion failures land here and report true, with the lists
                    // left as they were.
                    if (myCallback != null) {
                        myCallback.callbackCall(true);
                        myCallback = null;
                    }
                }
            });
        }

    }


    /**
     * Returns the new, still empty Latestlist at once; it is filled only when the response
     * arrives, so callers should read Constants.Latestlist after callbackCall(false).
     */
    public static ArrayList<model_lesson> getgiflist(MyCallback callback) {
        Latestlist = new ArrayList<model_lesson>();
        myCallback=callback;
        final boolean[] isFailed = {false};
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        String secretcode = "YOUR_API_KEY";

        // The category is fixed here, unlike getlist, which takes it from the caller.
        Call<Object> call = apiService.getDesignList(secretcode, "navratri");


        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful()) {
                    try {
                        String json = new Gson().toJson(response.body());
                        try {
                            JSONObject Jobject = new JSONObject(json);
                            // Items from this endpoint are read from the "image" array, while
                            // getlist reads "data" from the same endpoint.
                            JSONArray jsonarray = Jobject.getJSONArray("image");
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject obj = jsonarray.getJSONObject(i);
                                model_lesson model = new model_lesson();
                                // The URL goes into des, which FragmentViewImage loads as the
                                // picture; img stays 0.
                                model.setDes(obj.getString("image_url"));
                                model.setTitle(obj.getString("image_name"));
                                Latestlist.add(model);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                        isFailed[0] = false;
                    } catch (Exception e) {
                        isFailed[0] = true;
                    }
                } else {
                    isFailed[0] = true;
                }

                if (myCallback != null) {
                    myCallback.callbackCall(isFailed[0]);
                    myCallback = null;
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                if (myCallback != null) {
                    myCallback.callbackCall(true);
                    myCallback = null;
                }


            }
        });

        return Latestlist;
    }


    /**
     * Same flow as getgiflist, with the caller's category and the "data" array; the returned
     * otherlist is empty until the response is parsed.
     */
    public static ArrayList<model_lesson> getlist(MyCallback callback, String Category) {
        otherlist = new ArrayList<model_lesson>();
        myCallback=callback;
        final boolean[] isFailed = {false};
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        String secretcode = "YOUR_API_KEY";
        Call<Object> call = apiService.getDesignList(secretcode, Category);


        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful()) {
                    try {
                        String json = new Gson().toJson(response.body());
                        try {
                            JSONObject Jobject = new JSONObject(json);
                            JSONArray jsonarray = Jobject.getJSONArray("data");
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject obj = jsonarray.getJSONObject(i);
                                model_lesson model = new model_lesson();
                                model.setDes(obj.getString("image_url"));
                                model.setTitle(obj.getString("image_name"));
                                otherlist.add(model);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        isFailed[0] = false;
                    } catch (Exception e) {
                        isFailed[0] = true;
                    }
                } else {
                    isFailed[0] = true;
                }
                if (myCallback != null) {
                    myCallback.callbackCall(isFailed[0]);
                    myCallback = null;
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (myCallback != null) {
                    myCallback.callbackCall(true);
                    myCallback = null;
                }
            }
        });

        return otherlist;
    }


}
