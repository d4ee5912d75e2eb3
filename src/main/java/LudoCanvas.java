/*
 * Runs the front-end menus of a Ludo game on a 240-wide portrait canvas: a timed splash with
 * optional MIDI music, a main menu, settings, help, about, exit confirmation and opponent
 * selection. A thread started by the constructor advances the splash timer and the selector wobble
 * every 20 ms and requests repaints. paint and keyPressed both dispatch on the screen field, which
 * only setScreen changes; setScreen also reloads the labels for screens 2 to 6. Text is drawn from
 * two bitmap fonts by clipping a strip image to one glyph cell at a time. Sound and vibration
 * flags live in the midlet's setting array, and control leaves this canvas through continueGame,
 * showCanvas and exit.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class LudoCanvas extends GameCanvas implements Runnable {

	private ludoMidlet midlet;

	/**
	 * The loop in run keeps going only while this field holds the running thread, so assigning
	 * another value ends it after the current frame.
	 */
	public Thread loopThread;

	private Player musicPlayer;

	private InputStream midiStream;

	/**
	 * Layout size that all paint coordinates assume; a canvas of any other width gets only the
	 * landscape notice, and keys are then ignored.
	 */
	private int designWidth;

	private int designHeight;

	private int canvasWidth;

	private int canvasHeight;

	private int imageAnchor = Graphics.LEFT | Graphics.TOP;

	/**
	 * Counts loop passes while the splash shows; the menu opens once it passes 100.
	 */
	private int frameCounter;

	private int leftKeyCode;

	private int rightKeyCode;

	private Image splashImage;

	private Image titleImage;

	private Image menuTextImage;

	private Image selectorImage;

	private Image commandFontImage;

	private Image menuFontImage;

	/**
	 * 0 splash, 1 main menu, 2 settings, 3 help, 4 about, 5 exit confirmation, 6 opponent
	 * selection.
	 */
	private int screen;

	/**
	 * Main menu row, 0 to 4; row 0 is used only when hasContinue is set, otherwise keys keep it
	 * within 1 to 4.
	 */
	private int menuIndex;

	/**
	 * Help page, 0 or 1; keys clamp it rather than wrap.
	 */
	private int helpPage;

	/**
	 * Row on the opponent screen, 0 to 2, wrapping both ways; FIRE passes it to showCanvas.
	 */
	private int opponentIndex;

	/**
	 * Strings for the current screen, rebuilt by setScreen for screens 2 to 6; what each slot
	 * holds differs per screen.
	 */
	private String[] labels;

	/**
	 * Cycles 0 to 13 on screens 1 and 6.
	 */
	private int wobbleCounter;

	/**
	 * Pixels the selector is shifted left, the absolute value of counter minus 7, so it swings 7
	 * down to 0 and back up to 6 before repeating.
	 */
	private int wobbleOffset;

	/**
	 * False puts the arrows and key toggles on the sound row, true on the vibration row.
	 */
	private boolean settingFocus;

	/**
	 * Advance width in pixels of each small glyph, indexed by character code minus 33.
	 */
	private int[] smallGlyphWidths = new int[]{
			3, 6, 8, 8, 7, 7, 3, 4, 4, 6, 7, 3, 7, 3, 7, 7,
			4, 7, 7, 7, 7, 7, 7, 7, 7, 3, 3, 5, 7, 5, 7, 8,
			7, 7, 7, 7, 7, 7, 7, 7, 5, 7, 7, 7, 8, 7, 7, 7,
			7, 7, 7, 7, 7, 7, 8, 7, 7, 7, 4, 7, 4, 5, 7, 3,
			7, 7, 7, 7, 7, 7, 7, 7, 3, 6, 7, 3, 8, 7, 7, 7,
			7, 7, 7, 7, 7, 7, 8, 7, 7, 7, 8, 8, 8};

	/**
	 * Same for the large font in commandFontImage, used by drawLargeText.
	 */
	private byte[] largeGlyphWidths = new byte[]{
			3, 4, 9, 10, 9, 11, 3, 5, 5, 10, 9, 3, 8, 3, 9, 10,
			5, 10, 10, 10, 10, 10, 10, 10, 10, 3, 3, 6, 8, 6, 10, 10,
			10, 10, 10, 10, 10, 10, 10, 10, 3, 10, 10, 10, 11, 9, 10, 10,
			10, 10, 10, 11, 10, 10, 11, 11, 11, 10};

	public LudoCanvas(ludoMidlet midlet, int screenId) {
		super(false);
		// Soft key codes. keyPressed also accepts '#' for the right soft key and '*' for the left
		// one.
		this.leftKeyCode = -6;
		this.rightKeyCode = -7;
		this.setFullScreenMode(true);
		this.midlet = midlet;
		this.canvasWidth = this.getWidth();
		this.canvasHeight = this.getHeight();
		this.designWidth = 240;
		this.designHeight = 320;

		// getStatus is called before hasContinue is read, and the start row follows it: row 0 when
		// a game can be continued, else row 1.
		midlet.getStatus();
		if (midlet.hasContinue) {
			this.menuIndex = 0;
		} else {
			this.menuIndex = 1;
		}

		// All assets load in one try; an exception at any step leaves that field and every later
		// one null, with nothing reported.
		try {
			this.splashImage = Image.createImage("/res/Splash1.png");

			this.titleImage = Image.createImage("/res/text2.png");

			this.menuTextImage = Image.createImage("/res/menu-text1.png");

			this.selectorImage = Image.createImage("/res/menu-selc.png");

			this.commandFontImage = Image.createImage("/res/cmdfontW.png");

			this.menuFontImage = Image.createImage("/res/menufont.png");

			this.midiStream = this.getClass().getResourceAsStream("/res/Electric eel.mid");

			this.musicPlayer = Manager.createPlayer(this.midiStream, "audio/midi");

			// Prefetched here so the splash can start playback at once; run builds a new player
			// only if this left it null.
			this.musicPlayer.prefetch();
		} catch (Exception exception) {
		}

		// The screen and its labels are set before the thread starts, so its first frame sees
		// them.
		this.setScreen(screenId);
		this.loopThread = new Thread(this);
		this.loopThread.start();
	}

	public final void run() {
		// On a canvas not 240 wide run returns at once, so no timer, wobble or repaint loop runs.
		if (this.getWidth() != this.designWidth)
			return;
		Thread thread = Thread.currentThread();
		while (this.loopThread == thread) {
			// Splash: each pass of about 20 ms counts one frame; after 101 frames the music closes
			// and the main menu opens.
			if (this.screen == 0) {
				this.frameCounter++;
				// While sound is on, start is called on every splash pass; if the constructor left
				// no player, a new one is built from the MIDI resource first.
				if (midlet.setting[0] == 1) {
					try {
						if (this.musicPlayer == null) {
							if (this.midiStream == null) {
								this.midiStream = this.getClass().getResourceAsStream("/res/Electric eel.mid");
							}
							this.musicPlayer = Manager.createPlayer(this.midiStream, "audio/midi");
							this.musicPlayer.start();
						} else {
							this.musicPlayer.start();
						}
					} catch (Exception exception) {
					}
				}
				if (this.frameCounter > 100) {
					if (this.musicPlayer != null) {
						this.musicPlayer.close();
					}
					this.setScreen(1);
				}
			} else if (this.screen == 1 || this.screen == 6) {
				// Wobble for the menu and opponent selectors; for example, counter 3 gives offset
				// 4 and counter 10 gives 3.
				this.wobbleCounter++;
				this.wobbleCounter %= 14;
				this.wobbleOffset = Math.abs(this.wobbleCounter - 7);
			}
			this.repaint();
			try {
				Thread.sleep(20L);
			} catch (Exception exception) {
			}
		}
	}

	/**
	 * Switches the screen and, for screens 2 to 6, replaces labels; screens 0 and 1 keep the old
	 * array, which their paint does not read.
	 */
	private void setScreen(int index) {
		this.screen = index;
		if (this.screen == 2) {
			this.labels = new String[7];
			this.labels[0] = "SETTINGS";
			this.labels[1] = "SOUND";
			this.labels[2] = "VIBRATION";
			this.labels[3] = "ON";
			this.labels[4] = "OFF";
			this.labels[5] = "MUTE";

			this.labels[6] = "BACK";
		} else if (this.screen == 3) {
			// Page 0 draws slots 1 to 17 and page 1 draws slots 3 to 20; slot 21 is the soft key
			// label.
			this.labels = new String[22];
			this.labels[0] = "HELP";
			this.labels[1] = "The traditional game of Ludo played";
			this.labels[2] = "now with your mobile as opponent.";
			this.labels[3] = "Select the number of opponents you";
			this.labels[4] = "wish to play against.";
			this.labels[5] = "By default you play with the pink";
			this.labels[6] = "tokens.";
			this.labels[7] = "Press FIRE to roll the dice.";
			this.labels[8] = "The Turn indicator on top shows";
			this.labels[9] = "whose turn it is to play.";
			this.labels[10] = "On the roll of 6 the first token";
			this.labels[11] = "moves out of home on to the board.";
			this.labels[12] = "Movement of the token from its";
			this.labels[13] = "resting place to where it moves";
			this.labels[14] = "is indicated by highlighting.";
			this.labels[15] = " When two or more of your coins";
			this.labels[16] = "are on the  board chose the one";
			this.labels[17] = "to be moved by using LEFT or RIGHT";
			this.labels[18] = "keys and then pressing FIRE.";
			this.labels[19] = "Game ends when only one player";
			this.labels[20] = "is left on the board.";

			this.labels[21] = "BACK";
		} else if (this.screen == 4) {
			this.labels = new String[6];
			this.labels[0] = "ABOUT";
			this.labels[1] = "SAMPLE GAME STUDIO";
			this.labels[2] = "Help & Support At";
			this.labels[3] = "www.studio.example";
			this.labels[5] = "Designed & Developed By";
			this.labels[4] = "BACK";
		} else if (this.screen == 5) {
			this.labels = new String[3];
			this.labels[0] = "DO YOU WANT TO EXIT?";
			this.labels[1] = "YES";
			this.labels[2] = "NO";
		} else if (this.screen == 6) {
			this.labels = new String[5];
			this.labels[0] = "Single Player";
			this.labels[1] = "Two Player";
			this.labels[2] = "Three Player";
			this.labels[3] = "OPPONENT SELECTION";
			this.labels[4] = "Back";
		}
	}

	public final void paint(Graphics g) {

		// Any width other than 240 gets a plain white page with a wrapped notice in the large
		// system font; none of the bitmap menus are drawn.
		if (this.getWidth() != this.designWidth) {
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0x000000);
			g.setFont(TextUtil.plainLargeFont);
			TextUtil.drawWrappedText("Landscape view is not supported. Please "
					+ "switch back to Portrait view", g, 10, (getHeight() >> 1) - 20, getWidth() - 20,
					Graphics.HCENTER);
			return;
		}

		if (this.screen == 0) {
			g.drawImage(this.splashImage, 0, 0, this.imageAnchor);

			g.drawImage(this.titleImage, 21, 71, this.imageAnchor);

		} else if (this.screen == 1) {
			g.drawImage(this.splashImage, 0, 0, this.imageAnchor);
			int i;
			// The menu strip holds 18-pixel bands; each of six rows clips an 18-high window at 68
			// + 30i and shifts the image so band i shows there. For row 1 the window starts at 98
			// and the image at 80, exposing image rows 18 to 35.
			if (midlet.hasContinue) {
				for (i = 0; i < 6; ++i) {
					g.setClip(56, 68 + i * 30, 86, 18);
					g.drawImage(this.menuTextImage, 56, 68 + i * 30 - i * 18, this.imageAnchor);
				}
			} else {
				// Without continue the image sits 18 pixels higher, so row i shows band i + 1 and
				// the first band is never drawn; row 1 then exposes image rows 36 to 53.
				for (i = 0; i < 6; ++i) {
					g.setClip(56, 68 + i * 30, 86, 18);
					g.drawImage(this.menuTextImage, 56, 50 + i * 30 - i * 18, this.imageAnchor);
				}
			}
			// Restores the full clip, which the loop left at the last row.
			g.setClip(0, 0, this.designWidth, this.designHeight);
			// Selector y follows the visible row: with continue, row 0 is at 67; without it, row 1
			// takes the top slot at 67 and each later row moves up by 30.
			if (midlet.hasContinue) {
				if (this.menuIndex == 0) {
					g.drawImage(this.selectorImage, 47 - this.wobbleOffset, 67, this.imageAnchor);
				} else if (this.menuIndex == 1) {
					g.drawImage(this.selectorImage, 45 - this.wobbleOffset, 97, this.imageAnchor);
				} else if (this.menuIndex == 2) {
					g.drawImage(this.selectorImage, 52 - this.wobbleOffset, 127, this.imageAnchor);
				} else if (this.menuIndex == 3) {
					g.drawImage(this.selectorImage, 65 - this.wobbleOffset, 157, this.imageAnchor);
				} else if (this.menuIndex == 4) {
					g.drawImage(this.selectorImage, 60 - this.wobbleOffset, 187, this.imageAnchor);
				}
			} else if (this.menuIndex == 0) {
				g.drawImage(this.selectorImage, 47 - this.wobbleOffset, 67, this.imageAnchor);
			} else if (this.menuIndex == 1) {
				g.drawImage(this.selectorImage, 45 - this.wobbleOffset, 67, this.imageAnchor);
			} else if (this.menuIndex == 2) {
				g.drawImage(this.selectorImage, 52 - this.wobbleOffset, 97, this.imageAnchor);
			} else if (this.menuIndex == 3) {
				g.drawImage(this.selectorImage, 65 - this.wobbleOffset, 127, this.imageAnchor);
			} else if (this.menuIndex == 4) {
				g.drawImage(this.selectorImage, 60 - this.wobbleOffset, 157, this.imageAnchor);
			}

			// Bottom-right label for the right soft key, which opens the exit screen from here.
			this.drawLargeText("EXIT", g, 200, this.designHeight - 14);

		} else if (this.screen == 2) {
			g.drawImage(this.splashImage, 0, 0, this.imageAnchor);

			this.drawLargeText(this.labels[0], g, (this.designWidth >> 1) - 30, 10);

			this.drawLargeText(this.labels[1], g, 45, 109);

			this.drawLargeText(this.labels[2], g, 45, 147);

			this.drawLargeText(this.labels[6], g, 195, this.designHeight - 14);
			// Arrows mark the focused row; the sound value shows ON or MUTE, and vibration shows
			// ON or OFF.
			if (!this.settingFocus) {
				g.setClip(0, 0, this.designWidth, this.designHeight);
				if (midlet.setting[0] == 1) {
					this.drawLargeText("<", g, 130, 109);
					this.drawLargeText("<", g, 136, 109);

					this.drawLargeText(">", g, 186, 109);
					this.drawLargeText(">", g, 192, 109);
					this.drawLargeText(this.labels[3], g, 142, 109);
				} else {
					this.drawLargeText("<", g, 130, 109);
					this.drawLargeText("<", g, 136, 109);

					this.drawLargeText(">", g, 186, 109);
					this.drawLargeText(">", g, 192, 109);
					this.drawLargeText(this.labels[5], g, 142, 109);

				}
				if (midlet.setting[1] == 1) {
					this.drawLargeText(this.labels[3], g, 142, 147);
				} else {
					this.drawLargeText(this.labels[4], g, 142, 147);
				}
			} else {
				g.setClip(0, 0, this.designWidth, this.designHeight);
				if (midlet.setting[0] == 1) {
					this.drawLargeText(this.labels[3], g, 142, 109);
				} else {
					this.drawLargeText(this.labels[5], g, 142, 109);
				}

				if (midlet.setting[1] == 1) {
					this.drawLargeText("<", g, 136, 147);
					this.drawLargeText(">", g, 163, 147);

					this.drawLargeText("<", g, 130, 147);
					this.drawLargeText(">", g, 169, 147);
					this.drawLargeText(this.labels[3], g, 142, 147);
				} else {
					this.drawLargeText("<", g, 136, 147);
					this.drawLargeText(">", g, 173, 147);
					this.drawLargeText("<", g, 130, 147);
					this.drawLargeText(">", g, 179, 147);
					this.drawLargeText(this.labels[4], g, 142, 147);
				}
			}

		} else if (this.screen == 3) {
			// Help fills the real canvas size rather than the design size, then draws its text in
			// the small font.
			g.setColor(0xA1702F);
			g.fillRect(0, 0, this.canvasWidth, this.canvasHeight);

			this.drawLargeText(this.labels[0], g, (this.designWidth >> 1) - 20, 10);
			if (this.helpPage == 0) {
				this.drawSmallText(this.labels[1], g, 10, 50);
				this.drawSmallText(this.labels[2], g, 10, 60);

				this.drawSmallText(this.labels[3], g, 10, 80);
				this.drawSmallText(this.labels[4], g, 10, 90);

				this.drawSmallText(this.labels[5], g, 10, 110);
				this.drawSmallText(this.labels[6], g, 10, 120);

				this.drawSmallText(this.labels[7], g, 10, 140);

				this.drawSmallText(this.labels[8], g, 10, 160);
				this.drawSmallText(this.labels[9], g, 10, 170);

				this.drawSmallText(this.labels[10], g, 10, 190);
				this.drawSmallText(this.labels[11], g, 10, 200);

				this.drawSmallText(this.labels[12], g, 10, 220);
				this.drawSmallText(this.labels[13], g, 10, 230);

				this.drawSmallText(this.labels[14], g, 10, 240);

				this.drawSmallText(this.labels[15], g, 10, 260);
				this.drawSmallText(this.labels[16], g, 10, 270);
				this.drawSmallText(this.labels[17], g, 10, 280);

				// The '}' glyph at the bottom centre marks page 0; page 1 shows '{' instead.
				this.drawSmallText("}", g, (this.designWidth >> 1) + 1, this.designHeight - 10);
			} else if (this.helpPage == 1) {
				this.drawSmallText(this.labels[3], g, 10, 50);
				this.drawSmallText(this.labels[4], g, 10, 60);

				this.drawSmallText(this.labels[5], g, 10, 80);
				this.drawSmallText(this.labels[6], g, 10, 90);

				this.drawSmallText(this.labels[7], g, 10, 110);

				this.drawSmallText(this.labels[8], g, 10, 130);
				this.drawSmallText(this.labels[9], g, 10, 140);

				this.drawSmallText(this.labels[10], g, 10, 160);
				this.drawSmallText(this.labels[11], g, 10, 170);

				this.drawSmallText(this.labels[12], g, 10, 190);
				this.drawSmallText(this.labels[13], g, 10, 200);
				this.drawSmallText(this.labels[14], g, 10, 210);

				this.drawSmallText(this.labels[15], g, 10, 230);
				this.drawSmallText(this.labels[16], g, 10, 240);
				this.drawSmallText(this.labels[17], g, 10, 250);
				this.drawSmallText(this.labels[18], g, 10, 260);

				this.drawSmallText(this.labels[19], g, 10, 280);
				this.drawSmallText(this.labels[20], g, 10, 290);

				this.drawSmallText("{", g, (this.designWidth >> 1) + 1, this.designHeight - 10);

			}
			this.drawLargeText(this.labels[21], g, 195, this.designHeight - 14);

		} else if (this.screen == 4) {
			g.drawImage(this.splashImage, 0, 0, this.imageAnchor);

			this.drawLargeText(this.labels[0], g, (this.designWidth >> 1) - 18, 10);

			this.drawSmallText(this.labels[5], g, 38, 85);

			this.drawSmallText(this.labels[1], g, 28, 105);

			this.drawSmallText(this.labels[2], g, 65, 125);

			this.drawSmallText(this.labels[3], g, 28, 145);

			this.drawLargeText(this.labels[4], g, 195, this.designHeight - 14);

		} else if (this.screen == 5) {
			g.setClip(0, 0, this.designWidth, this.designHeight);
			g.drawImage(this.splashImage, 0, 0, this.imageAnchor);

			// YES sits over the left soft key and NO over the right, matching keyPressed: left
			// exits, right returns to the menu.
			this.drawLargeText(this.labels[0], g, 31, 120);

			this.drawLargeText(this.labels[1], g, 4, this.designHeight - 14);
			this.drawLargeText(this.labels[2], g, 220, this.designHeight - 14);

		} else if (this.screen == 6) {
			g.setClip(0, 0, this.designWidth, this.designHeight);
			g.drawImage(this.splashImage, 0, 0, this.imageAnchor);
			// Selector rows sit at 85, 120 and 160, just above the three labels at 90, 125 and
			// 165.
			if (this.opponentIndex == 0) {
				g.drawImage(this.selectorImage, 32 - this.wobbleOffset, 85, this.imageAnchor);
			} else if (this.opponentIndex == 1) {
				g.drawImage(this.selectorImage, 32 - this.wobbleOffset, 120, this.imageAnchor);
			} else if (this.opponentIndex == 2) {
				g.drawImage(this.selectorImage, 32 - this.wobbleOffset, 160, this.imageAnchor);
			}

			this.drawLargeText(this.labels[3], g, 36, 20);

			this.drawLargeText(this.labels[0], g, 62, 90);

			this.drawLargeText(this.labels[1], g, 62, 125);

			this.drawLargeText(this.labels[2], g, 62, 165);

			this.drawLargeText(this.labels[4], g, 195, this.designHeight - 14);

		}
	}

	protected final void keyPressed(int keyCode) {
		if (this.getWidth() != this.designWidth)
			return;

		// Soft keys are handled first and do not return, so the game action below is still checked
		// against whatever screen they leave.
		if (keyCode == this.rightKeyCode || keyCode == KEY_POUND) {
			if (this.screen == 1) {
				this.setScreen(5);
			} else if (this.screen > 1) {
				this.setScreen(1);
			}
		} else if (keyCode == this.leftKeyCode || keyCode == KEY_STAR) {
			if (this.screen == 5) {
				midlet.exit();
			}
		}

		// Every action except up goes through the chain below; up is handled by the final else.
		int gameAction = this.getGameAction(keyCode);
		if (gameAction != UP && gameAction != KEY_NUM2) {
			if (gameAction == DOWN || gameAction == KEY_NUM8) {
				if (this.screen == 1) {
					// Down wraps after row 4: to 0 with continue, to 1 without, so the hidden row
					// is skipped.
					++this.menuIndex;
					if (midlet.hasContinue) {
						if (this.menuIndex > 4) {
							this.menuIndex = 0;
						}
					} else if (this.menuIndex > 4) {
						this.menuIndex = 1;
					}
				} else if (this.screen == 2) {
					this.settingFocus = !this.settingFocus;
				} else if (this.screen == 3) {
					++this.helpPage;
					if (this.helpPage > 1) {
						this.helpPage = 1;
					}
				} else if (this.screen == 6) {
					++this.opponentIndex;
					if (this.opponentIndex > 2) {
						this.opponentIndex = 0;
					}
				}
			} else if (gameAction == FIRE || gameAction == KEY_NUM5) {
				// On the menu FIRE opens the chosen screen; row 0 continues only when hasContinue
				// is set and otherwise does nothing.
				if (this.screen == 1) {
					if (this.menuIndex == 0) {
						if (midlet.hasContinue) {
							midlet.continueGame();
						}
					} else if (this.menuIndex == 1) {
						this.setScreen(6);
					} else if (this.menuIndex == 2) {
						this.setScreen(2);
					} else if (this.menuIndex == 3) {
						this.setScreen(3);
					} else if (this.menuIndex == 4) {
						this.setScreen(4);
					} else if (this.menuIndex == 5) {
						this.setScreen(5);
					}
				} else if (this.screen == 6) {
					midlet.showCanvas(this.opponentIndex);
				}
			} else if (gameAction == RIGHT || gameAction == KEY_NUM6) {
				if (this.screen == 2) {
					// 1 minus the value swaps 1 and 0, so left and right both toggle the focused
					// setting; setSettings is called after each toggle.
					if (this.settingFocus) {
						midlet.setting[1] = (byte) (1 - midlet.setting[1]);
					} else {
						midlet.setting[0] = (byte) (1 - midlet.setting[0]);
					}
					midlet.setSettings();
				}
			} else if ((gameAction == LEFT || gameAction == KEY_NUM4) && this.screen == 2) {
				if (this.settingFocus) {
					midlet.setting[1] = (byte) (1 - midlet.setting[1]);
				} else {
					midlet.setting[0] = (byte) (1 - midlet.setting[0]);
				}
				midlet.setSettings();
			}
		} else {
			if (this.screen == 1) {
				// Up wraps to 4: with continue from -1, without it from 0, which keeps row 0
				// unreachable in that mode.
				--this.menuIndex;
				if (midlet.hasContinue) {
					if (this.menuIndex < 0) {
						this.menuIndex = 4;
					}
				} else if (this.menuIndex <= 0) {
					this.menuIndex = 4;
				}
			} else if (this.screen == 2) {
				// Up and down both just switch between the two settings rows.
				this.settingFocus = !this.settingFocus;
			} else if (this.screen == 3) {
				--this.helpPage;
				if (this.helpPage < 0) {
					this.helpPage = 0;
				}
			} else if (this.screen == 6) {
				--this.opponentIndex;
				if (this.opponentIndex < 0) {
					this.opponentIndex = 2;
				}
			}
		}
	}

	/**
	 * Draws text from menuFontImage, a grid of 8 by 7 cells with 16 glyphs per column. Input is
	 * upper-cased, a space advances 3, a newline drops 11 and returns to x, and other characters
	 * outside '!' to '~' are skipped without advancing.
	 */
	private void drawSmallText(String text, Graphics g, int x, int y) {
		int textX = x;
		int textY = y;
		char[] chars = text.toUpperCase().toCharArray();
		// clipRect narrows the clip, so the caller's clip is saved here and restored after each
		// character.
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();

		for (int i = 0; i < chars.length; ++i) {
			int charIndex = chars[i] - 33;
			switch (chars[i]) {
				case '\n':
					textY += 11;
					textX = x;
					break;
				case ' ':
					textX += 3;
					break;
				default:
					if (chars[i] > ' ' && chars[i] <= '~') {
						// Glyph index k sits in column k >> 4 and row k mod 16, so the image is
						// shifted left 8 per column and up 7 per row. 'A' gives k 32, column 2 and
						// row 0, so the image is drawn at textX - 16, textY.
						g.clipRect(textX, textY, this.smallGlyphWidths[charIndex], 7);
						g.drawImage(this.menuFontImage, textX - (charIndex >> 4) * 8, textY - (charIndex - (charIndex >> 4) * 16) * 7, Graphics.LEFT | Graphics.TOP);
						textX += this.smallGlyphWidths[chars[i] - 33];
					}
			}
			g.setClip(clipX, clipY, clipWidth, clipHeight);
		}
	}

	/**
	 * Same scheme for commandFontImage with 11 by 9 cells; a space advances 5 and a newline drops
	 * 17.
	 */
	private void drawLargeText(String text, Graphics g, int x, int y) {
		int textX = x;
		int textY = y;
		char[] chars = text.toUpperCase().toCharArray();
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();

		for (int i = 0; i < chars.length; ++i) {
			int charIndex = chars[i] - 33;
			switch (chars[i]) {
				case '\n':
					textY += 17;
					textX = x;
					break;
				case ' ':
					textX += 5;
					break;
				default:
					if (chars[i] > ' ' && chars[i] <= '~') {
						// For 'A', k is 32, so the image shifts left 22 and not up, and the clip
						// keeps a strip of that glyph's width.
						g.clipRect(textX, textY, this.largeGlyphWidths[charIndex], 9);
						g.drawImage(this.commandFontImage, textX - 11 * (charIndex >> 4), textY - (charIndex - (charIndex >> 4) * 16) * 9, Graphics.LEFT | Graphics.TOP);
						textX += this.largeGlyphWidths[chars[i] - 33];
					}

			}
			g.setClip(clipX, clipY, clipWidth, clipHeight);
		}
	}
}
