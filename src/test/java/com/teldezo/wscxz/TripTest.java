/*
 * Exercises trip planning, the travel diary, the notes tab and the necessity buttons. Its dialogs
 * place a picker or editor as the first child of contentFl and confirm with confirmTv, which
 * chooseAddress and confirmDate drive. Saved data goes into the default Realm, so a later splash
 * start and home screen read back what was stored. notesTabListsTheNotes seeds Realm before
 * signing in.
 */
package com.teldezo.wscxz;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.db.NotesMo;
import com.miriria.base_self_innovate.model.db.TravelMo;
import com.teldezo.wscxz.activity.EmergencyActivity;
import com.teldezo.wscxz.activity.FindPartnerActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.ScenicActivity;
import com.teldezo.wscxz.activity.SetTravelActivity;
import com.teldezo.wscxz.activity.SplashActivity;
import com.teldezo.wscxz.activity.VideoActivity;
import com.teldezo.wscxz.fragment.AssistantFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TripTest extends AppTest {
    /**
     * This is always the dialog opened last, so each helper must run right after the click that
     * opens its dialog.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Chooses the given province, city and district in the open address dialog and confirms. */
    private static void chooseAddress(int province, int city, int district) {
        // The content holds one group of three NumberPickers, in the order province, city,
        // district.
        ViewGroup pickers = (ViewGroup) ((ViewGroup) dialog().findViewById(R.id.contentFl)).getChildAt(0);
        NumberPicker[] each = new NumberPicker[3];
        int[] values = {province, city, district};
        for (int i = 0; i < 3; i++) {
            // Indexes count within the list each picker holds after the earlier choice, so (0, 0,
            // 1) means the first province, its first city and that city's second district.
            each[i] = (NumberPicker) pickers.getChildAt(i);
            // as a user's scroll does, so that the next picker follows
            ReflectionHelpers.callInstanceMethod(each[i], "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, values[i]), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        dialog().findViewById(R.id.confirmTv).performClick();
    }

    /**
     * The month in updateDate counts from 0, so 9 is October, and the screens show 2026/10/1.
     */
    private static void confirmDate() {
        ((android.widget.DatePicker) ((ViewGroup) dialog().findViewById(R.id.contentFl)).getChildAt(0)).updateDate(2026, 9, 1);
        dialog().findViewById(R.id.confirmTv).performClick();
    }

    @Test
    public void planATripAndSeeItOnTheNecessitiesTab() {
        HomeActivity home = signIn("小周");
        home.findViewById(R.id.setTripLl).performClick();
        SetTravelActivity plan = startNext(SetTravelActivity.class);

        plan.findViewById(R.id.startTravelTv).performClick();
        // Start location is checked before start time, so with neither chosen, the location toast
        // comes first.
        assertEquals("请选择出发位置", lastToast());
        plan.findViewById(R.id.startLocationLl).performClick();
        chooseAddress(0, 0, 1);
        plan.findViewById(R.id.startTravelTv).performClick();
        assertEquals("请选择出发时间", lastToast());
        // A TravelMo already exists here, but the chosen start location has not been written to
        // it.
        assertNull(Realm.getDefaultInstance().where(TravelMo.class).findFirst().getStartLocation());

        plan.findViewById(R.id.startTimeLl).performClick();
        confirmDate();
        plan.findViewById(R.id.endLocationLl).performClick();
        // (2, 0, 0) gives 拉萨市城关区, as the necessities tab shows below.
        chooseAddress(2, 0, 0);
        plan.findViewById(R.id.endTimeLl).performClick();
        confirmDate();
        assertEquals("成都市青羊区", text(plan.getWindow().getDecorView(), R.id.startLocationTv));
        assertEquals("2026/10/1", text(plan.getWindow().getDecorView(), R.id.endTimeTv));
        plan.findViewById(R.id.startTravelTv).performClick();
        assertTrue(plan.isFinishing());

        // The home screen is not resumed in this test, so the fragment's onResume is called
        // directly to refresh travelTv.
        home.fragments[0].onResume();
        assertEquals("成都市青羊区-拉萨市城关区", text(home.getWindow().getDecorView(), R.id.travelTv));
    }

    @Test
    public void keepATripDiary() {
        HomeActivity home = signIn("小周");
        home.findViewById(R.id.tab_assistant).performClick();
        AssistantFragment assistant = (AssistantFragment) home.fragments[1];
        // After the right-button click the adapter holds 2 items. Row 0 is the one edited below.
        assistant.onRightClick(null);
        assertEquals(2, assistant.adapter.getItemCount());
        waitUntil(() -> assistant.aRlv.getChildCount() > 0);
        View row = assistant.aRlv.getChildAt(0);

        row.findViewById(R.id.dateTv).performClick();
        confirmDate();
        row.findViewById(R.id.chooseWeatherTv).performClick();
        // weather3Tv gives 阴, as the reloaded row shows.
        dialog().findViewById(R.id.weather3Tv).performClick();
        row.findViewById(R.id.cityLl).performClick();
        // (1, 1, 0) gives 大理白族自治州大理市.
        chooseAddress(1, 1, 0);
        int[] inputs = {R.id.consumptionLl, R.id.hotelLl, R.id.travelNoteLl};
        String[] texts = {"320元", "洱海客栈", "看了日落"};
        for (int i = 0; i < inputs.length; i++) {
            // An edit may rebind the list, so row 0 is looked up again for each input rather than
            // reusing the row found earlier.
            waitUntil(() -> assistant.aRlv.getChildCount() > 0);
            assistant.aRlv.getChildAt(0).findViewById(inputs[i]).performClick();
            ((EditText) ((ViewGroup) dialog().findViewById(R.id.contentFl)).getChildAt(0)).setText(texts[i]);
            dialog().findViewById(R.id.confirmTv).performClick();
        }

        // A fresh splash start and home screen read the diary back, showing the edits were stored
        // and not only displayed.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity again = startNext(HomeActivity.class);
        again.findViewById(R.id.tab_assistant).performClick();
        RecyclerView list = ((AssistantFragment) again.fragments[1]).aRlv;
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        View saved = list.getChildAt(0);
        assertEquals("2026/10/1", text(saved, R.id.dateTv));
        assertEquals("阴", text(saved, R.id.weatherTv));
        assertEquals("大理白族自治州大理市", text(saved, R.id.cityTv));
        assertEquals("320元", text(saved, R.id.consumptionTv));
        assertEquals("洱海客栈", text(saved, R.id.hotelTv));
        assertEquals("看了日落", text(saved, R.id.noteTv));
    }

    @Test
    public void notesTabListsTheNotes() {
        Realm realm = Realm.getDefaultInstance();
        // Both notes are written before sign-in, so the tab finds them on its first load. 大理慢游,
        // written second, appears as row 1.
        realm.beginTransaction();
        for (String title : new String[]{"成都三日", "大理慢游"}) {
            realm.createObject(NotesMo.class).setTitle(title);
        }
        realm.commitTransaction();
        HomeActivity home = signIn("小周");
        home.findViewById(R.id.tab_notes).performClick();
        RecyclerView notes = home.findViewById(R.id.nRlv);
        waitUntil(() -> notes.getChildCount() == 2);
        assertEquals("大理慢游", text(notes.getChildAt(1), R.id.titleTv));
    }

    @Test
    public void necessitiesButtonsOpenTheirScreens() {
        HomeActivity home = signIn("小周");
        int[] buttons = {R.id.emergencyCv, R.id.findCv, R.id.scenicCv, R.id.videoCv};
        Class<?>[] screens = {EmergencyActivity.class, FindPartnerActivity.class, ScenicActivity.class, VideoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            startNext(screens[i].asSubclass(android.app.Activity.class));
        }
        // A separate emergency screen is built here to check its info text, which must contain
        // 120.
        EmergencyActivity emergency = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        assertTrue(text(emergency.getWindow().getDecorView(), R.id.infoTv).contains("120"));
        // Passing null as the view shows that closing does not depend on which view was clicked.
        emergency.onLeftClick(null);
        assertTrue(emergency.isFinishing());
    }
}
