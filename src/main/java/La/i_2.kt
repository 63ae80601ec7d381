package La

import Pa.F_2
import Pa.G_2
import Pa.N_2
import kotlin.reflect.KClass

/**
 * Strategy for the class; fails if there is none.
 */
public fun KClass<Any>.a(): a_2<Any> =
	h_2.b(this) ?: G_2.e(this)

/**
 * Strategy for the class, or null if there is none.
 */
public fun KClass<Any>.b(): a_2<Any>? =
	F_2.b(this) ?: N_2.a(this)
