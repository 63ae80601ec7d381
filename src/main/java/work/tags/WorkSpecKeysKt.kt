package work.tags

/**
 * Builds the key from id together with generation(), not from id alone.
 */
fun WorkSpec.toGenerationalId(): GenerationalId {
    return GenerationalId(this.id, this.generation())
}
