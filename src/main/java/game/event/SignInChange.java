/*
 * Two shared, stateless instances, signIn and signOut, with no fields.
 */
package game.event;

public final class SignInChange extends PlayServicesAction {
    public static final SignInChange signIn = new SignInChange();
    public static final SignInChange signOut = new SignInChange();
}
