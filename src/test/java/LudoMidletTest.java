/*
 * Walks the menu canvas by keys and reads its private screen, helpPage and menuIndex fields by
 * reflection. The screens asserted are 0 splash, 1 main menu, 2 settings, 3 help, 4 about and 5
 * exit prompt. The game tests check that the board opens with the mode chosen, and that continuing
 * restores mode, turn, dice and pieces.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;

/** The menu jobs, through ludoMidlet as MicroEmulator starts it. */
public class LudoMidletTest {

	/**
	 * A new instance per test means a fresh emulator and fresh record stores in memory.
	 */
	private final Phone phone = new Phone();

	@After
	public void close() {
		this.phone.close();
	}

	@Test
	public void startShowsTheSplashThenTheMainMenu() {
		LudoCanvas canvas = (LudoCanvas) this.phone.current();
		assertEquals(0, Phone.get(canvas, "screen"));
		this.phone.menu();
	}

	@Test
	public void settingsToggleAndAreReadBackAsARestartReadsThem() {
		LudoCanvas menu = this.phone.menu();
		this.phone.press(Phone.DOWN, Phone.FIRE);
		assertEquals(2, Phone.get(menu, "screen"));
		// RIGHT turns sound to 0, DOWN moves to vibration, and LEFT turns it to 0.
		this.phone.press(Phone.RIGHT, Phone.DOWN, Phone.LEFT);
		assertArrayEquals(new byte[] {0, 0}, this.phone.midlet.setting);
		// LEFT turns vibration back to 1, and the array is then overwritten, so {0, 1} can only
		// come from the store.
		this.phone.press(Phone.LEFT);
		this.phone.midlet.setting = new byte[] {1, 1};
		this.phone.midlet.getStatus();
		assertArrayEquals(new byte[] {0, 1}, this.phone.midlet.setting);
	}

	@Test
	public void helpShowsTwoPages() {
		LudoCanvas menu = this.phone.menu();
		this.phone.press(Phone.DOWN, Phone.DOWN, Phone.FIRE);
		assertEquals(3, Phone.get(menu, "screen"));
		// Two DOWN presses on the help screen turn to the second page, numbered 1.
		this.phone.press(Phone.DOWN, Phone.DOWN);
		assertEquals(1, Phone.get(menu, "helpPage"));
		this.phone.press(Phone.RIGHT_SOFT);
		assertEquals(1, Phone.get(menu, "screen"));
	}

	@Test
	public void aboutOpens() {
		LudoCanvas menu = this.phone.menu();
		// UP from the first item lands on about.
		this.phone.press(Phone.UP, Phone.FIRE);
		assertEquals(4, Phone.get(menu, "screen"));
	}

	@Test
	public void exitAsksAndYesEndsTheMidlet() {
		LudoCanvas menu = this.phone.menu();
		this.phone.press(Phone.RIGHT_SOFT);
		assertEquals(5, Phone.get(menu, "screen"));
		// LEFT_SOFT answers yes, so the emulator no longer holds this MIDlet as current.
		this.phone.press(Phone.LEFT_SOFT);
		assertNotSame(this.phone.midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void newGameOpensTheBoardWithTheChosenOpponents() {
		this.phone.menu();
		// FIRE opens opponent selection; two DOWN presses choose index 2, three opponents.
		this.phone.press(Phone.FIRE, Phone.DOWN, Phone.DOWN, Phone.FIRE);
		LudoCanvas2 game = this.phone.showing(LudoCanvas2.class);
		assertEquals(2, game.gameMode);
		assertEquals(0, this.phone.midlet.enemy3_4.state);
	}

	@Test
	public void menuInAGameOffersContinueWhichBringsBackTheBoardTurnAndDice() {
		this.phone.menu();
		this.phone.press(Phone.FIRE, Phone.DOWN, Phone.FIRE);
		LudoCanvas2 game = this.phone.showing(LudoCanvas2.class);
		// The dice is fixed only after the board shows, because this game comes from the menu
		// rather than Phone.game.
		Phone.fixDice(game, 3);
		Phone.place(game, this.phone.midlet.enemy1_2, "ring", 17);
		this.phone.press(Phone.FIRE);
		assertTrue(Phone.waitFor(() -> game.diceValue == 3, 3000));
		// RIGHT_SOFT in a game saves it and returns to the menu, with continue as item 0.
		this.phone.press(Phone.RIGHT_SOFT);
		assertTrue(this.phone.midlet.hasContinue);
		LudoCanvas menu = this.phone.showing(LudoCanvas.class);
		assertEquals(0, Phone.get(menu, "menuIndex"));
		// Clearing the piece means a step of 17 afterwards can only come from the saved record.
		this.phone.midlet.enemy1_2 = null;
		this.phone.press(Phone.FIRE);
		LudoCanvas2 continued = this.phone.showing(LudoCanvas2.class);
		assertNotSame(game, continued);
		assertEquals(1, continued.gameMode);
		assertEquals(game.turn, continued.turn);
		assertEquals(3, continued.diceValue);
		assertEquals(17, this.phone.midlet.enemy1_2.step);
	}
}
