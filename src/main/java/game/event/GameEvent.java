package game.event;

/**
 * An event for the level screen: DisplayLevel, SolutionResult, Idle.
 */
public abstract class GameEvent {
}
