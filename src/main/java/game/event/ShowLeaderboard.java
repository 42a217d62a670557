/*
 * One shared, stateless ShowLeaderboard action, reused through INSTANCE.
 */
package game.event;

public final class ShowLeaderboard extends PlayServicesAction {
    public static final ShowLeaderboard INSTANCE = new ShowLeaderboard();
}
