/*
 * Lets the current user pick a start place, start date, end place and end date for one travel
 * record kept in Realm, then saves all four together. initData finds the user's TravelMo, or
 * creates one, copies its four values into the string fields and shows the non-empty ones. The
 * dialogs opened from onClick change only those string fields and their labels. The start-travel
 * tap checks that all four are filled, writes them in one transaction and finishes. One Realm
 * instance is held from construction until onDestroy closes it, and the managed travel object can
 * only be used while that instance is open.
 */
package com.teldezo.wscxz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.common.app.util.AppData;
import lib.app.core.aop.SingleClick;
import com.lib.app.dialog.AddressDialog;
import com.lib.app.dialog.AddressListener;
import com.lib.app.dialog.DateDialog;
import com.lib.app.dialog.DateListener;
import app.util.StringUtil;

import com.miriria.base_self_innovate.model.db.TravelMo;
import com.teldezo.wscxz.base.BaseDialog;
import com.teldezo.wscxz.common.MyActivity;
import com.mgielxsoit.yvfkpos.R;

import io.realm.Realm;
import io.realm.RealmQuery;

public class SetTravelActivity extends MyActivity {
    /**
     * Bound by id through ButterKnife. The labels only display values; saving reads the string
     * fields, never the label text.
     */
    @BindView(R.id.startLocationTv)
    TextView startLocationTv;

    @BindView(R.id.startTimeTv)
    TextView startTimeTv;

    @BindView(R.id.endLocationTv)
    TextView endLocationTv;

    @BindView(R.id.endTimeTv)
    TextView endTimeTv;

    /**
     * Opened when the activity object is constructed. Each getDefaultInstance call must be matched
     * by a close, which onDestroy does.
     */
    private Realm realm = Realm.getDefaultInstance();
    private TravelMo travel;

    /**
     * The four strings hold the choices not yet saved. An empty value means nothing is chosen, and
     * the save step refuses any empty one.
     */
    private String startLocation = "";
    private String endLocation = "";
    private String startTime = "";
    private String endTime = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_travel;
    }

    @Override
    public void initData() {
        // The field name "userId" is matched as a string and must match the TravelMo field.
        // findFirst returns null when nothing matches, and it uses only one record even if several
        // exist for the user.
        RealmQuery<TravelMo> query = realm.where(TravelMo.class);
        query.equalTo("userId", AppData.getCurrentUser().getUserId());
        travel = query.findFirst();
        // No saved travel for this user yet: create an empty record
        if (travel == null){
            // The record is created and its userId set between realm.beginTransaction() and realm.commitTransaction(); later
            // writes to it follow the same pairing, as the save below does.
            realm.beginTransaction();
            travel = realm.createObject(TravelMo.class);
            travel.setUserId(AppData.getCurrentUser().getUserId());
            realm.commitTransaction();
        }
        // These are read after the possible creation, so a new record supplies its default field
        // values here.
        startLocation = travel.getStartLocation();
        startTime = travel.getStartTime();
        endLocation = travel.getEndLocation();
        endTime = travel.getEndTime();

        // Only a non-empty value replaces a label, so an unset value keeps whatever text the
        // layout gives the label.
        if (StringUtil.isNotEmpty(startLocation)){
            startLocationTv.setText(startLocation);
        }
        if (StringUtil.isNotEmpty(endLocation)){
            endLocationTv.setText(endLocation);
        }
        if (StringUtil.isNotEmpty(startTime)){
            startTimeTv.setText(startTime);
        }
        if (StringUtil.isNotEmpty(endTime)){
            endTimeTv.setText(endTime);
        }
    }

    @Override
    public void initView() {
        // Routes taps on the four picker rows and the start button to onClick.
        setOnClickListener(R.id.startLocationLl,R.id.startTimeLl,R.id.endLocationLl,R.id.endTimeLl,R.id.startTravelTv);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.startLocationLl:
                AddressDialog addressDialog = new AddressDialog(this);
                addressDialog.setTitle(getString(R.string.address_title));
                addressDialog.setListener(new AddressListener() {
                    @Override
                    public void onAddressSelected(BaseDialog dialog, String province, String city, String district) {
                        // The province is dropped and city and district are joined with no
                        // separator; city "A" and district "B" give "AB".
                        startLocation = city + district;
                        startLocationTv.setText(startLocation);
                    }

                    @Override
                    public void onAddressCancel(BaseDialog dialog) {

                    }
                });
                addressDialog.show();
                break;
            case R.id.startTimeLl:
                DateDialog dialogTime = new DateDialog(this);
                dialogTime.setTitle(getString(R.string.date_title));
                dialogTime.setConfirm(getString(R.string.common_confirm));
                dialogTime.setCancel(getString(R.string.common_cancel));
                dialogTime.setListener(new DateListener() {
                    @Override
                    public void onDateSelected(BaseDialog dialog, int year, int month, int day) {
                        // Numbers are joined with "/" and no zero padding, so month 3 and day 5
                        // appear as "3" and "5". The text is stored as is and is only ever checked
                        // for emptiness.
                        startTime = year + "/"+ month + "/"+ day;
                        startTimeTv.setText(startTime);
                    }

                    @Override
                    public void onDateCancel(BaseDialog dialog) {

                    }
                });
                dialogTime.show();
                break;
            case R.id.endLocationLl:
                AddressDialog endAddressDialog = new AddressDialog(this);
                endAddressDialog.setTitle(getString(R.string.address_title));
                endAddressDialog.setListener(new AddressListener() {
                    @Override
                    public void onAddressSelected(BaseDialog dialog, String province, String city, String district) {
                        // Built the same way as the start location: city and district joined
                        // directly.
                        endLocation = city + district;
                        endLocationTv.setText(endLocation);
                    }

                    @Override
                    public void onAddressCancel(BaseDialog dialog) {

                    }
                });
                endAddressDialog.show();
                break;
            case R.id.endTimeLl:
                DateDialog endDialogTime = new DateDialog(this);
                endDialogTime.setTitle(getString(R.string.date_title));
                endDialogTime.setConfirm(getString(R.string.common_confirm));
                endDialogTime.setCancel(getString(R.string.common_cancel));
                endDialogTime.setListener(new DateListener() {
                    @Override
                    public void onDateSelected(BaseDialog dialog, int year, int month, int day) {
                        // Same unpadded year/month/day format as the start time.
                        endTime = year + "/"+ month + "/"+ day;
                        endTimeTv.setText(endTime);
                    }

                    @Override
                    public void onDateCancel(BaseDialog dialog) {

                    }
                });
                endDialogTime.show();
                break;
            case R.id.startTravelTv:
                // The checks run in the order start place, start time, end place, end time. The
                // first empty one shows a toast and returns before anything is written.
                if (StringUtil.isEmpty(startLocation)){
                    toast("请选择出发位置");
                    return;
                }

                if (StringUtil.isEmpty(startTime)){
                    toast("请选择出发时间");
                    return;
                }

                if (StringUtil.isEmpty(endLocation)){
                    toast("请选择目的地位置");
                    return;
                }

                if (StringUtil.isEmpty(endTime)){
                    toast("请选择结束时间");
                    return;
                }

                // All four values are written together between realm.beginTransaction() and realm.commitTransaction(), and the
                // screen closes only after that. Leaving any other way keeps the stored record
                // unchanged.
                realm.beginTransaction();
                travel.setStartLocation(startLocation);
                travel.setStartTime(startTime);
                travel.setEndLocation(endLocation);
                travel.setEndTime(endTime);
                realm.commitTransaction();
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after the base cleanup. The travel object read through this instance cannot be
        // used after this point.
        realm.close();
    }
}
