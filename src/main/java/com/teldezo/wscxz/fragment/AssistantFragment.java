/*
 * Lists and edits the current user's AssistantMo entries stored in Realm. loadData queries the
 * entries whose userId matches the logged-in user, creates a first one when there are none, and
 * hands a copied list to the adapter; the toolbar's right button appends another blank entry. Taps
 * on an entry's date, weather, city, spending, hotel or note views open a dialog. Its confirm
 * callback writes the chosen value inside a Realm transaction and refreshes just that row. The
 * Realm instance, the adapter and the current user's id are shared by every method, and loadData
 * and the click paths use the adapter that initView creates, so initView must run first.
 */
package com.teldezo.wscxz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.app.util.AppData;
import com.lib.app.dialog.AddressDialog;
import com.lib.app.dialog.AddressListener;
import com.lib.app.dialog.DateDialog;
import com.lib.app.dialog.DateListener;
import core.ui.app.dialog.InputDialogBuilder;
import core.ui.app.dialog.OnInputListener;
import app.util.ScreenUtil;

import com.miriria.base_self_innovate.model.db.AssistantMo;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.adapter.AssistantAdapter;
import com.teldezo.wscxz.base.BaseAdapter;
import com.teldezo.wscxz.base.BaseDialog;
import com.teldezo.wscxz.common.MyFragment;
import com.teldezo.wscxz.other.SpacesItemDecoration;
import com.mgielxsoit.yvfkpos.R;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's child-click listener, so onItemClick receives clicks on the views
 * listed in initView.
 */
public class AssistantFragment extends MyFragment<HomeActivity> implements BaseAdapter.OnItemClickListener {
    @BindView(R.id.aRlv)
    public RecyclerView aRlv;

    /**
     * Opened when the fragment is constructed and used by every query and transaction here; Realm
     * instances are tied to the thread that opened them, so all of this code must run on that
     * thread.
     */
    public Realm realm = Realm.getDefaultInstance();

    /**
     * Created in initView; loadData, refreshList, onRightClick and onItemClick all read it.
     */
    public AssistantAdapter adapter;

    @Override
    public boolean shouldHideToolbar() {
        // Returns the opposite of the base class's answer.
        return !super.shouldHideToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_assistant;
    }

