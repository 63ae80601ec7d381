/*
 * Sealed contract that resolves a class and optional input to an optional Processor.
 */
package app.base

import app.processing.Processor
import kotlin.reflect.KClass

sealed class BaseResolver {
    abstract fun resolve(type: KClass<out Any>, input: Any?): Processor?

}
