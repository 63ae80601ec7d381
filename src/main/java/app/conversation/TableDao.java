package app.conversation;

import kotlin.coroutines.Continuation;

/**
 * Every method except deleteTable takes a Continuation and returns Object, following the Kotlin
 * suspend calling convention.
 */
public interface TableDao {
	Object insert2(Conversation conversation, Continuation continuation);

	Object update(Conversation conversation, Continuation continuation);

	Object deleteById(int id, Continuation continuation);

	Object save(Conversation conversation, Continuation continuation);

	Object getById(int id, Continuation continuation);

	void deleteTable();

	Object setSynced(boolean synced, Continuation continuation);
}
