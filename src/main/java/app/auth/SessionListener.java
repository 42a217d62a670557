/*
 * Combines the session-result and auth-error callbacks into one listener type.
 */
package app.auth;

public interface SessionListener extends AuthResultCallback, AuthErrorCallback {}
