/*
 * Carries the settings, the continue flag and the sixteen pieces from one canvas to the next.
 * startApp and showMenu show the menu canvas, and the mode number picks where it starts. getStatus
 * and setSettings keep the settings and the continue flag in record stores, each in record 1.
 * showCanvas begins a new game with fresh pieces. continueGame rebuilds the pieces and a game
 * canvas from the saved record. Both call stopMenu before setCurrent, because stopMenu finds the
 * menu through display.getCurrent() and must run while the menu is still showing.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * The MIDlet: owns the display, the two settings, the continue flag and the sixteen pieces that
 * the canvases share, and switches between the menu canvas and the game canvas.
 */
public final class ludoMidlet extends MIDlet {

	public Display display;

	/**
	 * [0] sound, [1] vibration; each 0 or 1, kept in the "settings" record store.
	 */
	public byte[] setting = new byte[]{1, 1};

	/**
	 * Read back from the "saveStatus" record that LudoCanvas2.saveStatus writes.
	 */
	public boolean hasContinue;

	/**
	 * The human side's four pieces; the tests move these as the player's.
	 */
	public GameState player1, player2, player3, player4;

	/**
	 * Each enemyN_ group is one opponent's four pieces; the three groups all exist whatever the
	 * game mode.
	 */
	public GameState enemy1_1, enemy1_2, enemy1_3, enemy1_4;

	public GameState enemy2_1, enemy2_2, enemy2_3, enemy2_4;

	public GameState enemy3_1, enemy3_2, enemy3_3, enemy3_4;

	public ludoMidlet() {
		this.display = Display.getDisplay(this);
	}

