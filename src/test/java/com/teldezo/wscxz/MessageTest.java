/*
 * Tests the message tab by delivering IM messages through TIMManager as custom elements that carry
 * JSON. It then checks the conversation list, unread counts, the red dot, the frozen-account
 * dialog and the data binding of the tab's layout. The Before hook clears conversations so every
 * test starts empty. Messages delivered before sign-in still appear once the user signs in.
 */
package com.teldezo.wscxz;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.util.AppData;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.teldezo.wscxz.activity.ChatActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.databinding.FragmentMessageBindingImpl;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MessageTest extends AppTest {
    @Before
    public void noConversations() {
        // JUnit runs the superclass's Before method first, so this runs after the backend starts
        // and drops conversations left by earlier tests.
        TIMManager.getInstance().clear();
    }

    /** The IM server delivers a message to the signed-in user (id 0 until one signs in). */
    private static void deliver(long from, String nick, int messageType, int contentType, String content) {
        TIMCustomElem elem = new TIMCustomElem();
        // The payload uses unquoted keys and single-quoted strings; the sender goes into chatUser
        // and the recipient id is always 1.
        elem.setData(("{messageType:" + messageType + ",contentType:" + contentType + ",content:'" + content
                + "',chatUser:{userId:" + from + ",nick:'" + nick + "'},toUser:{userId:1}}").getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // The conversation id is "im" plus the sender id, so all messages from one sender share a
        // conversation.
        TIMManager.getInstance().deliver("im" + from, message, false);
    }

    private static RecyclerView list(HomeActivity home) {
        home.findViewById(R.id.tab_message).performClick();
        return home.findViewById(R.id.msgRcv);
    }

    @Test
    public void conversationsShowWithUnreadCountsAndReadingOneOpensTheChat() {
        deliver(1002, "阿杰", 1, 1, "在吗");
        deliver(1002, "阿杰", 1, 1, "周末出发");
        deliver(1003, "晴天", 1, 1, "你好");
        // A message with type 2 and content type 100 is not listed, so only two conversations
        // appear.
        deliver(1004, "山风", 2, 100, "");
        HomeActivity home = signIn("小周");
        RecyclerView list = list(home);
        // The two messages from 1002 merge into one row with an unread count of 2.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("阿杰", text(list.getChildAt(0), R.id.nickTv));
        assertEquals("2", text(list.getChildAt(0), R.id.unreadTv));
        assertEquals("晴天", text(list.getChildAt(1), R.id.nickTv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.msgRedDot).getVisibility());

        list.getChildAt(1).performClick();
        ChatActivity chat = startNext(ChatActivity.class);
        assertEquals("晴天", title(chat.titleBar));
        // Reading one conversation leaves the other unread, so the dot stays; reading the second
        // one hides it.
        assertEquals(View.VISIBLE, home.findViewById(R.id.msgRedDot).getVisibility());
        list.getChildAt(0).performClick();
        startNext(ChatActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.msgRedDot).getVisibility());
    }

    @Test
    public void aNewMessageShowsWhileTheTabIsOpen() {
        HomeActivity home = signIn("小周");
        RecyclerView list = list(home);
        waitUntil(() -> list.getChildCount() == 1);
        // With no conversations, the list shows a single placeholder row whose first child holds
        // the empty text.
        assertEquals("还没有消息", ((TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        deliver(1006, "远方", 1, 1, "西安见");
        // The placeholder gives way to a real conversation row, recognised by its nickTv.
        waitUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.nickTv) != null);
        assertEquals("西安见", text(list.getChildAt(0), R.id.contentTv));
    }

    @Test
    public void aFrozenAccountIsTold() {
        signIn("小周");
        // Marks the signed-in user frozen on the backend after sign-in; the next incoming message
        // makes the app show FreezeDlg.
        backend.findUser(AppData.getSession().getUserVo().getUserId()).addProperty("freeze", true);
        deliver(1002, "阿杰", 1, 1, "在吗");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FreezeDlg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账号已被冻结，请联系客服", text(dialog.getWindow().getDecorView(), R.id.contentTv));
    }

    @Test
    public void theMessageLayoutBindsThroughDataBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        Object binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, null, false);
        // Inflating through DataBindingUtil yields the generated binding, whose root view is its
        // mboundView0.
        assertTrue(binding instanceof FragmentMessageBindingImpl);
        assertTrue(((FragmentMessageBindingImpl) binding).mboundView0 == ((FragmentMessageBindingImpl) binding).getRoot());

        View wrong = inflater.inflate(R.layout.fragment_message, null);
        // A tag naming another layout must make bind fail with exactly this message.
        wrong.setTag("layout/other_0");
        try {
            DataBindingUtil.bind(wrong, R.layout.fragment_message);
            fail("a wrong tag was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for fragment_message is invalid. Received: layout/other_0", expected.getMessage());
        }
    }
}
