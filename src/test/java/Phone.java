import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts ludoMidlet in MicroEmulator as org.microemu.app.Main does, but without a window, and
 * presses its keys. Key codes are the emulator's: arrows -1 to -4, FIRE -5, soft keys -6 and -7.
 */
final class Phone {

	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	final ludoMidlet midlet;

	Phone() {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] {"--resizableDevice", "240", "320", "--appclassloader", "system", "ludoMidlet"});
		this.midlet = (ludoMidlet) MIDletBridge.getCurrentMIDlet();
		waitFor(() -> current() != null, 5000);
	}

	Displayable current() {
		return Display.getDisplay(this.midlet).getCurrent();
	}

	/** Waits for the display to show a canvas of the given class, which setCurrent does later. */
	<T> T showing(Class<T> type) {
		if (!waitFor(() -> type.isInstance(current()), 5000)) {
			throw new AssertionError("the display never showed a " + type.getName());
		}
		return type.cast(current());
	}

	/** Hands each key to the showing canvas's keyPressed, one after the other. */
	void press(int... keys) {
		for (int key : keys) {
			try {
				Method keyPressed = current().getClass().getDeclaredMethod("keyPressed", int.class);
				keyPressed.setAccessible(true);
				keyPressed.invoke(current(), key);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits out the splash; returns the main menu canvas. */
	LudoCanvas menu() {
		LudoCanvas menu = (LudoCanvas) current();
		if (!waitFor(() -> (Integer) get(menu, "screen") == 1, 5000)) {
			throw new AssertionError("the splash never gave way to the main menu");
		}
		return menu;
	}

	/** Starts a game as the opponent selection does, every roll showing the given value. */
	LudoCanvas2 game(int opponentIndex, int diceValue) {
		this.midlet.showCanvas(opponentIndex);
		LudoCanvas2 game = showing(LudoCanvas2.class);
		fixDice(game, diceValue);
		return game;
	}

	/** Makes every roll of the game show the given value. */
	static void fixDice(LudoCanvas2 game, int diceValue) {
		set(game, "random", new Random() {
			public int nextInt() {
				return diceValue - 1;
			}
		});
	}

	/** Ends the loop of whichever canvas is showing. */
	void close() {
		if (MIDletBridge.getMIDletContext(this.midlet) == null) {
			return;
		}
		if (current() instanceof LudoCanvas) {
			((LudoCanvas) current()).loopThread = null;
		} else if (current() instanceof LudoCanvas2) {
			((LudoCanvas2) current()).gameThread = null;
		}
	}

	/** Puts a piece out on square pathIndex of its side's path, whose tables are named X and Y. */
	static void place(LudoCanvas2 game, GameState piece, String path, int pathIndex) {
		piece.state = 1;
		piece.step = pathIndex;
		piece.onBoard = true;
		piece.x = ((int[]) get(game, path + "X"))[pathIndex];
		piece.y = ((int[]) get(game, path + "Y"))[pathIndex];
	}

	static boolean waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return true;
	}

	static Object get(Object target, String name) {
		try {
			return field(target, name).get(target);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object target, String name, Object value) {
		try {
			field(target, name).set(target, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Object target, String name) {
		try {
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new AssertionError(e);
		}
	}
}
