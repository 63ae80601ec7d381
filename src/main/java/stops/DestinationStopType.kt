/*
 * Names four fixed stop kinds, whose ordinals follow the declared order.
 */
package stops

enum class DestinationStopType { START, STOP, FINISH, DEFAULT }
