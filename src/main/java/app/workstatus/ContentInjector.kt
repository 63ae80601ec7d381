/*
 * Assigns a ContentStore to a WorkStatusBottomSheet's viewModel property; every method here ends
 * in that one assignment.
 */
package app.workstatus

/** Hands a WorkStatusBottomSheet its ContentStore. */
object ContentInjector {
    @JvmStatic
    fun injectContentStore(instance: WorkStatusBottomSheet, contentStore: ContentStore) {
        // A later call replaces any store set before.
        instance.viewModel = contentStore
    }

    /**
     * This method and the three below are other names for injectContentStore.
     */
    @JvmStatic
    fun inject(instance: WorkStatusBottomSheet, contentStore: ContentStore) = injectContentStore(instance, contentStore)

    @JvmStatic
    fun injectStore(instance: WorkStatusBottomSheet, contentStore: ContentStore) = injectContentStore(instance, contentStore)

    @JvmStatic
    fun injectContentSource(instance: WorkStatusBottomSheet, contentStore: ContentStore) = injectContentStore(instance, contentStore)

    @JvmStatic
    fun injectInstance(instance: WorkStatusBottomSheet, contentStore: ContentStore) = injectContentStore(instance, contentStore)
}
