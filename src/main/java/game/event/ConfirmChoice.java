/*
 * Two shared ConfirmChoice outcomes, confirmed and declined, with no fields.
 */
package game.event;

public final class ConfirmChoice extends GameOutcome {
    public static final ConfirmChoice confirmed = new ConfirmChoice();
    public static final ConfirmChoice declined = new ConfirmChoice();
}
