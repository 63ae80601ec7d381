/*
 * Keeps a UserMetadata instance privately and adds no members of its own.
 */
package app.session

import app.metadata.UserMetadata

class UserMetadataHolder(
    private val userMetadata: UserMetadata,
)
