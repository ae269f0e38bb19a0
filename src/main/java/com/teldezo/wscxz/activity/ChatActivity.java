/*
 * Shows a one-to-one chat with the user whose id arrives in the "userId" extra, keeping
 * conversations and messages in Realm. initView opens the default Realm, which onDestroy closes,
 * loads both users and sets up the list. initData then finds or creates the MessageModel for self
 * to other user and shows its ChatModel rows. A message can be sent from the keyboard's send, done
 * or enter action, or from the send button. The button's onClick goes through SingleClickAspect to
 * drop repeated taps before sendMessage writes the row.
 */
package com.teldezo.wscxz.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import lib.app.core.aop.SingleClick;
import lib.app.core.aop.SingleClickAspect;
import lib.app.core.dialog.MessageDialogBuilder;
import lib.app.core.listener.DialogActionListener;
import lib.app.core.popup.MenuPopup;
import app.util.ScreenUtil;
import com.common.app.util.AppData;

import com.miriria.base_self_innovate.model.db.ChatModel;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.miriria.base_self_innovate.model.db.MessageModel;
import com.teldezo.wscxz.adapter.ChatAdapter;
import com.teldezo.wscxz.common.MyActivity;
import com.teldezo.wscxz.other.SpacesItemDecoration;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.bar.TitleBar;
import com.mgielxsoit.yvfkpos.R;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.List;

