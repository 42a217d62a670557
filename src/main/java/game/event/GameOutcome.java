package game.event;

/**
 * The answer to a confirmation: ConfirmChoice.
 */
public abstract class GameOutcome {
}
