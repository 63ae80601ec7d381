package http;

/**
 * Gives access to the Connection underlying this transport.
 */
public interface Transport {
    Connection connection() ; 
 }
