package La

import Pa.b_2

/**
 * Strategy found for [value]; fails if there is none.
 */
public fun b_2<Any>.a(encoder: Oa.c_2, value: Any): g_2<Any> =
	e(encoder, value)
		?: Pa.c_2.b(value::class, f())
