/**
 * Mutable record with public fields; this class enforces no ranges. One piece: x and y are its
 * pixel position, step its index along its side's path (0 at home, 1 to 52 the ring, 53 to 57 the
 * home column), state 1 while it is out, prevStep the step it last left, and onBoard is set once
 * paint has drawn it off home.
 */
public final class GameState {

	public int x;

	public int y;

	public int prevStep;

	public int dice;

	public int state;

	public int step;

	public boolean onBoard;

	public boolean active;

	public boolean highlighted;

}
