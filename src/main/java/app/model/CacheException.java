/*
 * Unchecked exception with no message and a fixed serial version.
 */
package app.model;

public class CacheException extends RuntimeException {
    static final long serialVersionUID = 1;
}
