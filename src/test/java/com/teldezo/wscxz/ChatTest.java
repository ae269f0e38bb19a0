/*
 * Exercises chatting with a partner found through the backend: the partner list, greeting the
 * first entry, sending and reloading messages, the click throttle, reporting a user and the follow
 * list. Most tests share sayHelloToFirstPartner, which leaves the test on an open ChatActivity.
 * Messages are read through the chat adapter, and in one case straight from the Realm database.
 */
package com.teldezo.wscxz;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.util.AppData;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.db.ChatModel;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.miriria.base_self_innovate.model.db.FollowMo;
import com.teldezo.wscxz.activity.ChatActivity;
import com.teldezo.wscxz.activity.FindPartnerActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.MyFollowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.realm.Realm;
import lib.app.core.aop.SingleClickAspect;

import static org.junit.Assert.assertEquals;

public class ChatTest extends AppTest {
    /** Signs in, finds the first partner the backend lists and says hello; the chat opens. */
    private ChatActivity sayHelloToFirstPartner() {
        HomeActivity home = signIn("小周");
        home.findViewById(R.id.findCv).performClick();
        FindPartnerActivity find = startNext(FindPartnerActivity.class);
        RecyclerView list = find.findViewById(R.id.listRlv);
        // The list fills asynchronously from the backend, so the test waits for a first row.
        waitUntil(() -> list.getChildCount() > 0);
        // The first partner the backend lists is expected to carry this nick, and the chat title
        // is later checked against it.
        assertEquals("小鹿", ((TextView) list.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        list.getChildAt(0).performClick();
        // Clicking a list entry shows a dialog; its send button opens the chat and sends the
        // greeting the backend records under "hello".
        ShadowDialog.getLatestDialog().findViewById(R.id.sendTv).performClick();
        return startNext(ChatActivity.class);
    }

    private static List<ChatModel> messages(ChatActivity chat) {
        return chat.chatAdapter.getData();
    }

    @Test
    public void findAPartnerSayHelloAndChat() {
        ChatActivity chat = sayHelloToFirstPartner();
        // The greeting's userId field must equal the signed-in user's id in string form.
        assertEquals(String.valueOf(AppData.getCurrentUser().getUserId()), backend.recorded("hello").get(0).get("userId").getAsString());
        assertEquals("小鹿", title(chat.titleBar));

        chat.messageEt.setText("你好");
        // Sends through the keyboard's send action, while the next message goes through the send
        // button, so both paths are covered.
        chat.messageEt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        chat.messageEt.setText("一起去大理吗");
        chat.sendTv.performClick();
        chat.messageEt.setText("   ");
        // Resets the click throttle so this second click on sendTv is not dropped as a repeat;
        // without it the empty-input toast would never appear.
        SingleClickAspect.setLastClickTime(SingleClickAspect.aspectOf(), 0);
        chat.sendTv.performClick();
        assertEquals("输入不能为空", lastToast());
        // Only the two non-blank messages were kept; the whitespace-only text was rejected.
        assertEquals(2, messages(chat).size());

        // A fresh ChatActivity built from the same Intent reloads the conversation in send order,
        // which shows the messages were stored and not only held in the adapter.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chat.getIntent()).setup().get();
        assertEquals("你好", messages(again).get(0).getContent());
        assertEquals("一起去大理吗", messages(again).get(1).getContent());

        // a user whose record is not stored: the chat still opens, with that user's conversation
        ChatActivity stranger = Robolectric.buildActivity(ChatActivity.class,
                new Intent(chat, ChatActivity.class).putExtra("userId", 4242L)).setup().get();
        // No user record exists for 4242, yet the chat takes the id from the extra as its
        // recipient.
        assertEquals(4242, stranger.messageModel.getToUserId());
    }

    @Test
    public void aSecondClickWithinTheThrottleIsDropped() {
        ChatActivity chat = sayHelloToFirstPartner();
        chat.messageEt.setText("第一条");
        chat.sendTv.performClick();
        chat.messageEt.setText("第二条");
        // There is no throttle reset between the two clicks, so the second falls inside the window
        // and only one ChatModel row is stored.
        chat.sendTv.performClick();
        assertEquals(1, Realm.getDefaultInstance().where(ChatModel.class).findAll().size());
    }

    @Test
    public void reportTheUser() {
        ChatActivity chat = sayHelloToFirstPartner();
        // Calls the right-click handler directly; it opens a popup menu whose first item is taken
        // as the report action.
        chat.onRightClick(chat.titleBar);
        PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        // Confirming the dialog sends the report, and the toast shows that it succeeded.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        assertEquals("举报成功", lastToast());
    }

    @Test
    public void myFollowsShowTheFollowedUsers() {
        HomeActivity home = signIn("小周");
        long me = AppData.getCurrentUser().getUserId();
        Realm realm = Realm.getDefaultInstance();
        // All users and follow rows are written in one transaction before the follow screen opens.
        realm.beginTransaction();
        // Each pair is a user id and a follow flag. 1004 is stored with the flag off, so only 1002
        // and 1003 should be listed.
        long[][] follows = {{1002, 1}, {1003, 1}, {1004, 0}};
        for (long[] follow : follows) {
            FFUserMo user = realm.createObject(FFUserMo.class);
            user.setUserId(follow[0]);
            user.setNick("旅友" + follow[0]);
            FollowMo row = realm.createObject(FollowMo.class);
            // Each row links the signed-in user to the other id.
            row.setUserId(me);
            row.setToUserId(follow[0]);
            row.setFollow(follow[1] == 1);
        }
        realm.commitTransaction();
        home.findViewById(R.id.tab_mine).performClick();
        home.findViewById(R.id.followLl).performClick();
        MyFollowActivity follow = startNext(MyFollowActivity.class);
        RecyclerView list = follow.findViewById(R.id.listRlv);
        // Waits for exactly two rows, expected in the order they were inserted.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("旅友1002", ((TextView) list.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        assertEquals("旅友1003", ((TextView) list.getChildAt(1).findViewById(R.id.titleTv)).getText().toString());
    }
}
