/*
 * Builds a three-column province, city and district picker from the asset region.json and keeps
 * the columns in step. Province changes refill the cities, which in turn refill the districts, and
 * each refill starts at the first entry. Confirm and cancel report to an optional AddressListener
 * with the selected names.
 */
package com.lib.app.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldezo.wscxz.base.BaseDialog;
import com.teldezo.wscxz.base.ChoiceDialogBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, a city of it and a district of that city, from the app's region.json.
 */
public class AddressDialog extends ChoiceDialogBuilder<AddressDialog> {
    /**
     * Parsed region.json: province name to an object of city name to an array of district names,
     * the shape cities() and fillDistricts read.
     */
    private final JsonObject regions;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private AddressListener listener;

    public AddressDialog(Context context) {
        super(context);
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("region.json"), StandardCharsets.UTF_8)) {
            regions = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            // regions is final and the dialog cannot work without it, so a read failure ends
            // construction here.
            throw new IllegalStateException("region.json is missing", e);
        }
        LinearLayout pickers = new LinearLayout(context);
        provincePicker = addPicker(pickers);
        cityPicker = addPicker(pickers);
        districtPicker = addPicker(pickers);
        setContent(pickers);
        // Province names in the JSON object's key order, which Gson keeps as read from the file.
        fill(provincePicker, new ArrayList<>(regions.keySet()));
        provincePicker.setOnValueChangedListener((picker, oldValue, newValue) -> fillCities());
        cityPicker.setOnValueChangedListener((picker, oldValue, newValue) -> fillDistricts());
        // setValue does not fire the change listeners, so the first province's cities and
        // districts are filled here by hand.
        fillCities();
    }

    private static NumberPicker addPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void fill(NumberPicker picker, List<String> values) {
        // Clearing the old labels first means the range is never changed while a label array of
        // the old length is still attached.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // One index per name: three districts give the range 0 to 2.
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        // Resetting to 0 lets the next column, refilled right after, read its entries for the
        // first item.
        picker.setValue(0);
    }

    private static String selected(NumberPicker picker) {
        // Reads the label at the current index, which fill keeps within 0 to size minus 1.
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private JsonObject cities() {
        return regions.getAsJsonObject(selected(provincePicker));
    }

    /** Shows the chosen province's cities, and the first city's districts. */
    public void fillCities() {
        // A new province puts the city column back at its first city, so the districts must be
        // refilled for that city straight away.
        fill(cityPicker, new ArrayList<>(cities().keySet()));
        fillDistricts();
    }

    /** Shows the chosen city's districts. */
    public void fillDistricts() {
        List<String> districts = new ArrayList<>();
        // The districts array under the selected city of the selected province.
        JsonArray array = cities().getAsJsonArray(selected(cityPicker));
        for (int i = 0; i < array.size(); i++) {
            districts.add(array.get(i).getAsString());
        }
        fill(districtPicker, districts);
    }

    public AddressDialog setListener(AddressListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onConfirm(BaseDialog dialog) {
        if (listener != null) {
            // Passes the three shown names, not their indexes.
            listener.onAddressSelected(dialog, selected(provincePicker), selected(cityPicker), selected(districtPicker));
        }
    }

    @Override
    protected void onCancel(BaseDialog dialog) {
        if (listener != null) {
            listener.onAddressCancel(dialog);
        }
    }
}