	protected void startApp() {
		// Mode 0 opens on screen 0, which the tests see give way to the main menu (screen 1).
		this.display.setCurrent(new LudoCanvas(this, 0));
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	/**
	 * Each store is read only when it holds a record, so a first run keeps the defaults {1, 1} and
	 * false. An exception stops the reading there, so a failure on "settings" also leaves
	 * hasContinue unread.
	 */
	public void getStatus() {
		try {
			RecordStore store = RecordStore.openRecordStore("settings", true);
			if (store.getNumRecords() > 0) {
				// The stored bytes replace the array outright, so its length is whatever length
				// was saved.
				this.setting = store.getRecord(1);
			}
			store.closeRecordStore();
			store = RecordStore.openRecordStore("saveStatus", true);
			if (store.getNumRecords() > 0) {
				// Only the record's first byte is read: any nonzero byte means true.
				this.hasContinue = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readBoolean();
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The first save adds the record, which a new store numbers 1, and later saves overwrite
	 * record 1; both match what getStatus reads.
	 */
	public void setSettings() {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore("settings", true);
			if (store.getNumRecords() == 0) {
				store.addRecord(this.setting, 0, this.setting.length);
			} else {
				store.setRecord(1, this.setting, 0, this.setting.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				store.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}

	public void showMenu() {
		// Mode 1 opens straight on the main menu, skipping the splash.
		this.display.setCurrent(new LudoCanvas(this, 1));
	}

	/**
	 * The opponent-selection index (0 one opponent, 1 two, 2 three) is the game mode.
	 */
	public void showCanvas(int index) {
		// All sixteen pieces are replaced before the canvas is built, so nothing from an earlier
		// or continued game carries over.
		this.player1 = new GameState();
		this.player2 = new GameState();
		this.player3 = new GameState();
		this.player4 = new GameState();
		this.enemy1_1 = new GameState();
		this.enemy1_2 = new GameState();
		this.enemy1_3 = new GameState();
		this.enemy1_4 = new GameState();
		this.enemy2_1 = new GameState();
		this.enemy2_2 = new GameState();
		this.enemy2_3 = new GameState();
		this.enemy2_4 = new GameState();
		this.enemy3_1 = new GameState();
		this.enemy3_2 = new GameState();
		this.enemy3_3 = new GameState();
		this.enemy3_4 = new GameState();
		this.stopMenu();
		this.display.setCurrent(new LudoCanvas2(this, index));
	}

	/**
	 * Reads record 1 of "saveGame" in the order LudoCanvas2.keyPressed writes it: the sixteen
	 * pieces, then the canvas fields, the last of them gameMode.
	 */
	public void continueGame() {
		try {
			// Opening with create false throws if no game was ever saved; the catch then leaves
			// the current screen showing.
			RecordStore store = RecordStore.openRecordStore("saveGame", false);
			byte[] record = store.getRecord(1);
			store.closeRecordStore();
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
			this.player1 = readPiece(in);
			this.player2 = readPiece(in);
			this.player3 = readPiece(in);
			this.player4 = readPiece(in);
			this.enemy1_1 = readPiece(in);
			this.enemy1_2 = readPiece(in);
			this.enemy1_3 = readPiece(in);
			this.enemy1_4 = readPiece(in);
			this.enemy2_1 = readPiece(in);
			this.enemy2_2 = readPiece(in);
			this.enemy2_3 = readPiece(in);
			this.enemy2_4 = readPiece(in);
			this.enemy3_1 = readPiece(in);
			this.enemy3_2 = readPiece(in);
			this.enemy3_3 = readPiece(in);
			this.enemy3_4 = readPiece(in);
			// The canvas is built with gameMode, the record's last int, before the rest is read.
			LudoCanvas2 canvas = new LudoCanvas2(this, new DataInputStream(new ByteArrayInputStream(record, record.length - 4, 4)).readInt());
			// From here on the fields must be read in exactly the order they were written, or
			// every later value shifts. The pieces take 16 × 27 = 432 bytes, so this boolean is
			// byte 432.
			canvas.playerCanEnterHome = in.readBoolean();
			canvas.enemy1CanEnterHome = in.readBoolean();
			canvas.enemy2CanEnterHome = in.readBoolean();
			canvas.enemy3CanEnterHome = in.readBoolean();
			canvas.awaitingMove = in.readBoolean();
			canvas.diceReady = in.readBoolean();
			canvas.diceRolled = in.readBoolean();
			canvas.canMove = in.readBoolean();
			canvas.selectedPiece = in.readInt();
			canvas.enemy1Selector = in.readInt();
			canvas.enemy2Selector = in.readInt();
			canvas.enemy3Selector = in.readInt();
			canvas.diceRollPending = in.readBoolean();
			canvas.allowInput = in.readBoolean();
			canvas.diceSpinning = in.readBoolean();
			canvas.diceValue = in.readInt();
			canvas.diceFrame = in.readInt();
			canvas.rollTimer = in.readInt();
			canvas.diceSlot = in.readInt();
			canvas.spinLength = in.readInt();
			canvas.spinChoice = in.readInt();
			canvas.rollPressed = in.readBoolean();
			canvas.actionHeld = in.readBoolean();
			canvas.canMove2 = in.readBoolean();
			canvas.capturesChecked = in.readBoolean();
			canvas.moveAttempted = in.readBoolean();
			canvas.blockedFlag = in.readBoolean();
			canvas.diceState = in.readInt();
			// turn is the last field read from in; the four gameMode bytes after it are left
			// unread, since the canvas already took them.
			canvas.turn = in.readInt();
			this.stopMenu();
			this.display.setCurrent(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void exit() {
		// destroyApp does nothing here, so notifyDestroyed is what ends the MIDlet.
		this.destroyApp(true);
		this.notifyDestroyed();
	}

	/**
	 * One piece takes 27 bytes: six 4-byte ints (x, y, step, state, prevStep, dice) and three
	 * 1-byte booleans, read in the same order they were written.
	 */
	private static GameState readPiece(DataInputStream in) throws IOException {
		GameState piece = new GameState();
		piece.x = in.readInt();
		piece.y = in.readInt();
		piece.highlighted = in.readBoolean();
		piece.active = in.readBoolean();
		piece.onBoard = in.readBoolean();
		piece.step = in.readInt();
		piece.state = in.readInt();
		piece.prevStep = in.readInt();
		piece.dice = in.readInt();
		return piece;
	}

	/**
	 * Ends the loop of the menu canvas being left, which runs while loopThread is its thread.
	 */
	private void stopMenu() {
		// Does nothing when a game canvas is showing.
		if (this.display.getCurrent() instanceof LudoCanvas) {
			((LudoCanvas) this.display.getCurrent()).loopThread = null;
		}
	}
}
