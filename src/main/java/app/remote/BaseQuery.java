/*
 * A FieldSelection under its own class name, adding no members.
 */
package app.remote;

public class BaseQuery extends FieldSelection {
}
