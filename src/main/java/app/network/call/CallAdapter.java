/*
 * Declares adapters that turn a Call into another return type, with a factory base class.
 */
package app.network.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter {
	Type responseType();

	Object adapt(Call call);

	abstract class Factory {
		public abstract CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit);

		/**
		 * Delegates straight to Utils; index picks which type argument's upper bound is returned.
		 */
		protected static Type getParameterUpperBound(int index, ParameterizedType type) {
			return Utils.getParameterUpperBound(index, type);
		}

		protected static Class getRawType(Type type) {
			return Utils.getRawType(type);
		}
	}
}
