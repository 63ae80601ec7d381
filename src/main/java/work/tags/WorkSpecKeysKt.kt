package work.tags

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec

/**
 * Builds the key from id together with generation, not from id alone.
 */
fun WorkSpec.toGenerationalId(): WorkGenerationalId {
    return WorkGenerationalId(this.id, this.generation)
}
