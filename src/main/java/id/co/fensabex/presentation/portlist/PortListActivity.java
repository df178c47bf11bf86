/*
 * Lets the user pick a port from a searchable list, in one of two modes chosen by whether the
 * launching intent has extras. Without extras it lists every port cached as JSON in
 * SessionManager. With extras it reads an origin station and lists only the ports that the cached
 * routes JSON links to it. A text watcher filters the shown list by name, and the chosen station
 * returns to the caller as an activity result. A cached ports value of "empty" means nothing is
 * available, and only a toast appears.
 */
package id.co.fensabex.presentation.portlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.co.fensabex.R;
import id.co.fensabex.model.Station;
import id.co.fensabex.presentation.base.BaseActivity;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.portlist.adapter.DestinationAdapter;
import id.co.fensabex.presentation.portlist.adapter.OriginAdapter;
import id.co.fensabex.ui.StateLayout;
import id.co.fensabex.ui.decoration.ListDividerDecoration;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.listener.StationCallback;
import id.co.fensabex.listener.StationUpdateCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PortListActivity extends BaseActivity implements StationCallback, StationUpdateCallback, PortListView {

    /**
     * Used only in the no-extras mode; stays null when the ports cache is "empty".
     */
    private OriginAdapter portAdapter;
    /**
     * Used only when the intent has extras.
     */
    private DestinationAdapter routeAdapter;
    private Station origin;

    /**
     * ports is the full list for the no-extras mode and routePorts the stations reachable from the
     * origin. Both are the unfiltered sources put back when the search box is emptied.
     */
    private List<Station> ports, routePorts;
    /**
     * Attached over the content view in initViews; its retry action reruns loadPorts.
     */
    private StateLayout stateLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvPort)
    RecyclerView rvPort;
    @BindView(R.id.imgClear)
    ImageButton imgClear;
    @BindView(R.id.activity_port_list_edt_search)
    TextInputEditText mEdtSearch;

    @Override
    public void initViews(Bundle savedInstanceState) {


        stateLayout = StateLayout.attach(findViewById(android.R.id.content));
        stateLayout.setOnRetryClickListener(new StateLayout.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadPorts();
            }
        });

        // Only afterTextChanged acts. The query is trimmed and lower-cased, then matched as a
        // substring of each lower-cased name, so "  BAY " keeps "North Bay" and drops "Eastport".
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 0) {

                    if (getIntent().getExtras() == null) {

                        if (!"empty".equals(SessionManager.getInstance().getPortsJson())) {

                            // This mode re-parses the cached JSON on every edit and filters the
                            // full list, so a result never depends on the previous query.
                            List<Station> filteredPorts = new ArrayList<>();
                            List<Station> stations = new Gson().fromJson(SessionManager.getInstance().getPortsJson(), new TypeToken<List<Station>>() {
                            }.getType());
                            for (int i = 0; i < stations.size(); i++) {
                                if (stations.get(i).getName().toLowerCase().contains(s.toString().trim().toLowerCase())) {
                                    filteredPorts.add(stations.get(i));
                                }
                            }
                            portAdapter.setItems(filteredPorts);

                        } else Toast.makeText(PortListActivity.this, R.string.message_failed_download_port, Toast.LENGTH_SHORT).show();

                    } else {

                        // Route mode filters the routePorts built in loadPorts rather than reading
                        // the session again.
                        List<Station> filteredPorts = new ArrayList<>();
                        for (int i = 0; i < routePorts.size(); i++) {
                            // Destination names come from the route lookup and stay null for codes
                            // missing in the port cache; such entries never match.
                            if (routePorts.get(i).getName() != null && routePorts.get(i).getName().toLowerCase().contains(s.toString().trim().toLowerCase())) {
                                filteredPorts.add(routePorts.get(i));
                            }
                        }
                        routeAdapter.setItems(filteredPorts);

                    }
                } else {
                    // Without downloaded ports loadPorts built no adapter, and there is nothing to
                    // restore.
                    if (getIntent().getExtras() == null) {
                        if (portAdapter != null) portAdapter.setItems(ports);
                    } else if (routeAdapter != null) routeAdapter.setItems(routePorts);
                }
            }
        };

        mEdtSearch.addTextChangedListener(textWatcher);

        // Builds the list for the current mode; the retry action reaches this method too.
        loadPorts();
    }

    /**
     * Sets up the RecyclerView and then fills it for the current mode. In route mode it finds the
     * first route whose first element equals the origin's code, and it turns that route's code
     * array into Station objects named from the cached ports.
     */
    private void loadPorts() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Fixed size tells the RecyclerView that changes to its items do not change its own
        // dimensions.
        rvPort.setHasFixedSize(true);
        rvPort.setLayoutManager(layoutManager);
        rvPort.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));

        // No extras: show every cached port through OriginAdapter.
        if (getIntent().getExtras() == null) {
            if (!"empty".equals(SessionManager.getInstance().getPortsJson())) {

                ports = new Gson().fromJson(SessionManager.getInstance().getPortsJson(), new TypeToken<List<Station>>() {
                }.getType());

                portAdapter = new OriginAdapter(this, ports, this);
                rvPort.setAdapter(portAdapter);

            } else Toast.makeText(this, R.string.message_failed_download_port, Toast.LENGTH_SHORT).show();

        } else {

            // Extras present: list only the ports reachable from EXTRA_ORIGIN, using
            // DestinationAdapter.
            if (!"empty".equals(SessionManager.getInstance().getPortsJson())) {

                List<Station> allPorts = new Gson().fromJson(SessionManager.getInstance().getPortsJson(), new TypeToken<List<Station>>() {
                }.getType());

                // Each route is read as an untyped list, so its second element is later turned
                // into a string and parsed with JSONArray.
                List<ArrayList> routes = new Gson().fromJson(SessionManager.getInstance().getRoutesJson(), new TypeToken<List<ArrayList>>() {
                }.getType());

                // The origin must be present, since the route loop calls origin.getCode().
                origin = getIntent().getParcelableExtra("EXTRA_ORIGIN");
                // Starts empty, so an origin with no matching route shows an empty list.
                routePorts = new ArrayList<>();

                // each route is [origin code, JSON array of reachable port codes]
                for (int i = 0; i < routes.size(); i++) {
                    if (routes.get(i).get(0).equals(origin.getCode())) {
                        JSONArray rute = null;
                        try {
                            rute = new JSONArray(routes.get(i).get(1).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        assert rute != null;

                        // Each code becomes one Station in route order. For example, codes [A, B]
                        // give two stations, each named from the cached port with the same code.
                        for (int k = 0; k < rute.length(); k++) {
                            Station station = new Station();

                            String code = null;
                            try {
                                code = rute.get(k).toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            station.setCode(code);
                            // Linear scan; the first cached port with an equal code supplies the
                            // name.
                            for (int j = 0; j < allPorts.size(); j++) {
                                if (allPorts.get(j).getCode().equals(code)) {
                                    station.setName(allPorts.get(j).getName());
                                    break;
                                }
                            }

                            routePorts.add(station);
                        }

                        // Only the first route whose origin matches is used.
                        break;
                    }
                }

                // Both adapters get this activity as their callback target, which leads to
                // onResult or onUpdate.
                routeAdapter = new DestinationAdapter(this, routePorts, this);
                rvPort.setAdapter(routeAdapter);

            } else
                Toast.makeText(this, R.string.message_failed_download_port, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onResult(Station port) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DESTINATION", port);
        setResult(RESULT_OK, intent);
        finishWithTransition(this, TRANSITION_TOP_TO_DOWN);
    }

    @Override
    public void onUpdate(Station port) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ORIGIN", port);
        setResult(RESULT_OK, intent);
        finishWithTransition(this, TRANSITION_TOP_TO_DOWN);
    }

    @Override
    public Presenter createPresenter() {
        return createPortListPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_port_list;
    }

    public PortListPresenter createPortListPresenter() {
        return new PortListPresenter();
    }

    @OnClick(R.id.imgClear)
    void setImgClear() {
        mEdtSearch.setText("");
    }
}
