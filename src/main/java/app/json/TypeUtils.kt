package app.json

import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Returns the raw Java [Class] for this [java.lang.reflect.Type],
 * using Moshi's [Types.getRawType].
 */
fun Type.rawClassOf(): Class<*> = Types.getRawType(this)
