/*
 * Exercises the app's messaging screens under Robolectric against the backend that Backend.start()
 * brings up, checking both what the views show and what StandInRpc reads back from that backend.
 * Each test builds its screens directly or through the dashboard's bottom navigation, then reaches
 * started activities with opened and shown dialogs with fragment, which search the
 * started-activity queue and the nested fragment managers. Screens update asynchronously, so most
 * checks wait on a condition through Wait.until, and settle idles the main looper for a fixed time
 * so that late arrivals such as duplicate rows get counted. Backend data outlives each test, so
 * sent texts carry a System.nanoTime suffix and the favourite test sets its conversation back at
 * the end.
 */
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

/** The conversation list, the chat, attachments, the direct chat, the workspace message, the profile, message pushes. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Runs once for the whole class, before any test, so every test talks to the same backend and
     * sees whatever earlier tests left in it.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Runs before each test: host providers are installed and a driver session is stored before
     * any activity is built, since the screens below are created straight after this.
     */
    @Before
    public void host() {
        Host.installProviders();
        Session.storeDriver();
    }

    /**
     * Drains the application's queue of started activities until an intent whose component class
     * equals type is found, then builds that activity from the intent and runs it through setup.
     * Intents for other classes are consumed and dropped on the way, so a second call cannot see
     * them again. If the queue runs empty, the AssertionError names the missing class; a null
     * component is skipped rather than compared.
     */
    private static <T extends Activity> T opened(Class<T> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, next).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /**
     * Depth-first, pre-order search of the view tree: v itself is tested first, then each child in
     * index order, and the first match wins. A leaf that is not a ViewGroup makes the loop
     * condition false at once, so it returns null.
     */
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

    /** The chat's rows that show the text: none while the list is hidden. */
    private static java.util.List<View> rows(ChatActivity chat, String text) {
        // findViewsWithText appends every view whose text contains the given text, so several
        // matches mean several rows or parts of rows showing it.
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        chat.bindingOf().recyclerView.findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT);
        // Matches are collected even when the list is GONE or INVISIBLE, but are then discarded,
        // so a hidden list always counts as zero rows.
        return chat.bindingOf().recyclerView.getVisibility() == View.VISIBLE ? rows : java.util.Collections.emptyList();
    }

    /** Runs the main looper for 1.5 s, so the list lays out whatever else arrives meanwhile. */
    private static void settle() {
        // Fixed deadline 1500 ms after the call; each evaluation of the condition idles the main
        // looper for up to 100 ms and reports true only once the clock has passed the deadline.
        long settled = System.currentTimeMillis() + 1500;
        Wait.until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return System.currentTimeMillis() > settled;
        });
    }

    /**
     * The h4000dp qualifier lets every message row be laid out at once; findViewsWithText only
     * sees rows that exist as children of the RecyclerView.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h4000dp") // a screen tall enough for every row
    public void messagesTabListsTheConversationsAndOpensTheChat() throws Exception {
        // The conversation count is read from the backend before the screen opens, so the list can
        // be held to exactly that many adapter items.
        int count = StandInRpc.call("Messaging\\Conversations__GetArray", new JSONObject()).getJSONArray("items").length();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The bottom navigation's fourth item is the one this class clicks to show the
        // conversation list with id recycler_view.
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().fourthItem.performClick();
        Wait.until(() -> {
            RecyclerView list = dashboard.findViewById(com.lanmenia.app.R.id.recycler_view);
            // The item count must match the backend's total, and at least one child must be laid
            // out, so that getChildAt(0) below is not null.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0;
        });
        RecyclerView list = dashboard.findViewById(com.lanmenia.app.R.id.recycler_view);
        list.getChildAt(0).performClick();

        // The row click starts ChatActivity only through an intent; opened builds it from that
        // intent so the chat sees the same extras.
        ChatActivity chat = opened(ChatActivity.class);
        // the seeded history, the driver's own reply with its text: each shown once, also after the list asked for older pages
        String[] history = {"Good morning! Please confirm today's route.", "Confirmed, leaving the depot now."};
        java.util.function.ToIntFunction<String> shown = t -> rows(chat, t).size();
        // Both history texts must appear before the counts are taken; settle then gives later
        // pages time to arrive, so a page loaded twice would show a text in two rows and fail the
        // exact counts of one.
        Wait.until(() -> shown.applyAsInt(history[0]) > 0 && shown.applyAsInt(history[1]) > 0);
        settle();
        assertEquals(1, shown.applyAsInt(history[0]));
        assertEquals(1, shown.applyAsInt(history[1]));
        // Returns the y coordinate in the window of the first row showing the text; a smaller
        // value is higher on screen.
        java.util.function.ToIntFunction<String> top = t -> { // the newer message sits below the older one
            java.util.List<View> rows = rows(chat, t);
            int[] at = new int[2];
            rows.get(0).getLocationInWindow(at);
            return at[1];
        };
        // The first history text must sit above the second, for example y 120 against y 260, so
        // the older message is listed first.
        assertTrue(top.applyAsInt(history[0]) < top.applyAsInt(history[1]));
    }

    @Test
    public void addingAConversationToTheFavouritesSticksOnTheStandInAndShowsItsStar() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().fourthItem.performClick();
        // A one-element array lets the lambda store the found list for use after the wait.
        RecyclerView[] list = new RecyclerView[1];
        Wait.until(() -> (list[0] = dashboard.findViewById(com.lanmenia.app.R.id.recycler_view)) != null && list[0].getChildCount() > 0);
        // Row 0's bound view model supplies the conversation id later used to query the backend
        // and to undo the change.
        app.databinding.ConversationBaseBinding row = androidx.databinding.DataBindingUtil.getBinding(list[0].getChildAt(0));
        int id = row.getViewModel().getConversationId();
        // The star is avatarImage and must start GONE, so the test requires the first conversation
        // not to be a favourite yet.
        assertEquals(View.GONE, row.avatarImage.getVisibility());
        // A long press opens MessageOptionsDialog; its view is bound as ItemFavoriteBinding, and
        // its third row is what this test clicks to add the favourite.
        list[0].getChildAt(0).performLongClick();
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageOptionsDialog.class) != null);
        ((app.databinding.ItemFavoriteBinding) androidx.databinding.DataBindingUtil.getBinding(fragment(dashboard.getSupportFragmentManager(),
                com.lanmenia.app.dashboard.ui.message.MessageOptionsDialog.class).getView())).thirdRow.performClick();

        // Asks the backend for just this conversation by id and reads isFavorite of the single
        // returned item, waiting until the change is stored.
        Wait.until(() -> {
            try {
                return StandInRpc.call("Messaging\\Conversations__GetArray", new JSONObject().put("ids", new JSONArray().put(id)))
                        .getJSONArray("items").getJSONObject(0).getBoolean("isFavorite");
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        });
        Wait.until(() -> {
            // The binding is fetched again on every check because row 0 may be rebound after the
            // change; its conversation id must still be the same one, and the star must now be
            // VISIBLE.
            app.databinding.ConversationBaseBinding shown = androidx.databinding.DataBindingUtil.getBinding(list[0].getChildAt(0));
            return shown.getViewModel().getConversationId() == id && shown.avatarImage.getVisibility() == View.VISIBLE;
        });
        // Sets isFavorite back to false on the backend for later tests; it runs only after both
        // waits above have succeeded.
        StandInRpc.call("Messaging\\Conversations__SetFavorites", new JSONObject().put("ids", new JSONArray().put(id)).put("isFavorite", false));
    }

    @Test
    public void theCancelRowOfTheConversationMenuClosesItWithoutAskingToDelete() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().fourthItem.performClick();
        RecyclerView[] list = new RecyclerView[1];
        Wait.until(() -> (list[0] = dashboard.findViewById(com.lanmenia.app.R.id.recycler_view)) != null && list[0].getChildCount() > 0);
        list[0].getChildAt(0).performLongClick();
        androidx.fragment.app.FragmentManager fm = dashboard.getSupportFragmentManager();
        Wait.until(() -> fragment(fm, com.lanmenia.app.dashboard.ui.message.MessageOptionsDialog.class) != null);
        // the row that shows "cancel" in the layout
        fragment(fm, com.lanmenia.app.dashboard.ui.message.MessageOptionsDialog.class).getView().findViewById(com.lanmenia.app.R.id.first_row).performClick();

        // The options dialog must leave the fragment tree, and no ConversationOptionsDialog may be
        // shown in its place.
        Wait.until(() -> fragment(fm, com.lanmenia.app.dashboard.ui.message.MessageOptionsDialog.class) == null);
        assertNull(fragment(fm, com.lanmenia.app.dashboard.ui.message.ConversationOptionsDialog.class));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h4000dp") // a screen tall enough for every row
    public void chatSendsTheTypedMessageToTheStandIn() throws Exception {
        // The returned key is later looked for in the output of Backend.admin("state").
        String key = Session.signInDriver(); // a session of its own, to see its socket on the stand-in
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 1).putExtra("conversationTitle", "Dispatch").putExtra("userId", 3)
                .putExtra("isGroup", false).putExtra("lastOnline", "").putExtra("isMemberOnline", false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Sending waits until the adapter is set and the backend's state output contains this
        // session's key.
        Wait.until(() -> chat.bindingOf().recyclerView.getAdapter() != null && Backend.admin("state", "{}").contains(key));
        java.util.function.ToIntFunction<String> shown = t -> rows(chat, t).size();
        // The nanoTime suffix keeps each text unique across runs, since messages stored by earlier
        // runs stay on the backend.
        String[] texts = {"On my way " + System.nanoTime(), "Gate 4 in ten minutes " + System.nanoTime()};
        for (String text : texts) {
            chat.bindingOf().inputBar.inputEditText.setText(text);
            chat.bindingOf().inputBar.sendButton.performClick();
            // Each text must be shown before the next is typed, so the two sends cannot overlap.
            Wait.until(() -> shown.applyAsInt(text) > 0);
        }
        // The admin call puts a message from user 3 into conversation 1 without any send from this
        // chat, and the chat must then show it.
        Backend.admin("message", "{\"conversationId\":1,\"fromUserId\":3,\"text\":\"Unload at dock 2\"}");
        Wait.until(() -> shown.applyAsInt("Unload at dock 2") > 0);
        settle();
        // Exactly one row per text after settle: a sent message shown a second time when it comes
        // back from the backend would count 2.
        assertEquals(1, shown.applyAsInt(texts[0]));
        assertEquals(1, shown.applyAsInt(texts[1]));
        assertEquals(1, shown.applyAsInt("Unload at dock 2"));
        // Both sent texts must also be stored in conversation 1 on the backend, not only shown
        // locally.
        JSONArray items = StandInRpc.call("Messaging\\Messages__GetArray", new JSONObject().put("conversationId", 1)).getJSONArray("items");
        assertTrue(items.toString().contains(texts[0]) && items.toString().contains(texts[1]));
    }

    /** The dispatcher's chat, opened in a session of the driver's own once its list and socket are ready. */
    private static ChatActivity openDispatchChatSignedIn() {
        // Signs in a fresh session whose key is then waited for in the backend's state output, as
        // in chatSendsTheTypedMessageToTheStandIn; the intent carries only the id, title and user
        // extras.
        String key = Session.signInDriver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 1).putExtra("conversationTitle", "Dispatch").putExtra("userId", 3);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Wait.until(() -> chat.bindingOf().recyclerView.getAdapter() != null && Backend.admin("state", "{}").contains(key));
        return chat;
    }

    @Test
    public void deletingAnOwnMessageMarksItsRow() throws Exception {
        ChatActivity chat = openDispatchChatSignedIn();
        RecyclerView list = chat.bindingOf().recyclerView;
        // A unique text, so the row found is the one just sent and not an older one with the same
        // words.
        String text = "Wrong gate " + System.nanoTime();
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        chat.bindingOf().inputBar.inputEditText.setText(text);
        chat.bindingOf().inputBar.sendButton.performClick();
        Wait.until(() -> {
            rows.clear();
            list.findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
        // The item count and the row's adapter position are taken before the delete, so afterwards
        // the same position can be checked and the count compared.
        int count = list.getAdapter().getItemCount();
        int position = list.getChildAdapterPosition(list.findContainingItemView(rows.get(0)));
        rows.get(0).performLongClick();
        // The long press on the text opens ReplyDialog; its view is bound as FourPanelBinding, and
        // lowerPanel is the row clicked to delete.
        Wait.until(() -> fragment(chat.getSupportFragmentManager(), ReplyDialog.class) != null);
        ((app.databinding.FourPanelBinding) androidx.databinding.DataBindingUtil.getBinding(
                fragment(chat.getSupportFragmentManager(), ReplyDialog.class).getView())).lowerPanel.performClick();

        // The message is replaced in place: the same position gets OwnDeletedViewHolder while the
        // item count stays unchanged.
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) instanceof MessageAdapter.OwnDeletedViewHolder);
        assertEquals(count, list.getAdapter().getItemCount());
        JSONArray items = StandInRpc.call("Messaging\\Messages__GetArray", new JSONObject().put("conversationId", 1)).getJSONArray("items");
        // Item 0 of the backend's list must be marked deleted, so the test expects the newest
        // message first in that response.
        assertTrue(items.getJSONObject(0).getBoolean("isDeleted"));
    }

    @Test
    public void messagePushOpensTheStartThenTheChatAndIsHiddenWhileThatChatIsOpen() throws Exception {
        // The service is built and created directly, so onMessageReceived can be called without a
        // real push delivery.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With conversation 7 set as active, a push for conversation 7 must post no notification
        // with id 7.
        App.Companion.getInstance().getLoginManager().setActiveConversationId(7);
        service.onMessageReceived(push(7));
        assertNull(shadowOf(notifications).getNotification(7));

        // The value -1 clears the active conversation here, so the same push must now post
        // notification 7.
        App.Companion.getInstance().getLoginManager().setActiveConversationId(-1);
        service.onMessageReceived(push(7));
        Notification shown = shadowOf(notifications).getNotification(7);
        // The notification's tap intent must target StartActivity, not the chat directly.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());

        // Starting StartActivity from that tap intent must in turn start ChatActivity with the
        // push's conversation id 7 and the title "Dispatch" from its data.
        Robolectric.buildActivity(StartActivity.class, tap).setup();
        ChatActivity chat = opened(ChatActivity.class);
        assertEquals(7, chat.getIntent().getIntExtra("conversationId", 0));
        assertEquals("Dispatch", chat.getIntent().getStringExtra("conversationTitle"));
    }

    @Test
    public void newMessageToSelectedListsTheContactsAndOpensADirectChat() throws Exception {
        // Here the expected size is the response's total field, not the length of its items array.
        int count = StandInRpc.call("Messaging\\Contacts__GetArray", new JSONObject()).getInt("total");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().fourthItem.performClick();
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageFragment.class) != null);
        // The fragment's binding field is reached directly to click its floating action button.
        fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageFragment.class).binding.fab.performClick();
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.NewMessageDialog.class) != null);
        app.databinding.ThreeColumnLayoutBinding choice = androidx.databinding.DataBindingUtil.getBinding(
                fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.NewMessageDialog.class).getView());
        // The dialog's view is bound as ThreeColumnLayoutBinding; sendToSelectedButton must start
        // CreateChatActivity.
        choice.sendToSelectedButton.performClick();

        com.lanmenia.app.chat.create.direct.CreateChatActivity contacts = opened(com.lanmenia.app.chat.create.direct.CreateChatActivity.class);
        RecyclerView list = contacts.bindingOf().recyclerView;
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        ((app.databinding.AvatarTextBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))).contentLayout.performClick();
        // Clicking the first contact's contentLayout must start ChatActivity with conversationId
        // -1 and a positive userId, which is how this test expects a direct chat with a chosen
        // contact to open.
        ChatActivity chat = opened(ChatActivity.class);
        assertEquals(-1, chat.getIntent().getIntExtra("conversationId", 0));
        assertTrue(chat.getIntent().getIntExtra("userId", -1) > 0);
    }

    /** The new-message dialog, rebuilt by a rotation, still opens the contacts. */
    @Test
    public void newMessageDialogAfterARotationOpensTheContacts() {
        org.robolectric.android.controller.ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        find(controller.get().getWindow().getDecorView(), BottomNavigation.class).getBinding().fourthItem.performClick();
        Wait.until(() -> fragment(controller.get().getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageFragment.class) != null);
        fragment(controller.get().getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageFragment.class).binding.fab.performClick();
        Wait.until(() -> fragment(controller.get().getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.NewMessageDialog.class) != null);
        // recreate destroys the dashboard and returns a new instance; the dialog must be restored
        // in the new fragment manager and have a view again before it is used.
        DashboardActivity dashboard = controller.recreate().get();
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.NewMessageDialog.class) != null
                && fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.NewMessageDialog.class).getView() != null);
        app.databinding.ThreeColumnLayoutBinding choice = androidx.databinding.DataBindingUtil.getBinding(
                fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.NewMessageDialog.class).getView());
        choice.sendToSelectedButton.performClick();
        // opened throws if no CreateChatActivity was started, so the call itself is the check.
        opened(com.lanmenia.app.chat.create.direct.CreateChatActivity.class);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h4000dp") // a screen tall enough for every row
    public void workspaceMessageStartsTheWorkspaceConversationOnTheStandIn() throws Exception {
        // The session key lets the wait below see the chat's connection in the backend's state
        // output.
        String key = Session.signInDriver();
        com.lanmenia.app.chat.create.workspace.WorkspacesActivity workspaces = Robolectric.buildActivity(
                com.lanmenia.app.chat.create.workspace.WorkspacesActivity.class).setup().get();
        RecyclerView list = workspaces.bindingOf().recyclerView;
        Wait.until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        ((app.databinding.SettingsItemBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))).actionLayout.performClick();
        // The first workspace row's actionLayout (SettingsItemBinding) must start ChatActivity.
        ChatActivity chat = opened(ChatActivity.class);
        java.util.function.ToIntFunction<String> shown = t -> rows(chat, t).size();
        // the workspace's conversation is started on the stand-in when the chat opens: nothing in it yet, the list hidden
        Wait.until(() -> chat.bindingOf().recyclerView.getVisibility() != View.VISIBLE && Backend.admin("state", "{}").contains(key));
        String[] texts = {"To all " + System.nanoTime(), "To all again " + System.nanoTime()};
        for (String text : texts) {
            chat.bindingOf().inputBar.inputEditText.setText(text);
            chat.bindingOf().inputBar.sendButton.performClick();
            // Exactly one row per text, not merely some, since rows() counts every matching view.
            Wait.until(() -> shown.applyAsInt(text) == 1);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // a layout pass for anything else
        // The history text of conversation 1 must not be shown, so this chat is a different
        // conversation.
        assertEquals(0, shown.applyAsInt("Good morning! Please confirm today's route."));
        // The backend's conversation for channel 1 is taken as the first item of a channelId
        // query, and its stored messages must hold both texts.
        JSONArray items = StandInRpc.call("Messaging\\Conversations__GetArray", new JSONObject().put("channelId", 1)).getJSONArray("items");
        String sent = StandInRpc.call("Messaging\\Messages__GetArray", new JSONObject().put("conversationId", items.getJSONObject(0).getInt("id"))).toString();
        assertTrue(sent.contains(texts[0]) && sent.contains(texts[1]));
    }

    @Test
    public void chatTitleOpensTheOtherPartysProfile() throws Exception {
        // The title is read from the backend and passed in as the chat's title, so the profile
        // screen is held to the backend's name.
        String name = StandInRpc.call("Messaging\\Conversations__GetArray", new JSONObject().put("ids", new JSONArray().put(1)))
                .getJSONArray("items").getJSONObject(0).getString("title");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 1).putExtra("conversationTitle", name).putExtra("userId", 3);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Clicking the app bar's avatar must start ProfileActivity; contentEquals compares the
        // name with the CharSequence the view shows.
        chat.bindingOf().appBar.avatar.performClick();
        com.lanmenia.app.chat.profile.ProfileActivity profile = opened(com.lanmenia.app.chat.profile.ProfileActivity.class);
        Wait.until(() -> name.contentEquals(((app.databinding.AppBarBinding) profile.getBinding()).nameText.getText()));
    }

    @Test
    public void aPickedFileIsUploadedAndSentWithTheMessage() throws Exception {
        // The file is written to the app's cache directory so a file uri can point at it.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "delivery-note.txt");
        java.nio.file.Files.writeString(file.toPath(), "signed by the receiver");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 1).putExtra("conversationTitle", "Dispatch").putExtra("userId", 3);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The file is attached through onFileSelected with its uri, name, length and type, with no
        // picker screen involved; the send then carries the text with it.
        chat.onFileSelected(new com.lanmenia.app.utils.ImagePicker.FileInfo(android.net.Uri.fromFile(file), file.getName(), file.length(), "text/plain"));
        chat.bindingOf().inputBar.inputEditText.setText("Delivery note");
        chat.bindingOf().inputBar.sendButton.performClick();
        Wait.until(() -> {
            try {
                // The upload counts as done once the file name appears anywhere in the backend's
                // JSON for conversation 1.
                return StandInRpc.call("Messaging\\Messages__GetArray", new JSONObject().put("conversationId", 1))
                        .toString().contains("delivery-note.txt");
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void anOwnPhotoAndAnOwnLocationShowInTheChat() throws Exception {
        ChatActivity chat = openDispatchChatSignedIn();
        RecyclerView list = chat.bindingOf().recyclerView;
        // the camera screen's photo, handed back through the app's file provider
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "dock-" + System.nanoTime() + ".jpg");
        // Writes a 40 by 30 JPEG at quality 80 so the file holds a decodable image.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The uri comes from FileProvider with the authority com.lanmenia.app.provider, and the
        // file is passed as well.
        chat.onImageTakenFromCamera(androidx.core.content.FileProvider.getUriForFile(chat, "com.lanmenia.app.provider", photo), photo);
        chat.bindingOf().inputBar.sendButton.performClick();
        // Adapter position 0 holds the newest message in this list, so the sent photo must be
        // bound there as OwnImageViewHolder.
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) instanceof MessageAdapter.OwnImageViewHolder); // the newest row
        // the location screen's chosen place
        chat.onActivityResult(2001, Activity.RESULT_OK, new Intent().putExtra("location_name", "Depot gate")
                .putExtra("location_lat", 56.95).putExtra("location_lng", 24.1));
        // The location was handed to the chat through onActivityResult with request code 2001 and
        // the extras location_name, location_lat and location_lng; sending must put an
        // OwnLocationViewHolder at position 0.
        chat.bindingOf().inputBar.sendButton.performClick();
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) instanceof MessageAdapter.OwnLocationViewHolder); // the newest row
    }

    /** The workspace rows show their names; a photo, a PDF and a spreadsheet the app can only name by extension keep their types; the deleted row says so. */
    @Test
    public void workspaceNamesAttachmentTypesAndTheDeletedLabelShow() throws Exception {
        // The chat is opened first so that its session is connected before the workspaces screen
        // is built alongside it.
        ChatActivity chat = openDispatchChatSignedIn();
        RecyclerView list = chat.bindingOf().recyclerView;
        com.lanmenia.app.chat.create.workspace.WorkspacesActivity workspaces = Robolectric.buildActivity(
                com.lanmenia.app.chat.create.workspace.WorkspacesActivity.class).setup().get();
        java.util.ArrayList<View> named = new java.util.ArrayList<>();
        Wait.until(() -> {
            // findViewsWithText keeps appending to named across checks; the wait only needs it
            // non-empty once a row shows "All drivers".
            workspaces.bindingOf().recyclerView.findViewsWithText(named, "All drivers", View.FIND_VIEWS_WITH_TEXT);
            return !named.isEmpty();
        });
        // the camera's photo as a file uri the resolver can't type (the app sends "jpg"), a picked PDF and spreadsheet with no type at all
        java.io.File photo = new java.io.File(chat.getCacheDir(), "gate-" + System.nanoTime() + ".jpg"), pdf = new java.io.File(chat.getCacheDir(), "cmr.pdf"),
                sheet = new java.io.File(chat.getCacheDir(), "fuel-log-december.xlsx");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        java.nio.file.Files.writeString(pdf.toPath(), "%PDF-1.4");
        java.nio.file.Files.writeString(sheet.toPath(), "PK");
        // Three attachments are queued before a single send, so one message carries all three.
        chat.onImageTakenFromCamera(android.net.Uri.fromFile(photo), photo);
        chat.onFileSelected(new com.lanmenia.app.utils.ImagePicker.FileInfo(android.net.Uri.fromFile(pdf), pdf.getName(), pdf.length(), "application/pdf"));
        chat.onFileSelected(new com.lanmenia.app.utils.ImagePicker.FileInfo(android.net.Uri.fromFile(sheet), sheet.getName(), sheet.length(),
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
        chat.bindingOf().inputBar.sendButton.performClick();
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) instanceof MessageAdapter.OwnImageViewHolder); // the newest row
        JSONArray files = StandInRpc.call("Messaging\\Messages__GetArray", new JSONObject().put("conversationId", 1))
                .getJSONArray("items").getJSONObject(0).getJSONArray("attachments"); // what the dispatcher's side is served
        assertEquals("image/jpeg", files.getJSONObject(0).getString("mime"));
        assertEquals("application/pdf", files.getJSONObject(1).getString("mime"));
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", files.getJSONObject(2).getString("mime"));

        ((app.databinding.MessageItemBinding3) androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).icon.performLongClick();
        // The image row's icon (MessageItemBinding3) was long-pressed to open ReplyDialog, whose
        // lowerPanel deletes the message at position 0.
        Wait.until(() -> fragment(chat.getSupportFragmentManager(), ReplyDialog.class) != null);
        ((app.databinding.FourPanelBinding) androidx.databinding.DataBindingUtil.getBinding(
                fragment(chat.getSupportFragmentManager(), ReplyDialog.class).getView())).lowerPanel.performClick();
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) instanceof MessageAdapter.OwnDeletedViewHolder);
        // Some view showing the translated message_deleted text must belong to the item view at
        // position 0, not to another deleted row.
        assertTrue(rows(chat, app.strings.TranslationKt.translateKey("message_deleted")).stream()
                .anyMatch(v -> list.findContainingItemView(v) == list.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void aRefusedMessageStaysInTheInputToBeSentAgain() {
        // conversation 2 is between other users: the stand-in refuses the driver's message
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 2).putExtra("conversationTitle", "Other").putExtra("userId", 4);
        // The conversation 2 intent's extras are those a chat needs to send, here on behalf of
        // user 4.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        chat.bindingOf().inputBar.inputEditText.setText("Not mine to write");
        // The view model is read from the activity's field named viewModel by reflection; every
        // value of isRefreshing is recorded in order.
        java.util.List<Boolean> sending = new java.util.ArrayList<>();
        ((app.chat.ChatViewModel) org.robolectric.util.ReflectionHelpers.getField(chat, "viewModel"))
                .isRefreshing().observeForever(sending::add);
        chat.bindingOf().inputBar.sendButton.performClick();
        // the send shows its progress and hides it when answered (both may pass within one turn of the looper)
        Wait.until(() -> sending.contains(true) && sending.lastIndexOf(false) > sending.indexOf(true));
        assertEquals(View.GONE, chat.bindingOf().inputBar.uploadProgress.getVisibility());
        // After the refusal the progress is GONE and the typed text is still in the input.
        assertEquals("Not mine to write", chat.bindingOf().inputBar.inputEditText.getText().toString());
    }

    /** The attach menu's location opens the map at the device's position; that place, sent, is the message's location on the stand-in. */
    @Test
    public void chosenPlaceIsSentAsALocationMessage() throws Exception {
        // Granting the location permission and giving a fix before the chat opens lets the
        // location screen read a position at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Host.gpsFix(56.9496, 24.1052, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 1).putExtra("conversationTitle", "Dispatch").putExtra("userId", 3);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        chat.bindingOf().inputBar.attachButton.performClick();
        Wait.until(() -> fragment(chat.getSupportFragmentManager(), com.lanmenia.app.chat.attachment.AddAttachmentDialog.class) != null);
        fragment(chat.getSupportFragmentManager(), com.lanmenia.app.chat.attachment.AddAttachmentDialog.class).requireView()
                .findViewById(com.lanmenia.app.R.id.send_location_button).performClick();

        // The send_location_button click must start an activity for result; its intent is used to
        // build the location screen.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        com.lanmenia.app.chat.attachment.location.SendLocationActivity picker = Robolectric.buildActivity(
                com.lanmenia.app.chat.attachment.location.SendLocationActivity.class, pick).setup().get();
        // The subtitle shows the fix as "lat, lng", here "56.9496, 24.1052".
        Wait.until(() -> "56.9496, 24.1052".contentEquals(picker.bindingOf().subtitleText.getText()));
        picker.bindingOf().listContainer.performClick();
        // Clicking listContainer sets the screen's result, which is handed back to the chat as its
        // answer to the start-for-result.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        chat.bindingOf().inputBar.sendButton.performClick();
        Wait.until(() -> {
            try {
                JSONArray items = StandInRpc.call("Messaging\\Messages__GetArray", new JSONObject().put("conversationId", 1)).getJSONArray("items");
                JSONArray gps = items.getJSONObject(0).getJSONArray("gps");
                // The newest message must carry exactly one gps point within 1e-4 of the fix on
                // both axes.
                return gps.length() == 1 && Math.abs(gps.getJSONObject(0).getJSONObject("point").getDouble("lat") - 56.9496) < 1e-4
                        && Math.abs(gps.getJSONObject(0).getJSONObject("point").getDouble("lng") - 24.1052) < 1e-4;
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A nearby place picked on the map is still the place sent after the screen turns. */
    @Test
    public void placePickedBeforeARotationIsTheOneSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Host.gpsFix(56.9450, 24.1150, 0); // by the Central Market
        org.robolectric.android.controller.ActivityController<com.lanmenia.app.chat.attachment.location.SendLocationActivity> picker = Robolectric.buildActivity(
                com.lanmenia.app.chat.attachment.location.SendLocationActivity.class).setup();
        // The nearby-places list must hold exactly one place before it is laid out and clicked.
        RecyclerView nearby = picker.get().bindingOf().itemList;
        Wait.until(() -> nearby.getAdapter() != null && nearby.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 1080 by 2000 by hand creates the row child that the click
        // needs.
        nearby.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        nearby.layout(0, 0, 1080, 2000);
        nearby.getChildAt(0).performClick();
        // The picked place's coordinates, 56.944 and 24.114, differ from the device fix of 56.945
        // and 24.115, so the result can tell which one was kept.
        Wait.until(() -> "56.944, 24.114".contentEquals(picker.get().bindingOf().subtitleText.getText()));
        Host.gpsFix(56.9450, 24.1150, 1); // the device's next fix, where it still stands

        // After the rotation and an idle main looper, the result must still hold the picked place,
        // not the device's new fix.
        picker.recreate();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        picker.get().bindingOf().listContainer.performClick();
        Intent result = shadowOf(picker.get()).getResultIntent();
        assertEquals(56.944, result.getDoubleExtra("location_lat", 0), 1e-6);
        assertEquals(24.114, result.getDoubleExtra("location_lng", 0), 1e-6);
    }

    /** A long press on the driver's own message opens its menu, whose rows carry their words. */
    @Test
    public void ownMessageMenuShowsItsWords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 1).putExtra("conversationTitle", "Dispatch").putExtra("userId", 3);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = chat.bindingOf().recyclerView;
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Laying out at 1080 by 4000 binds every row, so the loop can reach a BaseMessageBinding
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the first row bound as BaseMessageBinding is long-pressed; with none, no menu
            // opens and the wait below does not succeed.
            if (androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i)) instanceof app.databinding.BaseMessageBinding) {
                ((app.databinding.BaseMessageBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i))).subtitleView.performLongClick();
                break;
            }
        }
        Wait.until(() -> fragment(chat.getSupportFragmentManager(), ReplyDialog.class) != null
                && fragment(chat.getSupportFragmentManager(), ReplyDialog.class).getView() != null);
        View menu = fragment(chat.getSupportFragmentManager(), ReplyDialog.class).requireView();
        // Each key is translated first, so the check follows whatever text the app's translations
        // give.
        for (String key : new String[] {"delete_message", "cancel"}) {
            assertTrue(key, com.lanmenia.app.dashboard.ui.menu.MenuTest.shown(menu, app.strings.TranslationKt.translateKey(key)));
        }
    }

    /** The next page of a contact search keeps to the searched name. */
    @Test
    public void nextPageOfAContactSearchKeepsToTheSearchedName() {
        // The view model is built directly with a new repository; Boolean.FALSE.equals also waits
        // while loading is still null.
        app.chat2.ChatListViewModel model = new app.chat2.ChatListViewModel(new app.chat2.ChatRepository());
        Wait.until(() -> Boolean.FALSE.equals(model.getLoading().getValue()));
        model.search("Dana");
        Wait.until(() -> Boolean.FALSE.equals(model.getLoading().getValue()));
        // loadMore comes after the search has finished loading, so the appended page belongs to
        // the search for "Dana".
        model.loadMore();
        Wait.until(() -> model.getAppendedItems().getValue() != null);
        assertTrue(model.getAppendedItems().getValue().stream().allMatch(u -> u.title.contains("Dana")));
    }

    /** The other party coming online shows "online" under the chat's title. */
    @Test
    @SuppressWarnings("unchecked")
    public void theOtherPartyComingOnlineShowsOnline() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", 1).putExtra("conversationTitle", "Dispatch").putExtra("userId", 3)
                .putExtra("isGroup", false).putExtra("lastOnline", "").putExtra("isMemberOnline", false);
        // The raw cast to MutableLiveData lets the test set an online event for uid 3, the same
        // user as the intent's userId.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((androidx.lifecycle.MutableLiveData) App.Companion.getInstance().getSocketManager().getMessaging().getOnlineEvent())
                .setValue(socket.OnlineEvent.parse(new JSONObject().put("_t", 1300).put("uid", 3)));
        // Idling the main looper delivers the set value to the chat's observers before the
        // subtitle is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(app.strings.TranslationKt.translateKey("online"), chat.bindingOf().appBar.subtitle.getText().toString());
    }

    /** A conversation's options, rebuilt by a rotation, close instead of failing. */
    @Test
    public void conversationOptionsAfterARotationClose() {
        org.robolectric.android.controller.ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        find(controller.get().getWindow().getDecorView(), BottomNavigation.class).getBinding().fourthItem.performClick();
        RecyclerView[] list = new RecyclerView[1];
        Wait.until(() -> (list[0] = controller.get().findViewById(com.lanmenia.app.R.id.recycler_view)) != null && list[0].getChildCount() > 0);
        list[0].getChildAt(0).performLongClick();
        Wait.until(() -> fragment(controller.get().getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageOptionsDialog.class) != null);
        // After recreate, the new dashboard must end up without MessageOptionsDialog rather than
        // keep it.
        DashboardActivity dashboard = controller.recreate().get();
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), com.lanmenia.app.dashboard.ui.message.MessageOptionsDialog.class) == null);
    }

    /**
     * Depth-first search through every fragment and its child fragment manager, returning the
     * first instance of type, or null if none.
     */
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
        // Only data keys are set; conversation holds a JSON object as a string, for example
        // {"id":7} for conversation 7.
        return new RemoteMessage.Builder("sender@fcm")
                .addData("notification_type_id", "message").addData("title", "Dispatch").addData("body", "Hello")
                .addData("conversation", "{\"id\":" + conversationId + "}").build();
    }
}
