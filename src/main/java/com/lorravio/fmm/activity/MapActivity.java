/*
 * Each edit of the key word calls search, which numbers the request and hands the lookup to a
 * single background thread. The answer comes back to the main thread and is shown only if it still
 * carries the latest number. showPlaces keeps mPlaces and the adapter's rows in the same order, so
 * a tapped row's position picks its Address directly for pick to return.
 */
package com.lorravio.fmm.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import com.xuexiang.xui.utils.StatusBarUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.databinding.MapBinding;
import com.lorravio.fmm.utils.XToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks a delivery place: the places matching the typed key word are listed (looked up with the
 * device's geocoder); tapping one answers RESULT_OK with the extras "address" (String), "lon" and
 * "lat" (double). Leaving without a pick answers no data, so the opener keeps its earlier place.
 * The map view is not shown: its renderer does not run in this build.
 */
public class MapActivity extends BaseActivity<MapBinding> {

    /**
     * Upper limit on results passed to the geocoder for each lookup.
     */
    private static final int MAX_RESULTS = 10;

    /**
     * One thread, so lookups run one at a time in the order typed. Stale lookups still run, but
     * their answers are dropped.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final List<Address> mPlaces = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private Geocoder mGeocoder;
    /**
     * Number of the latest search; answers of older searches are dropped.
     */
    private int mSearchNo;

    @Override
    protected MapBinding viewBindingInflate(LayoutInflater inflater) {
        return MapBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        binding.titlebar.setTitle("选择位置").setLeftClickListener(v -> finish());
        binding.map.setVisibility(View.GONE);
        // Locale.CHINA sets the language of the address text the geocoder returns.
        mGeocoder = new Geocoder(this, Locale.CHINA);

        mAdapter = new ArrayAdapter<>(this, R.layout.route_inputs, R.id.online_user_list_item_textview, new ArrayList<>());
        binding.listview.setAdapter(mAdapter);
        binding.listview.setOnItemClickListener((parent, view, position, id) -> pick(mPlaces.get(position)));
        binding.keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        // Counted before any early return, so clearing the field also voids answers still on their
        // way. Typing "a" (search 1) and then "ab" (search 2) makes a late answer for search 1
        // fail the check below.
        final int searchNo = ++mSearchNo;
        if (TextUtils.isEmpty(keyword)) {
            showPlaces(new ArrayList<>());
            return;
        }
        // On this early return the list keeps whatever it showed before.
        if (!Geocoder.isPresent()) {
            XToastUtils.warning("当前设备不支持地点搜索");
            return;
        }
        // The geocoder blocks, so it runs off the main thread.
        mExecutor.execute(() -> {
            List<Address> found;
            boolean failed = false;
            try {
                found = mGeocoder.getFromLocationName(keyword, MAX_RESULTS);
            } catch (IOException | IllegalArgumentException e) {
                found = null;
                failed = true;
            }
            // A null answer and a failed lookup both show an empty list. Only the failure also
            // gets the warning.
            final List<Address> places = found == null ? new ArrayList<>() : found;
            final boolean searchFailed = failed;
            runOnUiThread(() -> {
                // mSearchNo is only changed and read on the main thread, so this check needs no
                // lock. isFinishing also drops answers that arrive after the screen starts
                // closing.
                if (searchNo == mSearchNo && !isFinishing()) {
                    showPlaces(places);
                    if (searchFailed) {
                        XToastUtils.warning("地点搜索失败，请检查网络后重试");
                    }
                }
            });
        });
    }

    private void showPlaces(List<Address> places) {
        // Rebuilt together with the adapter. Of three results where the second has no latitude,
        // two rows show, and row 1 maps to the third result.
        mPlaces.clear();
        List<String> names = new ArrayList<>();
        for (Address place : places) {
            // Only places with coordinates can be picked.
            if (place.hasLatitude() && place.hasLongitude()) {
                mPlaces.add(place);
                names.add(getAddressText(place));
            }
        }
        mAdapter.clear();
        mAdapter.addAll(names);
    }

    private static String getAddressText(Address place) {
        // getMaxAddressLineIndex is -1 when the place has no address lines. Then the feature name
        // is used, or an empty string if that is missing too.
        if (place.getMaxAddressLineIndex() >= 0 && place.getAddressLine(0) != null) {
            return place.getAddressLine(0);
        }
        return place.getFeatureName() != null ? place.getFeatureName() : "";
    }

    private void pick(Address place) {
        Intent data = new Intent();
        data.putExtra("address", getAddressText(place));
        data.putExtra("lon", place.getLongitude());
        data.putExtra("lat", place.getLatitude());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // shutdownNow interrupts a running lookup and drops queued ones. Any answer already posted
        // is stopped by the isFinishing check.
        mExecutor.shutdownNow();
        super.onDestroy();
    }
}
