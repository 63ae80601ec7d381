package app.injection

/**
 * Marks a fragment that AppInitializer injects through its host's dispatching injector when it is
 * created.
 */
interface AttachmentsHost
