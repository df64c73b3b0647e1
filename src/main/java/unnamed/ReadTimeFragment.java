/*
 * Shows a weekly timetable whose layout holds start and end TextViews for seven days, filled in by
 * ReadTimeTask. The task GETs a JSON document on a background thread and stores the success flag
 * and parsed rows in the fragment's successFlag and timeRows. onPostExecute then writes each row's
 * times, formatted by formatTime, into the views for that row's day. Those two fields are shared
 * between the background and UI steps; AsyncTask runs onPostExecute only after doInBackground has
 * finished. A button opens TimeSlotFragment on top of this fragment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class ReadTimeFragment extends Fragment {

    /**
     * Holds 1 when the last parsed response reported success. It starts at 0 and is left unchanged
     * when no JSON could be read.
     */
    public int successFlag = 0;
    /**
     * One map per data row, with string values under sl_no, time_start, time_end, type and day.
     * The list is replaced on each successful parse.
     */
    public ArrayList<HashMap<String, Object>> timeRows;
    public TextView timeStartView1, timeStartView2, timeStartView3, timeStartView4, timeStartView5, timeStartView6, timeStartView7;
    public TextView timeEndView1, timeEndView2, timeEndView3, timeEndView4, timeEndView5, timeEndView6, timeEndView7;
    public ProgressBar loadingBar;

    /**
     * Used as the log tag for JSON errors in doInBackground.
     */
    public static String logSeparator = "----------->";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_time, container, false);
        LinearLayout Mon = (LinearLayout) rootView.findViewById(R.id.Mon);
        LinearLayout Tue = (LinearLayout) rootView.findViewById(R.id.Tue);
        LinearLayout Wed = (LinearLayout) rootView.findViewById(R.id.Wed);
        LinearLayout Thus = (LinearLayout) rootView.findViewById(R.id.Thus);
        LinearLayout Fri = (LinearLayout) rootView.findViewById(R.id.Fri);
        LinearLayout Sat = (LinearLayout) rootView.findViewById(R.id.Sat);
        LinearLayout Sun = (LinearLayout) rootView.findViewById(R.id.Sun);

        // These view fields must be assigned before the task is started at the end of this method,
        // because onPreExecute and onPostExecute use them.
        timeStartView1 = (TextView)rootView.findViewById(R.id.timeStart1);
        timeStartView2 = (TextView)rootView.findViewById(R.id.timeStart2);
        timeStartView3 = (TextView)rootView.findViewById(R.id.timeStart3);
        timeStartView4 = (TextView)rootView.findViewById(R.id.timeStart4);
        timeStartView5 = (TextView)rootView.findViewById(R.id.timeStart5);
        timeStartView6 = (TextView)rootView.findViewById(R.id.timeStart6);
        timeStartView7 = (TextView)rootView.findViewById(R.id.timeStart7);

        timeEndView1 = (TextView)rootView.findViewById(R.id.timeEnd1);
        timeEndView2 = (TextView)rootView.findViewById(R.id.timeEnd2);
        timeEndView3 = (TextView)rootView.findViewById(R.id.timeEnd3);
        timeEndView4 = (TextView)rootView.findViewById(R.id.timeEnd4);
        timeEndView5 = (TextView)rootView.findViewById(R.id.timeEnd5);
        timeEndView6 = (TextView)rootView.findViewById(R.id.timeEnd6);
        timeEndView7 = (TextView)rootView.findViewById(R.id.timeEnd7);

        loadingBar = (ProgressBar)rootView.findViewById(R.id.loadingBar);

        View cancel = rootView.findViewById(R.id.cancel);
        View remove = rootView.findViewById(R.id.remove);


        //Button will call a slot time fragment
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //creating an object for the slot time fragment
                TimeSlotFragment fragment = new TimeSlotFragment();
                FragmentManager manager= ReadTimeFragment.this.getFragmentManager();
                // getFragmentManager can return null when the fragment is not attached; the click
                // then does nothing.
                if (manager!=null)
                {
                    FragmentTransaction ft=manager.beginTransaction();
                    //connecting the container deptContainer to the slot time fragment
                    ft.add(R.id.deptContainer,fragment,"changeTime");
                    // The back-stack entry lets Back remove the slot fragment and return here.
                    ft.addToBackStack(null);
                    //committing the transaction
                    ft.commit();
                }

            }
        });

        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Starting the AsyncTask to read time from Server
        new ReadTimeTask().execute();

        return rootView;
    }

    /**
     * Turns an hour value into a 12-hour label: 14.5 gives 2.5 P.M., 12 gives 12.0 P.M. because
     * only 13 and above are reduced, and 9 gives 9.0 A.M. The result always has a decimal part
     * because it comes from String.valueOf(double). A non-numeric string throws
     * NumberFormatException.
     */
    public final String formatTime(String time) {
        String amOrPm = " A.M.";
        if(Double.parseDouble(time) >= 12) {
            amOrPm = " P.M.";
        }
        if(Double.parseDouble(time) >= 13) {
            time = String.valueOf(Double.parseDouble(time) - 12);
        } else {
            time = String.valueOf(Double.parseDouble(time));
        }
        return time + amOrPm;
    }

    @SuppressLint("StaticFieldLeak")
    public class ReadTimeTask extends AsyncTask<String, String, String> {
        public final ReadTimeFragment outer = ReadTimeFragment.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            //adding the loading bar to help the user understand that the task is being done
            if(getContext() != null) {
                loadingBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public String doInBackground(String... args) {

            Uri.Builder builder = new Uri.Builder();
            // A JVM system property can replace the default endpoint. The builder has no
            // parameters added, and its encoded query is appended only when non-null.
            String urlStr = System.getProperty("skoolbuddy.readtime.url", "https://school-data.example/skoolbuddy/readtime.php/readtime.php?") + (builder.build().getEncodedQuery() != null ? builder.build().getEncodedQuery() : "");
            URL url;
            HttpURLConnection urlConnection = null;
            JSONObject fetched = null;

            try {
                url = new URL(urlStr);
                // openConnection, connect and getInputStream throw IOException on network failure,
                // and an error HTTP status also makes getInputStream throw.
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                // The response stream is kept in ResponseHolder's static fields, along with the
                // body text and the parsed object.
                ResponseHolder.stream = urlConnection.getInputStream();

                BufferedReader reader = new BufferedReader(new InputStreamReader(ResponseHolder.stream));

                StringBuilder sb = new StringBuilder();

                String line = null;
                while ((line = reader.readLine()) != null) {
                    // Line breaks are restored, so the body keeps its line structure before
                    // parsing.
                    sb.append(line + "\n");
                }

                ResponseHolder.stream.close();
                ResponseHolder.body = sb.toString();
                ResponseHolder.json = new JSONObject(ResponseHolder.body);
                fetched = ResponseHolder.json;


            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                Log.e("JSON Parser", "Error parsing data " + e.toString());
            } catch (Exception e) {
                Log.e("Exception", "Error parsing data " + e.toString());
            } finally {
                // Covers the paths where an exception skipped the close after reading.
                if (ResponseHolder.stream != null) {
                    try {
                        ResponseHolder.stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            JSONObject jObj = fetched;
            // Any failure above is only logged and leaves fetched null. The task then ends with
            // successFlag unchanged and no rows parsed.
            if (jObj == null) {
                return null;
            }

            try {

                // getInt throws when success is missing or not a number; the catch below then
                // leaves successFlag unchanged.
                successFlag = jObj.getInt("success");
                // Rows are parsed only when success is 1. Any other value leaves timeRows as it
                // was, and onPostExecute writes nothing.
                if(successFlag == 1) {
                    timeRows = new ArrayList<HashMap<String, Object>>();
                    JSONArray dataObj = jObj.getJSONArray("data");
                    for (int i = 0; i < dataObj.length(); i++) {
                        JSONObject slNoObj = dataObj.getJSONObject(i);
                        // Each field is read with getString, so a missing key throws
                        // JSONException. The rows added before it stay in timeRows and are still
                        // displayed, because successFlag is already 1.
                        String slNo = slNoObj.getString("sl_no");
                        String timeStart = slNoObj.getString("time_start");
                        String timeEnd = slNoObj.getString("time_end");
                        String type = slNoObj.getString("type");
                        String day = slNoObj.getString("day");
                        HashMap<String, Object> timeRow = new HashMap<>();

                        timeRow.put("sl_no", slNo);
                        timeRow.put("time_start", timeStart);
                        timeRow.put("time_end", timeEnd);
                        timeRow.put("type", type);
                        timeRow.put("day", day);

                        timeRows.add(timeRow);
                    }
                }
            } catch (JSONException e) {
                Log.d(logSeparator, "ERROR: " + e.getMessage());
            }

            // The result is always null; all output goes through successFlag and timeRows.
            return null;
        }

        @Override
        public void onPostExecute(String fileUrl) {
            // GONE rather than INVISIBLE frees the bar's space in the layout.
            loadingBar.setVisibility(View.GONE);
            // A detached fragment has no activity, so nothing is written to the views.
            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (successFlag == 1) {
                            for (HashMap<String, Object> timeRow : timeRows) {
                                // Day names must match exactly, so for example Monday fills column
                                // 1 and any other value is ignored. When two rows share a day, the
                                // later row's times win.
                                switch ((String) timeRow.get("day")) {
                                    case "Monday":
                                        timeStartView1.setText(formatTime((String) timeRow.get("time_start")));
                                        timeEndView1.setText(formatTime((String) timeRow.get("time_end")));
                                        break;
                                    case "Tuesday":
                                        timeStartView2.setText(formatTime((String) timeRow.get("time_start")));
                                        timeEndView2.setText(formatTime((String) timeRow.get("time_end")));
                                        break;
                                    case "Wednesday":
                                        timeStartView3.setText(formatTime((String) timeRow.get("time_start")));
                                        timeEndView3.setText(formatTime((String) timeRow.get("time_end")));
                                        break;
                                    case "Thursday":
                                        timeStartView4.setText(formatTime((String) timeRow.get("time_start")));
                                        timeEndView4.setText(formatTime((String) timeRow.get("time_end")));
                                        break;
                                    case "Friday":
                                        timeStartView5.setText(formatTime((String) timeRow.get("time_start")));
                                        timeEndView5.setText(formatTime((String) timeRow.get("time_end")));
                                        break;
                                    case "Saturday":
                                        timeStartView6.setText(formatTime((String) timeRow.get("time_start")));
                                        timeEndView6.setText(formatTime((String) timeRow.get("time_end")));
                                        break;
                                    case "Sunday":
                                        timeStartView7.setText(formatTime((String) timeRow.get("time_start")));
                                        timeEndView7.setText(formatTime((String) timeRow.get("time_end")));
                                        break;
                                }
                            }
                        }
                    }
                });
            }
        }

    }
}