@Route(path = "/chat/chat")
public class ChatActivity extends MyActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.cRlv)
    public RecyclerView cRlv;
    @BindView(R.id.messageEt)
    public EditText messageEt;
    @BindView(R.id.sendCv)
    public CardView sendCv;
    @BindView(R.id.sendTv)
    public TextView sendTv;
    @BindView(R.id.sendLl)
    public LinearLayout sendLl;


    /**
     * Id of the other user. It is -1 when the activity is started without the extra; start always
     * sets it.
     */
    public long userId;


    /**
     * Opened in initView and closed in onDestroy. Every query and write in this class goes through
     * this instance.
     */
    public Realm realm;
    public FFUserMo selfUser;
    public FFUserMo toUser;

    public MessageModel messageModel;
    public ChatAdapter chatAdapter;

    /**
     * Built once in the static initializer and reused for every click. onClickAnnotation is filled
     * on the first click.
     */
    public static JoinPoint.StaticPart onClickJoinPoint;
    public static Annotation onClickAnnotation;

    static {
        initClickJoinPoint();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_chat;
    }

    @Override
    public void initView() {
        setOnClickListener(new int[]{R.id.sendTv});
        userId = getIntent().getLongExtra("userId", -1);
        realm = Realm.getDefaultInstance();
        selfUser = AppData.getCurrentUser();
        RealmQuery<FFUserMo> query = realm.where(FFUserMo.class);
        query.equalTo("userId", userId);
        // Null when the other user is not stored locally. Here only the title depends on it.
        toUser = query.findFirst();

        cRlv.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(this);
        cRlv.setAdapter(chatAdapter);

        // 15dp of spacing in both directions, converted to pixels for the current screen density.
        int spacingHorizontal = ScreenUtil.dp2px(this, 15.0F);
        int spacingVertical = ScreenUtil.dp2px(this, 15.0F);
        cRlv.addItemDecoration(new SpacesItemDecoration(spacingHorizontal, spacingVertical));
        if (toUser != null) {
            titleBar.setTitle(toUser.getNick());
        }

    }


    @Override
    public void initData() {

        // Looks up the conversation by direction: only a row with userId = self and toUserId = the
        // other user matches. The other user's id is the extra's, since toUser may be null.
        RealmQuery<MessageModel> query = realm.where(MessageModel.class);
        query.equalTo("userId", Long.valueOf(selfUser.getUserId()));
        query.equalTo("toUserId", Long.valueOf(userId));
        messageModel = query.findFirst();
        if (messageModel == null) {
            // A new conversation gets 500 plus the current number of MessageModel rows. For
            // example, with 3 rows stored the new one gets 503, and with none it gets 500.
            int chatId = 500;
            // With an empty table the formula would also give 500, so this check only skips the
            // count.
            if (realm.where(MessageModel.class).findAll() != null && realm.where(MessageModel.class).findAll().size() != 0) {
                chatId = 500 + realm
                        .where(MessageModel.class)
                        .findAll()
                        .size();
            }
            // Realm writes need a transaction. After the commit, messageModel is a managed object
            // that belongs to realm.
            realm.beginTransaction();
            messageModel = realm.createObject(MessageModel.class);
            messageModel.setId(chatId);
            messageModel.setCreateTime(System.currentTimeMillis());
            messageModel.setUserId(selfUser.getUserId());
            messageModel.setToUserId(userId);
            realm.commitTransaction();
        }

        RealmQuery<ChatModel> chatQuery = realm.where(ChatModel.class);
        // ChatModel.chatId links each message to its conversation's MessageModel id.
        chatQuery.equalTo("chatId", Long.valueOf(messageModel.getId()));

        RealmResults<ChatModel> chatMoList = chatQuery.findAll();
        chatAdapter.setData(chatMoList);

        messageEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                //判断是否是发送键、完成键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {


                    // Input that is empty or only whitespace is rejected with a toast, and nothing
                    // is written.
                    if (messageEt.getText().toString().trim().equals("")) {
                        toast("输入不能为空");
                        return false;
                    }

                    // A message id is 2000 plus the ChatModel count, taken inside the transaction.
                    // For example, 7 stored messages give 2007.
                    int chatId = 2000;
                    realm.beginTransaction();
                    if (realm.where(ChatModel.class).findAll() != null && realm.where(ChatModel.class).findAll().size() != 0) {
                        chatId = 2000 + realm
                                .where(ChatModel.class)
                                .findAll()
                                .size();
                    }
                    ChatModel chatModel = realm.createObject(ChatModel.class);
                    chatModel.setId(chatId);
                    chatModel.setChatId(messageModel.getId());
                    chatModel.setUserId(selfUser.getUserId());
                    chatModel.setContent(messageEt.getText().toString().trim());
                    chatModel.setCreateTime(System.currentTimeMillis());
                    // The newest message id is recorded on the conversation in the same
                    // transaction, so both change together.
                    messageModel.setLastChatId(chatId);
                    realm.commitTransaction();

                    RealmQuery<ChatModel> chatQuery = realm.where(ChatModel.class);
                    chatQuery.equalTo("chatId", Long.valueOf(messageModel.getId()));

                    List<ChatModel> chatMoList = chatQuery.findAll();
                    chatAdapter.setData(chatMoList);
                    // The message just added makes the list non-empty, so the index is at least 0.
                    cRlv.scrollToPosition(chatMoList.size() - 1);
                    messageEt.setText("");
                }
                // Returns false even after a send, so the event is not reported as handled.
                return false;
            }
        });


    }


    /**
     * Puts the id into the "userId" extra that initView reads.
     */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint endJP = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = ChatActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspectOnClick(this, v, joinPoint, aspect, endJP, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void initClickJoinPoint() {
        // A static description of onClick(View), reused for each join point that onClick makes.
        Factory factory = new Factory("ChatActivity.java", ChatActivity.class);
        onClickJoinPoint =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1", "onClick", "com.teldezo.wscxz.activity.ChatActivity", "android.view.View", "v", "", "void"),
                        153);
    }

    /**
     * Finds the View among the join point's arguments; if there are several, the last one wins. It
     * drops the click when the millisecond gap since the last accepted click is below
     * annotation.value() and the view id matches. For example, with value 1000 and a last click on
     * sendTv at 5000, a tap at 5600 (gap 600) is ignored, while one at 6200 passes and is stored.
     */
    public static final void aspectOnClick(ChatActivity chatActivity, View v, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint endJP, SingleClick annotation) {
        Object[] args = endJP.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
            }
        }
        if (view == null) {
            return;
        }
        long triggerTime = Calendar.getInstance().getTimeInMillis();
        long difference = triggerTime - SingleClickAspect.getLastClickTime(aspect);
        if (difference < annotation.value() && view.getId() == SingleClickAspect.getLastViewId(aspect)) {
            return;
        }
        // Time and id are kept on the shared aspect, so a tap on a different view starts a new
        // window.
        SingleClickAspect.setLastClickTime(aspect, triggerTime);
        SingleClickAspect.setLastViewId(aspect, view.getId());
        sendMessage(chatActivity, v, endJP);

    }

    public static final void sendMessage(ChatActivity chatActivity, View view, JoinPoint joinPoint) {
        // Only sendTv is registered in initView, and clicks on any other id do nothing.
        int id = view.getId();
        if (id == R.id.sendTv) {

            if (chatActivity.messageEt.getText().toString().trim().equals("")) {
                chatActivity.toast("输入不能为空");
                return;
            }

            // Uses the same id rule as the editor path: 2000 plus the ChatModel count taken inside
            // the transaction.
            int chatId = 2000;
            chatActivity.realm.beginTransaction();
            if (chatActivity.realm.where(ChatModel.class).findAll() != null && chatActivity.realm.where(ChatModel.class).findAll().size() != 0) {
                chatId = 2000 + chatActivity.realm
                        .where(ChatModel.class)
                        .findAll()
                        .size();
            }
            ChatModel chatModel = chatActivity.realm.createObject(ChatModel.class);
            chatModel.setId(chatId);
            chatModel.setChatId(chatActivity.messageModel.getId());
            chatModel.setUserId(chatActivity.selfUser.getUserId());
            chatModel.setContent(chatActivity.messageEt.getText().toString().trim());
            chatModel.setCreateTime(System.currentTimeMillis());
            chatActivity.messageModel.setLastChatId(chatId);
            chatActivity.realm.commitTransaction();

            RealmQuery<ChatModel> chatQuery = chatActivity.realm.where(ChatModel.class);
            chatQuery.equalTo("chatId", Long.valueOf(chatActivity.messageModel.getId()));

            List<ChatModel> chatMoList = chatQuery.findAll();
            chatActivity.chatAdapter.setData(chatMoList);
            chatActivity.cRlv.scrollToPosition(chatMoList.size() - 1);
            chatActivity.messageEt.setText("");

        }
    }


    /**
     * 标题栏右边按钮的点击事件
     */
    @Override
    public void onRightClick(View v) {

        // Shows a one-item menu. Choosing the item opens a confirm/cancel dialog whose buttons go
        // to DialogActionListener.
        MenuPopup actionSheet = new MenuPopup(ChatActivity.this);
        actionSheet.setList(new String[]{"举报"});
        actionSheet.setListener((popupWindow, position, item) -> {

            new MessageDialogBuilder(this)
                    .setTitle("举报")
                    .setMessage("确定举报该用户吗？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new DialogActionListener(this))
                    .show();
        });
        actionSheet.showAsDropDown(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without wrapping.
     * The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
