/*
 * Combines success, failure and cancel callbacks so one object can receive every outcome of a
 * task.
 */
package tasks;

interface CompletionListener extends SuccessListener, FailureListener, CanceledListener {
}