    @Override
    public void initView() {
        // The list scrolls vertically through a LinearLayoutManager tied to the host activity.
        aRlv.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        adapter = new AssistantAdapter(getAttachActivity());
        // Each registered child id routes its clicks to onItemClick, whose branches compare
        // against these same ids; chooseWeatherTv and weatherTv lead to the same weather picker.
        adapter.setOnChildClickListener(R.id.dateTv, this);
        adapter.setOnChildClickListener(R.id.weatherTv, this);
        adapter.setOnChildClickListener(R.id.chooseWeatherTv, this);
        adapter.setOnChildClickListener(R.id.consumptionLl, this);
        adapter.setOnChildClickListener(R.id.cityLl, this);
        adapter.setOnChildClickListener(R.id.hotelLl, this);
        adapter.setOnChildClickListener(R.id.travelNoteLl, this);
        aRlv.setAdapter(adapter);
        // The 20 and 15 passed to ScreenUtil.dp2px become the left and right spacing handed to
        // SpacesItemDecoration.
        int left = ScreenUtil.dp2px(getAttachActivity(), 20.0f);
        int right = ScreenUtil.dp2px(getAttachActivity(), 15.0f);
        aRlv.addItemDecoration(new SpacesItemDecoration(left, right));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {
        // Only rows whose userId equals the current user's are selected; AppData.getCurrentUser()
        // must return a user here, or the call chain throws.
        RealmQuery query = realm.where(AssistantMo.class);
        query.equalTo("userId", AppData.getCurrentUser().getUserId());
        RealmResults results = query.findAll();
        // Copying into an ArrayList gives a plain list whose size can be checked; its elements are
        // still the Realm objects returned by the query.
        List<AssistantMo> assistantList = new ArrayList<>(results);
        // the current user gets a first, empty entry when none is stored yet
        if (assistantList.size() <= 0) {
            realm.beginTransaction();
            AssistantMo db = realm.createObject(AssistantMo.class);
            // The seed row's id is the current time in milliseconds; its other fields are not set
            // here.
            db.setId(System.currentTimeMillis());
            db.setUserId(AppData.getCurrentUser().getUserId());
            // Committing before refreshList lets the next query see the new row.
            realm.commitTransaction();
        }
        // refreshList queries again, so a freshly seeded row now appears; when rows already exist,
        // the list is simply reloaded.
        refreshList();
    }

    /**
     * Re-reads the current user's rows and replaces the adapter's whole data set; it only reads,
     * so no transaction is opened.
     */
    public final void refreshList() {
        RealmQuery query = realm.where(AssistantMo.class);
        query.equalTo("userId", AppData.getCurrentUser().getUserId());
        RealmResults results = query.findAll();
        List<AssistantMo> assistantList = new ArrayList<>(results);
        adapter.setData(assistantList);
    }

    /**
     * Appends a blank entry for the current user, then reloads the list with the same query
     * refreshList uses.
     */
    @Override
    public void onRightClick(View view) {
        AssistantMo db;
        realm.beginTransaction();
        db = realm.createObject(AssistantMo.class);
        db.setUserId(AppData.getCurrentUser().getUserId());
        // The id is the number of AssistantMo rows for all users, counted while the write is open;
        // loadData's seed row uses the current time instead.
        db.setId(realm.where(AssistantMo.class).findAll().size());
        // Every field starts blank: weather 0, which none of the picker buttons writes, and empty
        // strings for the text fields.
        db.setWeather(0);
        db.setNote("");
        db.setConsumption("");
        db.setHotel("");
        db.setCity("");
        db.setDate("");
        realm.commitTransaction();
        // Same query as refreshList, run after the commit so the new row is included.
        RealmQuery query = realm.where(AssistantMo.class);
        query.equalTo("userId", AppData.getCurrentUser().getUserId());
        RealmResults results = query.findAll();
        List<AssistantMo> assistantList = new ArrayList<>(results);
        adapter.setData(assistantList);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The entry is fetched again by the id of the adapter row at position, so edits go to the
        // stored object; if no row matches, the click is ignored.
        RealmQuery query = realm.where(AssistantMo.class);
        query.equalTo("id", adapter.getData().get(position).getId());
        AssistantMo assistantMo = (AssistantMo) query.findFirst();
        if (assistantMo == null) {
            return;
        }
        // The clicked view's id selects which field of the entry is edited; the ids are the ones
        // registered in initView.
        int viewId = itemView.getId();
        if (viewId == R.id.dateTv) {
            // Date picker whose confirm and cancel labels come from string resources; cancelling
            // leaves the entry unchanged.
            DateDialog dateDialog = new DateDialog(getAttachActivity());
            dateDialog.setTitle(getString(R.string.date_title));
            dateDialog.setConfirm(getString(R.string.common_confirm));
            dateDialog.setCancel(getString(R.string.common_cancel));
            // The listener runs later, when a date is confirmed; assistantMo and position are the
            // values captured from this click.
            dateDialog.setListener(new DateListener() {
                @Override
                public void onDateCancel(BaseDialog dialog) {

                }

                @Override
                public void onDateSelected(BaseDialog dialog, int year, int month, int day) {
                    // As with every write in this class, the change sits between beginTransaction() and commitTransaction(). Only
                    // this row of the adapter is refreshed afterwards.
                    realm.beginTransaction();
                    // Stored as year, month and day joined with slashes, each number unpadded and
                    // exactly as the dialog passes it.
                    assistantMo.setDate(year + "/" + month + "/" + day);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);

                }
            });
            dateDialog.show();
        } else if (viewId == R.id.chooseWeatherTv) {
            // Weather picker: the six buttons weather1Tv to weather6Tv store codes 1 to 6, and
            // each one refreshes the row and closes the dialog.
            BaseDialog.DialogBuilder weatherDialog = new BaseDialog.DialogBuilder<>(getAttachActivity());
            weatherDialog.setContentView(R.layout.dialog_weather);
            // The dismiss button only closes the dialog; nothing is written.
            weatherDialog.setOnClickListener(R.id.dismissTv, (BaseDialog.DialogClickListener<TextView>) (dialog, view) -> dialog.dismiss());
            weatherDialog.setOnClickListener(R.id.weather1Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(1);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    // The dialog closes only after the value is committed and the row is redrawn.
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather2Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(2);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather3Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(3);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather4Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(4);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather5Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(5);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather6Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(6);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.show();
        } else if (viewId == R.id.weatherTv) {
            BaseDialog.DialogBuilder weatherDialog = new BaseDialog.DialogBuilder<>(getAttachActivity());
            weatherDialog.setContentView(R.layout.dialog_weather);
            weatherDialog.setOnClickListener(R.id.dismissTv, (BaseDialog.DialogClickListener<TextView>) (dialog, view) -> dialog.dismiss());
            weatherDialog.setOnClickListener(R.id.weather1Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(1);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather2Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(2);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather3Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(3);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather4Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(4);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather5Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(5);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.setOnClickListener(R.id.weather6Tv, new BaseDialog.DialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View view) {
                    realm.beginTransaction();
                    assistantMo.setWeather(6);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                    dialog.dismiss();
                }
            });
            weatherDialog.show();
        } else if (viewId == R.id.cityLl) {
            // Address picker: the listener receives province, city and district, but only city and
            // district are kept.
            AddressDialog addressDialog = new AddressDialog(getAttachActivity());
            addressDialog.setTitle(getString(R.string.address_title));
            addressDialog.setListener(new AddressListener() {
                @Override
                public void onAddressCancel(BaseDialog dialog) {

                }

                @Override
                public void onAddressSelected(BaseDialog dialog, String province, String city, String district) {
                    realm.beginTransaction();
                    // Joined with no separator, e.g. city "A" and district "B" are stored as "AB".
                    assistantMo.setCity(city + district);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                }
            });
            addressDialog.show();
        } else if (viewId == R.id.consumptionLl) {
            // Free-text editor for spending, prefilled with the stored value; its title is a fixed
            // Chinese string rather than a resource, and its hint is empty.
            InputDialogBuilder consumptionDialog = new InputDialogBuilder(getAttachActivity());
            consumptionDialog.setTitle("今天消费");
            consumptionDialog.setContent(assistantMo.getConsumption());
            consumptionDialog.setHint("");
            consumptionDialog.setConfirm(getString(R.string.common_confirm));
            consumptionDialog.setCancel(getString(R.string.common_cancel));
            consumptionDialog.setListener(new OnInputListener() {
                @Override
                public void onCancel(BaseDialog dialog) {

                }

                @Override
                public void onConfirm(BaseDialog dialog, String text) {
                    realm.beginTransaction();
                    // The text is stored as typed, with no parsing or trimming.
                    assistantMo.setConsumption(text);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                }
            });
            consumptionDialog.show();
        } else if (viewId == R.id.hotelLl) {
            // Same editor pattern for the hotel name, prefilled from getHotel.
            InputDialogBuilder hotelDialog = new InputDialogBuilder(getAttachActivity());
            hotelDialog.setTitle("酒店名称");
            hotelDialog.setContent(assistantMo.getHotel());
            hotelDialog.setHint("");
            hotelDialog.setConfirm(getString(R.string.common_confirm));
            hotelDialog.setCancel(getString(R.string.common_cancel));
            hotelDialog.setListener(new OnInputListener() {
                // Cancel does nothing, so the stored hotel stays as it was.
                @Override
                public void onCancel(BaseDialog dialog) {

                }

                @Override
                public void onConfirm(BaseDialog dialog, String text) {
                    realm.beginTransaction();
                    assistantMo.setHotel(text);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                }
            });
            hotelDialog.show();
        } else if (viewId == R.id.travelNoteLl) {
            // Same pattern again for the travel note, prefilled from getNote; confirm writes the
            // text inside a transaction and refreshes the row.
            InputDialogBuilder travelNoteDialog = new InputDialogBuilder(getAttachActivity());
            travelNoteDialog.setTitle("旅行日志");
            travelNoteDialog.setContent(assistantMo.getNote());
            travelNoteDialog.setHint("");
            travelNoteDialog.setConfirm(getString(R.string.common_confirm));
            travelNoteDialog.setCancel(getString(R.string.common_cancel));
            travelNoteDialog.setListener(new OnInputListener() {
                @Override
                public void onCancel(BaseDialog dialog) {

                }

                @Override
                public void onConfirm(BaseDialog dialog, String text) {
                    realm.beginTransaction();
                    assistantMo.setNote(text);
                    realm.commitTransaction();
                    adapter.setItem(position, assistantMo);
                }
            });
            travelNoteDialog.show();
        }
    }
}
