/*
 * Declares storage operations for Conversation records in the Java calling shape of Kotlin suspend
 * functions: each takes a Continuation and returns Object. deleteTable is an ordinary blocking
 * call.
 */
package app.conversation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TableDao {
	Object insert(Conversation conversation, Continuation<? super Unit> continuation);

	Object update(Conversation conversation, Continuation<? super Unit> continuation);

	Object deleteById(int id, Continuation<? super Conversation> continuation);

	Object save(Conversation conversation, Continuation<? super Unit> continuation);

	Object getById(int id, Continuation<? super Conversation> continuation);

	void deleteTable();

	Object setSynced(boolean synced, Continuation<? super List<Conversation>> continuation);
}
