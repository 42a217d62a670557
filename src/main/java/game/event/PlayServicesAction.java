package game.event;

/**
 * Work for Play Games: SaveGameEvent, SubmitScore, UnlockAchievement, SignInChange, ShowLeaderboard.
 */
public abstract class PlayServicesAction {
}
