package app.model;

/**
 * Something shown under a title, such as a form opened in its details screen.
 */
public interface Titled {
    String getTitle();
}
