/*
 * Exposes the okhttp3 connection underlying a transport.
 */
package http;

import okhttp3.Connection;

public interface Transport {
    Connection connection() ; 
 }
