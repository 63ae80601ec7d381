/*
 * Holds a field key and message; toString prints both values.
 */
package app.validation

data class ValidationError(
    val key: String,
    val message: String

) {

    @Override
    override fun toString(): String {
        return "FuelValidationError(key=$key, message=$message)"
    }
}
