// Stand-in for the Places SDK's AutocompleteSupportFragment, which Places 6 (the only line a registry
// serves) no longer has: a search field whose text is sent to PlacesClient for predictions, listed under
// it; choosing one fetches that place with the set fields and hands it to the listener.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.lanmenia.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> fields = Collections.emptyList();
    private CharSequence hint;
    private PlaceSelectionListener listener;
    private EditText input;
    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        fields = placeFields;
        return this;
    }

    public AutocompleteSupportFragment setHint(CharSequence text) {
        hint = text;
        if (input != null) input.setHint(text);
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener placeSelectionListener) {
        listener = placeSelectionListener;
    }

    /**
     * Unlike the Places SDK's fragment, which opens the SDK's own autocomplete screen when its
     * field is tapped and gets the choice back from there, this stub searches inline: each edit
     * queries PlacesClient and lists the predictions in the fragment's own ListView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(requireContext());
        input.setId(R.id.places_autocomplete_search_input);
        input.setSingleLine(true);
        input.setHint(hint);
        ListView list = new ListView(requireContext());
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (s.length() == 0 || !Places.isInitialized()) return;
                client().findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                        .setSessionToken(token).setQuery(s.toString()).build())
                        .addOnSuccessListener(response -> {
                            predictions.clear();
                            predictions.addAll(response.getAutocompletePredictions());
                            adapter.clear();
                            for (AutocompletePrediction p : predictions) adapter.add(p.getFullText(null));
                        })
                        .addOnFailureListener(e -> fail(e));
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            AutocompletePrediction chosen = predictions.get(position);
            client().fetchPlace(FetchPlaceRequest.builder(chosen.getPlaceId(), fields).setSessionToken(token).build())
                    .addOnSuccessListener(response -> {
                        token = AutocompleteSessionToken.newInstance();
                        adapter.clear();
                        if (listener != null) listener.onPlaceSelected(response.getPlace());
                    })
                    .addOnFailureListener(e -> fail(e));
        });
        return root;
    }

    private PlacesClient client() {
        return Places.createClient(requireContext());
    }

    /**
     * Every failure is reported as CommonStatusCodes.ERROR with the exception's message, and this
     * stub never reports a user cancel, which the SDK's fragment passes to onError as a CANCELED
     * status.
     */
    private void fail(Exception e) {
        if (listener != null) listener.onError(new Status(CommonStatusCodes.ERROR, e.getMessage()));
    }
}
