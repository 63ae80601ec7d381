/*
 * Declares the message table operations; every method except deleteTable takes a Kotlin
 * Continuation and returns Object, the shape a suspend function has in Java.
 */
package com.lanmenia.app.database.message;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MessageDao {
    /* TABLE */
    void deleteTable();

    /* INSERT */
    Object insert(Message message, Continuation<? super Unit> continuation);

    /* SELECT */
    Object findAllByConversationId(int id, Continuation<? super List<Message>> continuation);

    Object findMaxMessageId(int conversationsId, Continuation<? super Integer> continuation);

    /**
     * Takes the conversation id first and the message id second, which the implementation binds in
     * the reverse order.
     */
    Object findByMessageIdAndConversationId(int idConversations, int messageId, Continuation<? super Message> continuation);

    Object findByMessageId(int messageId, Continuation<? super Message> continuation);

    /* UPDATE */
    Object delete(Message message, Continuation<? super Unit> continuation);
}
