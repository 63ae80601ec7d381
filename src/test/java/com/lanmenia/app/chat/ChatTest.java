package com.lanmenia.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.lanmenia.app.MyFirebaseMessagingService;
import com.lanmenia.app.StartActivity;
import com.lanmenia.app.app.App;
import com.lanmenia.app.custom.BottomNavigation;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.StandInRpc;
import testsupport.Wait;

/** J19 conversation list, J20 chat, J26 message pushes. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() {
        Host.installProviders();
        Session.storeDriver();
    }

    private static <T extends Activity> T opened(Class<T> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, next).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void messagesTabListsTheConversationsAndOpensTheChat() throws Exception {
        int count = StandInRpc.call("Messaging\\Conversations__GetArray", new JSONObject()).getJSONArray("items").length();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().fourthItem.performClick();
        Wait.until(() -> {
            RecyclerView list = dashboard.findViewById(com.lanmenia.app.R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0;
        });
        RecyclerView list = dashboard.findViewById(com.lanmenia.app.R.id.recycler_view);
        list.getChildAt(0).performClick();

        ChatActivity chat = opened(ChatActivity.class);
        Wait.until(() -> chat.bindingOf().recyclerView.getAdapter() != null
                && chat.bindingOf().recyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void chatSendsTheTypedMessageToTheStandIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 1).putExtra("conversationTitle", "Dispatch").putExtra("userId", 3)
                .putExtra("isGroup", false).putExtra("lastOnline", "").putExtra("isMemberOnline", false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Wait.until(() -> chat.bindingOf().recyclerView.getAdapter() != null);
        String text = "On my way " + System.nanoTime();
        chat.bindingOf().inputBar.inputEditText.setText(text);
        chat.bindingOf().inputBar.sendButton.performClick();
        Wait.until(() -> {
            try {
                JSONArray items = StandInRpc.call("Messaging\\Messages__GetArray",
                        new JSONObject().put("conversationId", 1)).getJSONArray("items");
                return items.toString().contains(text);
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void messagePushOpensTheStartThenTheChatAndIsHiddenWhileThatChatIsOpen() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        App.Companion.getInstance().getLoginManager().setActiveConversationId(7);
        service.onMessageReceived(push(7));
        assertNull(shadowOf(notifications).getNotification(7));

        App.Companion.getInstance().getLoginManager().setActiveConversationId(-1);
        service.onMessageReceived(push(7));
        Notification shown = shadowOf(notifications).getNotification(7);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());

        Robolectric.buildActivity(StartActivity.class, tap).setup();
        ChatActivity chat = opened(ChatActivity.class);
        assertEquals(7, chat.getIntent().getIntExtra("conversationId", 0));
        assertEquals("Dispatch", chat.getIntent().getStringExtra("conversationTitle"));
    }

    @Test
    public void newMessageToSelectedListsTheContactsAndOpensADirectChat() throws Exception {
        int count = StandInRpc.call("Messaging\\Contacts__GetArray", new JSONObject()).getInt("total");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().fourthItem.performClick();
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageFragment.class) != null);
        fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageFragment.class).binding.fab.performClick();
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.NewMessageDialog.class) != null);
        app.databinding.ThreeColumnLayoutBinding choice = androidx.databinding.DataBindingUtil.getBinding(
                fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.NewMessageDialog.class).getView());
        choice.sendToSelectedButton.performClick();

        com.lanmenia.app.chat.create.direct.CreateChatActivity contacts = opened(com.lanmenia.app.chat.create.direct.CreateChatActivity.class);
        RecyclerView list = contacts.bindingOf().recyclerView;
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        ((app.databinding.AvatarTextBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))).contentLayout.performClick();
        ChatActivity chat = opened(ChatActivity.class);
        assertEquals(-1, chat.getIntent().getIntExtra("conversationId", 0));
        assertTrue(chat.getIntent().getIntExtra("userId", -1) > 0);
    }

    private static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T found = fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RemoteMessage push(int conversationId) {
        return new RemoteMessage.Builder("sender@fcm")
                .addData("notification_type_id", "message").addData("title", "Dispatch").addData("body", "Hello")
                .addData("conversation", "{\"id\":" + conversationId + "}").build();
    }
}
