package app.remote;

/**
 * What a socket request runs once its answer is in.
 */
public interface RequestTask {
}
