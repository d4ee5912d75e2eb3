/**
 * Mutable record with public fields; this class enforces no ranges.
 */
public final class GameState {

	public int moves;

	public int homeCount;

	public int boardIndex;

	public int dice;

	public int turnNumber;

	public int player;

	public boolean finished;

	public boolean active;

	public boolean highlighted;

}
