/*
 * One shared, stateless Idle event, reused through INSTANCE.
 */
package game.event;

public final class Idle extends GameEvent {
    public static final Idle INSTANCE = new Idle();
}
