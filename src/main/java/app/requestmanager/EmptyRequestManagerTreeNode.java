/*
 * A tree node with no descendants, which always answers with an empty set.
 */
package app.requestmanager;

import java.util.Collections;
import java.util.Set;

final class EmptyRequestManagerTreeNode implements RequestManagerTreeNode {
    @Override
    public Set getDescendants() {
        return Collections.emptySet();
    }
}
