/*
 * Binds AssistantMo diary entries into item_assistant rows. The stored weather number becomes a
 * label from the weathers string array, which the constructor loads once; a null or empty date
 * shows the date_title text instead.
 */
package com.teldezo.wscxz.adapter;

import android.content.Context;
import android.widget.TextView;

import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.db.AssistantMo;
import com.teldezo.wscxz.base.BaseAdapter;

/**
 * One trip-diary entry a row: date, weather, consumption, city, hotel and note.
 */
public class AssistantAdapter extends BaseAdapter<AssistantMo> {
    private final String[] weathers;

    public AssistantAdapter(Context context) {
        super(context, R.layout.item_assistant);
        weathers = context.getResources().getStringArray(R.array.weathers);
    }

    @Override
    public void onBind(ViewHolder holder, AssistantMo item, int position) {
        String date = item.getDate();
        ((TextView) holder.findViewById(R.id.dateTv)).setText(date == null || date.isEmpty() ? getContext().getString(R.string.date_title) : date);
        int weather = item.getWeather();
        ((TextView) holder.findViewById(R.id.weatherTv)).setText(weather > 0 && weather < weathers.length ? weathers[weather] : weathers[0]);
        ((TextView) holder.findViewById(R.id.consumptionTv)).setText(item.getConsumption());
        ((TextView) holder.findViewById(R.id.cityTv)).setText(item.getCity());
        ((TextView) holder.findViewById(R.id.hotelTv)).setText(item.getHotel());
        ((TextView) holder.findViewById(R.id.noteTv)).setText(item.getNote());
    }
}
