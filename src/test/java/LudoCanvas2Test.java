/*
 * Each test starts a game on a headless phone with a fixed dice value and sets pieces straight
 * onto path squares. It then presses FIRE and polls with waitFor, because the game thread moves
 * pieces after keyPressed returns. close ends the canvas loop after every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** Turns of a game, through LudoCanvas2 as ludoMidlet.showCanvas starts it. */
public class LudoCanvas2Test {

	/**
	 * JUnit builds a new instance for each test, so each test starts its own emulator.
	 */
	private final Phone phone = new Phone();

	private final ludoMidlet midlet = this.phone.midlet;

	@After
	public void close() {
		this.phone.close();
	}

	@Test
	public void aLoneMovablePieceMovesByItself() {
		// With a 4 and only player2 out, one press moves it 10 + 4 = 14 with no selection step.
		LudoCanvas2 game = this.phone.game(0, 4);
		Phone.place(game, this.midlet.player2, "path", 10);
		this.phone.press(Phone.FIRE);
		assertTrue(Phone.waitFor(() -> this.midlet.player2.step == 14, 5000));
	}

	@Test
	public void theTurnPassesOnWhileAnotherSidesPieceStandsNearItsHome() {
		// Mode 1 means two opponents, so turn 2 is the second opponent; enemy1_1 must have moved
		// 10 + 4 = 14 on its ring by then.
		LudoCanvas2 game = this.phone.game(1, 4);
		Phone.place(game, this.midlet.player1, "path", 55);
		Phone.place(game, this.midlet.enemy1_1, "ring", 10);
		this.phone.press(Phone.FIRE);
		assertTrue(Phone.waitFor(() -> game.turn == 2, 10000));
		assertEquals(14, this.midlet.enemy1_1.step);
	}

	@Test
	public void aSixBringsAPieceOutAndRollsAgain() {
		// The first FIRE rolls the 6 and highlights player1 at home; the second brings it to step
		// 1. The dice is busy again and turn stays 0.
		LudoCanvas2 game = this.phone.game(0, 6);
		this.phone.press(Phone.FIRE);
		assertTrue(Phone.waitFor(() -> game.awaitingMove && this.midlet.player1.highlighted, 5000));
		this.phone.press(Phone.FIRE);
		assertEquals(1, this.midlet.player1.state);
		assertEquals(1, this.midlet.player1.step);
		assertTrue(game.diceRollPending || game.diceSpinning);
		assertEquals(0, game.turn);
	}

	@Test
	public void onlyASixBringsAnyPieceOut() {
		// selectedPiece 1 is player1; forcing it to 2 picks player2, still at home, and a 3 leaves
		// it there.
		LudoCanvas2 game = this.phone.game(0, 3);
		Phone.place(game, this.midlet.player1, "path", 10);
		Phone.place(game, this.midlet.player3, "path", 20);
		this.phone.press(Phone.FIRE);
		assertTrue(Phone.waitFor(() -> game.awaitingMove && game.selectedPiece == 1, 5000));
		game.selectedPiece = 2;
		this.phone.press(Phone.FIRE);
		assertEquals(0, this.midlet.player2.state);
	}

	@Test
	public void aCaptureSendsThePieceHome() {
		// player1 moves 10 + 4 = 14 onto enemy2_1, which goes back to state 0 and step 0; the
		// capture sets playerCanEnterHome.
		LudoCanvas2 game = this.phone.game(0, 4);
		Phone.place(game, this.midlet.player1, "path", 10);
		// Square 40 of enemy2's path is square 14 of yours.
		Phone.place(game, this.midlet.enemy2_1, "home", 40);
		this.phone.press(Phone.FIRE);
		assertTrue(Phone.waitFor(() -> this.midlet.enemy2_1.state == 0, 5000));
		assertEquals(14, this.midlet.player1.step);
		assertEquals(0, this.midlet.enemy2_1.step);
		assertTrue(game.playerCanEnterHome);
	}

	@Test
	public void theLastPieceHomeWinsAndMenuThenDropsContinue() {
		// Three pieces wait at 53 to 55; player4 rolls 52 + 5 = 57, and entering home is already
		// allowed.
		LudoCanvas2 game = this.phone.game(0, 5);
		Phone.place(game, this.midlet.player1, "path", 53);
		Phone.place(game, this.midlet.player2, "path", 54);
		Phone.place(game, this.midlet.player3, "path", 55);
		Phone.place(game, this.midlet.player4, "path", 52);
		game.playerCanEnterHome = true;
		this.phone.press(Phone.FIRE);
		assertTrue(Phone.waitFor(() -> (Boolean) Phone.get(game, "gameFinished"), 5000));
		assertEquals(57, this.midlet.player4.step);
		assertEquals(0, Phone.get(game, "winner"));
		// Leaving a finished game goes back to the menu with no continue on offer.
		this.phone.press(Phone.RIGHT_SOFT);
		this.phone.showing(LudoCanvas.class);
		assertFalse(this.midlet.hasContinue);
	}
}
