/*
 * Holds a base class and lazily builds a single descriptor for it, named
 * kotlinx.serialization.Polymorphic, with a "type" element and a "value" element whose name embeds
 * the base class.
 */
package La

import Pa.b_2
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * Polymorphic serializer for values of [baseClass].
 */
public class c_2<T : Any>(private val baseClass: KClass<T>) : b_2<T>() {
	/**
	 * Subclasses passed to the descriptor builder; empty by default.
	 */
	private var _subclasses: List<KClass<out T>> = emptyList()

	/**
	 * In PUBLICATION mode, concurrent first reads may each run the builder, but only one result is
	 * stored and returned from then on.
	 */
	private val descriptor: Na.f_2 by lazy(LazyThreadSafetyMode.PUBLICATION) {
		Na.b_2.a(
			Na.i_2.a("kotlinx.serialization.Polymorphic", Na.d_2.a_2) {
				element("type", Ma.a_2.A(String.Companion).b())
				element("value",
					Na.i_2.b("kotlinx.serialization.Polymorphic<" + this@c_2.f().y() + '>',
						Na.j_2.a_2))
				// _subclasses is read only when the descriptor is first built.
				h(_subclasses)
			},
			f())
	}

	override fun b(): Na.f_2 = descriptor

	override fun f(): KClass<T> = baseClass

	override fun toString(): String =
		"kotlinx.serialization.PolymorphicSerializer(baseClass: ${f()})"
}
