/*
 * Empty package-private abstract class; ItemBuilder takes one as a constructor argument it does
 * not use.
 */
package app.proto;

abstract class BaseMessage {

    // CONSTRUCTOR
    BaseMessage() {
    }
}
