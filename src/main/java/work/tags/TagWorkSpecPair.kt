/*
 * Pairs one tag string with the id of a work spec.
 */
package work.tags

class TagWorkSpecPair(val tag: String, val workSpecId: String)
