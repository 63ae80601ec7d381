/*
 * Declares one coroutine-style task that takes a map and two two-argument functions.
 */
package app.jobs;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface MapTask {
    public abstract Object run(Map map, Function2 function2, Function2 function22, Continuation continuation);
}
