import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * This is the game canvas. Its run loop advances the dice animation, the turn rules, the moves and
 * the win check once per tick.
 *
 * Move choice for the side whose pieces are midlet.enemy1_1 to enemy1_4. Index 1 to 4 in
 * enemy1Selector maps to those pieces in that order.
 *
 * Turn logic for the third computer colour. Its four marbles are midlet.enemy3_1 to enemy3_4. The
 * result is left in canMove and enemy3Selector.
 *
 * Board canvas. checkCaptures resolves pieces of the four sides (player1-4, enemy1_*, enemy2_*,
 * enemy3_*) landing on one another, by comparing their pixel coordinates on the midlet's shared
 * piece objects.
 *
 * Game screen whose turn handover, saved continue flag and sound live here. turn names whose
 * turn it is: 0 for the player, 1 to 3 for the computer opponents whose pieces are
 * midlet.enemy1_*, enemy2_* and enemy3_*.
 *
 * Game screen for a 240 px wide portrait display. paint draws, in this order: move highlights,
 * markers, tokens, turn banner, dice and the result box. Later layers cover earlier ones.
 *
 * Ludo game canvas: maps key presses to piece selection, dice and moves, and writes the game to
 * the "saveGame" record store on leaving.
 *
 * Game canvas. Holds the movement routines for the second and third enemy groups,
 * which bring a piece out or advance it after a dice roll.
 */
public final class LudoCanvas2 extends GameCanvas implements Runnable {

    /**
     * Shared game state. chooseMove reads every side's positions from it and writes only the
     * canMove flags of the enemy1 pieces.
     *
     * Owns the sixteen piece objects that checkCaptures reads and rewrites in place. Any change
     * made here is what the rest of the game sees next.
     */
    private ludoMidlet midlet;
    public Thread gameThread;
    private RecordStore saveGameStore;
    private RecordStore saveStatusStore;
    private Player midiPlayer;
    private Player soundPlayer;
    private InputStream midiStream;
    private InputStream effectStream;
    private int loadingProgress;
    /**
     * -6 is the left soft key code on many handsets; soft key codes are negative and
     * device-specific.
     *
     * Raw key codes compared with keyCode in keyPressed.
     */
    private int leftSoftKey = -6;
    private int rightSoftKey = -7;
    private int boardWidth;
    private int boardHeight;
    private int screenWidth;
    private int screenHeight;
    private int offsetY;
    private int offsetX;
    private int anchor = Graphics.TOP | Graphics.LEFT;
    private Image boardImage;
    private Image playerTokenImage;
    private Image enemy1TokenImage;
    private Image enemy2TokenImage;
    private Image enemy3TokenImage;
    private Image turnMarkerImage;
    private Image wideMarkerImage;
    private Image tallMarkerImage;
    private Image wideFrameImage;
    private Image tallFrameImage;
    private Image diceImage;
    private Image homeHighlightImage;
    private Image playerZoneImage;
    private Image opponent3ZoneImage;
    private Image opponent1ZoneImage;
    private Image opponent2ZoneImage;
    private Image fontImage;
    /**
     * Only the value 1 is tested here. Most move checks apply only when turn is 1.
     *
     * In checkCaptures each value goes with one side. 0 goes with the player pieces, 1 with
     * enemy1, 2 with enemy2 and 3 with enemy3. When two pieces meet, the piece of the side
     * turn names keeps its square and the other piece is sent home. A value outside 0-3 sends
     * nobody home.
     *
     * whose turn ----> 0 = your turn, 1 = enemy1, 2 = enemy2, 3 = enemy3
     */
    public int turn;
    /**
     * From paint: 0 shows you and enemy2, 1 adds enemy1, and 2 adds enemy3 as well.
     */
    public int gameMode;
    /**
     * 0 means no player token selected. Only 1 to 4 are highlighted.
     *
     * 0 means no piece is selected, and 1 to 4 select player1 to player4. The left and right
     * handlers cycle through 1 to 4 only.
     */
    public int selectedPiece = 0;
    /**
     * 0 means no piece was chosen; 1 to 4 name enemy1_1 to enemy1_4.
     */
    public int enemy1Selector = 0;
    /**
     * 0 means no piece is chosen; 1..4 name enemy2_1..enemy2_4.
     *
     * Picks the piece moveEnemy2 acts on; only 1 to 4 select anything.
     */
    public int enemy2Selector = 0;
    /**
     * 0 means no marble was chosen, and 1 to 4 name enemy3_1 to enemy3_4.
     *
     * Picks the piece moveEnemy3 acts on; only 1 to 4 select anything.
     */
    public int enemy3Selector = 0;
    public boolean diceRollPending;
    public boolean awaitingMove;
    public boolean diceReady;
    public boolean diceRolled;
    /**
     * chooseEnemyMove only ever sets this to true and never clears it, so it must be reset before
     * each call.
     */
    public boolean canMove;
    /**
     * Set only when turn is 0 and a player piece sends an enemy1, enemy2 or enemy3 piece
     * home. checkCaptures never clears it.
     */
    public boolean playerCanEnterHome;
    /**
     * Gates any move whose destination is 53 to 57.
     *
     * Set only when turn is 1 and the enemy1 side sends a player, enemy2 or enemy3 piece
     * home. checkCaptures never clears it.
     */
    public boolean enemy1CanEnterHome;
    /**
     * When false, moves of the second enemy that end at 53..57 are refused.
     *
     * Set only when turn is 2 and the enemy2 side sends a player, enemy1 or enemy3 piece
     * home. checkCaptures never clears it.
     */
    public boolean enemy2CanEnterHome;
    /**
     * Set only when turn is 3 and the enemy3 side sends a player, enemy1 or enemy2 piece
     * home. checkCaptures never clears it.
     */
    public boolean enemy3CanEnterHome;
    public boolean rollPressed;
    private int countdown;
    public boolean actionHeld;
    public boolean canMove2;
    /**
     * checkCaptures sets this at the end of every call, whether or not any pieces met.
     */
    public boolean capturesChecked;
    public boolean moveAttempted;
    public boolean diceSpinning;
    public boolean allowInput;
    public boolean blockedFlag;
    private int moveTimer;
    /**
     * paint shows the dice result face only when this equals 6.
     */
    public int diceState;
    /**
     * Horizontal slot of the rolling dice window, 7 px per step from x = 10.
     */
    public int diceSlot;
    public int spinLength;
    private int lastDiceSlot;
    public int spinChoice;
    private boolean diceHeld;
    private Random random;
    /**
     * Always from 1 to 6 once it has been rolled.
     *
     * Only exactly 6 brings a piece out; when moving, any value is added to step.
     */
    public int diceValue;
    /**
     * Dice spin frame, from 0 to 5, while diceSpinning is set.
     *
     * paint reads this as the frame index into the dice strip while diceSpinning is set.
     */
    public int diceFrame;
    /**
     * Spin and settle counter. The turn is evaluated at 20 and the roll resets above 25.
     */
    public int rollTimer;
    /**
     * When set, the turn banner is hidden and the winner box is drawn.
     */
    private boolean gameFinished;
    private int winner;
    /**
     * Cycles from 0 to 4 while awaitingMove is set.
     *
     * The selected token's blink fill is drawn only when this is 3.
     */
    private int animFrame;
    private int animTick;
    /**
     * Counts non-six rolls while every piece is at home. It reaches 4 at most before a six is
     * forced.
     */
    private int missedSixes;
    private int frameCounter;
    private int[] charWidths = {3, 6, 8, 8, 7, 7, 3, 4, 4, 6, 7, 3, 7, 3, 7, 7, 4, 7, 7, 7, 7, 7, 7, 7, 7, 3, 3, 5, 7, 5, 7, 8, 7, 7, 7, 7, 7, 7, 7, 7, 5, 7, 7, 7, 8, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 7, 7, 7, 4, 7, 4, 5, 7, 3, 7, 7, 7, 7, 7, 7, 7, 7, 3, 6, 7, 3, 8, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 7, 7, 7, 8, 8, 8};
    /**
     * Scratch buffer for the sort in chooseMove. It must hold exactly four entries: indexes 0 to 3
     * are written, but the sort runs over the whole array.
     */
    private int[] enemy1Steps;
    private int[] enemy2Steps;
    /**
     * Scratch buffer for sorting. It must hold at least four entries, because the choosing loop
     * reads indices 0 to 3 directly.
     */
    private int[] enemy3Steps;
    /**
     * Must hold at least four entries, because indexes 0 to 3 are written on every selection pass.
     */
    private int[] playerSteps;
    /**
     * Pixel coordinates in the 240x320 layout; index 0 holds (0,0), indices 1 to 52 walk the outer
     * track and 53 to 57 run up a centre column at x=114.
     */
    private int[] pathX = {0, 95, 95, 95, 95, 95, 79, 66, 53, 40, 27, 14, 14, 14, 27, 40, 53, 66, 79, 95, 95, 95, 95, 95, 95, 114, 133, 133, 133, 133, 133, 133, 149, 162, 175, 188, 201, 214, 214, 214, 201, 188, 175, 162, 149, 133, 133, 133, 133, 133, 133, 114, 95, 114, 114, 114, 114, 114};
    private int[] pathY = {0, 209, 196, 183, 170, 157, 141, 141, 141, 141, 141, 141, 122, 103, 103, 103, 103, 103, 103, 87, 74, 61, 48, 35, 22, 22, 22, 35, 48, 61, 74, 87, 103, 103, 103, 103, 103, 103, 122, 141, 141, 141, 141, 141, 141, 157, 170, 183, 196, 209, 222, 222, 222, 209, 196, 183, 170, 157};
    /**
     * The same track as pathX and pathY, traced from another start corner; each table pair must
     * keep 58 entries aligned by index.
     */
    private int[] ringX = {0, 27, 40, 53, 66, 79, 95, 95, 95, 95, 95, 95, 114, 133, 133, 133, 133, 133, 133, 149, 162, 175, 188, 201, 214, 214, 214, 201, 188, 175, 162, 149, 133, 133, 133, 133, 133, 133, 114, 95, 95, 95, 95, 95, 95, 79, 66, 53, 40, 27, 14, 14, 14, 27, 40, 53, 66, 79};
    private int[] ringY = {0, 103, 103, 103, 103, 103, 87, 74, 61, 48, 35, 22, 22, 22, 35, 48, 61, 74, 87, 103, 103, 103, 103, 103, 103, 122, 141, 141, 141, 141, 141, 141, 157, 170, 183, 196, 209, 222, 222, 222, 209, 196, 183, 170, 157, 141, 141, 141, 141, 141, 141, 122, 103, 122, 122, 122, 122, 122};
    private int[] homeX = {0, 133, 133, 133, 133, 133, 149, 162, 175, 188, 201, 214, 214, 214, 201, 188, 175, 162, 149, 133, 133, 133, 133, 133, 133, 114, 95, 95, 95, 95, 95, 95, 79, 66, 53, 40, 27, 14, 14, 14, 27, 40, 53, 66, 79, 95, 95, 95, 95, 95, 95, 114, 133, 114, 114, 114, 114, 114};
    private int[] homeY = {0, 35, 48, 61, 74, 87, 103, 103, 103, 103, 103, 103, 122, 141, 141, 141, 141, 141, 141, 157, 170, 183, 196, 209, 222, 222, 222, 209, 196, 183, 170, 157, 141, 141, 141, 141, 141, 141, 122, 103, 103, 103, 103, 103, 103, 87, 74, 61, 48, 35, 22, 22, 22, 35, 48, 61, 74, 87};
    private int[] startX = {0, 201, 188, 175, 162, 149, 133, 133, 133, 133, 133, 133, 114, 95, 95, 95, 95, 95, 95, 79, 66, 53, 40, 27, 14, 14, 14, 27, 40, 53, 66, 79, 95, 95, 95, 95, 95, 95, 114, 133, 133, 133, 133, 133, 133, 149, 162, 175, 188, 201, 214, 214, 214, 201, 188, 175, 162, 149};
    private int[] startY = {0, 141, 141, 141, 141, 141, 157, 170, 183, 196, 209, 222, 222, 222, 209, 196, 183, 170, 157, 141, 141, 141, 141, 141, 141, 122, 103, 103, 103, 103, 103, 103, 87, 74, 61, 48, 35, 22, 22, 22, 35, 48, 61, 74, 87, 103, 103, 103, 103, 103, 103, 122, 141, 122, 122, 122, 122, 122};

    public LudoCanvas2(ludoMidlet ludoMidlet, int gameMode) {
        // Passing false keeps key events flowing to the canvas key callbacks as well as to
        // polling.
        super(false);
        this.setFullScreenMode(true);
        this.midlet = ludoMidlet;
        this.gameMode = gameMode;
        this.gameThread = new Thread(this);
        // Fixed design size; every coordinate table assumes this frame before offsetX and offsetY
        // are added.
        this.boardWidth = 240;
        this.boardHeight = 320;
        this.screenWidth = this.getWidth();
        this.screenHeight = this.getHeight();
        // center the 240x320 layout on the actual screen
        this.offsetX = this.screenWidth - this.boardWidth >> 1;
        // The subtraction binds tighter than the shift, so this is (screen - 320) / 2 rounded
        // down; a 400-pixel-tall screen gives 40, a smaller screen gives a negative offset that
        // shifts the layout up.
        this.offsetY = this.screenHeight - this.boardHeight >> 1;
        this.random = new Random();
        // One slot per piece, four in all.
        this.enemy1Steps = new int[4];
        this.enemy2Steps = new int[4];
        this.enemy3Steps = new int[4];
        this.playerSteps = new int[4];

        try {
            this.boardImage = Image.createImage("/res/new-bg.png");
            this.playerTokenImage = Image.createImage("/res/r.png");
            this.enemy1TokenImage = Image.createImage("/res/a.png");
            this.enemy2TokenImage = Image.createImage("/res/v.png");
            this.enemy3TokenImage = Image.createImage("/res/b.png");
            this.turnMarkerImage = Image.createImage("/res/selc.png");
            this.wideMarkerImage = Image.createImage("/res/1.png");
            this.tallMarkerImage = Image.createImage("/res/2.png");
            this.wideFrameImage = Image.createImage("/res/4.png");
            this.tallFrameImage = Image.createImage("/res/3.png");
            this.diceImage = Image.createImage("/res/dice.png");
            this.homeHighlightImage = Image.createImage("/res/coin-selc.png");
            this.playerZoneImage = Image.createImage("/res/r1.png");
            this.opponent3ZoneImage = Image.createImage("/res/r2.png");
            this.opponent1ZoneImage = Image.createImage("/res/r3.png");
            this.opponent2ZoneImage = Image.createImage("/res/r4.png");
            this.fontImage = Image.createImage("/res/menufont.png");
            // A missing resource yields a null stream, which makes createPlayer throw into the
            // handler below.
            this.midiStream = this.getClass().getResourceAsStream("/res/Electric eel.mid");
            this.midiPlayer = Manager.createPlayer(this.midiStream, "audio/midi");
            this.effectStream = this.getClass().getResourceAsStream("/res/big_knockdwn.WAV");
            this.soundPlayer = Manager.createPlayer(this.effectStream, "audio/x-wav");
            // Only the effect player is prefetched, so the first knock sound plays without setup
            // delay; the MIDI player is realized later.
            this.soundPlayer.prefetch();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Started last so that every field assigned above, or left null by a failed load, is in
        // place before run begins.
        this.gameThread.start();
    }

    /**
     * Only the offsets are recomputed here; screenWidth and screenHeight keep the size seen in the
     * constructor.
     */
    public final void sizeChanged(final int width, final int height) {
        this.offsetX = width - this.boardWidth >> 1;
        this.offsetY = height - this.boardHeight >> 1;
    }

    public final void run() {
        // The loop runs only on a 240-pixel-wide canvas; on any other width the thread ends at
        // once and the game never ticks.
        if (getWidth() != boardWidth) {
            return;
        }
        Thread thread = Thread.currentThread();
        // The loop keeps going only while gameThread still refers to this thread. Assigning
        // another thread or null stops it after the current tick.
        while (gameThread == thread) {
            if (turn == 0) {
                // While actionHeld is set in turn 0, frameCounter is held at 1, or 2 if
                // rollPressed is also set, so the highlight clear further down cannot fire while
                // the player is choosing a piece.
                if (actionHeld) {
                    frameCounter = 0;
                    frameCounter++;
                }

                if (rollPressed) {
                    frameCounter++;
                }
            } else {
                frameCounter++;
            }

            moveTimer++;

            // During the spin, diceFrame steps through 0 to 5 and diceSlot advances once every
            // third tick, and input stays off until the reset at rollTimer > 25.
            if (moveTimer % 3 == 0 && diceSpinning) {
                allowInput = false;
                diceFrame++;
                diceSlot++;
                diceFrame %= 6;
            }

            // diceFrame keeps each value for three ticks, so rollTimer gains three per full spin
            // while it sits at 5. With spinLength 1 the spin stops after the first cycle.
            if (diceFrame == 5) {
                rollTimer++; // animation counter
            }

            // The spinChoice values 0 to 3 give spin lengths, through spinLength, of 1, 2, 8 and 5.
            // spinChoice is only ever set from 0 to 3 when the dice is rolled.
            if (spinChoice == 0) {
                spinLength = 1;
                lastDiceSlot = 4;
            } else if (spinChoice == 1) {
                spinLength = 2;
                lastDiceSlot = 5;
            } else if (spinChoice == 2) {
                spinLength = 8;
                lastDiceSlot = 18;
            } else if (spinChoice == 3) {
                spinLength = 5;
                lastDiceSlot = 11;
            }

            // Once rollTimer passes spinLength the spin stops, and from then on this branch adds
            // one to rollTimer on every tick, because the condition stays true as the value
            // grows. The counter therefore passes through 20, where the turn is evaluated once,
            // and then 26, where everything resets. For example, spinChoice 2 gives spinLength 8,
            // so the spin stops when rollTimer reaches 9, the turn runs at 20 and the reset comes
            // six ticks later.
            if (rollTimer > spinLength) {
                diceSpinning = false;
                diceState = 6;
                moveTimer = 0;
                diceFrame = 0;
                diceSlot = 0;
                rollTimer++;
            }

            // blockedFlag is cleared before the reset below checks it, so on the reset tick input
            // is always switched back on.
            if (blockedFlag && rollTimer > 25) {
                blockedFlag = false;
            }

            // Reset after a roll: diceSlot goes back to -1 and the spin counters to 0, ready for
            // the next roll.
            if (rollTimer > 25) {
                diceState = 0;
                rollTimer = 0;
                diceSlot = -1;
                diceFrame = 0;
                if (!blockedFlag)
                {
                    allowInput = true;
                }
            }

            // While a move is awaited, animFrame cycles from 0 to 4 one step every third tick,
            // which makes a full cycle 15 ticks.
            if (awaitingMove) {
                animTick++;
                if (animTick % 3 == 0) {
                    animFrame++;
                    animFrame %= 5;
                }
            }

            // Once the game is finished all turn logic stops, but the loop still repaints and
            // checks for the win on every tick.
            if (!gameFinished) {
                // While a move is awaited the roll request stays pending, and it is handled on the
                // first tick after awaitingMove clears.
                if (diceRollPending && !awaitingMove)
                {
                    // The remainder of nextInt() % 6 lies between -5 and 5, so Math.abs cannot
                    // overflow here and diceValue is always between 1 and 6.
                    diceValue = 1 + Math.abs(random.nextInt() % 6);
                    // after four rolls without a six while no piece is out, a six is forced
                    if (diceValue != 6 && turn == 0 && midlet.player1.state == 0 && midlet.player2.state == 0 && midlet.player3.state == 0 && midlet.player4.state == 0) {
                        // missedSixes counts the non-six rolls, and only while turn is 0
                        // and all four player pieces have state 0.
                        missedSixes++;
                    }

                    // The check comes after the increment, so the fourth non-six roll in a row is
                    // itself turned into a six. The player therefore sees at most three non-six
                    // rolls in a row while all four pieces are at home. Only the forced six clears
                    // the count; a six rolled naturally leaves it as it is.
                    if (missedSixes >= 4) {
                        diceValue = 6;
                        missedSixes = 0;
                    }
                    // This picks spinChoice from 0 to 3, which sets how long the next dice spin
                    // lasts through the spinLength table above.
                    spinChoice = Math.abs(random.nextInt() % 4);
                    // The request is cleared straight away, so one request produces exactly one
                    // roll.
                    diceRollPending = false;
                }

                // This block runs on exactly one tick per roll, since rollTimer climbs by one per
                // tick after the spin and is cleared above 25. Anything here that has to happen
                // once per roll depends on that single pass through 20.
                if (rollTimer == 20) {
                    if (turn == 0) {
                        // All four highlights and the selection are cleared first, so nothing from
                        // the previous roll carries over into this one.
                        midlet.player1.highlighted = false;
                        midlet.player2.highlighted = false;
                        midlet.player3.highlighted = false;
                        midlet.player4.highlighted = false;
                        selectedPiece = 0;
                        // With all four pieces at home, a six offers only piece 1.
                        if (diceValue == 6 && midlet.player1.state == 0 && midlet.player2.state == 0 && midlet.player3.state == 0 && midlet.player4.state == 0 && turn == 0) {
                            awaitingMove = true;
                            midlet.player1.highlighted = true;
                            selectedPiece = 1;
                        }

                        // This is an else-if chain, so only the first pair that matches (one piece
                        // out, one piece at home) is offered. The piece at home is offered only
                        // when none of the other three own pieces is standing on square 1, the
                        // entry square.
                        if (midlet.player1.state == 1 && midlet.player2.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player3.step != 1 && midlet.player4.step != 1) {
                                midlet.player2.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 2;
                            }
                        } else if (midlet.player1.state == 1 && midlet.player3.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player2.step != 1 && midlet.player4.step != 1) {
                                midlet.player3.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 3;
                            }
                        } else if (midlet.player1.state == 1 && midlet.player4.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player2.step != 1 && midlet.player3.step != 1) {
                                midlet.player4.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 4;
                            }
                        } else if (midlet.player2.state == 1 && midlet.player1.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player2.step != 1 && midlet.player3.step != 1 && midlet.player4.step != 1) {
                                midlet.player1.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 1;
                            }
                        } else if (midlet.player2.state == 1 && midlet.player3.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player2.step != 1 && midlet.player4.step != 1) {
                                midlet.player3.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 3;
                            }
                        } else if (midlet.player2.state == 1 && midlet.player4.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player2.step != 1 && midlet.player3.step != 1) {
                                midlet.player4.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 4;
                            }
                        } else if (midlet.player3.state == 1 && midlet.player1.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player2.step != 1 && midlet.player3.step != 1 && midlet.player4.step != 1) {
                                midlet.player1.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 1;
                            }
                        } else if (midlet.player3.state == 1 && midlet.player2.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player3.step != 1 && midlet.player4.step != 1) {
                                midlet.player2.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 2;
                            }
                        } else if (midlet.player3.state == 1 && midlet.player4.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player2.step != 1 && midlet.player3.step != 1) {
                                midlet.player4.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 4;
                            }
                        } else if (midlet.player4.state == 1 && midlet.player1.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player2.step != 1 && midlet.player3.step != 1 && midlet.player4.step != 1) {
                                midlet.player1.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 1;
                            }
                        } else if (midlet.player4.state == 1 && midlet.player2.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player3.step != 1 && midlet.player4.step != 1) {
                                midlet.player2.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 2;
                            }
                        } else if (midlet.player4.state == 1 && midlet.player3.state == 0 && diceValue == 6 && turn == 0) {
                            if (midlet.player1.step != 1 && midlet.player2.step != 1 && midlet.player4.step != 1) {
                                midlet.player3.highlighted = true;
                                awaitingMove = true;
                                selectedPiece = 3;
                            }
                        }

                        // This pass changes highlights only for pieces that are already out, so a
                        // home piece highlighted above keeps its highlight. An out piece is
                        // movable when its target square holds no other own piece and is below 58.
                        // For example, from 54 a roll of 3 reaches 57 and is allowed, while a roll
                        // of 4 reaches 58 and is not.
                        if (midlet.player1.state == 1) {
                            if (midlet.player1.step + diceValue == midlet.player2.step || midlet.player1.step + diceValue == midlet.player3.step || midlet.player1.step + diceValue == midlet.player4.step || midlet.player1.step + diceValue >= 58) {
                                midlet.player1.highlighted = false;
                            } else {
                                midlet.player1.highlighted = true;
                            }
                        }

                        if (midlet.player2.state == 1) {
                            if (midlet.player2.step + diceValue == midlet.player1.step || midlet.player2.step + diceValue == midlet.player3.step || midlet.player2.step + diceValue == midlet.player4.step || midlet.player2.step + diceValue >= 58) {
                                midlet.player2.highlighted = false;
                            } else {
                                midlet.player2.highlighted = true;
                            }
                        }

                        if (midlet.player3.state == 1) {
                            if (midlet.player3.step + diceValue == midlet.player1.step || midlet.player3.step + diceValue == midlet.player2.step || midlet.player3.step + diceValue == midlet.player4.step || midlet.player3.step + diceValue >= 58) {
                                midlet.player3.highlighted = false;
                            } else {
                                midlet.player3.highlighted = true;
                            }
                        }

                        if (midlet.player4.state == 1) {
                            if (midlet.player4.step + diceValue == midlet.player1.step || midlet.player4.step + diceValue == midlet.player2.step || midlet.player4.step + diceValue == midlet.player3.step || midlet.player4.step + diceValue >= 58) {
                                midlet.player4.highlighted = false;
                            } else {
                                midlet.player4.highlighted = true;
                            }
                        }

                        // Target squares 53 to 57 form the home stretch. A piece whose target
                        // falls there stays highlighted only while playerCanEnterHome is set. For
                        // example, from 50 a roll of 5 lands on 55 and needs the flag.
                        if (midlet.player1.state == 1 && midlet.player1.step + diceValue > 52 && midlet.player1.step + diceValue < 58 && midlet.player1.step + diceValue != midlet.player2.step && midlet.player1.step + diceValue != midlet.player3.step && midlet.player1.step + diceValue != midlet.player4.step) {
                            if (playerCanEnterHome) {
                                midlet.player1.highlighted = true;
                            } else {
                                midlet.player1.highlighted = false;
                            }
                        }
                        if (midlet.player2.state == 1 && midlet.player2.step + diceValue > 52 && midlet.player2.step + diceValue < 58 && midlet.player2.step + diceValue != midlet.player1.step && midlet.player2.step + diceValue != midlet.player3.step && midlet.player2.step + diceValue != midlet.player4.step) {
                            if (playerCanEnterHome) {
                                midlet.player2.highlighted = true;
                            } else {
                                midlet.player2.highlighted = false;
                            }
                        }
                        if (midlet.player3.state == 1 && midlet.player3.step + diceValue > 52 && midlet.player3.step + diceValue < 58 && midlet.player3.step + diceValue != midlet.player1.step && midlet.player3.step + diceValue != midlet.player2.step && midlet.player3.step + diceValue != midlet.player4.step) {
                            if (playerCanEnterHome) {
                                midlet.player3.highlighted = true;
                            } else {
                                midlet.player3.highlighted = false;
                            }
                        }
                        if (midlet.player4.state == 1 && midlet.player4.step + diceValue > 52 && midlet.player4.step + diceValue < 58 && midlet.player4.step + diceValue != midlet.player1.step && midlet.player4.step + diceValue != midlet.player2.step && midlet.player4.step + diceValue != midlet.player3.step) {
                            if (playerCanEnterHome) {
                                midlet.player4.highlighted = true;
                            } else {
                                midlet.player4.highlighted = false;
                            }
                        }

                        // When two or more pieces can move, the player has to choose, so the
                        // automatic single-piece move below is skipped.
                        if ((midlet.player1.highlighted && midlet.player2.highlighted) || (midlet.player1.highlighted && midlet.player3.highlighted) || (midlet.player1.highlighted && midlet.player4.highlighted) || (midlet.player2.highlighted && midlet.player3.highlighted) || (midlet.player2.highlighted && midlet.player4.highlighted) || (midlet.player3.highlighted && midlet.player4.highlighted)) {
                            if (turn == 0) {
                                awaitingMove = true;
                            } else {
                                awaitingMove = false;
                            }
                        }
                        if ((midlet.player1.highlighted && midlet.player2.highlighted && midlet.player3.highlighted) || (midlet.player1.highlighted && midlet.player3.highlighted && midlet.player4.highlighted) || (midlet.player2.highlighted && midlet.player3.highlighted && midlet.player4.highlighted)) {
                            if (turn == 0) {
                                awaitingMove = true;
                            } else {
                                awaitingMove = false;
                            }
                        }
                    }

                    // actionHeld keeps frameCounter from advancing in turn 0, so the
                    // highlights survive while the choice is pending.
                    if (awaitingMove) {
                        actionHeld = true;
                    }
                    chooseMove();

                    // Each of the piece branches 1 to 4 clears diceReady, so the enemy move is
                    // applied at most once per roll. If enemy1Selector is outside 1 to 4,
                    // diceReady stays set.
                    if (diceReady) {
                        diceReady = true;
                        if (enemy1Selector == 1) {
                            // A six brings an enemy piece that is not out onto square 1, using
                            // ring coordinates at index 1. onBoard is set to false here, and the
                            // move branch below needs it to be true before this piece can move.
                            if (midlet.enemy1_1.state != 1 && diceValue == 6) {
                                midlet.enemy1_1.state = 1;
                                midlet.enemy1_1.onBoard = false;
                                midlet.enemy1_1.step = 1;
                                midlet.enemy1_1.x = ringX[1];
                                midlet.enemy1_1.y = ringY[1];
                                midlet.enemy1_1.prevStep = 1;
                                diceReady = false;
                            } else {
                                diceReady = false;
                                // An enemy piece moves only when it is out, onBoard is true, it
                                // is highlighted and turn is 1. prevStep is saved before
                                // the step.
                                if (midlet.enemy1_1.state == 1 && midlet.enemy1_1.onBoard && midlet.enemy1_1.highlighted && turn == 1) {
                                    // A target from 53 to 57 needs enemy1CanEnterHome; without it the
                                    // piece stays where it is and only its coordinates are
                                    // refreshed. For example, from 50 a roll of 6 reaches 56 and
                                    // needs the flag, while from 55 a roll of 3 reaches 58 and the
                                    // piece does not move. ringX and ringY must cover indexes 1 to
                                    // 57.
                                    if (midlet.enemy1_1.step + diceValue >= 53 && midlet.enemy1_1.step + diceValue < 58) {
                                        if (enemy1CanEnterHome) {
                                            midlet.enemy1_1.prevStep = midlet.enemy1_1.step;
                                            midlet.enemy1_1.step += diceValue;
                                            midlet.enemy1_1.x = ringX[midlet.enemy1_1.step];
                                            midlet.enemy1_1.y = ringY[midlet.enemy1_1.step];
                                        } else {
                                            midlet.enemy1_1.x = ringX[midlet.enemy1_1.step];
                                            midlet.enemy1_1.y = ringY[midlet.enemy1_1.step];
                                        }
                                    } else if (midlet.enemy1_1.step + diceValue < 53) {
                                        midlet.enemy1_1.prevStep = midlet.enemy1_1.step;
                                        midlet.enemy1_1.step += diceValue;
                                        midlet.enemy1_1.x = ringX[midlet.enemy1_1.step];
                                        midlet.enemy1_1.y = ringY[midlet.enemy1_1.step];
                                    }
                                }
                            }
                        } else if (enemy1Selector == 2) {
                            if (midlet.enemy1_2.state != 1 && diceValue == 6) {
                                midlet.enemy1_2.state = 1;
                                midlet.enemy1_2.onBoard = false;
                                midlet.enemy1_2.step = 1;
                                midlet.enemy1_2.x = ringX[1];
                                midlet.enemy1_2.y = ringY[1];
                                midlet.enemy1_2.prevStep = 1;
                                diceReady = false;
                            } else {
                                diceReady = false;
                                if (midlet.enemy1_2.state == 1 && midlet.enemy1_2.onBoard && midlet.enemy1_2.highlighted && turn == 1) {
                                    if (midlet.enemy1_2.step + diceValue >= 53 && midlet.enemy1_2.step + diceValue < 58) {
                                        if (enemy1CanEnterHome) {
                                            midlet.enemy1_2.prevStep = midlet.enemy1_2.step;
                                            midlet.enemy1_2.step += diceValue;
                                            midlet.enemy1_2.x = ringX[midlet.enemy1_2.step];
                                            midlet.enemy1_2.y = ringY[midlet.enemy1_2.step];
                                        } else {
                                            midlet.enemy1_2.x = ringX[midlet.enemy1_2.step];
                                            midlet.enemy1_2.y = ringY[midlet.enemy1_2.step];
                                        }
                                    } else if (midlet.enemy1_2.step + diceValue < 53) {
                                        midlet.enemy1_2.prevStep = midlet.enemy1_2.step;
                                        midlet.enemy1_2.step += diceValue;
                                        midlet.enemy1_2.x = ringX[midlet.enemy1_2.step];
                                        midlet.enemy1_2.y = ringY[midlet.enemy1_2.step];
                                    }
                                }
                            }
                        } else if (enemy1Selector == 3) {
                            if (midlet.enemy1_3.state != 1 && diceValue == 6) {
                                midlet.enemy1_3.state = 1;
                                midlet.enemy1_3.onBoard = false;
                                midlet.enemy1_3.step = 1;
                                midlet.enemy1_3.x = ringX[1];
                                midlet.enemy1_3.y = ringY[1];
                                midlet.enemy1_3.prevStep = 1;
                                diceReady = false;
                            } else {
                                diceReady = false;
                                if (midlet.enemy1_3.state == 1 && midlet.enemy1_3.onBoard && midlet.enemy1_3.highlighted && turn == 1) {
                                    if (midlet.enemy1_3.step + diceValue >= 53 && midlet.enemy1_3.step + diceValue < 58) {
                                        if (enemy1CanEnterHome) {
                                            midlet.enemy1_3.prevStep = midlet.enemy1_3.step;
                                            midlet.enemy1_3.step += diceValue;
                                            midlet.enemy1_3.x = ringX[midlet.enemy1_3.step];
                                            midlet.enemy1_3.y = ringY[midlet.enemy1_3.step];
                                        } else {
                                            midlet.enemy1_3.x = ringX[midlet.enemy1_3.step];
                                            midlet.enemy1_3.y = ringY[midlet.enemy1_3.step];
                                        }
                                    } else if (midlet.enemy1_3.step + diceValue < 53) {
                                        midlet.enemy1_3.prevStep = midlet.enemy1_3.step;
                                        midlet.enemy1_3.step += diceValue;
                                        midlet.enemy1_3.x = ringX[midlet.enemy1_3.step];
                                        midlet.enemy1_3.y = ringY[midlet.enemy1_3.step];
                                    }
                                }
                            }
                        } else if (enemy1Selector == 4) {
                            if (midlet.enemy1_4.state != 1 && diceValue == 6) {
                                midlet.enemy1_4.state = 1;
                                midlet.enemy1_4.onBoard = false;
                                midlet.enemy1_4.step = 1;
                                midlet.enemy1_4.x = ringX[1];
                                midlet.enemy1_4.y = ringY[1];
                                midlet.enemy1_4.prevStep = 1;
                                diceReady = false;
                            } else {
                                diceReady = false;
                                if (midlet.enemy1_4.state == 1 && midlet.enemy1_4.onBoard && midlet.enemy1_4.highlighted && turn == 1) {
                                    if (midlet.enemy1_4.step + diceValue >= 53 && midlet.enemy1_4.step + diceValue < 58) {
                                        if (enemy1CanEnterHome) {
                                            midlet.enemy1_4.prevStep = midlet.enemy1_4.step;
                                            midlet.enemy1_4.step += diceValue;
                                            midlet.enemy1_4.x = ringX[midlet.enemy1_4.step];
                                            midlet.enemy1_4.y = ringY[midlet.enemy1_4.step];
                                        } else {
                                            midlet.enemy1_4.x = ringX[midlet.enemy1_4.step];
                                            midlet.enemy1_4.y = ringY[midlet.enemy1_4.step];
                                        }
                                    } else if (midlet.enemy1_4.step + diceValue < 53) {
                                        midlet.enemy1_4.prevStep = midlet.enemy1_4.step;
                                        midlet.enemy1_4.step += diceValue;
                                        midlet.enemy1_4.x = ringX[midlet.enemy1_4.step];
                                        midlet.enemy1_4.y = ringY[midlet.enemy1_4.step];
                                    }
                                }
                            }
                        }
                    }

                    computeMovableEnemies();

                    if (diceRolled) {
                        moveEnemy2();
                    }
                    chooseEnemyMove();

                    if (canMove) {
                        moveEnemy3();
                    }

                    // When no choice is pending and exactly one player piece is highlighted, that
                    // piece moves on its own.
                    if (!awaitingMove && turn == 0) {
                        actionHeld = false;
                        if (midlet.player1.highlighted && !midlet.player2.highlighted && !midlet.player3.highlighted && !midlet.player4.highlighted) {
                            if (midlet.player1.state == 1 && midlet.player1.onBoard && turn == 0) {
                                // The same limits apply to player pieces: 53 to 57 needs
                                // playerCanEnterHome, anything below 53 moves freely, and 58 or more
                                // does not move. pathX and pathY must cover indexes 1 to 57.
                                if (midlet.player1.step + diceValue >= 53 && midlet.player1.step + diceValue < 58) {
                                    if (playerCanEnterHome) {
                                        midlet.player1.step += diceValue;
                                        midlet.player1.x = pathX[midlet.player1.step];
                                        midlet.player1.y = pathY[midlet.player1.step];
                                    } else {
                                        midlet.player1.x = pathX[midlet.player1.step];
                                        midlet.player1.y = pathY[midlet.player1.step];
                                    }
                                } else if (midlet.player1.step + diceValue < 53) {
                                    midlet.player1.step += diceValue;
                                    midlet.player1.x = pathX[midlet.player1.step];
                                    midlet.player1.y = pathY[midlet.player1.step];
                                }
                            }
                        } else if (midlet.player2.highlighted && !midlet.player1.highlighted && !midlet.player3.highlighted && !midlet.player4.highlighted) {
                            if (midlet.player2.state == 1 && midlet.player2.onBoard && turn == 0) {
                                if (midlet.player2.step + diceValue >= 53 && midlet.player2.step + diceValue < 58) {
                                    if (playerCanEnterHome) {
                                        midlet.player2.step += diceValue;
                                        midlet.player2.x = pathX[midlet.player2.step];
                                        midlet.player2.y = pathY[midlet.player2.step];
                                    } else {
                                        midlet.player2.x = pathX[midlet.player2.step];
                                        midlet.player2.y = pathY[midlet.player2.step];
                                    }
                                } else if (midlet.player2.step + diceValue < 53) {
                                    midlet.player2.step += diceValue;
                                    midlet.player2.x = pathX[midlet.player2.step];
                                    midlet.player2.y = pathY[midlet.player2.step];
                                }
                            }
                        } else if (midlet.player3.highlighted && !midlet.player1.highlighted && !midlet.player2.highlighted && !midlet.player4.highlighted) {
                            if (midlet.player3.state == 1 && midlet.player3.onBoard && turn == 0) {
                                if (midlet.player3.step + diceValue >= 53 && midlet.player3.step + diceValue < 58) {
                                    if (playerCanEnterHome) {
                                        midlet.player3.step += diceValue;
                                        midlet.player3.x = pathX[midlet.player3.step];
                                        midlet.player3.y = pathY[midlet.player3.step];
                                    } else {
                                        midlet.player3.x = pathX[midlet.player3.step];
                                        midlet.player3.y = pathY[midlet.player3.step];
                                    }
                                } else if (midlet.player3.step + diceValue < 53) {
                                    midlet.player3.step += diceValue;
                                    midlet.player3.x = pathX[midlet.player3.step];
                                    midlet.player3.y = pathY[midlet.player3.step];
                                }
                            }
                        } else if (midlet.player4.highlighted && !midlet.player1.highlighted && !midlet.player2.highlighted && !midlet.player3.highlighted) {
                            if (midlet.player4.state == 1 && midlet.player4.onBoard && turn == 0) {
                                if (midlet.player4.step + diceValue >= 53 && midlet.player4.step + diceValue < 58) {
                                    if (playerCanEnterHome) {
                                        midlet.player4.step += diceValue;
                                        midlet.player4.x = pathX[midlet.player4.step];
                                        midlet.player4.y = pathY[midlet.player4.step];
                                    } else {
                                        midlet.player4.x = pathX[midlet.player4.step];
                                        midlet.player4.y = pathY[midlet.player4.step];
                                    }
                                } else if (midlet.player4.step + diceValue < 53) {
                                    midlet.player4.step += diceValue;
                                    midlet.player4.x = pathX[midlet.player4.step];
                                    midlet.player4.y = pathY[midlet.player4.step];
                                }
                            }
                        }
                    }

                    // Because && binds tighter than ||, this reads as actionHeld || (awaitingMove
                    // && turn == 0), so a held action starts the selection even when
                    // turn is not 0.
                    if (actionHeld || awaitingMove && turn == 0) {
                        // The positions are copied, so sorting them does not reorder the pieces
                        // themselves.
                        playerSteps[0] = midlet.player1.step;
                        playerSteps[1] = midlet.player2.step;
                        playerSteps[2] = midlet.player3.step;
                        playerSteps[3] = midlet.player4.step;

                        // sort ascending so the rearmost movable piece is selected first
                        for (int i = 0; i < playerSteps.length; i++) {
                            for (int j = i + 1; j < playerSteps.length; j++) {
                                if (playerSteps[i] > playerSteps[j]) {
                                    int temp = playerSteps[i];
                                    playerSteps[i] = playerSteps[j];
                                    playerSteps[j] = temp;
                                }
                            }
                        }

                        // The first highlighted piece found in ascending position order is
                        // selected, and the loop stops there, which means the rearmost movable
                        // piece gets chosen.
                        for (int i = 0; i < 4; i++) {
                            if (playerSteps[i] == midlet.player1.step) {
                                if (midlet.player1.highlighted) {
                                    awaitingMove = true;
                                    selectedPiece = 1;
                                    break;
                                }
                            } else if (playerSteps[i] == midlet.player2.step) {
                                if (midlet.player2.highlighted) {
                                    awaitingMove = true;
                                    selectedPiece = 2;
                                    break;
                                }
                            } else if (playerSteps[i] == midlet.player3.step) {
                                if (midlet.player3.highlighted) {
                                    awaitingMove = true;
                                    selectedPiece = 3;
                                    break;
                                }
                            } else if (playerSteps[i] == midlet.player4.step && midlet.player4.highlighted) {
                                awaitingMove = true;
                                selectedPiece = 4;
                                break;
                            }
                        }
                    }

                    // Captures are checked after every move made on this tick, so they see the
                    // final positions.
                    checkCaptures();
                }

                updateStage();
            }

            repaint();

            // on game end
            if (turn == 0) {
                // A side has won when all four of its pieces are past square 52. The side checked
                // is the one matching turn, and winner records that side as 0 to 3.
                if (midlet.player1.step > 52 && midlet.player2.step > 52 && midlet.player3.step > 52 && midlet.player4.step > 52) {
                    gameFinished = true;
                    playMidi();
                    winner = 0;
                }
            } else if (turn == 1) {
                if (midlet.enemy1_1.step > 52 && midlet.enemy1_2.step > 52 && midlet.enemy1_3.step > 52 && midlet.enemy1_4.step > 52) {
                    gameFinished = true;
                    playMidi();
                    winner = 1;
                }
            } else if (turn == 2) {
                if (midlet.enemy2_1.step > 52 && midlet.enemy2_2.step > 52 && midlet.enemy2_3.step > 52 && midlet.enemy2_4.step > 52) {
                    gameFinished = true;
                    playMidi();
                    winner = 2;
                }
            } else if (turn == 3 && midlet.enemy3_1.step > 52 && midlet.enemy3_2.step > 52 && midlet.enemy3_3.step > 52 && midlet.enemy3_4.step > 52) {
                gameFinished = true;
                playMidi();
                winner = 3;
            }

            // Every highlight on all sixteen pieces is cleared on each tick while frameCounter
            // stays above 78. In turn 0 only actionHeld brings the counter back down. At 20
            // ms per tick, 79 ticks come to at least about 1.6 s.
            if (frameCounter > 78) {
                midlet.player1.highlighted = false;
                midlet.player2.highlighted = false;
                midlet.player3.highlighted = false;
                midlet.player4.highlighted = false;
                midlet.enemy1_1.highlighted = false;
                midlet.enemy1_2.highlighted = false;
                midlet.enemy1_3.highlighted = false;
                midlet.enemy1_4.highlighted = false;
                midlet.enemy2_1.highlighted = false;
                midlet.enemy2_2.highlighted = false;
                midlet.enemy2_3.highlighted = false;
                midlet.enemy2_4.highlighted = false;
                midlet.enemy3_1.highlighted = false;
                midlet.enemy3_2.highlighted = false;
                midlet.enemy3_3.highlighted = false;
                midlet.enemy3_4.highlighted = false;
            }

            try {
                // The 20 ms sleep sets the length of a tick, and every tick count in this loop
                // scales with it. For example, one spin step every 3 ticks takes at least 60 ms.
                Thread.sleep(20L);
            } catch (Exception ex) {
                // An interrupted sleep is only printed, and the loop goes on with the next tick.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Picks which enemy1 piece moves by diceValue. Stages run in a fixed order and each later
     * stage overwrites the choice of an earlier one. The priority, lowest first, is: rearmost
     * movable piece, first piece out on a six, bringing out a waiting piece, a capture, then
     * moving a threatened piece. diceReady is only ever set to true here, never cleared, so it
     * keeps its old value when nothing is chosen.
     */
    private void chooseMove() {
        // Clear flags left from the previous turn so that only this roll's checks decide. A piece
        // that is not in play keeps false unless a six brings it out.
        midlet.enemy1_1.highlighted = false;
        midlet.enemy1_2.highlighted = false;
        midlet.enemy1_3.highlighted = false;
        midlet.enemy1_4.highlighted = false;
        // Stays 0 if no stage below finds a move.
        enemy1Selector = 0;

        //played piece must move to valid cell that is not block by other piece
        if (midlet.enemy1_1.state == 1 && turn == 1) {
            // Blocked when the destination is another own piece's cell, or when it overshoots to
            // 58 or more. For example, position 55 with a 3 reaches 58 and cannot move.
            if (midlet.enemy1_1.step + diceValue == midlet.enemy1_2.step || midlet.enemy1_1.step + diceValue == midlet.enemy1_3.step || midlet.enemy1_1.step + diceValue == midlet.enemy1_4.step || midlet.enemy1_1.step + diceValue >= 58) {
                midlet.enemy1_1.highlighted = false;
            } else {
                midlet.enemy1_1.highlighted = true;
            }
        }

        if (midlet.enemy1_2.state == 1 && turn == 1) {
            if (midlet.enemy1_2.step + diceValue == midlet.enemy1_1.step || midlet.enemy1_2.step + diceValue == midlet.enemy1_3.step || midlet.enemy1_2.step + diceValue == midlet.enemy1_4.step || midlet.enemy1_2.step + diceValue >= 58) {
                midlet.enemy1_2.highlighted = false;
            } else {
                midlet.enemy1_2.highlighted = true;
            }
        }

        if (midlet.enemy1_3.state == 1 && turn == 1) {
            if (midlet.enemy1_3.step + diceValue == midlet.enemy1_1.step || midlet.enemy1_3.step + diceValue == midlet.enemy1_2.step || midlet.enemy1_3.step + diceValue == midlet.enemy1_4.step || midlet.enemy1_3.step + diceValue >= 58) {
                midlet.enemy1_3.highlighted = false;
            } else {
                midlet.enemy1_3.highlighted = true;
            }
        }

        if (midlet.enemy1_4.state == 1 && turn == 1) {
            if (midlet.enemy1_4.step + diceValue == midlet.enemy1_1.step || midlet.enemy1_4.step + diceValue == midlet.enemy1_2.step || midlet.enemy1_4.step + diceValue == midlet.enemy1_3.step || midlet.enemy1_4.step + diceValue >= 58) {
                midlet.enemy1_4.highlighted = false;
            } else {
                midlet.enemy1_4.highlighted = true;
            }
        }

        //played piece must be able to reached to the home
        if (midlet.enemy1_1.state == 1 && midlet.enemy1_1.step + diceValue > 52 && midlet.enemy1_1.step + diceValue < 58 && midlet.enemy1_1.step + diceValue != midlet.enemy1_2.step && midlet.enemy1_1.step + diceValue != midlet.enemy1_3.step && midlet.enemy1_1.step + diceValue != midlet.enemy1_4.step) {
            // This overrides the result above for destinations 53 to 57. For example, position 50
            // with a 4 reaches 54, and the piece may move only when enemy1CanEnterHome is true. Unlike
            // the block above, this test does not check turn.
            if (enemy1CanEnterHome == true) {
                midlet.enemy1_1.highlighted = true;
            } else {
                midlet.enemy1_1.highlighted = false;
            }
        }

        if (midlet.enemy1_2.state == 1 && midlet.enemy1_2.step + diceValue > 52 && midlet.enemy1_2.step + diceValue < 58 && midlet.enemy1_2.step + diceValue != midlet.enemy1_1.step && midlet.enemy1_2.step + diceValue != midlet.enemy1_3.step && midlet.enemy1_2.step + diceValue != midlet.enemy1_4.step) {
            if (enemy1CanEnterHome == true) {
                midlet.enemy1_2.highlighted = true;
            } else {
                midlet.enemy1_2.highlighted = false;
            }
        }

        if (midlet.enemy1_3.state == 1 && midlet.enemy1_3.step + diceValue > 52 && midlet.enemy1_3.step + diceValue < 58 && midlet.enemy1_3.step + diceValue != midlet.enemy1_1.step && midlet.enemy1_3.step + diceValue != midlet.enemy1_2.step && midlet.enemy1_3.step + diceValue != midlet.enemy1_4.step) {
            if (enemy1CanEnterHome == true) {
                midlet.enemy1_3.highlighted = true;
            } else {
                midlet.enemy1_3.highlighted = false;
            }
        }

        if (midlet.enemy1_4.state == 1 && midlet.enemy1_4.step + diceValue > 52 && midlet.enemy1_4.step + diceValue < 58 && midlet.enemy1_4.step + diceValue != midlet.enemy1_1.step && midlet.enemy1_4.step + diceValue != midlet.enemy1_2.step && midlet.enemy1_4.step + diceValue != midlet.enemy1_3.step) {
            if (enemy1CanEnterHome == true) {
                midlet.enemy1_4.highlighted = true;
            } else {
                midlet.enemy1_4.highlighted = false;
            }
        }

        //sort the piece positions in ascending order
        enemy1Steps[0] = midlet.enemy1_1.step;
        enemy1Steps[1] = midlet.enemy1_2.step;
        enemy1Steps[2] = midlet.enemy1_3.step;
        enemy1Steps[3] = midlet.enemy1_4.step;
        // Exchange sort that compares every pair. Four entries take six comparisons. It sorts
        // copies of the positions and leaves the pieces untouched.
        for (int i = 0; i < enemy1Steps.length; i++) {
            for (int j = i + 1; j < enemy1Steps.length; j++) {
                if (enemy1Steps[i] > enemy1Steps[j]) {
                    int temp = enemy1Steps[i];
                    enemy1Steps[i] = enemy1Steps[j];
                    enemy1Steps[j] = temp;
                }
            }
        }

        //choose the rearmost piece that can move
        for (int i = 0; i < 4; i++) {
            // The chain tests pieces in the order 1 to 4. When two pieces share a position, only
            // the first of them in that order is tested for that value, so a later piece on the
            // same cell is never picked by this loop.
            if (enemy1Steps[i] == midlet.enemy1_1.step) {
                if (midlet.enemy1_1.highlighted == true) {
                    diceReady = true;
                    enemy1Selector = 1;
                    break;
                }
            } else if (enemy1Steps[i] == midlet.enemy1_2.step) {
                if (midlet.enemy1_2.highlighted == true) {
                    diceReady = true;
                    enemy1Selector = 2;
                    break;
                }
            } else if (enemy1Steps[i] == midlet.enemy1_3.step) {
                if (midlet.enemy1_3.highlighted == true) {
                    diceReady = true;
                    enemy1Selector = 3;
                    break;
                }
            } else if (enemy1Steps[i] == midlet.enemy1_4.step && midlet.enemy1_4.highlighted == true) {
                diceReady = true;
                enemy1Selector = 4;
                break;
            }
        }

        // no piece on the board: a six brings out the first piece
        if (diceValue == 6 && midlet.enemy1_1.state == 0 && midlet.enemy1_2.state == 0 && midlet.enemy1_3.state == 0 && midlet.enemy1_4.state == 0 && turn == 1) {
            // Piece 1 is always the first to come out, and every other piece stays locked for this
            // move.
            diceReady = true;
            enemy1Selector = 1;
            midlet.enemy1_1.highlighted = true;
            midlet.enemy1_2.highlighted = false;
            midlet.enemy1_3.highlighted = false;
            midlet.enemy1_4.highlighted = false;

        }

        //on a six, bring out a piece still at home when the start cell is free
        if (midlet.enemy1_1.state == 1 && midlet.enemy1_2.state == 0 && diceValue == 6 && turn == 1 && midlet.enemy1_1.step != 1 && midlet.enemy1_3.step != 1 && midlet.enemy1_4.step != 1) {
            diceReady = true;
            midlet.enemy1_2.highlighted = true;
            enemy1Selector = 2;
        }
        if (midlet.enemy1_2.state == 1 && midlet.enemy1_3.state == 0 && diceValue == 6 && turn == 1 && midlet.enemy1_1.step != 1 && midlet.enemy1_2.step != 1 && midlet.enemy1_4.step != 1) {
            diceReady = true;
            midlet.enemy1_3.highlighted = true;
            enemy1Selector = 3;
        }
        if (midlet.enemy1_3.state == 1 && midlet.enemy1_4.state == 0 && diceValue == 6 && turn == 1 && midlet.enemy1_1.step != 1 && midlet.enemy1_2.step != 1 && midlet.enemy1_3.step != 1) {
            diceReady = true;
            midlet.enemy1_4.highlighted = true;
            enemy1Selector = 4;
        }
        // Covers piece 1 waiting at home while some later piece is already in play. This case is
        // not handled by the chained blocks above.
        if (midlet.enemy1_1.state == 0 && (midlet.enemy1_2.state == 1 || midlet.enemy1_3.state == 1 || midlet.enemy1_4.state == 1) && diceValue == 6 && turn == 1 && midlet.enemy1_2.step != 1 && midlet.enemy1_3.step != 1 && midlet.enemy1_4.step != 1) {
            diceReady = true;
            midlet.enemy1_1.highlighted = true;
            enemy1Selector = 1;
        }

        //prefer a move that lands on another side's piece
        if (midlet.enemy1_1.step + diceValue < 57 && midlet.enemy1_2.step + diceValue < 57 && midlet.enemy1_3.step + diceValue < 57 && midlet.enemy1_4.step + diceValue < 57 && turn == 1) {
            // Each side's position indexes its own coordinate tables: enemy2 uses homeX/homeY,
            // enemy3 uses startX/startY, and the players use pathX/pathY. The landing cell is
            // therefore matched by board coordinates, not by index. The state of the other
            // side's pieces is not tested.
            if (midlet.enemy1_1.highlighted && midlet.enemy1_1.state == 1 && (ringX[midlet.enemy1_1.step + diceValue] == homeX[midlet.enemy2_1.step] && ringY[midlet.enemy1_1.step + diceValue] == homeY[midlet.enemy2_1.step] || ringX[midlet.enemy1_1.step + diceValue] == homeX[midlet.enemy2_2.step] && ringY[midlet.enemy1_1.step + diceValue] == homeY[midlet.enemy2_2.step] || ringX[midlet.enemy1_1.step + diceValue] == homeX[midlet.enemy2_3.step] && ringY[midlet.enemy1_1.step + diceValue] == homeY[midlet.enemy2_3.step] || ringX[midlet.enemy1_1.step + diceValue] == homeX[midlet.enemy2_4.step] && ringY[midlet.enemy1_1.step + diceValue] == homeY[midlet.enemy2_4.step] || ringX[midlet.enemy1_1.step + diceValue] == startX[midlet.enemy3_1.step] && ringY[midlet.enemy1_1.step + diceValue] == startY[midlet.enemy3_1.step] || ringX[midlet.enemy1_1.step + diceValue] == startX[midlet.enemy3_2.step] && ringY[midlet.enemy1_1.step + diceValue] == startY[midlet.enemy3_2.step] || ringX[midlet.enemy1_1.step + diceValue] == startX[midlet.enemy3_3.step] && ringY[midlet.enemy1_1.step + diceValue] == startY[midlet.enemy3_3.step] || ringX[midlet.enemy1_1.step + diceValue] == startX[midlet.enemy3_4.step] && ringY[midlet.enemy1_1.step + diceValue] == startY[midlet.enemy3_4.step] || ringX[midlet.enemy1_1.step + diceValue] == pathX[midlet.player1.step] && ringY[midlet.enemy1_1.step + diceValue] == pathY[midlet.player1.step] || ringX[midlet.enemy1_1.step + diceValue] == pathX[midlet.player2.step] && ringY[midlet.enemy1_1.step + diceValue] == pathY[midlet.player2.step] || ringX[midlet.enemy1_1.step + diceValue] == pathX[midlet.player3.step] && ringY[midlet.enemy1_1.step + diceValue] == pathY[midlet.player3.step] || ringX[midlet.enemy1_1.step + diceValue] == pathX[midlet.player4.step] && ringY[midlet.enemy1_1.step + diceValue] == pathY[midlet.player4.step])) {
                diceReady = true;
                enemy1Selector = 1;
            }

            // Later pieces overwrite earlier ones, so when several pieces can capture, the
            // highest-numbered one is chosen.
            if (midlet.enemy1_2.highlighted && midlet.enemy1_2.state == 1 && (ringX[midlet.enemy1_2.step + diceValue] == homeX[midlet.enemy2_1.step] && ringY[midlet.enemy1_2.step + diceValue] == homeY[midlet.enemy2_1.step] || ringX[midlet.enemy1_2.step + diceValue] == homeX[midlet.enemy2_2.step] && ringY[midlet.enemy1_2.step + diceValue] == homeY[midlet.enemy2_2.step] || ringX[midlet.enemy1_2.step + diceValue] == homeX[midlet.enemy2_3.step] && ringY[midlet.enemy1_2.step + diceValue] == homeY[midlet.enemy2_3.step] || ringX[midlet.enemy1_2.step + diceValue] == homeX[midlet.enemy2_4.step] && ringY[midlet.enemy1_2.step + diceValue] == homeY[midlet.enemy2_4.step] || ringX[midlet.enemy1_2.step + diceValue] == startX[midlet.enemy3_1.step] && ringY[midlet.enemy1_2.step + diceValue] == startY[midlet.enemy3_1.step] || ringX[midlet.enemy1_2.step + diceValue] == startX[midlet.enemy3_2.step] && ringY[midlet.enemy1_2.step + diceValue] == startY[midlet.enemy3_2.step] || ringX[midlet.enemy1_2.step + diceValue] == startX[midlet.enemy3_3.step] && ringY[midlet.enemy1_2.step + diceValue] == startY[midlet.enemy3_3.step] || ringX[midlet.enemy1_2.step + diceValue] == startX[midlet.enemy3_4.step] && ringY[midlet.enemy1_2.step + diceValue] == startY[midlet.enemy3_4.step] || ringX[midlet.enemy1_2.step + diceValue] == pathX[midlet.player1.step] && ringY[midlet.enemy1_2.step + diceValue] == pathY[midlet.player1.step] || ringX[midlet.enemy1_2.step + diceValue] == pathX[midlet.player2.step] && ringY[midlet.enemy1_2.step + diceValue] == pathY[midlet.player2.step] || ringX[midlet.enemy1_2.step + diceValue] == pathX[midlet.player3.step] && ringY[midlet.enemy1_2.step + diceValue] == pathY[midlet.player3.step] || ringX[midlet.enemy1_2.step + diceValue] == pathX[midlet.player4.step] && ringY[midlet.enemy1_2.step + diceValue] == pathY[midlet.player4.step])) {
                diceReady = true;
                enemy1Selector = 2;
            }

            if (midlet.enemy1_3.highlighted && midlet.enemy1_3.state == 1 && (ringX[midlet.enemy1_3.step + diceValue] == homeX[midlet.enemy2_1.step] && ringY[midlet.enemy1_3.step + diceValue] == homeY[midlet.enemy2_1.step] || ringX[midlet.enemy1_3.step + diceValue] == homeX[midlet.enemy2_2.step] && ringY[midlet.enemy1_3.step + diceValue] == homeY[midlet.enemy2_2.step] || ringX[midlet.enemy1_3.step + diceValue] == homeX[midlet.enemy2_3.step] && ringY[midlet.enemy1_3.step + diceValue] == homeY[midlet.enemy2_3.step] || ringX[midlet.enemy1_3.step + diceValue] == homeX[midlet.enemy2_4.step] && ringY[midlet.enemy1_3.step + diceValue] == homeY[midlet.enemy2_4.step] || ringX[midlet.enemy1_3.step + diceValue] == startX[midlet.enemy3_1.step] && ringY[midlet.enemy1_3.step + diceValue] == startY[midlet.enemy3_1.step] || ringX[midlet.enemy1_3.step + diceValue] == startX[midlet.enemy3_2.step] && ringY[midlet.enemy1_3.step + diceValue] == startY[midlet.enemy3_2.step] || ringX[midlet.enemy1_3.step + diceValue] == startX[midlet.enemy3_3.step] && ringY[midlet.enemy1_3.step + diceValue] == startY[midlet.enemy3_3.step] || ringX[midlet.enemy1_3.step + diceValue] == startX[midlet.enemy3_4.step] && ringY[midlet.enemy1_3.step + diceValue] == startY[midlet.enemy3_4.step] || ringX[midlet.enemy1_3.step + diceValue] == pathX[midlet.player1.step] && ringY[midlet.enemy1_3.step + diceValue] == pathY[midlet.player1.step] || ringX[midlet.enemy1_3.step + diceValue] == pathX[midlet.player2.step] && ringY[midlet.enemy1_3.step + diceValue] == pathY[midlet.player2.step] || ringX[midlet.enemy1_3.step + diceValue] == pathX[midlet.player3.step] && ringY[midlet.enemy1_3.step + diceValue] == pathY[midlet.player3.step] || ringX[midlet.enemy1_3.step + diceValue] == pathX[midlet.player4.step] && ringY[midlet.enemy1_3.step + diceValue] == pathY[midlet.player4.step])) {
                diceReady = true;
                enemy1Selector = 3;
            }

            if (midlet.enemy1_4.highlighted && midlet.enemy1_4.state == 1 && (ringX[midlet.enemy1_4.step + diceValue] == homeX[midlet.enemy2_1.step] && ringY[midlet.enemy1_4.step + diceValue] == homeY[midlet.enemy2_1.step] || ringX[midlet.enemy1_4.step + diceValue] == homeX[midlet.enemy2_2.step] && ringY[midlet.enemy1_4.step + diceValue] == homeY[midlet.enemy2_2.step] || ringX[midlet.enemy1_4.step + diceValue] == homeX[midlet.enemy2_3.step] && ringY[midlet.enemy1_4.step + diceValue] == homeY[midlet.enemy2_3.step] || ringX[midlet.enemy1_4.step + diceValue] == homeX[midlet.enemy2_4.step] && ringY[midlet.enemy1_4.step + diceValue] == homeY[midlet.enemy2_4.step] || ringX[midlet.enemy1_4.step + diceValue] == startX[midlet.enemy3_1.step] && ringY[midlet.enemy1_4.step + diceValue] == startY[midlet.enemy3_1.step] || ringX[midlet.enemy1_4.step + diceValue] == startX[midlet.enemy3_2.step] && ringY[midlet.enemy1_4.step + diceValue] == startY[midlet.enemy3_2.step] || ringX[midlet.enemy1_4.step + diceValue] == startX[midlet.enemy3_3.step] && ringY[midlet.enemy1_4.step + diceValue] == startY[midlet.enemy3_3.step] || ringX[midlet.enemy1_4.step + diceValue] == startX[midlet.enemy3_4.step] && ringY[midlet.enemy1_4.step + diceValue] == startY[midlet.enemy3_4.step] || ringX[midlet.enemy1_4.step + diceValue] == pathX[midlet.player1.step] && ringY[midlet.enemy1_4.step + diceValue] == pathY[midlet.player1.step] || ringX[midlet.enemy1_4.step + diceValue] == pathX[midlet.player2.step] && ringY[midlet.enemy1_4.step + diceValue] == pathY[midlet.player2.step] || ringX[midlet.enemy1_4.step + diceValue] == pathX[midlet.player3.step] && ringY[midlet.enemy1_4.step + diceValue] == pathY[midlet.player3.step] || ringX[midlet.enemy1_4.step + diceValue] == pathX[midlet.player4.step] && ringY[midlet.enemy1_4.step + diceValue] == pathY[midlet.player4.step])) {
                diceReady = true;
                enemy1Selector = 4;
            }

            //prefer moving a piece that another side's piece could reach within six steps
            if (midlet.enemy1_1.highlighted && midlet.enemy1_1.state == 1) {
                // The look-ahead is always 1 to 6 steps, whatever diceValue is. A square past the end
                // of another side's table (beyond 57) is no threat: squareAt matches nothing there.
                for (int i = 1; i < 7; i++) {
                    if (ringX[midlet.enemy1_1.step] == squareAt(pathX, midlet.player1.step + i) && ringY[midlet.enemy1_1.step] == squareAt(pathY, midlet.player1.step + i) || ringX[midlet.enemy1_1.step] == squareAt(pathX, midlet.player2.step + i) && ringY[midlet.enemy1_1.step] == squareAt(pathY, midlet.player2.step + i) || ringX[midlet.enemy1_1.step] == squareAt(pathX, midlet.player3.step + i) && ringY[midlet.enemy1_1.step] == squareAt(pathY, midlet.player3.step + i) || ringX[midlet.enemy1_1.step] == squareAt(pathX, midlet.player4.step + i) && ringY[midlet.enemy1_1.step] == squareAt(pathY, midlet.player4.step + i) || ringX[midlet.enemy1_1.step] == squareAt(homeX, midlet.enemy2_1.step + i) && ringY[midlet.enemy1_1.step] == squareAt(homeY, midlet.enemy2_1.step + i) || ringX[midlet.enemy1_1.step] == squareAt(homeX, midlet.enemy2_2.step + i) && ringY[midlet.enemy1_1.step] == squareAt(homeY, midlet.enemy2_2.step + i) || ringX[midlet.enemy1_1.step] == squareAt(homeX, midlet.enemy2_3.step + i) && ringY[midlet.enemy1_1.step] == squareAt(homeY, midlet.enemy2_3.step + i) || ringX[midlet.enemy1_1.step] == squareAt(homeX, midlet.enemy2_4.step + i) && ringY[midlet.enemy1_1.step] == squareAt(homeY, midlet.enemy2_4.step + i) || ringX[midlet.enemy1_1.step] == squareAt(startX, midlet.enemy3_1.step + i) && ringY[midlet.enemy1_1.step] == squareAt(startY, midlet.enemy3_1.step + i) || ringX[midlet.enemy1_1.step] == squareAt(startX, midlet.enemy3_2.step + i) && ringY[midlet.enemy1_1.step] == squareAt(startY, midlet.enemy3_2.step + i) || ringX[midlet.enemy1_1.step] == squareAt(startX, midlet.enemy3_3.step + i) && ringY[midlet.enemy1_1.step] == squareAt(startY, midlet.enemy3_3.step + i) || ringX[midlet.enemy1_1.step] == squareAt(startX, midlet.enemy3_4.step + i) && ringY[midlet.enemy1_1.step] == squareAt(startY, midlet.enemy3_4.step + i)) {
                        // Setting the choice again for another step count in the same loop changes
                        // nothing. Only a later piece's block can replace it.
                        diceReady = true;
                        enemy1Selector = 1;
                    }
                }
            }

            if (midlet.enemy1_2.highlighted && midlet.enemy1_2.state == 1) {
                for (int i = 1; i < 7; i++) {
                    if (ringX[midlet.enemy1_2.step] == squareAt(pathX, midlet.player1.step + i) && ringY[midlet.enemy1_2.step] == squareAt(pathY, midlet.player1.step + i) || ringX[midlet.enemy1_2.step] == squareAt(pathX, midlet.player2.step + i) && ringY[midlet.enemy1_2.step] == squareAt(pathY, midlet.player2.step + i) || ringX[midlet.enemy1_2.step] == squareAt(pathX, midlet.player3.step + i) && ringY[midlet.enemy1_2.step] == squareAt(pathY, midlet.player3.step + i) || ringX[midlet.enemy1_2.step] == squareAt(pathX, midlet.player4.step + i) && ringY[midlet.enemy1_2.step] == squareAt(pathY, midlet.player4.step + i) || ringX[midlet.enemy1_2.step] == squareAt(homeX, midlet.enemy2_1.step + i) && ringY[midlet.enemy1_2.step] == squareAt(homeY, midlet.enemy2_1.step + i) || ringX[midlet.enemy1_2.step] == squareAt(homeX, midlet.enemy2_2.step + i) && ringY[midlet.enemy1_2.step] == squareAt(homeY, midlet.enemy2_2.step + i) || ringX[midlet.enemy1_2.step] == squareAt(homeX, midlet.enemy2_3.step + i) && ringY[midlet.enemy1_2.step] == squareAt(homeY, midlet.enemy2_3.step + i) || ringX[midlet.enemy1_2.step] == squareAt(homeX, midlet.enemy2_4.step + i) && ringY[midlet.enemy1_2.step] == squareAt(homeY, midlet.enemy2_4.step + i) || ringX[midlet.enemy1_2.step] == squareAt(startX, midlet.enemy3_1.step + i) && ringY[midlet.enemy1_2.step] == squareAt(startY, midlet.enemy3_1.step + i) || ringX[midlet.enemy1_2.step] == squareAt(startX, midlet.enemy3_2.step + i) && ringY[midlet.enemy1_2.step] == squareAt(startY, midlet.enemy3_2.step + i) || ringX[midlet.enemy1_2.step] == squareAt(startX, midlet.enemy3_3.step + i) && ringY[midlet.enemy1_2.step] == squareAt(startY, midlet.enemy3_3.step + i) || ringX[midlet.enemy1_2.step] == squareAt(startX, midlet.enemy3_4.step + i) && ringY[midlet.enemy1_2.step] == squareAt(startY, midlet.enemy3_4.step + i)) {
                        diceReady = true;
                        enemy1Selector = 2;
                    }
                }
            }

            if (midlet.enemy1_3.highlighted && midlet.enemy1_3.state == 1) {
                for (int i = 1; i < 7; i++) {
                    if (ringX[midlet.enemy1_3.step] == squareAt(pathX, midlet.player1.step + i) && ringY[midlet.enemy1_3.step] == squareAt(pathY, midlet.player1.step + i) || ringX[midlet.enemy1_3.step] == squareAt(pathX, midlet.player2.step + i) && ringY[midlet.enemy1_3.step] == squareAt(pathY, midlet.player2.step + i) || ringX[midlet.enemy1_3.step] == squareAt(pathX, midlet.player3.step + i) && ringY[midlet.enemy1_3.step] == squareAt(pathY, midlet.player3.step + i) || ringX[midlet.enemy1_3.step] == squareAt(pathX, midlet.player4.step + i) && ringY[midlet.enemy1_3.step] == squareAt(pathY, midlet.player4.step + i) || ringX[midlet.enemy1_3.step] == squareAt(homeX, midlet.enemy2_1.step + i) && ringY[midlet.enemy1_3.step] == squareAt(homeY, midlet.enemy2_1.step + i) || ringX[midlet.enemy1_3.step] == squareAt(homeX, midlet.enemy2_2.step + i) && ringY[midlet.enemy1_3.step] == squareAt(homeY, midlet.enemy2_2.step + i) || ringX[midlet.enemy1_3.step] == squareAt(homeX, midlet.enemy2_3.step + i) && ringY[midlet.enemy1_3.step] == squareAt(homeY, midlet.enemy2_3.step + i) || ringX[midlet.enemy1_3.step] == squareAt(homeX, midlet.enemy2_4.step + i) && ringY[midlet.enemy1_3.step] == squareAt(homeY, midlet.enemy2_4.step + i) || ringX[midlet.enemy1_3.step] == squareAt(startX, midlet.enemy3_1.step + i) && ringY[midlet.enemy1_3.step] == squareAt(startY, midlet.enemy3_1.step + i) || ringX[midlet.enemy1_3.step] == squareAt(startX, midlet.enemy3_2.step + i) && ringY[midlet.enemy1_3.step] == squareAt(startY, midlet.enemy3_2.step + i) || ringX[midlet.enemy1_3.step] == squareAt(startX, midlet.enemy3_3.step + i) && ringY[midlet.enemy1_3.step] == squareAt(startY, midlet.enemy3_3.step + i) || ringX[midlet.enemy1_3.step] == squareAt(startX, midlet.enemy3_4.step + i) && ringY[midlet.enemy1_3.step] == squareAt(startY, midlet.enemy3_4.step + i)) {
                        diceReady = true;
                        enemy1Selector = 3;
                    }
                }
            }

            if (midlet.enemy1_4.highlighted && midlet.enemy1_4.state == 1) {
                for (int i = 1; i < 7; i++) {
                    if (ringX[midlet.enemy1_4.step] == squareAt(pathX, midlet.player1.step + i) && ringY[midlet.enemy1_4.step] == squareAt(pathY, midlet.player1.step + i) || ringX[midlet.enemy1_4.step] == squareAt(pathX, midlet.player2.step + i) && ringY[midlet.enemy1_4.step] == squareAt(pathY, midlet.player2.step + i) || ringX[midlet.enemy1_4.step] == squareAt(pathX, midlet.player3.step + i) && ringY[midlet.enemy1_4.step] == squareAt(pathY, midlet.player3.step + i) || ringX[midlet.enemy1_4.step] == squareAt(pathX, midlet.player4.step + i) && ringY[midlet.enemy1_4.step] == squareAt(pathY, midlet.player4.step + i) || ringX[midlet.enemy1_4.step] == squareAt(homeX, midlet.enemy2_1.step + i) && ringY[midlet.enemy1_4.step] == squareAt(homeY, midlet.enemy2_1.step + i) || ringX[midlet.enemy1_4.step] == squareAt(homeX, midlet.enemy2_2.step + i) && ringY[midlet.enemy1_4.step] == squareAt(homeY, midlet.enemy2_2.step + i) || ringX[midlet.enemy1_4.step] == squareAt(homeX, midlet.enemy2_3.step + i) && ringY[midlet.enemy1_4.step] == squareAt(homeY, midlet.enemy2_3.step + i) || ringX[midlet.enemy1_4.step] == squareAt(homeX, midlet.enemy2_4.step + i) && ringY[midlet.enemy1_4.step] == squareAt(homeY, midlet.enemy2_4.step + i) || ringX[midlet.enemy1_4.step] == squareAt(startX, midlet.enemy3_1.step + i) && ringY[midlet.enemy1_4.step] == squareAt(startY, midlet.enemy3_1.step + i) || ringX[midlet.enemy1_4.step] == squareAt(startX, midlet.enemy3_2.step + i) && ringY[midlet.enemy1_4.step] == squareAt(startY, midlet.enemy3_2.step + i) || ringX[midlet.enemy1_4.step] == squareAt(startX, midlet.enemy3_3.step + i) && ringY[midlet.enemy1_4.step] == squareAt(startY, midlet.enemy3_3.step + i) || ringX[midlet.enemy1_4.step] == squareAt(startX, midlet.enemy3_4.step + i) && ringY[midlet.enemy1_4.step] == squareAt(startY, midlet.enemy3_4.step + i)) {
                        diceReady = true;
                        enemy1Selector = 4;
                    }

                }
            }
        }
    }

    /**
     * table[index], or -1 past the end of the table: no piece stands there, so no square's
     * coordinates match it.
     */
    private static int squareAt(int[] table, int index) {
        return index < table.length ? table[index] : -1;
    }

    // Marks which of the second enemy's pieces may move with the current dice value
    // and picks the one to move (1..4, or 0 if none).
    private void computeMovableEnemies() {
        // Every flag and the selection are cleared first so values from the previous roll don't
        // carry over. Any piece the passes below skip stays unmovable.
        this.midlet.enemy2_1.highlighted = false;
        this.midlet.enemy2_2.highlighted = false;
        this.midlet.enemy2_3.highlighted = false;
        this.midlet.enemy2_4.highlighted = false;
        this.enemy2Selector = 0;

        if (this.midlet.enemy2_1.state == 1) {
            if (this.turn == 2) {
                // The target may not land on a sibling piece and must stay below 58, so 57 is the
                // highest reachable position. Example: 52 + 6 = 58 is refused, while 51 + 6 = 57
                // passes. Pieces not in state 1, or any piece outside turn 2, keep the false
                // set at the top.
                if (this.midlet.enemy2_1.step + this.diceValue != this.midlet.enemy2_2.step &&
                        this.midlet.enemy2_1.step + this.diceValue != this.midlet.enemy2_3.step &&
                        this.midlet.enemy2_1.step + this.diceValue != this.midlet.enemy2_4.step &&
                        this.midlet.enemy2_1.step + this.diceValue < 58) {
                    this.midlet.enemy2_1.highlighted = true;
                } else {
                    this.midlet.enemy2_1.highlighted = false;
                }
            }
        }

        if (this.midlet.enemy2_2.state == 1) {
            if (this.turn == 2) {
                if (this.midlet.enemy2_2.step + this.diceValue != this.midlet.enemy2_1.step &&
                        this.midlet.enemy2_2.step + this.diceValue != this.midlet.enemy2_3.step &&
                        this.midlet.enemy2_2.step + this.diceValue != this.midlet.enemy2_4.step &&
                        this.midlet.enemy2_2.step + this.diceValue < 58) {
                    this.midlet.enemy2_2.highlighted = true;
                } else {
                    this.midlet.enemy2_2.highlighted = false;
                }
            }
        }

        if (this.midlet.enemy2_3.state == 1) {
            if (this.turn == 2) {
                if (this.midlet.enemy2_3.step + this.diceValue != this.midlet.enemy2_1.step &&
                        this.midlet.enemy2_3.step + this.diceValue != this.midlet.enemy2_2.step &&
                        this.midlet.enemy2_3.step + this.diceValue != this.midlet.enemy2_4.step &&
                        this.midlet.enemy2_3.step + this.diceValue < 58) {
                    this.midlet.enemy2_3.highlighted = true;
                } else {
                    this.midlet.enemy2_3.highlighted = false;
                }
            }
        }

        if (this.midlet.enemy2_4.state == 1) {
            if (this.turn == 2) {
                if (this.midlet.enemy2_4.step + this.diceValue != this.midlet.enemy2_1.step &&
                        this.midlet.enemy2_4.step + this.diceValue != this.midlet.enemy2_2.step &&
                        this.midlet.enemy2_4.step + this.diceValue != this.midlet.enemy2_3.step &&
                        this.midlet.enemy2_4.step + this.diceValue < 58) {
                    this.midlet.enemy2_4.highlighted = true;
                } else {
                    this.midlet.enemy2_4.highlighted = false;
                }
            }
        }

        // Moves that end in the home column (past square 52)
        if (this.midlet.enemy2_1.state == 1 && this.midlet.enemy2_1.step + this.diceValue > 52 &&
                this.midlet.enemy2_1.step + this.diceValue < 58 &&
                this.midlet.enemy2_1.step + this.diceValue != this.midlet.enemy2_2.step &&
                this.midlet.enemy2_1.step + this.diceValue != this.midlet.enemy2_3.step &&
                this.midlet.enemy2_1.step + this.diceValue != this.midlet.enemy2_4.step) {
            // Targets 53..57 are allowed only while enemy2CanEnterHome is true, and this overrides the
            // first pass. This pass does not look at turn. Example: position 50 with dice 4
            // gives 54, which can move only when enemy2CanEnterHome is true.
            if (this.enemy2CanEnterHome) {
                this.midlet.enemy2_1.highlighted = true;
            } else {
                this.midlet.enemy2_1.highlighted = false;
            }
        }

        if (this.midlet.enemy2_2.state == 1 && this.midlet.enemy2_2.step + this.diceValue > 52 &&
                this.midlet.enemy2_2.step + this.diceValue < 58 &&
                this.midlet.enemy2_2.step + this.diceValue != this.midlet.enemy2_1.step &&
                this.midlet.enemy2_2.step + this.diceValue != this.midlet.enemy2_3.step &&
                this.midlet.enemy2_2.step + this.diceValue != this.midlet.enemy2_4.step) {
            if (this.enemy2CanEnterHome) {
                this.midlet.enemy2_2.highlighted = true;
            } else {
                this.midlet.enemy2_2.highlighted = false;
            }
        }

        if (this.midlet.enemy2_3.state == 1 && this.midlet.enemy2_3.step + this.diceValue > 52 &&
                this.midlet.enemy2_3.step + this.diceValue < 58 &&
                this.midlet.enemy2_3.step + this.diceValue != this.midlet.enemy2_1.step &&
                this.midlet.enemy2_3.step + this.diceValue != this.midlet.enemy2_2.step &&
                this.midlet.enemy2_3.step + this.diceValue != this.midlet.enemy2_4.step) {
            if (this.enemy2CanEnterHome) {
                this.midlet.enemy2_3.highlighted = true;
            } else {
                this.midlet.enemy2_3.highlighted = false;
            }
        }

        if (this.midlet.enemy2_4.state == 1 && this.midlet.enemy2_4.step + this.diceValue > 52 &&
                this.midlet.enemy2_4.step + this.diceValue < 58 &&
                this.midlet.enemy2_4.step + this.diceValue != this.midlet.enemy2_1.step &&
                this.midlet.enemy2_4.step + this.diceValue != this.midlet.enemy2_2.step &&
                this.midlet.enemy2_4.step + this.diceValue != this.midlet.enemy2_3.step) {
            if (this.enemy2CanEnterHome) {
                this.midlet.enemy2_4.highlighted = true;
            } else {
                this.midlet.enemy2_4.highlighted = false;
            }
        }

        // Sort the piece positions ascending and pick the rearmost movable piece
        this.enemy2Steps[0] = this.midlet.enemy2_1.step;
        this.enemy2Steps[1] = this.midlet.enemy2_2.step;
        this.enemy2Steps[2] = this.midlet.enemy2_3.step;
        this.enemy2Steps[3] = this.midlet.enemy2_4.step;

        // Exchange sort of the four copied positions into ascending order. enemy2Steps is only
        // scratch space here, and it needs at least four slots because the pick loop below indexes
        // 0..3 directly.
        for (int i = 0; i < this.enemy2Steps.length; i++) {
            for (int j = i + 1; j < this.enemy2Steps.length; j++) {
                if (this.enemy2Steps[i] > this.enemy2Steps[j]) {
                    int temp = this.enemy2Steps[i];
                    this.enemy2Steps[i] = this.enemy2Steps[j];
                    this.enemy2Steps[j] = temp;
                }
            }
        }

        // The walk goes from the lowest sorted position up, so the rearmost piece that can move is
        // chosen. Because the branches are else-if, a position matched by a lower-numbered piece
        // never reaches the later branches, so a higher-numbered piece on the same square as a
        // lower one is never picked here.
        for (int i = 0; i < 4; i++) {
            if (this.enemy2Steps[i] == this.midlet.enemy2_1.step) {
                if (this.midlet.enemy2_1.highlighted) {
                    // This method only ever sets diceRolled to true and never clears it. When no
                    // piece can move, it keeps whatever value it had before.
                    this.diceRolled = true;
                    this.enemy2Selector = 1;
                    break;
                }
            } else if (this.enemy2Steps[i] == this.midlet.enemy2_2.step) {
                if (this.midlet.enemy2_2.highlighted) {
                    this.diceRolled = true;
                    this.enemy2Selector = 2;
                    break;
                }
            } else if (this.enemy2Steps[i] == this.midlet.enemy2_3.step) {
                if (this.midlet.enemy2_3.highlighted) {
                    this.diceRolled = true;
                    this.enemy2Selector = 3;
                    break;
                }
            } else if (this.enemy2Steps[i] == this.midlet.enemy2_4.step && this.midlet.enemy2_4.highlighted) {
                this.diceRolled = true;
                this.enemy2Selector = 4;
                break;
            }
        }

        // A six brings a new piece out of the yard
        if (this.diceValue == 6 && this.midlet.enemy2_1.state == 0 && this.midlet.enemy2_2.state == 0 &&
                this.midlet.enemy2_3.state == 0 && this.midlet.enemy2_4.state == 0) {
            // Only this release case clears the other flags, leaving enemy2_1 as the sole movable
            // piece. The later release blocks leave flags from the earlier passes set.
            if (this.turn == 2) {
                this.diceRolled = true;
                this.enemy2Selector = 1;
                this.midlet.enemy2_1.highlighted = true;
                this.midlet.enemy2_2.highlighted = false;
                this.midlet.enemy2_3.highlighted = false;
                this.midlet.enemy2_4.highlighted = false;
            }
        }

        // The release blocks run after the rearmost pick and overwrite enemy2Selector, so on a six
        // bringing a piece out wins over moving one already on the board. Each fires only when no
        // other piece is on square 1. If several match, the last one wins. Example: enemy2_1 and
        // enemy2_2 out, enemy2_3 and enemy2_4 in the yard, six rolled: only the next block
        // matches, and it selects enemy2_3.
        if (this.midlet.enemy2_1.state == 1 && this.midlet.enemy2_2.state == 0 && this.diceValue == 6 &&
                this.turn == 2 && this.midlet.enemy2_1.step != 1 && this.midlet.enemy2_3.step != 1 &&
                this.midlet.enemy2_4.step != 1) {
            this.diceRolled = true;
            this.midlet.enemy2_2.highlighted = true;
            this.enemy2Selector = 2;
        }

        if (this.midlet.enemy2_2.state == 1 && this.midlet.enemy2_3.state == 0 && this.diceValue == 6 &&
                this.turn == 2 && this.midlet.enemy2_1.step != 1 && this.midlet.enemy2_2.step != 1 &&
                this.midlet.enemy2_4.step != 1) {
            this.diceRolled = true;
            this.midlet.enemy2_3.highlighted = true;
            this.enemy2Selector = 3;
        }

        if (this.midlet.enemy2_3.state == 1 && this.midlet.enemy2_4.state == 0 && this.diceValue == 6 &&
                this.turn == 2 && this.midlet.enemy2_1.step != 1 && this.midlet.enemy2_2.step != 1 &&
                this.midlet.enemy2_3.step != 1) {
            this.diceRolled = true;
            this.midlet.enemy2_4.highlighted = true;
            this.enemy2Selector = 4;
        }

        // This block wraps round to enemy2_1 when it is back in the yard while another piece is
        // out. Being last, it overrides the earlier release blocks. Example: enemy2_1 in the yard,
        // enemy2_2 out, enemy2_3 in the yard: the block above selects 3, then this one selects 1.
        if (this.midlet.enemy2_1.state == 0 && (this.midlet.enemy2_2.state == 1 || this.midlet.enemy2_3.state == 1 || this.midlet.enemy2_4.state == 1) &&
                this.diceValue == 6 && this.turn == 2 && this.midlet.enemy2_2.step != 1 &&
                this.midlet.enemy2_3.step != 1 && this.midlet.enemy2_4.step != 1) {
            this.diceRolled = true;
            this.midlet.enemy2_1.highlighted = true;
            this.enemy2Selector = 1;
        }

        // Prefer a move that lands on a square occupied by another player's piece
        if (this.midlet.enemy2_1.step + this.diceValue < 57 && this.midlet.enemy2_2.step + this.diceValue < 57 &&
                this.midlet.enemy2_3.step + this.diceValue < 57 && this.midlet.enemy2_4.step + this.diceValue < 57 &&
                this.turn == 2) {
            // The capture check runs last, so a capture overrides both the rearmost pick and a
            // release. Among several capturing pieces the highest-numbered wins. Requiring canMove
            // keeps the blocking and home-column rules from the earlier passes.
            if (this.midlet.enemy2_1.highlighted && this.midlet.enemy2_1.state == 1) {
                // Screen coordinates are compared, not position numbers, because each side's
                // position indexes its own table: ringX/ringY for enemy1, startX/startY for
                // enemy3, pathX/pathY for the player pieces. A match against any of the twelve
                // pieces counts.
                if ((this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.ringX[this.midlet.enemy1_1.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.ringY[this.midlet.enemy1_1.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.ringX[this.midlet.enemy1_2.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.ringY[this.midlet.enemy1_2.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.ringX[this.midlet.enemy1_3.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.ringY[this.midlet.enemy1_3.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.ringX[this.midlet.enemy1_4.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.ringY[this.midlet.enemy1_4.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.startX[this.midlet.enemy3_1.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.startY[this.midlet.enemy3_1.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.startX[this.midlet.enemy3_2.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.startY[this.midlet.enemy3_2.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.startX[this.midlet.enemy3_3.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.startY[this.midlet.enemy3_3.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.startX[this.midlet.enemy3_4.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.startY[this.midlet.enemy3_4.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.pathX[this.midlet.player1.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.pathY[this.midlet.player1.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.pathX[this.midlet.player2.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.pathY[this.midlet.player2.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.pathX[this.midlet.player3.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.pathY[this.midlet.player3.step]) ||
                        (this.homeX[this.midlet.enemy2_1.step + this.diceValue] == this.pathX[this.midlet.player4.step] && this.homeY[this.midlet.enemy2_1.step + this.diceValue] == this.pathY[this.midlet.player4.step])) {
                    this.diceRolled = true;
                    this.enemy2Selector = 1;
                }
            }

            if (this.midlet.enemy2_2.highlighted && this.midlet.enemy2_2.state == 1) {
                if ((this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.ringX[this.midlet.enemy1_1.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.ringY[this.midlet.enemy1_1.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.ringX[this.midlet.enemy1_2.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.ringY[this.midlet.enemy1_2.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.ringX[this.midlet.enemy1_3.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.ringY[this.midlet.enemy1_3.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.ringX[this.midlet.enemy1_4.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.ringY[this.midlet.enemy1_4.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.startX[this.midlet.enemy3_1.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.startY[this.midlet.enemy3_1.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.startX[this.midlet.enemy3_2.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.startY[this.midlet.enemy3_2.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.startX[this.midlet.enemy3_3.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.startY[this.midlet.enemy3_3.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.startX[this.midlet.enemy3_4.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.startY[this.midlet.enemy3_4.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.pathX[this.midlet.player1.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.pathY[this.midlet.player1.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.pathX[this.midlet.player2.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.pathY[this.midlet.player2.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.pathX[this.midlet.player3.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.pathY[this.midlet.player3.step]) ||
                        (this.homeX[this.midlet.enemy2_2.step + this.diceValue] == this.pathX[this.midlet.player4.step] && this.homeY[this.midlet.enemy2_2.step + this.diceValue] == this.pathY[this.midlet.player4.step])) {
                    this.diceRolled = true;
                    this.enemy2Selector = 2;
                }
            }

            if (this.midlet.enemy2_3.highlighted && this.midlet.enemy2_3.state == 1) {
                if ((this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.ringX[this.midlet.enemy1_1.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.ringY[this.midlet.enemy1_1.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.ringX[this.midlet.enemy1_2.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.ringY[this.midlet.enemy1_2.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.ringX[this.midlet.enemy1_3.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.ringY[this.midlet.enemy1_3.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.ringX[this.midlet.enemy1_4.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.ringY[this.midlet.enemy1_4.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.startX[this.midlet.enemy3_1.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.startY[this.midlet.enemy3_1.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.startX[this.midlet.enemy3_2.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.startY[this.midlet.enemy3_2.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.startX[this.midlet.enemy3_3.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.startY[this.midlet.enemy3_3.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.startX[this.midlet.enemy3_4.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.startY[this.midlet.enemy3_4.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.pathX[this.midlet.player1.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.pathY[this.midlet.player1.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.pathX[this.midlet.player2.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.pathY[this.midlet.player2.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.pathX[this.midlet.player3.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.pathY[this.midlet.player3.step]) ||
                        (this.homeX[this.midlet.enemy2_3.step + this.diceValue] == this.pathX[this.midlet.player4.step] && this.homeY[this.midlet.enemy2_3.step + this.diceValue] == this.pathY[this.midlet.player4.step])) {
                    this.diceRolled = true;
                    this.enemy2Selector = 3;
                }
            }

            if (this.midlet.enemy2_4.highlighted && this.midlet.enemy2_4.state == 1) {
                if ((this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.ringX[this.midlet.enemy1_1.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.ringY[this.midlet.enemy1_1.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.ringX[this.midlet.enemy1_2.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.ringY[this.midlet.enemy1_2.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.ringX[this.midlet.enemy1_3.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.ringY[this.midlet.enemy1_3.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.ringX[this.midlet.enemy1_4.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.ringY[this.midlet.enemy1_4.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.startX[this.midlet.enemy3_1.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.startY[this.midlet.enemy3_1.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.startX[this.midlet.enemy3_2.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.startY[this.midlet.enemy3_2.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.startX[this.midlet.enemy3_3.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.startY[this.midlet.enemy3_3.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.startX[this.midlet.enemy3_4.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.startY[this.midlet.enemy3_4.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.pathX[this.midlet.player1.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.pathY[this.midlet.player1.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.pathX[this.midlet.player2.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.pathY[this.midlet.player2.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.pathX[this.midlet.player3.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.pathY[this.midlet.player3.step]) ||
                        (this.homeX[this.midlet.enemy2_4.step + this.diceValue] == this.pathX[this.midlet.player4.step] && this.homeY[this.midlet.enemy2_4.step + this.diceValue] == this.pathY[this.midlet.player4.step])) {
                    this.diceRolled = true;
                    this.enemy2Selector = 4;
                }
            }
        }
    }

    /**
     * Decides which marble moves for the current diceValue. It runs in passes, and each later pass
     * may overwrite the earlier pick: movable marbles first, then entering a marble on a six, then
     * capturing. So a capture beats an entry, and an entry beats a plain move.
     */
    private void chooseEnemyMove() {

        // All flags and the selector are cleared first, so a marble no pass marks stays
        // unselectable.
        midlet.enemy3_1.highlighted = midlet.enemy3_2.highlighted = midlet.enemy3_3.highlighted = midlet.enemy3_4.highlighted = false;
        enemy3Selector = 0;

        // A marble on the board (state 1) may move if its target holds no other marble of this
        // colour and stays below 58. For example, position 52 with a 5 reaches 57 and is allowed,
        // but with a 6 it reaches 58 and is refused.
        if (midlet.enemy3_1.state == 1 && turn == 3) {

            if (midlet.enemy3_1.step + diceValue != midlet.enemy3_2.step && midlet.enemy3_1.step + diceValue != midlet.enemy3_3.step && midlet.enemy3_1.step + diceValue != midlet.enemy3_4.step && midlet.enemy3_1.step + diceValue < 58) {
                midlet.enemy3_1.highlighted = true;
            } else {
                midlet.enemy3_1.highlighted = false;
            }
        }

        if (midlet.enemy3_2.state == 1 && turn == 3) {

            if (midlet.enemy3_2.step + diceValue != midlet.enemy3_1.step && midlet.enemy3_2.step + diceValue != midlet.enemy3_3.step && midlet.enemy3_2.step + diceValue != midlet.enemy3_4.step && midlet.enemy3_2.step + diceValue < 58) {
                midlet.enemy3_2.highlighted = true;
            } else {
                midlet.enemy3_2.highlighted = false;
            }
        }

        if (midlet.enemy3_3.state == 1 && turn == 3) {

            if (midlet.enemy3_3.step + diceValue != midlet.enemy3_1.step && midlet.enemy3_3.step + diceValue != midlet.enemy3_2.step && midlet.enemy3_3.step + diceValue != midlet.enemy3_4.step && midlet.enemy3_3.step + diceValue < 58) {
                midlet.enemy3_3.highlighted = true;
            } else {
                midlet.enemy3_3.highlighted = false;
            }
        }


        if (midlet.enemy3_4.state == 1 && turn == 3) {

            if (midlet.enemy3_4.step + diceValue != midlet.enemy3_1.step && midlet.enemy3_4.step + diceValue != midlet.enemy3_2.step && midlet.enemy3_4.step + diceValue != midlet.enemy3_3.step && midlet.enemy3_4.step + diceValue < 58) {
                midlet.enemy3_4.highlighted = true;
            } else {
                midlet.enemy3_4.highlighted = false;
            }
        }

        // Moves into the home stretch depend on enemy3CanEnterHome
        if (midlet.enemy3_1.state == 1 && midlet.enemy3_1.step + diceValue > 52 && midlet.enemy3_1.step + diceValue < 58) {

            // Targets 53 to 57 are looked at again here. When no own marble blocks the target,
            // enemy3CanEnterHome alone decides the flag and overrides the first pass. When an own
            // marble blocks it, the flag stays as the first pass left it.
            if (midlet.enemy3_1.step + diceValue != midlet.enemy3_2.step && midlet.enemy3_1.step + diceValue != midlet.enemy3_3.step && midlet.enemy3_1.step + diceValue != midlet.enemy3_4.step) {

                if (enemy3CanEnterHome) {
                    midlet.enemy3_1.highlighted = true;
                } else {
                    midlet.enemy3_1.highlighted = false;
                }
            }
        }

        if (midlet.enemy3_2.state == 1 && midlet.enemy3_2.step + diceValue > 52 && midlet.enemy3_2.step + diceValue < 58) {

            if (midlet.enemy3_2.step + diceValue != midlet.enemy3_1.step && midlet.enemy3_2.step + diceValue != midlet.enemy3_3.step && midlet.enemy3_2.step + diceValue != midlet.enemy3_4.step) {

                if (enemy3CanEnterHome) {
                    midlet.enemy3_2.highlighted = true;
                } else {
                    midlet.enemy3_2.highlighted = false;
                }
            }
        }

        if (midlet.enemy3_3.state == 1 && midlet.enemy3_3.step + diceValue > 52 && midlet.enemy3_3.step + diceValue < 58) {

            if (midlet.enemy3_3.step + diceValue != midlet.enemy3_1.step && midlet.enemy3_3.step + diceValue != midlet.enemy3_2.step && midlet.enemy3_3.step + diceValue != midlet.enemy3_4.step) {


                if (enemy3CanEnterHome) {
                    midlet.enemy3_3.highlighted = true;
                } else {
                    midlet.enemy3_3.highlighted = false;
                }
            }
        }

        if (midlet.enemy3_4.state == 1 && midlet.enemy3_4.step + diceValue > 52 && midlet.enemy3_4.step + diceValue < 58) {

            if (midlet.enemy3_4.step + diceValue != midlet.enemy3_1.step && midlet.enemy3_4.step + diceValue != midlet.enemy3_2.step && midlet.enemy3_4.step + diceValue != midlet.enemy3_3.step) {

                if (enemy3CanEnterHome) {
                    midlet.enemy3_4.highlighted = true;
                } else {
                    midlet.enemy3_4.highlighted = false;
                }
            }
        }

        // The positions are copied so that sorting never reorders the marbles themselves.
        enemy3Steps[0] = midlet.enemy3_1.step;
        enemy3Steps[1] = midlet.enemy3_2.step;
        enemy3Steps[2] = midlet.enemy3_3.step;
        enemy3Steps[3] = midlet.enemy3_4.step;

        // Sort marble positions in ascending order
        for (int i = 0; i < enemy3Steps.length; i++) {
            // Exchange sort, ascending. With only four entries, the quadratic cost does not
            // matter.
            for (int j = i + 1; j < enemy3Steps.length; j++) {
                if (enemy3Steps[i] > enemy3Steps[j]) {
                    int temp = enemy3Steps[i];
                    enemy3Steps[i] = enemy3Steps[j];
                    enemy3Steps[j] = temp;
                }
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------------
        // ENEMY3 CHOOSING MARBLE


        for (int i = 0; i < 4; i++) {

            // The loop walks positions from lowest to highest, so the selectable marble furthest
            // back is picked. The else-if chain checks marbles in order 1 to 4. When two marbles
            // share a position, only the lowest-numbered of them is tested, and the loop stops at
            // the first selectable match.
            if (enemy3Steps[i] == midlet.enemy3_1.step) {

                if (midlet.enemy3_1.highlighted) {
                    canMove = true;
                    enemy3Selector = 1;
                    break;
                }
            } else if (enemy3Steps[i] == midlet.enemy3_2.step) {

                if (midlet.enemy3_2.highlighted) {
                    canMove = true;
                    enemy3Selector = 2;
                    break;
                }
            } else if (enemy3Steps[i] == midlet.enemy3_3.step) {

                if (midlet.enemy3_3.highlighted) {
                    canMove = true;
                    enemy3Selector = 3;
                    break;
                }
            } else if (enemy3Steps[i] == midlet.enemy3_4.step) {

                if (midlet.enemy3_4.highlighted) {
                    canMove = true;
                    enemy3Selector = 4;
                    break;
                }
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------------
        // ENTER MARBLE

        // Start: all marbles out and a six rolled
        if (diceValue == 6 && midlet.enemy3_1.state == 0 && midlet.enemy3_2.state == 0 && midlet.enemy3_3.state == 0 && midlet.enemy3_4.state == 0 && turn == 3) {

            // With every marble off the board, a six can only bring in marble 1. The other flags
            // are forced false so nothing else is chosen.
            canMove = true;
            midlet.enemy3_1.highlighted = true;
            enemy3Selector = 1;
            midlet.enemy3_2.highlighted = false;
            midlet.enemy3_3.highlighted = false;
            midlet.enemy3_4.highlighted = false;
        }

        // Brings in the next marble after the highest one on the board, but only when no other
        // marble of this colour sits on position 1, the entry square. More than one of these entry
        // checks can match. The last one that matches sets the selector, so the higher-numbered
        // entry wins.
        if (midlet.enemy3_1.state == 1 && midlet.enemy3_2.state == 0 && diceValue == 6 && turn == 3 && midlet.enemy3_1.step != 1 && midlet.enemy3_3.step != 1 && midlet.enemy3_4.step != 1) {
            canMove = true;
            midlet.enemy3_2.highlighted = true;
            enemy3Selector = 2;
        }

        if (midlet.enemy3_2.state == 1 && midlet.enemy3_3.state == 0 && diceValue == 6 && turn == 3 && midlet.enemy3_1.step != 1 && midlet.enemy3_2.step != 1 && midlet.enemy3_4.step != 1) {
            canMove = true;
            midlet.enemy3_3.highlighted = true;
            enemy3Selector = 3;
        }

        if (midlet.enemy3_3.state == 1 && midlet.enemy3_4.state == 0 && diceValue == 6 && turn == 3 && midlet.enemy3_1.step != 1 && midlet.enemy3_2.step != 1 && midlet.enemy3_3.step != 1) {
            canMove = true;
            midlet.enemy3_4.highlighted = true;
            enemy3Selector = 4;
        }

        // 1st marble is out while others are on the board: it enters again.
        if (midlet.enemy3_1.state == 0 && (midlet.enemy3_2.state == 1 || midlet.enemy3_3.state == 1 || midlet.enemy3_4.state == 1) && diceValue == 6 && turn == 3 && midlet.enemy3_2.step != 1 && midlet.enemy3_3.step != 1 && midlet.enemy3_4.step != 1) {
            // Marble 1 can come back in after leaving the board while others are still out. It
            // uses the same rule that position 1 must be free of the other three marbles. Because
            // this check comes after the chain entries, it overrides them.
            canMove = true;
            midlet.enemy3_1.highlighted = true;
            enemy3Selector = 1;
        }




        // -------------------------------------------------------------------------------------------------------------------------
        // EATING MECHANISM

        if (midlet.enemy3_1.step + diceValue < 57 && midlet.enemy3_2.step + diceValue < 57 && midlet.enemy3_3.step + diceValue < 57 && midlet.enemy3_4.step + diceValue < 57) {

            // Captures are checked only when every marble's target is below 57, which keeps the
            // startX and startY indexes at 56 or less. A single marble within six of the end turns
            // off capture checks for all four marbles.
            if (turn == 3) {

                // Enemy3 Marble 1 eating....
                if (midlet.enemy3_1.highlighted && midlet.enemy3_1.state == 1) {

                    // Each colour walks its own coordinate table: ringX/ringY for enemy1,
                    // homeX/homeY for enemy2, pathX/pathY for the player, and startX/startY for
                    // this colour. The same index can therefore mean a different square for each
                    // colour. A capture is detected when the target's x and y both equal another
                    // marble's x and y. Only marbles already selectable are tested, so a target
                    // refused by the earlier passes is never treated as a capture.
                    if ((startX[midlet.enemy3_1.step + diceValue] == ringX[midlet.enemy1_1.step] && startY[midlet.enemy3_1.step + diceValue] == ringY[midlet.enemy1_1.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == ringX[midlet.enemy1_2.step] && startY[midlet.enemy3_1.step + diceValue] == ringY[midlet.enemy1_2.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == ringX[midlet.enemy1_3.step] && startY[midlet.enemy3_1.step + diceValue] == ringY[midlet.enemy1_3.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == ringX[midlet.enemy1_4.step] && startY[midlet.enemy3_1.step + diceValue] == ringY[midlet.enemy1_4.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == homeX[midlet.enemy2_1.step] && startY[midlet.enemy3_1.step + diceValue] == homeY[midlet.enemy2_1.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == homeX[midlet.enemy2_2.step] && startY[midlet.enemy3_1.step + diceValue] == homeY[midlet.enemy2_2.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == homeX[midlet.enemy2_3.step] && startY[midlet.enemy3_1.step + diceValue] == homeY[midlet.enemy2_3.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == homeX[midlet.enemy2_4.step] && startY[midlet.enemy3_1.step + diceValue] == homeY[midlet.enemy2_4.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == pathX[midlet.player1.step] && startY[midlet.enemy3_1.step + diceValue] == pathY[midlet.player1.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == pathX[midlet.player2.step] && startY[midlet.enemy3_1.step + diceValue] == pathY[midlet.player2.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == pathX[midlet.player3.step] && startY[midlet.enemy3_1.step + diceValue] == pathY[midlet.player3.step])
                            || (startX[midlet.enemy3_1.step + diceValue] == pathX[midlet.player4.step] && startY[midlet.enemy3_1.step + diceValue] == pathY[midlet.player4.step])) {

                        // This overwrites any pick from the earlier passes. The four capture
                        // checks run in order, so when several marbles can capture, the
                        // highest-numbered one wins.
                        canMove = true;
                        enemy3Selector = 1;
                    }
                }

                // Enemy3 Marble 2 eating....
                if (midlet.enemy3_2.highlighted && midlet.enemy3_2.state == 1) {

                    if ((startX[midlet.enemy3_2.step + diceValue] == ringX[midlet.enemy1_1.step] && startY[midlet.enemy3_2.step + diceValue] == ringY[midlet.enemy1_1.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == ringX[midlet.enemy1_2.step] && startY[midlet.enemy3_2.step + diceValue] == ringY[midlet.enemy1_2.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == ringX[midlet.enemy1_3.step] && startY[midlet.enemy3_2.step + diceValue] == ringY[midlet.enemy1_3.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == ringX[midlet.enemy1_4.step] && startY[midlet.enemy3_2.step + diceValue] == ringY[midlet.enemy1_4.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == homeX[midlet.enemy2_1.step] && startY[midlet.enemy3_2.step + diceValue] == homeY[midlet.enemy2_1.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == homeX[midlet.enemy2_2.step] && startY[midlet.enemy3_2.step + diceValue] == homeY[midlet.enemy2_2.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == homeX[midlet.enemy2_3.step] && startY[midlet.enemy3_2.step + diceValue] == homeY[midlet.enemy2_3.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == homeX[midlet.enemy2_4.step] && startY[midlet.enemy3_2.step + diceValue] == homeY[midlet.enemy2_4.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == pathX[midlet.player1.step] && startY[midlet.enemy3_2.step + diceValue] == pathY[midlet.player1.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == pathX[midlet.player2.step] && startY[midlet.enemy3_2.step + diceValue] == pathY[midlet.player2.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == pathX[midlet.player3.step] && startY[midlet.enemy3_2.step + diceValue] == pathY[midlet.player3.step])
                            || (startX[midlet.enemy3_2.step + diceValue] == pathX[midlet.player4.step] && startY[midlet.enemy3_2.step + diceValue] == pathY[midlet.player4.step])) {

                        canMove = true;
                        enemy3Selector = 2;
                    }
                }

                // Enemy3 Marble 3 eating....
                if (midlet.enemy3_3.highlighted && midlet.enemy3_3.state == 1) {

                    if ((startX[midlet.enemy3_3.step + diceValue] == ringX[midlet.enemy1_1.step] && startY[midlet.enemy3_3.step + diceValue] == ringY[midlet.enemy1_1.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == ringX[midlet.enemy1_2.step] && startY[midlet.enemy3_3.step + diceValue] == ringY[midlet.enemy1_2.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == ringX[midlet.enemy1_3.step] && startY[midlet.enemy3_3.step + diceValue] == ringY[midlet.enemy1_3.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == ringX[midlet.enemy1_4.step] && startY[midlet.enemy3_3.step + diceValue] == ringY[midlet.enemy1_4.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == homeX[midlet.enemy2_1.step] && startY[midlet.enemy3_3.step + diceValue] == homeY[midlet.enemy2_1.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == homeX[midlet.enemy2_2.step] && startY[midlet.enemy3_3.step + diceValue] == homeY[midlet.enemy2_2.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == homeX[midlet.enemy2_3.step] && startY[midlet.enemy3_3.step + diceValue] == homeY[midlet.enemy2_3.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == homeX[midlet.enemy2_4.step] && startY[midlet.enemy3_3.step + diceValue] == homeY[midlet.enemy2_4.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == pathX[midlet.player1.step] && startY[midlet.enemy3_3.step + diceValue] == pathY[midlet.player1.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == pathX[midlet.player2.step] && startY[midlet.enemy3_3.step + diceValue] == pathY[midlet.player2.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == pathX[midlet.player3.step] && startY[midlet.enemy3_3.step + diceValue] == pathY[midlet.player3.step])
                            || (startX[midlet.enemy3_3.step + diceValue] == pathX[midlet.player4.step] && startY[midlet.enemy3_3.step + diceValue] == pathY[midlet.player4.step])) {

                        canMove = true;
                        enemy3Selector = 3;
                    }
                }

                // Enemy3 Marble 4 eating....
                if (midlet.enemy3_4.highlighted && midlet.enemy3_4.state == 1) {

                    if ((startX[midlet.enemy3_4.step + diceValue] == ringX[midlet.enemy1_1.step] && startY[midlet.enemy3_4.step + diceValue] == ringY[midlet.enemy1_1.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == ringX[midlet.enemy1_2.step] && startY[midlet.enemy3_4.step + diceValue] == ringY[midlet.enemy1_2.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == ringX[midlet.enemy1_3.step] && startY[midlet.enemy3_4.step + diceValue] == ringY[midlet.enemy1_3.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == ringX[midlet.enemy1_4.step] && startY[midlet.enemy3_4.step + diceValue] == ringY[midlet.enemy1_4.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == homeX[midlet.enemy2_1.step] && startY[midlet.enemy3_4.step + diceValue] == homeY[midlet.enemy2_1.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == homeX[midlet.enemy2_2.step] && startY[midlet.enemy3_4.step + diceValue] == homeY[midlet.enemy2_2.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == homeX[midlet.enemy2_3.step] && startY[midlet.enemy3_4.step + diceValue] == homeY[midlet.enemy2_3.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == homeX[midlet.enemy2_4.step] && startY[midlet.enemy3_4.step + diceValue] == homeY[midlet.enemy2_4.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == pathX[midlet.player1.step] && startY[midlet.enemy3_4.step + diceValue] == pathY[midlet.player1.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == pathX[midlet.player2.step] && startY[midlet.enemy3_4.step + diceValue] == pathY[midlet.player2.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == pathX[midlet.player3.step] && startY[midlet.enemy3_4.step + diceValue] == pathY[midlet.player3.step])
                            || (startX[midlet.enemy3_4.step + diceValue] == pathX[midlet.player4.step] && startY[midlet.enemy3_4.step + diceValue] == pathY[midlet.player4.step])) {

                        canMove = true;
                        enemy3Selector = 4;
                    }
                }

            }

        }



    }

    /**
     * Capture checks: when a piece lands on another piece, the captured piece is sent back
     * to its start and the matching capture flag is set.
     */
    private void checkCaptures() {
        // The method runs six independent if/else-if chains, each starting with a plain if. They
        // are players vs enemy1, players vs enemy2, players vs enemy3, enemy2 vs enemy1, enemy3 vs
        // enemy1 and enemy3 vs enemy2. Within a chain only the first matching pair is handled, so
        // a call resolves at most one meeting per chain and six in all. A hit needs exact equality
        // of both x and y, so two pieces on the same square must carry identical pixel
        // coordinates. Only the first-named piece's state is tested, and it must be 1; the other
        // piece's state is not looked at. Pieces of the same side are never compared.
        if (midlet.player1.x == midlet.enemy1_1.x && midlet.player1.y == midlet.enemy1_1.y && midlet.player1.state == 1) {
            // Feedback comes before the turn test. A coordinate match always vibrates and
            // plays the effect, even when turn is 2 or 3 here and neither branch moves a
            // piece.
            vibrate();
            playEffect();
            // With turn 0 the player piece stays put and the enemy1 piece goes home.
            // playerCanEnterHome records the capture.
            if(turn==0){
            playerCanEnterHome = true;
            midlet.enemy1_1.onBoard       = false;
            // step must be zeroed before x and y are rebuilt, because both lines index the
            // coordinate arrays with it. If they were moved above this line, they would read the
            // square the piece was captured on.
            midlet.enemy1_1.step      = 0;
            midlet.enemy1_1.state          = 0;
            // Home slot for enemy1_1 is ringX[0] + 36, ringY[0] + 43. The four enemy1 slots form a
            // 2x2 grid with columns at +36/+53 and rows at +43/+60, 17 pixels apart both ways.
            // enemy1 pieces always return through ringX/ringY in this method.
            midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
            midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;

            }else if(turn==1){
                enemy1CanEnterHome=true;
                // All five fields are reset together. A piece back home has state 0, which also
                // keeps it from matching any later player test in this call, since every such test
                // needs state 1.
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                // Home slot for player1 is pathX[0] + 36, pathY[0] + 184. Player pieces always
                // return through pathX/pathY, with step already 0 from the line above.
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy1_2.x && midlet.player1.y == midlet.enemy1_2.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                // enemy1_2 slot is ringX[0] + 53, ringY[0] + 43, one column right of enemy1_1.
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy1_3.x && midlet.player1.y == midlet.enemy1_3.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy1_4.x && midlet.player1.y == midlet.enemy1_4.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }

        }
        //*********************************************************Player2
        else if (midlet.player2.x == midlet.enemy1_1.x && midlet.player2.y == midlet.enemy1_1.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;

            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                // player2 home slot is pathX[0] + 53, pathY[0] + 184, 17 pixels right of player1.
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy1_2.x && midlet.player2.y == midlet.enemy1_2.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                // Same player2 slot whichever enemy1 piece it met. The slot depends only on which
                // piece goes home, never on the piece it met.
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy1_3.x && midlet.player2.y == midlet.enemy1_3.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy1_4.x && midlet.player2.y == midlet.enemy1_4.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        }
        //*********************************************************Player3
        else if (midlet.player3.x == midlet.enemy1_1.x && midlet.player3.y == midlet.enemy1_1.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;

            }
            else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                // player3 home slot is pathX[0] + 36, pathY[0] + 200. Player rows sit at +184 and
                // +200, 16 pixels apart, while the columns are 17 apart.
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy1_2.x && midlet.player3.y == midlet.enemy1_2.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        }
        else if (midlet.player3.x == midlet.enemy1_3.x && midlet.player3.y == midlet.enemy1_3.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy1_4.x && midlet.player3.y == midlet.enemy1_4.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }

        }
        //*********************************************************Player4
        else if (midlet.player4.x == midlet.enemy1_1.x && midlet.player4.y == midlet.enemy1_1.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;

            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                // player4 home slot is pathX[0] + 53, pathY[0] + 200, completing the player 2x2
                // grid.
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy1_2.x && midlet.player4.y == midlet.enemy1_2.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy1_3.x && midlet.player4.y == midlet.enemy1_3.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy1_4.x && midlet.player4.y == midlet.enemy1_4.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        }
        //**********************************************************ENEMY2
        if (midlet.player1.x == midlet.enemy2_1.x && midlet.player1.y == midlet.enemy2_1.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                // enemy2_1 home slot, columns at +175/+192 and rows at +43/+60. For example,
                // enemy2_4 gets +192 and +60.
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.step] + 43;

            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                // The player slot is unchanged from the enemy1 chain. player1 always returns to
                // pathX[0] + 36, pathY[0] + 184.
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }

        } else if (midlet.player1.x == midlet.enemy2_2.x && midlet.player1.y == midlet.enemy2_2.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy2_3.x && midlet.player1.y == midlet.enemy2_3.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy2_4.x && midlet.player1.y == midlet.enemy2_4.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        }
        //*****************************************************************player2enemy2
        else if (midlet.player2.x == midlet.enemy2_1.x && midlet.player2.y == midlet.enemy2_1.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy2_2.x && midlet.player2.y == midlet.enemy2_2.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy2_3.x && midlet.player2.y == midlet.enemy2_3.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy2_4.x && midlet.player2.y == midlet.enemy2_4.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        }
        //**************************************************************player3enemy2
        else if (midlet.player3.x == midlet.enemy2_1.x && midlet.player3.y == midlet.enemy2_1.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy2_2.x && midlet.player3.y == midlet.enemy2_2.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        }
        else if (midlet.player3.x == midlet.enemy2_3.x && midlet.player3.y == midlet.enemy2_3.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy2_4.x && midlet.player3.y == midlet.enemy2_4.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        }
        //*****************************************************************player4enemy2
        else if (midlet.player4.x == midlet.enemy2_1.x && midlet.player4.y == midlet.enemy2_1.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy2_2.x && midlet.player4.y == midlet.enemy2_2.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy2_3.x && midlet.player4.y == midlet.enemy2_3.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy2_4.x && midlet.player4.y == midlet.enemy2_4.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        }
        //**************************************************************ENEMY3
        if (midlet.player1.x == midlet.enemy3_1.x && midlet.player1.y == midlet.enemy3_1.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                // enemy3 home slots use columns +175/+192 and rows +184/+200. The rows are 16
                // apart, like the player rows.
                midlet.enemy3_1.x              = ringX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = ringY[midlet.enemy3_1.step] + 184;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy3_2.x && midlet.player1.y == midlet.enemy3_2.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = ringX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = ringY[midlet.enemy3_2.step] + 184;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy3_3.x && midlet.player1.y == midlet.enemy3_3.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0) {
                playerCanEnterHome = true;
                midlet.enemy3_3.onBoard = false;
                midlet.enemy3_3.step = 0;
                midlet.enemy3_3.state = 0;
                midlet.enemy3_3.x = ringX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y = ringY[midlet.enemy3_3.step] + 200;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy3_4.x && midlet.player1.y == midlet.enemy3_4.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = ringX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = ringY[midlet.enemy3_4.step] + 200;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player1.onBoard    = false;
                midlet.player1.step   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.step] + 36;
                midlet.player1.y           = pathY[midlet.player1.step] + 184;
            }
        }
        //************************************************************player2enemy3
        else if (midlet.player2.x == midlet.enemy3_1.x && midlet.player2.y == midlet.enemy3_1.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = ringX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = ringY[midlet.enemy3_1.step] + 184;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy3_2.x && midlet.player2.y == midlet.enemy3_2.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = ringX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = ringY[midlet.enemy3_2.step] + 184;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy3_3.x && midlet.player2.y == midlet.enemy3_3.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = ringX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = ringY[midlet.enemy3_3.step] + 200;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy3_4.x && midlet.player2.y == midlet.enemy3_4.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = ringX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = ringY[midlet.enemy3_4.step] + 200;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player2.onBoard    = false;
                midlet.player2.step   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.step] + 53;
                midlet.player2.y           = pathY[midlet.player2.step] + 184;
            }
        }
        //*************************************************************player3enemy3
        else if (midlet.player3.x == midlet.enemy3_1.x && midlet.player3.y == midlet.enemy3_1.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = ringX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = ringY[midlet.enemy3_1.step] + 184;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy3_2.x && midlet.player3.y == midlet.enemy3_2.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = ringX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = ringY[midlet.enemy3_2.step] + 184;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        }
        else if (midlet.player3.x == midlet.enemy3_3.x && midlet.player3.y == midlet.enemy3_3.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = ringX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = ringY[midlet.enemy3_3.step] + 200;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy3_4.x && midlet.player3.y == midlet.enemy3_4.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = ringX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = ringY[midlet.enemy3_4.step] + 200;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player3.onBoard    = false;
                midlet.player3.step   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.step] + 36;
                midlet.player3.y           = pathY[midlet.player3.step] + 200;
            }
        }
        //*************************************************************player4enemy3
        else if (midlet.player4.x == midlet.enemy3_1.x && midlet.player4.y == midlet.enemy3_1.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = ringX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = ringY[midlet.enemy3_1.step] + 184;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy3_2.x && midlet.player4.y == midlet.enemy3_2.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = ringX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = ringY[midlet.enemy3_2.step] + 184;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy3_3.x && midlet.player4.y == midlet.enemy3_3.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = ringX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = ringY[midlet.enemy3_3.step] + 200;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy3_4.x && midlet.player4.y == midlet.enemy3_4.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(turn==0){
                playerCanEnterHome = true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = ringX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = ringY[midlet.enemy3_4.step] + 200;
            }else if(turn==3){
                enemy3CanEnterHome=true;
                midlet.player4.onBoard    = false;
                midlet.player4.step   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.step] + 53;
                midlet.player4.y           = pathY[midlet.player4.step] + 200;
            }
        }
        // enemy2 vs enemy1
        if(midlet.enemy2_1.x==midlet.enemy1_1.x && midlet.enemy2_1.y==midlet.enemy1_1.y && midlet.enemy2_1.state == 1){
            vibrate();
            playEffect();
            // turn 2 means enemy2 keeps the square. The enemy1 piece goes to its ringX/ringY
            // slot and enemy2CanEnterHome is set.
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_1.onBoard       = false;
                // step is zeroed before the next two lines read it as the array index, so the
                // base is always index 0.
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                // enemy2_1 slot offsets are +175, +43, the same offsets used when a player or
                // enemy3 sends it home.
                midlet.enemy2_1.x              = pathX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = pathY[midlet.enemy2_1.step] + 43;
            }
        }else if(midlet.enemy2_1.x==midlet.enemy1_2.x && midlet.enemy2_1.y==midlet.enemy1_2.y && midlet.enemy2_1.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = pathX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = pathY[midlet.enemy2_1.step] + 43;
            }
        }else if(midlet.enemy2_1.x==midlet.enemy1_3.x && midlet.enemy2_1.y==midlet.enemy1_3.y && midlet.enemy2_1.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = pathX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = pathY[midlet.enemy2_1.step] + 43;
            }
        }else if(midlet.enemy2_1.x==midlet.enemy1_4.x && midlet.enemy2_1.y==midlet.enemy1_4.y && midlet.enemy2_1.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = pathX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = pathY[midlet.enemy2_1.step] + 43;
            }
        }
        //*********************************************************************enemy2_2
        else if(midlet.enemy2_2.x==midlet.enemy1_1.x && midlet.enemy2_2.y==midlet.enemy1_1.y && midlet.enemy2_2.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                // enemy2_2 slot is +192, +43.
                midlet.enemy2_2.x              = pathX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = pathY[midlet.enemy2_2.step] + 43;
            }
        }else if(midlet.enemy2_2.x==midlet.enemy1_2.x && midlet.enemy2_2.y==midlet.enemy1_2.y && midlet.enemy2_2.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = pathX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = pathY[midlet.enemy2_2.step] + 43;
            }
        }else if(midlet.enemy2_2.x==midlet.enemy1_3.x && midlet.enemy2_2.y==midlet.enemy1_3.y && midlet.enemy2_2.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = pathX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = pathY[midlet.enemy2_2.step] + 43;
            }
        }else if(midlet.enemy2_2.x==midlet.enemy1_4.x && midlet.enemy2_2.y==midlet.enemy1_4.y && midlet.enemy2_2.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = pathX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = pathY[midlet.enemy2_2.step] + 43;
            }
        }
        //*********************************************************************enemy2_3
        else if(midlet.enemy2_3.x==midlet.enemy1_1.x && midlet.enemy2_3.y==midlet.enemy1_1.y && midlet.enemy2_3.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                // enemy2_3 slot is +175, +60.
                midlet.enemy2_3.x              = pathX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = pathY[midlet.enemy2_3.step] + 60;
            }
        }else if(midlet.enemy2_3.x==midlet.enemy1_2.x && midlet.enemy2_3.y==midlet.enemy1_2.y && midlet.enemy2_3.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = pathX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = pathY[midlet.enemy2_3.step] + 60;
            }
        }else if(midlet.enemy2_3.x==midlet.enemy1_3.x && midlet.enemy2_3.y==midlet.enemy1_3.y && midlet.enemy2_3.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = pathX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              =   pathY[midlet.enemy2_3.step] + 60;
            }
        }else if(midlet.enemy2_3.x==midlet.enemy1_4.x && midlet.enemy2_3.y==midlet.enemy1_4.y && midlet.enemy2_3.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = pathX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              =   pathY[midlet.enemy2_3.step] + 60;
            }
        }
        //*********************************************************************enemy2_4
        else if(midlet.enemy2_4.x==midlet.enemy1_1.x && midlet.enemy2_4.y==midlet.enemy1_1.y && midlet.enemy2_4.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                // enemy2_4 slot is +192, +60.
                midlet.enemy2_4.x              = pathX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = pathY[midlet.enemy2_4.step] + 60;
            }
        }else if(midlet.enemy2_4.x==midlet.enemy1_2.x && midlet.enemy2_4.y==midlet.enemy1_2.y && midlet.enemy2_4.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = pathX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = pathY[midlet.enemy2_4.step] + 60;
            }
        }else if(midlet.enemy2_4.x==midlet.enemy1_3.x && midlet.enemy2_4.y==midlet.enemy1_3.y && midlet.enemy2_4.state == 1){
            vibrate();
            playEffect();
            if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = pathX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              =   pathY[midlet.enemy2_4.step] + 60;
            }
        }else if(midlet.enemy2_4.x==midlet.enemy1_4.x && midlet.enemy2_4.y==midlet.enemy1_4.y && midlet.enemy2_4.state == 1){
            vibrate();
            playEffect();
            if(turn==2) {
                enemy2CanEnterHome=true;
                midlet.enemy1_4.onBoard = false;
                midlet.enemy1_4.step = 0;
                midlet.enemy1_4.state = 0;
                midlet.enemy1_4.x = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = pathX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              =   pathY[midlet.enemy2_4.step] + 60;
            }
        }

        // enemy3 vs enemy1
        if(midlet.enemy3_1.x==midlet.enemy1_1.x && midlet.enemy3_1.y==midlet.enemy1_1.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            // turn 3 means enemy3 keeps the square and sets enemy3CanEnterHome. The enemy1 piece
            // returns to its ringX/ringY slot.
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                // enemy3_1 slot is +175, +184.
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.step] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy1_2.x && midlet.enemy3_1.y==midlet.enemy1_2.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.step] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy1_3.x && midlet.enemy3_1.y==midlet.enemy1_3.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.step] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy1_4.x && midlet.enemy3_1.y==midlet.enemy1_4.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.step] + 184;
            }
        }
        //*****************************************************************************enemy3_2
        else if(midlet.enemy3_2.x==midlet.enemy1_1.x && midlet.enemy3_2.y==midlet.enemy1_1.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                // enemy3_2 slot is +192, +184.
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.step] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy1_2.x && midlet.enemy3_2.y==midlet.enemy1_2.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.step] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy1_3.x && midlet.enemy3_2.y==midlet.enemy1_3.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.step] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy1_4.x && midlet.enemy3_2.y==midlet.enemy1_4.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.step] + 184;
            }
        }
        //**************************************************************enemy3_3
        else if(midlet.enemy3_3.x==midlet.enemy1_1.x && midlet.enemy3_3.y==midlet.enemy1_1.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                // enemy3_3 slot is +175, +200.
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.step] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy1_2.x && midlet.enemy3_3.y==midlet.enemy1_2.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.step] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy1_3.x && midlet.enemy3_3.y==midlet.enemy1_3.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.step] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy1_4.x && midlet.enemy3_3.y==midlet.enemy1_4.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.step] + 200;
            }
        }
        //*****************************************************************************enemy3_4
        else if(midlet.enemy3_4.x==midlet.enemy1_1.x && midlet.enemy3_4.y==midlet.enemy1_1.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_1.onBoard       = false;
                midlet.enemy1_1.step      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.step] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                // enemy3_4 slot is +192, +200.
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.step] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy1_2.x && midlet.enemy3_4.y==midlet.enemy1_2.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_2.onBoard       = false;
                midlet.enemy1_2.step      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.step] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.step] + 43;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.step] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy1_3.x && midlet.enemy3_4.y==midlet.enemy1_3.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_3.onBoard       = false;
                midlet.enemy1_3.step      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.step] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.step] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy1_4.x && midlet.enemy3_4.y==midlet.enemy1_4.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy1_4.onBoard       = false;
                midlet.enemy1_4.step      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.step] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.step] + 60;
            }else if(turn==1){
                enemy1CanEnterHome=true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.step] + 200;
            }
        }

        //***********************************************************enemy3 VS enemy2
        if(midlet.enemy3_1.x==midlet.enemy2_1.x && midlet.enemy3_1.y==midlet.enemy2_1.y && midlet.enemy3_1.state == 1) {
            vibrate();
            playEffect();
            // turn 3 means enemy3 keeps the square. The enemy2 piece returns to its slot and
            // enemy3CanEnterHome is set.
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.step] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy2_2.x && midlet.enemy3_1.y==midlet.enemy2_2.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.step] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy2_3.x && midlet.enemy3_1.y==midlet.enemy2_3.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.step] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy2_4.x && midlet.enemy3_1.y==midlet.enemy2_4.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_1.onBoard       = false;
                midlet.enemy3_1.step      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.step] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.step] + 184;
            }
        }
        //***************************************************************************enemy3_2
       else if(midlet.enemy3_2.x==midlet.enemy2_1.x && midlet.enemy3_2.y==midlet.enemy2_1.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.step] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy2_2.x && midlet.enemy3_2.y==midlet.enemy2_2.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.step] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy2_3.x && midlet.enemy3_2.y==midlet.enemy2_3.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.step] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy2_4.x && midlet.enemy3_2.y==midlet.enemy2_4.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_2.onBoard       = false;
                midlet.enemy3_2.step      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.step] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.step] + 184;
            }
        }
        //*******************************************************************************enemy3_3
        else if(midlet.enemy3_3.x==midlet.enemy2_1.x && midlet.enemy3_3.y==midlet.enemy2_1.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.step] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy2_2.x && midlet.enemy3_3.y==midlet.enemy2_2.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.step] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy2_3.x && midlet.enemy3_3.y==midlet.enemy2_3.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.step] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy2_4.x && midlet.enemy3_3.y==midlet.enemy2_4.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_3.onBoard       = false;
                midlet.enemy3_3.step      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.step] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.step] + 200;
            }
        }
        //********************************************************************************enemy3_4
        else if(midlet.enemy3_4.x==midlet.enemy2_1.x && midlet.enemy3_4.y==midlet.enemy2_1.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_1.onBoard       = false;
                midlet.enemy2_1.step      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.step] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.step] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy2_2.x && midlet.enemy3_4.y==midlet.enemy2_2.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_2.onBoard       = false;
                midlet.enemy2_2.step      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.step] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.step] + 43;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.step] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy2_3.x && midlet.enemy3_4.y==midlet.enemy2_3.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_3.onBoard       = false;
                midlet.enemy2_3.step      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.step] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.step] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy2_4.x && midlet.enemy3_4.y==midlet.enemy2_4.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(turn==3){
                enemy3CanEnterHome=true;
                midlet.enemy2_4.onBoard       = false;
                midlet.enemy2_4.step      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.step] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.step] + 60;
            }else if(turn==2){
                enemy2CanEnterHome=true;
                midlet.enemy3_4.onBoard       = false;
                midlet.enemy3_4.step      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.step] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.step] + 200;
            }
        }
        // Runs after all six chains on every call, whether any pieces met or not.
        capturesChecked = true;


    }

    // Hands the turn on between the player and the computer opponents once a move has finished;
    // the number of opponents depends on the game mode.
    private void updateStage() {

        // Mode 0 has one opponent (state 2), so play alternates between 0 and 2.
        if (gameMode==0) {
            if (turn == 0) {
                // A roll of six or more keeps the turn with the player. turn stays 0, the
                // countdown restarts and actionHeld is set again.
                if (diceValue >= 6) {
                    countdown = 0;
                    // Restarting at 1 rather than 0 keeps frameCounter % 70 or % 80 from matching
                    // until 69 or 79 more increments, so each handover waits a full interval.
                    frameCounter = 1;
                    blockedFlag = true;
                    actionHeld = true;
                    frameCounter = 1;
                    turn = 0;
                } else if (actionHeld && countdown > 0 && capturesChecked && allowInput && selectedPiece != 0) {
                    frameCounter = 1;
                    countdown = 0;
                    diceHeld = false;
                    diceRollPending = true;
                    diceSpinning = true;
                    actionHeld = false;
                    rollPressed = false;
                    capturesChecked = false;
                    // checkCaptures runs while turn still names the side that just moved.
                    checkCaptures();
                    enemy1Selector = 0;
                    // The next side's four pieces start their turn from step 0; stale steps from
                    // an earlier turn would carry over.
                    midlet.enemy2_1.prevStep = 0;
                    midlet.enemy2_2.prevStep = 0;
                    midlet.enemy2_3.prevStep = 0;
                    midlet.enemy2_4.prevStep = 0;
                    turn = 2;
                } else if (frameCounter % 70 == 0) {
                    if (rollPressed && capturesChecked && allowInput) {
                        frameCounter = 1;
                        diceHeld = false;
                        diceRollPending = true;
                        diceSpinning = true;
                        rollPressed = false;
                        capturesChecked = false;
                        checkCaptures();
                        enemy1Selector = 0;
                        midlet.enemy2_1.prevStep = 0;
                        midlet.enemy2_2.prevStep = 0;
                        midlet.enemy2_3.prevStep = 0;
                        midlet.enemy2_4.prevStep = 0;
                        turn = 2;
                    }
                }
            } else if (turn == 2) {
                // Opponent handovers are tried only on every 80th frame. Below six the turn goes
                // back to the player, once capturesChecked and allowInput are both set.
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (capturesChecked && allowInput) {
                            frameCounter = 1;
                            capturesChecked = false;
                            checkCaptures();
                            enemy1Selector = 0;
                            turn = 0;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSpinning = true;
                    moveTimer = 0;
                    diceFrame = 0;
                    diceSlot = 0;
                    rollTimer = 0;
                    frameCounter = 1;
                    capturesChecked = false;
                    checkCaptures();
                    enemy1Selector = 0;
                    midlet.enemy2_1.prevStep = 0;
                    midlet.enemy2_2.prevStep = 0;
                    midlet.enemy2_3.prevStep = 0;
                    midlet.enemy2_4.prevStep = 0;
                    turn = 2;
               }
            }
        } else if (gameMode == 1) {
            if (turn == 0) {
                if (diceValue >= 6) {
                    countdown = 0;
                    frameCounter = 1;
                    blockedFlag = true;
                    actionHeld = true;
                    frameCounter = 1;
                    turn = 0;
                } else if (actionHeld && countdown > 0 && capturesChecked && allowInput && selectedPiece != 0) {
                    frameCounter = 1;
                    countdown = 0;
                    diceHeld = false;
                    diceRollPending = true;
                    diceSpinning = true;
                    actionHeld = false;
                    rollPressed = false;
                    capturesChecked = false;
                    checkCaptures();
                    enemy1Selector = 0;
                    midlet.enemy1_1.prevStep = 0;
                    midlet.enemy1_2.prevStep = 0;
                    midlet.enemy1_3.prevStep = 0;
                    midlet.enemy1_4.prevStep = 0;
                    // After the player, states 1 and 3 go first to the enemy1 pieces.
                    turn = 1;
                } else if (frameCounter % 70 == 0) {
                    if (rollPressed && capturesChecked && allowInput) {
                        frameCounter = 1;
                        diceHeld = false;
                        diceRollPending = true;
                        diceSpinning = true;
                        rollPressed = false;
                        capturesChecked = false;
                        checkCaptures();
                        enemy1Selector = 0;
                        midlet.enemy1_1.prevStep = 0;
                        midlet.enemy1_2.prevStep = 0;
                        midlet.enemy1_3.prevStep = 0;
                        midlet.enemy1_4.prevStep = 0;
                        turn = 1;
                    }
                }
            } else if (turn == 1) {
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        // Only allowInput gates the handover from state 1; capturesChecked is not
                        // checked here.
                        if (allowInput) {
                            frameCounter = 1;
                            capturesChecked = false;
                            diceRollPending = true;
                            diceSpinning = true;
                            checkCaptures();
                            enemy1Selector = 0;
                            enemy2Selector = 0;
                            midlet.enemy2_1.prevStep = 0;
                            midlet.enemy2_2.prevStep = 0;
                            midlet.enemy2_3.prevStep = 0;
                            midlet.enemy2_4.prevStep = 0;
                            turn = 2;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSpinning = true;
                    moveTimer = 0;
                    diceFrame = 0;
                    diceSlot = 0;
                    rollTimer = 0;
                    frameCounter = 1;
                    enemy1Selector = 0;
                    midlet.enemy1_1.prevStep = 0;
                    midlet.enemy1_2.prevStep = 0;
                    midlet.enemy1_3.prevStep = 0;
                    midlet.enemy1_4.prevStep = 0;
                    turn = 1;
                }
            } else if (turn == 2) {
                // Below six, the last opponent hands back to the player; no prevStep is reset for
                // the player.
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (capturesChecked && allowInput) {
                            frameCounter = 1;
                            capturesChecked = false;
                            checkCaptures();
                            enemy2Selector = 0;
                            turn = 0;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSpinning = true;
                    moveTimer = 0;
                    diceFrame = 0;
                    diceSlot = 0;
                    rollTimer = 0;
                    frameCounter = 1;
                    capturesChecked = false;
                    checkCaptures();
                    enemy2Selector = 0;
                    midlet.enemy2_1.prevStep = 0;
                    midlet.enemy2_2.prevStep = 0;
                    midlet.enemy2_3.prevStep = 0;
                    midlet.enemy2_4.prevStep = 0;
                    turn = 2;
                }
            }
        } else if (gameMode == 2) {
            if (turn == 0) {
                if (diceValue >= 6) {
                    countdown = 0;
                    frameCounter = 1;
                    blockedFlag = true;
                    actionHeld = true;
                    frameCounter = 1;
                    turn = 0;
                } else if (actionHeld && countdown > 0 && capturesChecked && allowInput && selectedPiece != 0) {
                    frameCounter = 1;
                    countdown = 0;
                    diceHeld = false;
                    diceRollPending = true;
                    diceSpinning = true;
                    actionHeld = false;
                    rollPressed = false;
                    capturesChecked = false;
                    checkCaptures();
                    enemy1Selector = 0;
                    midlet.enemy1_1.prevStep = 0;
                    midlet.enemy1_2.prevStep = 0;
                    midlet.enemy1_3.prevStep = 0;
                    midlet.enemy1_4.prevStep = 0;
                    turn = 1;
                } else if (frameCounter % 70 == 0) {
                    if (rollPressed && capturesChecked && allowInput) {
                        frameCounter = 1;
                        diceHeld = false;
                        diceRollPending = true;
                        diceSpinning = true;
                        rollPressed = false;
                        capturesChecked = false;
                        checkCaptures();
                        enemy1Selector = 0;
                        midlet.enemy1_1.prevStep = 0;
                        midlet.enemy1_2.prevStep = 0;
                        midlet.enemy1_3.prevStep = 0;
                        midlet.enemy1_4.prevStep = 0;
                        turn = 1;
                    }
                }
            } else if (turn == 1) {
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (allowInput) {
                            frameCounter = 1;
                            capturesChecked = false;
                            diceRollPending = true;
                            diceSpinning = true;
                            checkCaptures();
                            enemy1Selector = 0;
                            enemy2Selector = 0;
                            midlet.enemy2_1.prevStep = 0;
                            midlet.enemy2_2.prevStep = 0;
                            midlet.enemy2_3.prevStep = 0;
                            midlet.enemy2_4.prevStep = 0;
                            turn = 2;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSpinning = true;
                    moveTimer = 0;
                    diceFrame = 0;
                    diceSlot = 0;
                    rollTimer = 0;
                    frameCounter = 1;
                    enemy1Selector = 0;
                    midlet.enemy1_1.prevStep = 0;
                    midlet.enemy1_2.prevStep = 0;
                    midlet.enemy1_3.prevStep = 0;
                    midlet.enemy1_4.prevStep = 0;
                    turn = 1;
                }
            } else if (turn == 2) {
                // In this mode state 2 passes to state 3, resetting enemy3 pieces, instead of
                // returning to the player.
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (capturesChecked && allowInput) {
                            frameCounter = 1;
                            capturesChecked = false;
                            diceRollPending = true;
                            diceSpinning = true;
                            checkCaptures();
                            enemy2Selector = 0;
                            enemy3Selector = 0;
                            midlet.enemy3_1.prevStep = 0;
                            midlet.enemy3_2.prevStep = 0;
                            midlet.enemy3_3.prevStep = 0;
                            midlet.enemy3_4.prevStep = 0;
                            turn = 3;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSpinning = true;
                    moveTimer = 0;
                    diceFrame = 0;
                    diceSlot = 0;
                    rollTimer = 0;
                    frameCounter = 1;
                    enemy2Selector = 0;
                    midlet.enemy2_1.prevStep = 0;
                    midlet.enemy2_2.prevStep = 0;
                    midlet.enemy2_3.prevStep = 0;
                    midlet.enemy2_4.prevStep = 0;
                    turn = 2;
                }
            } else if (turn == 3) {
                // State 3 is the last opponent in mode 2. Below six it hands back to state 0.
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (capturesChecked && allowInput) {
                            frameCounter = 1;
                            capturesChecked = false;
                            checkCaptures();
                            enemy3Selector = 0;
                            turn = 0;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSpinning = true;
                    moveTimer = 0;
                    diceFrame = 0;
                    diceSlot = 0;
                    rollTimer = 0;
                    frameCounter = 1;
                    capturesChecked = false;
                    checkCaptures();
                    enemy3Selector = 0;
                    midlet.enemy3_1.prevStep = 0;
                    midlet.enemy3_2.prevStep = 0;
                    midlet.enemy3_3.prevStep = 0;
                    midlet.enemy3_4.prevStep = 0;
                    turn = 3;
                }
            }
        }
    }

    // Stores whether a game can be continued, then drops the game thread.
    private void saveStatus() {
        try {
            // true creates the store on first use.
            saveStatusStore = RecordStore.openRecordStore("saveStatus", true);
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(dataStream);
            // The record holds a single boolean, written by DataOutputStream as one byte.
            dataOut.writeBoolean(midlet.hasContinue);
            byte[] record = dataStream.toByteArray();
            // The first save adds the record, and in a new store that record gets ID 1. Later
            // saves overwrite record 1, so the store keeps one record.
            if (saveStatusStore.getNumRecords() == 0) {
                saveStatusStore.addRecord(record, 0, record.length);
            } else {
                saveStatusStore.setRecord(1, record, 0, record.length);
            }
            dataStream.close();
        } catch (Exception e) {
        } finally {
            try {
                saveStatusStore.closeRecordStore();
            } catch (Exception e) {
            }
        }
        if (gameThread != null) {
            gameThread = null;
        }
    }

    /**
     * setting[1] == 1 turns vibration on. Each call vibrates for 500 ms.
     */
    private void vibrate() {
        if (midlet.setting[1] == 1) {
            midlet.display.vibrate(500);
        }
    }

    private void playMidi() {
        // setting[0] == 1 turns on both music and effects.
        if (midlet.setting[0] == 1) {
            try {
                // The player and its stream are created once and then reused; later calls only
                // call start() again.
                if (midiPlayer == null) {
                    if (midiStream == null) {
                        midiStream = getClass().getResourceAsStream("/res/Electric eel.mid");
                    }
                    midiPlayer = Manager.createPlayer(midiStream, "audio/midi");
                    midiPlayer.start();
                } else {
                    midiPlayer.start();
                }
            } catch (Exception e) {
            }
        }
    }

    private void playEffect() {
        if (midlet.setting[0] == 1) {
            try {
                // Same one-time creation as the music player, sharing the same setting[0] switch.
                if (soundPlayer == null) {
                    if (effectStream == null) {
                        effectStream = getClass().getResourceAsStream("/res/big_knockdwn.WAV");
                    }
                    soundPlayer = Manager.createPlayer(effectStream, "audio/x-wav");
                    soundPlayer.start();
                } else {
                    soundPlayer.start();
                }
            } catch (Exception e) {
            }
        }
    }

    public final void paint(Graphics g) { 
    	// The board layout uses fixed pixel positions for a 240 px wide portrait screen. Any other
    	// width, such as after rotating to landscape, gets only the message below.
    	if(getWidth() == boardWidth) {
	        g.setColor(0x000000);
	        // The fill covers the view before translating, so no leftover pixels from the last
	        // frame show around the board.
	        g.fillRect(0, 0, screenWidth, screenHeight);
	        
	        // Everything after this is drawn relative to the board origin. The translation is
	        // never undone, so the MENU text and the result box are offset by it as well.
	        g.translate(offsetX, offsetY);
	
	        g.drawImage(boardImage, 0, 0, anchor);
	    
	        g.setColor(0xffffff);
	         
	        // squares 1-5, 19-31 and 45-57 take a wide frame, the others a tall one
	        if(awaitingMove) {
	        	// Only movable tokens get an outline, and only the token whose number matches
	        	// selectedPiece (1 to 4) blinks.
	        	if(midlet.player1.highlighted) {
	        		g.setColor(0xffffff);
	        		if((midlet.player1.step > 0 && midlet.player1.step <= 5) || (midlet.player1.step >= 19 && midlet.player1.step <= 31) || (midlet.player1.step >= 45 && midlet.player1.step <= 57)) {
		        		// Both position branches treat state 0 alike, so a token at home gets the
		        		// home highlight whichever branch its position falls in. The highlight is
		        		// drawn 1 px up and left of the token's home cell so it surrounds it.
		        		if(midlet.player1.state == 0) {
			        		if(selectedPiece == 1)  
			        			g.drawImage(homeHighlightImage, pathX[0] + 34, pathY[0] + 182, anchor);
			        	} else {
			        		// The wide frame is 19 x 13, starting 4 px left of and 1 px above the
			        		// token's top-left corner. The tall frame is the same box turned, 13 x
			        		// 19 from (x - 1, y - 4).
			        		g.drawRect(midlet.player1.x - 4, midlet.player1.y - 1, 19, 13);
			        		if(selectedPiece == 1) {
			        			// The selected token blinks. On frame 3 its square is filled white
			        			// and its landing square (position + diceValue) is filled yellow.
			        			// On the other frames only the outline is redrawn.
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player1.x - 4, midlet.player1.y - 1, 19, 13);
			        				g.setColor(0xFFEA00);
			        				// The landing square picks a wide or tall fill by the same
			        				// position ranges as the token itself. position + diceValue
			        				// must be a valid index into pathX and pathY, and
			        				// nothing here checks it.
			        				if(((midlet.player1.step + diceValue > 0 && midlet.player1.step + diceValue <= 5) || (midlet.player1.step + diceValue >= 19 && midlet.player1.step + diceValue <= 31) || (midlet.player1.step + diceValue >= 45 && midlet.player1.step + diceValue <= 57))) {
			        					g.fillRect(pathX[midlet.player1.step + diceValue] - 4, pathY[midlet.player1.step + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(pathX[midlet.player1.step + diceValue] - 1, pathY[midlet.player1.step + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player1.x - 4, midlet.player1.y - 1, 19, 13);
			        			}
			        		}
			        	}
	        		} else {
		        		if(midlet.player1.state == 0) {
			        		if(selectedPiece == 1)  
			        			g.drawImage(homeHighlightImage, pathX[0] + 34, pathY[0] + 182, anchor);
			        	} else {
			        		g.drawRect(midlet.player1.x - 1, midlet.player1.y - 4, 13, 19);
			        		if(selectedPiece == 1) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player1.x - 1, midlet.player1.y - 4, 13, 19);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player1.step + diceValue > 0 && midlet.player1.step + diceValue <= 5) || (midlet.player1.step + diceValue >= 19 && midlet.player1.step + diceValue <= 31) || (midlet.player1.step + diceValue >= 45 && midlet.player1.step + diceValue <= 57))) {
			        					g.fillRect(pathX[midlet.player1.step + diceValue] - 4, pathY[midlet.player1.step + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(pathX[midlet.player1.step + diceValue] - 1, pathY[midlet.player1.step + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player1.x - 1, midlet.player1.y - 4, 13, 19);
			        			}
			        		}
			        	}
	        		}
	        	}
	        	if(midlet.player2.highlighted) {
	        		g.setColor(0xffffff);
	        		if((midlet.player2.step > 0 && midlet.player2.step <= 5) || (midlet.player2.step >= 19 && midlet.player2.step <= 31) || (midlet.player2.step >= 45 && midlet.player2.step <= 57)) {
		        		if(midlet.player2.state == 0) {
			        		if(selectedPiece == 2)  
			        			g.drawImage(homeHighlightImage, pathX[0] + 51, pathY[0] + 182, anchor);
			        	} else {
			        		g.drawRect(midlet.player2.x - 4, midlet.player2.y - 1, 19, 13);
			        		if(selectedPiece == 2) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player2.x - 4, midlet.player2.y - 1, 19, 13);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player2.step + diceValue > 0 && midlet.player2.step + diceValue <= 5) || (midlet.player2.step + diceValue >= 19 && midlet.player2.step + diceValue <= 31) || (midlet.player2.step + diceValue >= 45 && midlet.player2.step + diceValue <= 57))) {
			        					g.fillRect(pathX[midlet.player2.step + diceValue] - 4, pathY[midlet.player2.step + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(pathX[midlet.player2.step + diceValue] - 1, pathY[midlet.player2.step + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player2.x - 4, midlet.player2.y - 1, 19, 13);
			        			}
			        		}
			        	}
	        		} else {
		        		if(midlet.player2.state == 0) {
			        		if(selectedPiece == 2)  
			        			g.drawImage(homeHighlightImage, pathX[0] + 51, pathY[0] + 182, anchor);
			        	} else {
			        		g.drawRect(midlet.player2.x - 1, midlet.player2.y - 4, 13, 19);
			        		if(selectedPiece == 2) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player2.x - 1, midlet.player2.y - 4, 13, 19);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player2.step + diceValue > 0 && midlet.player2.step + diceValue <= 5) || (midlet.player2.step + diceValue >= 19 && midlet.player2.step + diceValue <= 31) || (midlet.player2.step + diceValue >= 45 && midlet.player2.step + diceValue <= 57))) {
			        					g.fillRect(pathX[midlet.player2.step + diceValue] - 4, pathY[midlet.player2.step + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(pathX[midlet.player2.step + diceValue] - 1, pathY[midlet.player2.step + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player2.x - 1, midlet.player2.y - 4, 13, 19);
			        			}
			        		}
			        	}
	        		}
	        	}
	        	if(midlet.player3.highlighted) {
	        		g.setColor(0xffffff);
	        		if((midlet.player3.step > 0 && midlet.player3.step <= 5) || (midlet.player3.step >= 19 && midlet.player3.step <= 31) || (midlet.player3.step >= 45 && midlet.player3.step <= 57)) {
		        		if(midlet.player3.state == 0) {
			        		if(selectedPiece == 3)  
			        			g.drawImage(homeHighlightImage, pathX[0] + 34, pathY[0] + 198, anchor);
			        	} else {
			        		g.drawRect(midlet.player3.x - 4, midlet.player3.y - 1, 19, 13);
			        		if(selectedPiece == 3) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player3.x - 4, midlet.player3.y - 1, 19, 13);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player3.step + diceValue > 0 && midlet.player3.step + diceValue <= 5) || (midlet.player3.step + diceValue >= 19 && midlet.player3.step + diceValue <= 31) || (midlet.player3.step + diceValue >= 45 && midlet.player3.step + diceValue <= 57))) {
			        					g.fillRect(pathX[midlet.player3.step + diceValue] - 4, pathY[midlet.player3.step + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(pathX[midlet.player3.step + diceValue] - 1, pathY[midlet.player3.step + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player3.x - 4, midlet.player3.y - 1, 19, 13);
			        			}
			        		}
			        	}
	        		} else {
		        		if(midlet.player3.state == 0) {
			        		if(selectedPiece == 3)  
			        			g.drawImage(homeHighlightImage, pathX[0] + 34, pathY[0] + 198, anchor);
			        	} else {
			        		g.drawRect(midlet.player3.x - 1, midlet.player3.y - 4, 13, 19);
			        		if(selectedPiece == 3) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player3.x - 1, midlet.player3.y - 4, 13, 19);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player3.step + diceValue > 0 && midlet.player3.step + diceValue <= 5) || (midlet.player3.step + diceValue >= 19 && midlet.player3.step + diceValue <= 31) || (midlet.player3.step + diceValue >= 45 && midlet.player3.step + diceValue <= 57))) {
			        					g.fillRect(pathX[midlet.player3.step + diceValue] - 4, pathY[midlet.player3.step + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(pathX[midlet.player3.step + diceValue] - 1, pathY[midlet.player3.step + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player3.x - 1, midlet.player3.y - 4, 13, 19);
			        			}
			        		}
			        	}
	        		}
	        	}
	        	if(midlet.player4.highlighted) {
	        		g.setColor(0xffffff);
	        		if((midlet.player4.step > 0 && midlet.player4.step <= 5) || (midlet.player4.step >= 19 && midlet.player4.step <= 31) || (midlet.player4.step >= 45 && midlet.player4.step <= 57)) {
		        		if(midlet.player4.state == 0) {
			        		if(selectedPiece == 4)  
			        			g.drawImage(homeHighlightImage, pathX[0] + 51, pathY[0] + 198, anchor);
			        	} else {
			        		g.drawRect(midlet.player4.x - 4, midlet.player4.y - 1, 19, 13);
			        		if(selectedPiece == 4) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player4.x - 4, midlet.player4.y - 1, 19, 13);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player4.step + diceValue > 0 && midlet.player4.step + diceValue <= 5) || (midlet.player4.step + diceValue >= 19 && midlet.player4.step + diceValue <= 31) || (midlet.player4.step + diceValue >= 45 && midlet.player4.step + diceValue <= 57))) {
			        					g.fillRect(pathX[midlet.player4.step + diceValue] - 4, pathY[midlet.player4.step + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(pathX[midlet.player4.step + diceValue] - 1, pathY[midlet.player4.step + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player4.x - 4, midlet.player4.y - 1, 19, 13);
			        			}
			        		}
			        	}
	        		} else {
		        		if(midlet.player4.state == 0) {
			        		if(selectedPiece == 4)  
			        			g.drawImage(homeHighlightImage, pathX[0] + 51, pathY[0] + 198, anchor);
			        	} else {
			        		g.drawRect(midlet.player4.x - 1, midlet.player4.y - 4, 13, 19);
			        		if(selectedPiece == 4) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player4.x - 1, midlet.player4.y - 4, 13, 19);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player4.step + diceValue > 0 && midlet.player4.step + diceValue <= 5) || (midlet.player4.step + diceValue >= 19 && midlet.player4.step + diceValue <= 31) || (midlet.player4.step + diceValue >= 45 && midlet.player4.step + diceValue <= 57))) {
			        					g.fillRect(pathX[midlet.player4.step + diceValue] - 4, pathY[midlet.player4.step + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(pathX[midlet.player4.step + diceValue] - 1, pathY[midlet.player4.step + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player4.x - 1, midlet.player4.y - 4, 13, 19);
			        			}
			        		}
			        	}
	        		}
	        	}
	         }
	         
	         // During an opponent's turn, only the token picked by that side's selectedEnemyNToken
	         // gets a marker and frame, and only while it is movable.
	         if(turn == 1) {
	       	  	if(enemy1Selector == 1) {
	       	  		if(midlet.enemy1_1.highlighted) {
	       	  			// Position 0 never gets a destination marker. Because of this guard, the
	       	  			// range test below can drop the > 0 check.
	       	  			if(midlet.enemy1_1.prevStep > 0) {
	       	  				// For this side the same position ranges choose the tall marker and
	       	  				// tall frame, the opposite of the player and enemy2 sides. The ranges
	       	  				// are counted along each side's own path.
	       	  				if(midlet.enemy1_1.prevStep <= 5 || (midlet.enemy1_1.prevStep >= 19 && midlet.enemy1_1.prevStep <= 31) || (midlet.enemy1_1.prevStep >= 45 && midlet.enemy1_1.prevStep <= 57)) {
		        				g.drawImage(tallMarkerImage, ringX[midlet.enemy1_1.prevStep], ringY[midlet.enemy1_1.prevStep] - 3, anchor);
		        			} else {
		        				g.drawImage(wideMarkerImage, ringX[midlet.enemy1_1.prevStep] - 3, ringY[midlet.enemy1_1.prevStep], anchor);
		        			}
	       	  			}
			        	// The frame around the token's current square is drawn even when
			        	// prevStep is 0.
			        	if((midlet.enemy1_1.step > 0 && midlet.enemy1_1.step <= 5) || (midlet.enemy1_1.step >= 19 && midlet.enemy1_1.step <= 31) || (midlet.enemy1_1.step >= 45 && midlet.enemy1_1.step <= 57)) {
			        		g.drawImage(tallMarkerImage, midlet.enemy1_1.x, midlet.enemy1_1.y - 3, anchor);
			        		g.drawImage(tallFrameImage, midlet.enemy1_1.x - 1, midlet.enemy1_1.y - 4, anchor);
			        	} else {
			        		g.drawImage(wideMarkerImage, midlet.enemy1_1.x - 3, midlet.enemy1_1.y, anchor);
			        		g.drawImage(wideFrameImage, midlet.enemy1_1.x - 4, midlet.enemy1_1.y - 1, anchor);
			        	}
	       	  		}
	       	  	} else if(enemy1Selector == 2) {
	       	  		if(midlet.enemy1_2.highlighted) {
	       	  			if(midlet.enemy1_2.prevStep > 0) {
	       	  				if(midlet.enemy1_2.prevStep <= 5 || (midlet.enemy1_2.prevStep >= 19 && midlet.enemy1_2.prevStep <= 31) || (midlet.enemy1_2.prevStep >= 45 && midlet.enemy1_2.prevStep <= 57)) {
		        				g.drawImage(tallMarkerImage, ringX[midlet.enemy1_2.prevStep], ringY[midlet.enemy1_2.prevStep] - 3, anchor);
		        			} else {
		        				g.drawImage(wideMarkerImage, ringX[midlet.enemy1_2.prevStep] - 3, ringY[midlet.enemy1_2.prevStep], anchor);
		        			}
	       	  			}
			        	if((midlet.enemy1_2.step > 0 && midlet.enemy1_2.step <= 5) || (midlet.enemy1_2.step >= 19 && midlet.enemy1_2.step <= 31) || (midlet.enemy1_2.step >= 45 && midlet.enemy1_2.step <= 57)) {
			        		g.drawImage(tallMarkerImage, midlet.enemy1_2.x, midlet.enemy1_2.y - 3, anchor);
			        		g.drawImage(tallFrameImage, midlet.enemy1_2.x - 1, midlet.enemy1_2.y - 4, anchor);
			        	} else {
			        		g.drawImage(wideMarkerImage, midlet.enemy1_2.x - 3, midlet.enemy1_2.y, anchor);
			        		g.drawImage(wideFrameImage, midlet.enemy1_2.x - 4, midlet.enemy1_2.y - 1, anchor);
			        	}
	       	  		}
	       	  	} else if(enemy1Selector == 3) {
	       	  		if(midlet.enemy1_3.highlighted) {
	       	  			if(midlet.enemy1_3.prevStep > 0) {
	       	  				if(midlet.enemy1_3.prevStep <= 5 || (midlet.enemy1_3.prevStep >= 19 && midlet.enemy1_3.prevStep <= 31) || (midlet.enemy1_3.prevStep >= 45 && midlet.enemy1_3.prevStep <= 57)) {
		        				g.drawImage(tallMarkerImage, ringX[midlet.enemy1_3.prevStep], ringY[midlet.enemy1_3.prevStep] - 3, anchor);
		        			} else {
		        				g.drawImage(wideMarkerImage, ringX[midlet.enemy1_3.prevStep] - 3, ringY[midlet.enemy1_3.prevStep], anchor);
		        			}
	       	  			}
			        	if((midlet.enemy1_3.step > 0 && midlet.enemy1_3.step <= 5) || (midlet.enemy1_3.step >= 19 && midlet.enemy1_3.step <= 31) || (midlet.enemy1_3.step >= 45 && midlet.enemy1_3.step <= 57)) {
			        		g.drawImage(tallMarkerImage, midlet.enemy1_3.x, midlet.enemy1_3.y - 3, anchor);
			        		g.drawImage(tallFrameImage, midlet.enemy1_3.x - 1, midlet.enemy1_3.y - 4, anchor);
			        	} else {
			        		g.drawImage(wideMarkerImage, midlet.enemy1_3.x - 3, midlet.enemy1_3.y, anchor);
			        		g.drawImage(wideFrameImage, midlet.enemy1_3.x - 4, midlet.enemy1_3.y - 1, anchor);
			        	}
	       	  		}
	       	  	} else if(enemy1Selector == 4) {
	       	  		if(midlet.enemy1_4.highlighted) {
	       	  			if(midlet.enemy1_4.prevStep > 0) {
	       	  				if(midlet.enemy1_4.prevStep <= 5 || (midlet.enemy1_4.prevStep >= 19 && midlet.enemy1_4.prevStep <= 31) || (midlet.enemy1_4.prevStep >= 45 && midlet.enemy1_4.prevStep <= 57)) {
		        				g.drawImage(tallMarkerImage, ringX[midlet.enemy1_4.prevStep], ringY[midlet.enemy1_4.prevStep] - 3, anchor);
		        			} else {
		        				g.drawImage(wideMarkerImage, ringX[midlet.enemy1_4.prevStep] - 3, ringY[midlet.enemy1_4.prevStep], anchor);
		        			}
	       	  			}
			        	if((midlet.enemy1_4.step > 0 && midlet.enemy1_4.step <= 5) || (midlet.enemy1_4.step >= 19 && midlet.enemy1_4.step <= 31) || (midlet.enemy1_4.step >= 45 && midlet.enemy1_4.step <= 57)) {
			        		g.drawImage(tallMarkerImage, midlet.enemy1_4.x, midlet.enemy1_4.y - 3, anchor);
			        		g.drawImage(tallFrameImage, midlet.enemy1_4.x - 1, midlet.enemy1_4.y - 4, anchor);
			        	} else {
			        		g.drawImage(wideMarkerImage, midlet.enemy1_4.x - 3, midlet.enemy1_4.y, anchor);
			        		g.drawImage(wideFrameImage, midlet.enemy1_4.x - 4, midlet.enemy1_4.y - 1, anchor);
			        	}
	       	  		}
	       	  	}
	        }
	    
	        if(turn == 2) {
	        	if(enemy2Selector == 1) {
		         	if(midlet.enemy2_1.highlighted) {
		         		if(midlet.enemy2_1.prevStep > 0) {
		         			// enemy2 uses the same mapping as the player: these ranges take the
		         			// wide marker and wide frame.
		         			if((midlet.enemy2_1.prevStep > 0 && midlet.enemy2_1.prevStep <= 5) || (midlet.enemy2_1.prevStep >= 19 && midlet.enemy2_1.prevStep <= 31) || (midlet.enemy2_1.prevStep >= 45 && midlet.enemy2_1.prevStep <= 57)) {
			        			g.drawImage(wideMarkerImage, homeX[midlet.enemy2_1.prevStep] - 3, homeY[midlet.enemy2_1.prevStep], anchor);
			        		} else {
			        			g.drawImage(tallMarkerImage, homeX[midlet.enemy2_1.prevStep], homeY[midlet.enemy2_1.prevStep] - 3, anchor);
			        		}
		         		}
		 	        	if((midlet.enemy2_1.step > 0 && midlet.enemy2_1.step <= 5) || (midlet.enemy2_1.step >= 19 && midlet.enemy2_1.step <= 31) || (midlet.enemy2_1.step >= 45 && midlet.enemy2_1.step <= 57)) {
			 	        	g.drawImage(wideMarkerImage, midlet.enemy2_1.x - 3, midlet.enemy2_1.y, anchor);
			 	        	g.drawImage(wideFrameImage, midlet.enemy2_1.x - 4, midlet.enemy2_1.y - 1, anchor);
			 	        } else {
			 	        	g.drawImage(tallMarkerImage, midlet.enemy2_1.x, midlet.enemy2_1.y - 3, anchor);
			 	        	g.drawImage(tallFrameImage, midlet.enemy2_1.x - 1, midlet.enemy2_1.y - 4, anchor);
			 	        }
		         	}
		        } else if(enemy2Selector == 2) {
		        	if(midlet.enemy2_2.highlighted) {
		        		if(midlet.enemy2_2.prevStep > 0) {
		        			if((midlet.enemy2_2.prevStep > 0 && midlet.enemy2_2.prevStep <= 5) || (midlet.enemy2_2.prevStep >= 19 && midlet.enemy2_2.prevStep <= 31) || (midlet.enemy2_2.prevStep >= 45 && midlet.enemy2_2.prevStep <= 57)) {
			        			g.drawImage(wideMarkerImage, homeX[midlet.enemy2_2.prevStep] - 3, homeY[midlet.enemy2_2.prevStep], anchor);
			        		} else {
			        			g.drawImage(tallMarkerImage, homeX[midlet.enemy2_2.prevStep], homeY[midlet.enemy2_2.prevStep] - 3, anchor);
			        		}
		        		}
		 	        	if((midlet.enemy2_2.step > 0 && midlet.enemy2_2.step <= 5) || (midlet.enemy2_2.step >= 19 && midlet.enemy2_2.step <= 31) || (midlet.enemy2_2.step >= 45 && midlet.enemy2_2.step <= 57)) {
			 	        	g.drawImage(wideMarkerImage, midlet.enemy2_2.x - 3, midlet.enemy2_2.y, anchor);
			 	        	g.drawImage(wideFrameImage, midlet.enemy2_2.x - 4, midlet.enemy2_2.y - 1, anchor);
			 	        } else {
			 	        	g.drawImage(tallMarkerImage, midlet.enemy2_2.x, midlet.enemy2_2.y - 3, anchor);
			 	        	g.drawImage(tallFrameImage, midlet.enemy2_2.x - 1, midlet.enemy2_2.y - 4, anchor);
			 	        }
		        	} 
		        } else if(enemy2Selector == 3) {
		        	if(midlet.enemy2_3.highlighted) {
		        		if(midlet.enemy2_3.prevStep > 0) {
		        			if((midlet.enemy2_3.prevStep > 0 && midlet.enemy2_3.prevStep <= 5) || (midlet.enemy2_3.prevStep >= 19 && midlet.enemy2_3.prevStep <= 31) || (midlet.enemy2_3.prevStep >= 45 && midlet.enemy2_3.prevStep <= 57)) {
			        			g.drawImage(wideMarkerImage, homeX[midlet.enemy2_3.prevStep] - 3, homeY[midlet.enemy2_3.prevStep], anchor);
			        		} else {
			        			g.drawImage(tallMarkerImage, homeX[midlet.enemy2_3.prevStep], homeY[midlet.enemy2_3.prevStep] - 3, anchor);
			        		}
		        		}
		 	        	if((midlet.enemy2_3.step > 0 && midlet.enemy2_3.step <= 5) || (midlet.enemy2_3.step >= 19 && midlet.enemy2_3.step <= 31) || (midlet.enemy2_3.step >= 45 && midlet.enemy2_3.step <= 57)) {
			 	        	g.drawImage(wideMarkerImage, midlet.enemy2_3.x - 3, midlet.enemy2_3.y, anchor);
			 	        	g.drawImage(wideFrameImage, midlet.enemy2_3.x - 4, midlet.enemy2_3.y - 1, anchor);
			 	        } else {
			 	        	g.drawImage(tallMarkerImage, midlet.enemy2_3.x, midlet.enemy2_3.y - 3, anchor);
			 	        	g.drawImage(tallFrameImage, midlet.enemy2_3.x - 1, midlet.enemy2_3.y - 4, anchor);
			 	        }
		        	}
		        } else if(enemy2Selector == 4) {
		        	if(midlet.enemy2_4.highlighted) {
		        		if(midlet.enemy2_4.prevStep > 0) {
		        			if((midlet.enemy2_4.prevStep > 0 && midlet.enemy2_4.prevStep <= 5) || (midlet.enemy2_4.prevStep >= 19 && midlet.enemy2_4.prevStep <= 31) || (midlet.enemy2_4.prevStep >= 45 && midlet.enemy2_4.prevStep <= 57)) {
			        			g.drawImage(wideMarkerImage, homeX[midlet.enemy2_4.prevStep] - 3, homeY[midlet.enemy2_4.prevStep], anchor);
			        		} else {
			        			g.drawImage(tallMarkerImage, homeX[midlet.enemy2_4.prevStep], homeY[midlet.enemy2_4.prevStep] - 3, anchor);
			        		}
		        		}
		 	        	if((midlet.enemy2_4.step > 0 && midlet.enemy2_4.step <= 5) || (midlet.enemy2_4.step >= 19 && midlet.enemy2_4.step <= 31) || (midlet.enemy2_4.step >= 45 && midlet.enemy2_4.step <= 57)) {
			 	        	g.drawImage(wideMarkerImage, midlet.enemy2_4.x - 3, midlet.enemy2_4.y, anchor);
			 	        	g.drawImage(wideFrameImage, midlet.enemy2_4.x - 4, midlet.enemy2_4.y - 1, anchor);
			 	        } else {
			 	        	g.drawImage(tallMarkerImage, midlet.enemy2_4.x, midlet.enemy2_4.y - 3, anchor);
			 	        	g.drawImage(tallFrameImage, midlet.enemy2_4.x - 1, midlet.enemy2_4.y - 4, anchor);
			 	        }
		        	}
		        } 
	        }
	        
	        if(turn == 3) {
	    		if(enemy3Selector == 1) {
		        	if(midlet.enemy3_1.highlighted) {
		        		if(midlet.enemy3_1.prevStep > 0) {
		        			// enemy3 follows the enemy1 mapping: these ranges take the tall
		        			// marker.
		        			if((midlet.enemy3_1.prevStep > 0 && midlet.enemy3_1.prevStep <= 5) || (midlet.enemy3_1.prevStep >= 19 && midlet.enemy3_1.prevStep <= 31) || (midlet.enemy3_1.prevStep >= 45 && midlet.enemy3_1.prevStep <= 57)) {
			        			g.drawImage(tallMarkerImage, startX[midlet.enemy3_1.prevStep], startY[midlet.enemy3_1.prevStep] - 3, anchor);
			        		} else {
			        			g.drawImage(wideMarkerImage, startX[midlet.enemy3_1.prevStep] - 3, startY[midlet.enemy3_1.prevStep], anchor);
			        		}
		        		}
		        		if((midlet.enemy3_1.step > 0 && midlet.enemy3_1.step <= 5) || (midlet.enemy3_1.step >= 19 && midlet.enemy3_1.step <= 31) || (midlet.enemy3_1.step >= 45 && midlet.enemy3_1.step <= 57)) {
				        	g.drawImage(tallMarkerImage, midlet.enemy3_1.x, midlet.enemy3_1.y - 3, anchor);
				        	g.drawImage(tallFrameImage, midlet.enemy3_1.x - 1, midlet.enemy3_1.y - 4, anchor);
				        } else {
				        	g.drawImage(wideMarkerImage, midlet.enemy3_1.x - 3, midlet.enemy3_1.y, anchor);
				        	g.drawImage(wideFrameImage, midlet.enemy3_1.x - 4, midlet.enemy3_1.y - 1, anchor);
				        }
		        	}
	        	} else if(enemy3Selector == 2) {
		        	if(midlet.enemy3_2.highlighted) {
		        		if(midlet.enemy3_2.prevStep > 0) {
		        			if((midlet.enemy3_2.prevStep > 0 && midlet.enemy3_2.prevStep <= 5) || (midlet.enemy3_2.prevStep >= 19 && midlet.enemy3_2.prevStep <= 31) || (midlet.enemy3_2.prevStep >= 45 && midlet.enemy3_2.prevStep <= 57)) {
			        			g.drawImage(tallMarkerImage, startX[midlet.enemy3_2.prevStep], startY[midlet.enemy3_2.prevStep] - 3, anchor);
			        		} else {
			        			g.drawImage(wideMarkerImage, startX[midlet.enemy3_2.prevStep] - 3, startY[midlet.enemy3_2.prevStep], anchor);
			        		}
		        		}
		        		if((midlet.enemy3_2.step > 0 && midlet.enemy3_2.step <= 5) || (midlet.enemy3_2.step >= 19 && midlet.enemy3_2.step <= 31) || (midlet.enemy3_2.step >= 45 && midlet.enemy3_2.step <= 57)) {
				        	g.drawImage(tallMarkerImage, midlet.enemy3_2.x, midlet.enemy3_2.y - 3, anchor);
				        	g.drawImage(tallFrameImage, midlet.enemy3_2.x - 1, midlet.enemy3_2.y - 4, anchor);
				        } else {
				        	g.drawImage(wideMarkerImage, midlet.enemy3_2.x - 3, midlet.enemy3_2.y, anchor);
				        	g.drawImage(wideFrameImage, midlet.enemy3_2.x - 4, midlet.enemy3_2.y - 1, anchor);
				        }
		        	} 
	        	} else if(enemy3Selector == 3) {
		        	if(midlet.enemy3_3.highlighted) {
		        		if(midlet.enemy3_3.prevStep > 0) {
		        			if((midlet.enemy3_3.prevStep > 0 && midlet.enemy3_3.prevStep <= 5) || (midlet.enemy3_3.prevStep >= 19 && midlet.enemy3_3.prevStep <= 31) || (midlet.enemy3_3.prevStep >= 45 && midlet.enemy3_3.prevStep <= 57)) {
			        			g.drawImage(tallMarkerImage, startX[midlet.enemy3_3.prevStep], startY[midlet.enemy3_3.prevStep] - 3, anchor);
			        		} else {
			        			g.drawImage(wideMarkerImage, startX[midlet.enemy3_3.prevStep] - 3, startY[midlet.enemy3_3.prevStep], anchor);
			        		}
		        		}
			        	if((midlet.enemy3_3.step > 0 && midlet.enemy3_3.step <= 5) || (midlet.enemy3_3.step >= 19 && midlet.enemy3_3.step <= 31) || (midlet.enemy3_3.step >= 45 && midlet.enemy3_3.step <= 57)) {
				        	g.drawImage(tallMarkerImage, midlet.enemy3_3.x, midlet.enemy3_3.y - 3, anchor);
				        	g.drawImage(tallFrameImage, midlet.enemy3_3.x - 1, midlet.enemy3_3.y - 4, anchor);
				        } else {
				        	g.drawImage(wideMarkerImage, midlet.enemy3_3.x - 3, midlet.enemy3_3.y, anchor);
				        	g.drawImage(wideFrameImage, midlet.enemy3_3.x - 4, midlet.enemy3_3.y - 1, anchor);
				        }
		        	}
	        	} else if(enemy3Selector == 4) {
		        	if(midlet.enemy3_4.highlighted) {
		        		if(midlet.enemy3_4.prevStep > 0) {
		        			if((midlet.enemy3_4.prevStep > 0 && midlet.enemy3_4.prevStep <= 5) || (midlet.enemy3_4.prevStep >= 19 && midlet.enemy3_4.prevStep <= 31) || (midlet.enemy3_4.prevStep >= 45 && midlet.enemy3_4.prevStep <= 57)) {
			        			g.drawImage(tallMarkerImage, startX[midlet.enemy3_4.prevStep], startY[midlet.enemy3_4.prevStep] - 3, anchor);
			        		} else {
			        			g.drawImage(wideMarkerImage, startX[midlet.enemy3_4.prevStep] - 3, startY[midlet.enemy3_4.prevStep], anchor);
			        		}
		        		}
			        	if((midlet.enemy3_4.step > 0 && midlet.enemy3_4.step <= 5) || (midlet.enemy3_4.step >= 19 && midlet.enemy3_4.step <= 31) || (midlet.enemy3_4.step >= 45 && midlet.enemy3_4.step <= 57)) {
				        	g.drawImage(tallMarkerImage, midlet.enemy3_4.x, midlet.enemy3_4.y - 3, anchor);
				        	g.drawImage(tallFrameImage, midlet.enemy3_4.x - 1, midlet.enemy3_4.y - 4, anchor);
				        } else {
				        	g.drawImage(wideMarkerImage, midlet.enemy3_4.x - 3, midlet.enemy3_4.y, anchor);
				        	g.drawImage(wideFrameImage, midlet.enemy3_4.x - 4, midlet.enemy3_4.y - 1, anchor);
				        }
		        	}
	        	}
	        }
	        
	        // Tokens are drawn after every highlight and marker so they sit on top of the frames
	        // and the blink fill. At home, the four tokens form a 2 x 2 grid 17 px apart across
	        // and 16 px apart down from the path's square 0.
	        if(midlet.player1.state == 0)
	        	g.drawImage(playerTokenImage, pathX[0]+35, pathY[0]+183, anchor);
	        else {
	        	// The first paint that draws a token off home sets onBoard. This happens during
	        	// drawing, not in the move logic.
	        	if(!midlet.player1.onBoard)
	        		midlet.player1.onBoard = true;	
	        	g.drawImage(playerTokenImage, midlet.player1.x, midlet.player1.y, anchor);
	        }
	        
	        if(midlet.player2.state == 0)
	        	g.drawImage(playerTokenImage, pathX[0]+52, pathY[0]+183, anchor);
	        else {
	        	if(!midlet.player2.onBoard)
	        		midlet.player2.onBoard = true;	
	        	g.drawImage(playerTokenImage, midlet.player2.x, midlet.player2.y, anchor);
	        }
	        
	        if(midlet.player3.state == 0)
	        	g.drawImage(playerTokenImage, pathX[0]+35, pathY[0]+199, anchor);
	        else {
	        	if(!midlet.player3.onBoard)
	        		midlet.player3.onBoard = true;	
	        	g.drawImage(playerTokenImage, midlet.player3.x, midlet.player3.y, anchor);
	        }
	        
	        if(midlet.player4.state == 0)
	        	g.drawImage(playerTokenImage, pathX[0]+52, pathY[0]+199, anchor);
	        else {
	        	if(!midlet.player4.onBoard)
	        		midlet.player4.onBoard = true;	
	        	g.drawImage(playerTokenImage, midlet.player4.x, midlet.player4.y, anchor);
	        }
	    
	    
	        // enemy1 tokens appear only when gameMode is above 0.
	        if(gameMode > 0) {
	        	if(midlet.enemy1_1.state == 0)
		        	g.drawImage(enemy1TokenImage, ringX[0]+35, ringY[0]+43, anchor);
		        else {
		        	if(!midlet.enemy1_1.onBoard)
		        		midlet.enemy1_1.onBoard = true;	
		        	g.drawImage(enemy1TokenImage, midlet.enemy1_1.x, midlet.enemy1_1.y, anchor);
		        }
		        
		        if(midlet.enemy1_2.state == 0)
		        	g.drawImage(enemy1TokenImage, ringX[0]+52, ringY[0]+43, anchor);
		        else {
		        	if(!midlet.enemy1_2.onBoard)
		        		midlet.enemy1_2.onBoard = true;	
		        	g.drawImage(enemy1TokenImage, midlet.enemy1_2.x, midlet.enemy1_2.y, anchor);
		        }
		        
		        if(midlet.enemy1_3.state == 0)
		        	g.drawImage(enemy1TokenImage, ringX[0]+35, ringY[0]+59, anchor);
		        else {
		        	if(!midlet.enemy1_3.onBoard)
		        		midlet.enemy1_3.onBoard = true;	
		        	g.drawImage(enemy1TokenImage, midlet.enemy1_3.x, midlet.enemy1_3.y, anchor);
		        }
		        
		        if(midlet.enemy1_4.state == 0)
		        	g.drawImage(enemy1TokenImage, ringX[0]+52, ringY[0]+59, anchor);
		        else {
		        	if(!midlet.enemy1_4.onBoard)
		        		midlet.enemy1_4.onBoard = true;	
		        	g.drawImage(enemy1TokenImage, midlet.enemy1_4.x, midlet.enemy1_4.y, anchor);
		        }
	        }
	        
	        // enemy2 tokens are drawn in every mode, so gameMode 0 is a game between you and this
	        // side.
	        if(midlet.enemy2_1.state == 0)
	        	g.drawImage(enemy2TokenImage, homeX[0]+175, homeY[0]+43, anchor);
	        else {
	        	if(!midlet.enemy2_1.onBoard)
	        		midlet.enemy2_1.onBoard = true;	
	        	g.drawImage(enemy2TokenImage, midlet.enemy2_1.x, midlet.enemy2_1.y, anchor);
	        }
	        
	        if(midlet.enemy2_2.state == 0)
	        	g.drawImage(enemy2TokenImage, homeX[0]+192, homeY[0]+43, anchor);
	        else {
	        	if(!midlet.enemy2_2.onBoard)
	        		midlet.enemy2_2.onBoard = true;	
	        	g.drawImage(enemy2TokenImage, midlet.enemy2_2.x, midlet.enemy2_2.y, anchor);
	        }
	        
	        if(midlet.enemy2_3.state == 0)
	        	g.drawImage(enemy2TokenImage, homeX[0]+175, ringY[0]+59, anchor);
	        else {
	        	if(!midlet.enemy2_3.onBoard)
	        		midlet.enemy2_3.onBoard = true;	
	        	g.drawImage(enemy2TokenImage, midlet.enemy2_3.x, midlet.enemy2_3.y, anchor);
	        }
	        
	        if(midlet.enemy2_4.state == 0)
	        	g.drawImage(enemy2TokenImage, homeX[0]+192, homeY[0]+59, anchor);
	        else {
	        	if(!midlet.enemy2_4.onBoard)
	        		midlet.enemy2_4.onBoard = true;	
	        	g.drawImage(enemy2TokenImage, midlet.enemy2_4.x, midlet.enemy2_4.y, anchor);
	        }
	        
	        // enemy3 tokens appear only in gameMode 2. Their home cells are on the player's home
	        // row, offset 175 and 192 px across.
	        if(gameMode == 2) {
	        	if(midlet.enemy3_1.state == 0)
		        	g.drawImage(enemy3TokenImage, pathX[0]+175, pathY[0]+183, anchor);
		        else {
		        	if(!midlet.enemy3_1.onBoard)
		        		midlet.enemy3_1.onBoard = true;	
		        	g.drawImage(enemy3TokenImage, midlet.enemy3_1.x, midlet.enemy3_1.y, anchor);
		        }
		        
		        if(midlet.enemy3_2.state == 0)
		        	g.drawImage(enemy3TokenImage, pathX[0]+192, pathY[0]+183, anchor);
		        else {
		        	if(!midlet.enemy3_2.onBoard)
		        		midlet.enemy3_2.onBoard = true;	
		        	g.drawImage(enemy3TokenImage, midlet.enemy3_2.x, midlet.enemy3_2.y, anchor);
		        }
		        
		        if(midlet.enemy3_3.state == 0)
		        	g.drawImage(enemy3TokenImage, pathX[0]+175, pathY[0]+199, anchor);
		        else {
		        	if(!midlet.enemy3_3.onBoard)
		        		midlet.enemy3_3.onBoard = true;	
		        	g.drawImage(enemy3TokenImage, midlet.enemy3_3.x, midlet.enemy3_3.y, anchor);
		        }
		        
		        if(midlet.enemy3_4.state == 0)
		        	g.drawImage(enemy3TokenImage, pathX[0]+192, pathY[0]+199, anchor);
		        else {
		        	if(!midlet.enemy3_4.onBoard)
		        		midlet.enemy3_4.onBoard = true;	
		        	g.drawImage(enemy3TokenImage, midlet.enemy3_4.x, midlet.enemy3_4.y, anchor);
		        }
	        }
	     
	    // The turn marker moves 20 px right per turn (80, 100, 120, 140), and that side's zone
	    // image is drawn over its corner.
	    if(!gameFinished) {
	        if(turn == 0) {
	        	g.drawImage(turnMarkerImage, 80, 0, anchor);
		        g.drawImage(playerZoneImage, 23, 172, anchor);
		        drawText("YOUR TURN", g, 7, 307);
	        } else if(turn == 1) {
	        	g.drawImage(turnMarkerImage, 100, 0, anchor);
		        g.drawImage(opponent1ZoneImage, 24, 32, anchor);
		        drawText("OPPONENT 1", g, 7, 307);
	        } else if(turn == 2) {
	        	g.drawImage(turnMarkerImage, 120, 0, anchor);
		        g.drawImage(opponent2ZoneImage, 164, 32, anchor);
		        // In gameMode 0 the only opponent is enemy2, so its turn is announced as OPPONENT
		        // 1.
		        if(gameMode == 0)
		        	drawText("OPPONENT 1", g, 7, 307);
		        else
		        	drawText("OPPONENT 2", g, 7, 307);
	        } else if(turn == 3) {
	        	g.drawImage(turnMarkerImage, 140, 0, anchor);
		        g.drawImage(opponent3ZoneImage, 164, 172, anchor);
		        drawText("OPPONENT 3", g, 7, 307);
	        }
	    }

	        if(diceSpinning) {
	        	g.setClip(10+diceSlot*7, 255, 33, 29);
	       		// The dice image is a horizontal strip of 33 x 29 frames, and the clip shows one
	       		// frame at a time. diceFrame is used as the frame index here, so diceFrame 2
	       		// shifts the strip left by 66 px. diceSlot moves the window right 7 px per step.
	       		g.drawImage(diceImage, 10+diceSlot*7-diceFrame*33, 255, anchor);
	       	}
	        	
	       	if(diceState == 6) {
	       		// The result face is drawn only once diceState reaches 6, at lastDiceSlot rather
	       		// than at the rolling slot.
	       		g.setClip(10+lastDiceSlot*7, 255, 33, 29);
	       		if(diceValue == 1) {
	       			// Faces 1 to 6 are frames 6 to 11 of the strip, so face k is offset by (k + 5)
	       			// * 33. For example 4 gives 297. A diceValue outside 1..6 draws no face but
	       			// still leaves the clip narrowed.
	       			g.drawImage(diceImage, 10+lastDiceSlot*7-198, 255, anchor);
	       		} else if(diceValue == 2) {
	       			g.drawImage(diceImage, 10+lastDiceSlot*7-231, 255, anchor);
	       		} else if(diceValue == 3) {
	       			g.drawImage(diceImage, 10+lastDiceSlot*7-264, 255, anchor);
	       		} else if(diceValue == 4) {
	       			g.drawImage(diceImage, 10+lastDiceSlot*7-297, 255, anchor);
	       		} else if(diceValue == 5) {
	       			g.drawImage(diceImage, 10+lastDiceSlot*7-330, 255, anchor);
	       		} else if(diceValue == 6) {
	       			g.drawImage(diceImage, 10+lastDiceSlot*7-363, 255, anchor);
	       		}
	       	}
	     
	        if(gameFinished) {
	      
	        	//result box
	        	g.setClip(0,0,screenWidth,screenHeight);
	            // The result box is drawn after the board, tokens and dice so it covers them. Its
	            // clip is reset first so a dice clip from earlier in the frame cannot hide it.
	            g.setColor(0);
	            g.fillRect(68, 107, 130, 40);
	            g.setColor(0xEEF676);
	            // drawRect covers one pixel more than fillRect in each direction, so the outline
	            // runs along the right and bottom edges of the filled box.
	            g.drawRect(68, 107, 130, 40);
	            // winner is 0 for you and 1 to 3 for the opponents, matching
	            // the numbering of turn.
	            if(winner == 0) {
	            	drawText("Congratulations!!!", g, 75, 115);
	            	drawText("You Won", g, 110,135);
	            } else if(winner == 1) {
	            	drawText("Try Again!!!", g, 95, 115);
	            	drawText("Opponent1 Won", g, 85,135);
	            } else if(winner == 2) {
	            	drawText("Try Again!!!", g, 95, 115);
	            	// With gameMode 0 only the second side is in play, so it is labelled
	            	// Opponent1, the same way as the turn banner.
	            	if(gameMode == 0)
	            		drawText("Opponent1 Won", g, 85,135);
	            	else
	            		drawText("Opponent2 Won", g, 85,135);
	            } else if(winner == 3) {
	            	drawText("Try Again!!!", g, 95, 115);
	            	drawText("Opponent3 Won", g, 85, 135);
	            }
	        }
	        
	        // The clip must be widened again here. After the dice or the result box it is still
	        // narrowed, and drawText intersects with it, so "MENU" would be clipped away.
	        g.setClip(0, 0, boardWidth, boardHeight);
	        drawText("MENU", g, 205, 307);
    	} else {
    		g.setColor(0xffffff);
            g.fillRect(0, 0, getWidth(), getHeight());
    		g.setColor(0x000000);
            g.setFont(TextUtil.plainLargeFont);
             //draw wrapping text 
            TextUtil.drawWrappedText("Landscape view is not supported. Please switch back to Portrait view", g, 10, (getHeight() >> 1) - 20, getWidth()-20, Graphics.HCENTER);
    	}
    }
    
    // draws text with the bitmap font, one glyph cell of 8 x 7 pixels per character
    private void drawText(String str, Graphics g, int x, int y) {
        int cursorX = x;
        // Upper-casing lets the sheet hold only one set of letters. "You Won" draws exactly like
        // "YOU WON".
        char chars[] = str.toUpperCase().toCharArray();
        
        int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		
        for (int index = 0; index < chars.length; index++) {
        	
            // The index starts at '!' (33), the first printable glyph. For '\n' and ' ' it comes
            // out negative or -1, but those cases never read it.
            int glyph = chars[index] - 33;
            switch (chars[index]) {
            case '\n':
                // A new line moves down 11 px, which is the 7 px glyph height plus 4 px of gap,
                // and returns to the starting x.
                y += 11;
                cursorX = x;
                break;

            case ' ':
            	// A space only advances 3 px. No glyph is drawn and no clip is set.
            	cursorX += 3;
                break;

            default:
            	// Characters outside '!'..'~' draw nothing and do not move the cursor. Lower-case
            	// letters never reach this point because the string is upper-cased first.
            	if (chars[index] > ' ' && chars[index] <= '~') {
            		// clipRect intersects with the clip already in force, so a glyph outside the
            		// caller's clip (such as the dice window) is cut off. The cell width comes
            		// from charWidths, which gives proportional spacing.
            		g.clipRect(cursorX, y, charWidths[glyph], 7);
	                // Glyphs sit in the font sheet in columns of 16, each column 8 px wide and
	                // each row 7 px tall. The column is glyph / 16 and the row is glyph mod 16,
	                // and the sheet is shifted so that cell lands under the clip. For example 'M'
	                // (77) gives glyph 44, column 2 and row 12, so the sheet is drawn at cursorX -
	                // 16 and y - 84.
	                g.drawImage(fontImage, cursorX - (glyph >> 4 << 3), y - (glyph - (glyph >> 4 << 4)) * 7, anchor);
	                cursorX += charWidths[chars[index] - 33];
            	}
                break;
            }
            // The clip is restored after every character. Without this, each clipRect would keep
            // shrinking the clip, and from the second glyph on the intersection would be empty or
            // wrong.
            g.setClip(clipX, clipY, clipWidth, clipHeight);
        }
    }

   protected final void keyPressed(int keyCode) {
      // Keys are handled only when the canvas is 240 pixels wide. On any other width every key is
      // ignored.
      if (this.getWidth() != this.boardWidth) {
         return;
      }

      // The save-and-leave path runs only for keyCode equal to rightSoftKey or KEY_POUND, and never
      // for leftSoftKey or KEY_STAR. Afterwards the method does not return, so the same key is
      // still passed through getGameAction below.
      if (keyCode != this.leftSoftKey && keyCode != KEY_STAR && (keyCode == this.rightSoftKey || keyCode == KEY_POUND)) {
         if (!this.gameFinished) {
            // hasContinue is set before writing, so it is true even when the write below throws.
            this.midlet.hasContinue = true;
            this.saveStatus();

            // Write every piece and the canvas state into the first record of "saveGame".
            try {
               // Opens the store, creating it if it is missing.
               this.saveGameStore = RecordStore.openRecordStore("saveGame", true);
               ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
               DataOutputStream dataStream = new DataOutputStream(byteStream);
               dataStream.writeInt(this.midlet.player1.x);
               dataStream.writeInt(this.midlet.player1.y);
               dataStream.writeBoolean(this.midlet.player1.highlighted);
               dataStream.writeBoolean(this.midlet.player1.active);
               dataStream.writeBoolean(this.midlet.player1.onBoard);
               dataStream.writeInt(this.midlet.player1.step);
               dataStream.writeInt(this.midlet.player1.state);
               dataStream.writeInt(this.midlet.player1.prevStep);
               dataStream.writeInt(this.midlet.player1.dice);
               dataStream.writeInt(this.midlet.player2.x);
               dataStream.writeInt(this.midlet.player2.y);
               dataStream.writeBoolean(this.midlet.player2.highlighted);
               dataStream.writeBoolean(this.midlet.player2.active);
               dataStream.writeBoolean(this.midlet.player2.onBoard);
               dataStream.writeInt(this.midlet.player2.step);
               dataStream.writeInt(this.midlet.player2.state);
               dataStream.writeInt(this.midlet.player2.prevStep);
               dataStream.writeInt(this.midlet.player2.dice);
               dataStream.writeInt(this.midlet.player3.x);
               dataStream.writeInt(this.midlet.player3.y);
               dataStream.writeBoolean(this.midlet.player3.highlighted);
               dataStream.writeBoolean(this.midlet.player3.active);
               dataStream.writeBoolean(this.midlet.player3.onBoard);
               dataStream.writeInt(this.midlet.player3.step);
               dataStream.writeInt(this.midlet.player3.state);
               dataStream.writeInt(this.midlet.player3.prevStep);
               dataStream.writeInt(this.midlet.player3.dice);
               dataStream.writeInt(this.midlet.player4.x);
               dataStream.writeInt(this.midlet.player4.y);
               dataStream.writeBoolean(this.midlet.player4.highlighted);
               dataStream.writeBoolean(this.midlet.player4.active);
               dataStream.writeBoolean(this.midlet.player4.onBoard);
               dataStream.writeInt(this.midlet.player4.step);
               dataStream.writeInt(this.midlet.player4.state);
               dataStream.writeInt(this.midlet.player4.prevStep);
               dataStream.writeInt(this.midlet.player4.dice);
               dataStream.writeInt(this.midlet.enemy1_1.x);
               dataStream.writeInt(this.midlet.enemy1_1.y);
               dataStream.writeBoolean(this.midlet.enemy1_1.highlighted);
               dataStream.writeBoolean(this.midlet.enemy1_1.active);
               dataStream.writeBoolean(this.midlet.enemy1_1.onBoard);
               dataStream.writeInt(this.midlet.enemy1_1.step);
               dataStream.writeInt(this.midlet.enemy1_1.state);
               dataStream.writeInt(this.midlet.enemy1_1.prevStep);
               dataStream.writeInt(this.midlet.enemy1_1.dice);
               dataStream.writeInt(this.midlet.enemy1_2.x);
               dataStream.writeInt(this.midlet.enemy1_2.y);
               dataStream.writeBoolean(this.midlet.enemy1_2.highlighted);
               dataStream.writeBoolean(this.midlet.enemy1_2.active);
               dataStream.writeBoolean(this.midlet.enemy1_2.onBoard);
               dataStream.writeInt(this.midlet.enemy1_2.step);
               dataStream.writeInt(this.midlet.enemy1_2.state);
               dataStream.writeInt(this.midlet.enemy1_2.prevStep);
               dataStream.writeInt(this.midlet.enemy1_2.dice);
               dataStream.writeInt(this.midlet.enemy1_3.x);
               dataStream.writeInt(this.midlet.enemy1_3.y);
               dataStream.writeBoolean(this.midlet.enemy1_3.highlighted);
               dataStream.writeBoolean(this.midlet.enemy1_3.active);
               dataStream.writeBoolean(this.midlet.enemy1_3.onBoard);
               dataStream.writeInt(this.midlet.enemy1_3.step);
               dataStream.writeInt(this.midlet.enemy1_3.state);
               dataStream.writeInt(this.midlet.enemy1_3.prevStep);
               dataStream.writeInt(this.midlet.enemy1_3.dice);
               dataStream.writeInt(this.midlet.enemy1_4.x);
               dataStream.writeInt(this.midlet.enemy1_4.y);
               dataStream.writeBoolean(this.midlet.enemy1_4.highlighted);
               dataStream.writeBoolean(this.midlet.enemy1_4.active);
               dataStream.writeBoolean(this.midlet.enemy1_4.onBoard);
               dataStream.writeInt(this.midlet.enemy1_4.step);
               dataStream.writeInt(this.midlet.enemy1_4.state);
               dataStream.writeInt(this.midlet.enemy1_4.prevStep);
               dataStream.writeInt(this.midlet.enemy1_4.dice);
               dataStream.writeInt(this.midlet.enemy2_1.x);
               dataStream.writeInt(this.midlet.enemy2_1.y);
               dataStream.writeBoolean(this.midlet.enemy2_1.highlighted);
               dataStream.writeBoolean(this.midlet.enemy2_1.active);
               dataStream.writeBoolean(this.midlet.enemy2_1.onBoard);
               dataStream.writeInt(this.midlet.enemy2_1.step);
               dataStream.writeInt(this.midlet.enemy2_1.state);
               dataStream.writeInt(this.midlet.enemy2_1.prevStep);
               dataStream.writeInt(this.midlet.enemy2_1.dice);
               dataStream.writeInt(this.midlet.enemy2_2.x);
               dataStream.writeInt(this.midlet.enemy2_2.y);
               dataStream.writeBoolean(this.midlet.enemy2_2.highlighted);
               dataStream.writeBoolean(this.midlet.enemy2_2.active);
               dataStream.writeBoolean(this.midlet.enemy2_2.onBoard);
               dataStream.writeInt(this.midlet.enemy2_2.step);
               dataStream.writeInt(this.midlet.enemy2_2.state);
               dataStream.writeInt(this.midlet.enemy2_2.prevStep);
               dataStream.writeInt(this.midlet.enemy2_2.dice);
               dataStream.writeInt(this.midlet.enemy2_3.x);
               dataStream.writeInt(this.midlet.enemy2_3.y);
               dataStream.writeBoolean(this.midlet.enemy2_3.highlighted);
               dataStream.writeBoolean(this.midlet.enemy2_3.active);
               dataStream.writeBoolean(this.midlet.enemy2_3.onBoard);
               dataStream.writeInt(this.midlet.enemy2_3.step);
               dataStream.writeInt(this.midlet.enemy2_3.state);
               dataStream.writeInt(this.midlet.enemy2_3.prevStep);
               dataStream.writeInt(this.midlet.enemy2_3.dice);
               dataStream.writeInt(this.midlet.enemy2_4.x);
               dataStream.writeInt(this.midlet.enemy2_4.y);
               dataStream.writeBoolean(this.midlet.enemy2_4.highlighted);
               dataStream.writeBoolean(this.midlet.enemy2_4.active);
               dataStream.writeBoolean(this.midlet.enemy2_4.onBoard);
               dataStream.writeInt(this.midlet.enemy2_4.step);
               dataStream.writeInt(this.midlet.enemy2_4.state);
               dataStream.writeInt(this.midlet.enemy2_4.prevStep);
               dataStream.writeInt(this.midlet.enemy2_4.dice);
               dataStream.writeInt(this.midlet.enemy3_1.x);
               dataStream.writeInt(this.midlet.enemy3_1.y);
               dataStream.writeBoolean(this.midlet.enemy3_1.highlighted);
               dataStream.writeBoolean(this.midlet.enemy3_1.active);
               dataStream.writeBoolean(this.midlet.enemy3_1.onBoard);
               dataStream.writeInt(this.midlet.enemy3_1.step);
               dataStream.writeInt(this.midlet.enemy3_1.state);
               dataStream.writeInt(this.midlet.enemy3_1.prevStep);
               dataStream.writeInt(this.midlet.enemy3_1.dice);
               dataStream.writeInt(this.midlet.enemy3_2.x);
               dataStream.writeInt(this.midlet.enemy3_2.y);
               dataStream.writeBoolean(this.midlet.enemy3_2.highlighted);
               dataStream.writeBoolean(this.midlet.enemy3_2.active);
               dataStream.writeBoolean(this.midlet.enemy3_2.onBoard);
               dataStream.writeInt(this.midlet.enemy3_2.step);
               dataStream.writeInt(this.midlet.enemy3_2.state);
               dataStream.writeInt(this.midlet.enemy3_2.prevStep);
               dataStream.writeInt(this.midlet.enemy3_2.dice);
               dataStream.writeInt(this.midlet.enemy3_3.x);
               dataStream.writeInt(this.midlet.enemy3_3.y);
               dataStream.writeBoolean(this.midlet.enemy3_3.highlighted);
               dataStream.writeBoolean(this.midlet.enemy3_3.active);
               dataStream.writeBoolean(this.midlet.enemy3_3.onBoard);
               dataStream.writeInt(this.midlet.enemy3_3.step);
               dataStream.writeInt(this.midlet.enemy3_3.state);
               dataStream.writeInt(this.midlet.enemy3_3.prevStep);
               dataStream.writeInt(this.midlet.enemy3_3.dice);
               dataStream.writeInt(this.midlet.enemy3_4.x);
               dataStream.writeInt(this.midlet.enemy3_4.y);
               dataStream.writeBoolean(this.midlet.enemy3_4.highlighted);
               dataStream.writeBoolean(this.midlet.enemy3_4.active);
               dataStream.writeBoolean(this.midlet.enemy3_4.onBoard);
               dataStream.writeInt(this.midlet.enemy3_4.step);
               dataStream.writeInt(this.midlet.enemy3_4.state);
               dataStream.writeInt(this.midlet.enemy3_4.prevStep);
               dataStream.writeInt(this.midlet.enemy3_4.dice);
               // Canvas state follows the 12 pieces. countdown, diceHeld and gameFinished are not
               // part of the record.
               dataStream.writeBoolean(this.playerCanEnterHome);
               dataStream.writeBoolean(this.enemy1CanEnterHome);
               dataStream.writeBoolean(this.enemy2CanEnterHome);
               dataStream.writeBoolean(this.enemy3CanEnterHome);
               dataStream.writeBoolean(this.awaitingMove);
               dataStream.writeBoolean(this.diceReady);
               dataStream.writeBoolean(this.diceRolled);
               dataStream.writeBoolean(this.canMove);
               dataStream.writeInt(this.selectedPiece);
               dataStream.writeInt(this.enemy1Selector);
               dataStream.writeInt(this.enemy2Selector);
               dataStream.writeInt(this.enemy3Selector);
               dataStream.writeBoolean(this.diceRollPending);
               dataStream.writeBoolean(this.allowInput);
               dataStream.writeBoolean(this.diceSpinning);
               dataStream.writeInt(this.diceValue);
               dataStream.writeInt(this.diceFrame);
               dataStream.writeInt(this.rollTimer);
               dataStream.writeInt(this.diceSlot);
               dataStream.writeInt(this.spinLength);
               dataStream.writeInt(this.spinChoice);
               dataStream.writeBoolean(this.rollPressed);
               dataStream.writeBoolean(this.actionHeld);
               dataStream.writeBoolean(this.canMove2);
               dataStream.writeBoolean(this.capturesChecked);
               dataStream.writeBoolean(this.moveAttempted);
               dataStream.writeBoolean(this.blockedFlag);
               dataStream.writeInt(this.diceState);
               dataStream.writeInt(this.turn);
               dataStream.writeInt(this.gameMode);
               byte[] data = byteStream.toByteArray();
               // The store holds a single record. The first save adds it, and later saves
               // overwrite record id 1, the id the first added record gets in a new store.
               if (this.saveGameStore.getNumRecords() == 0) {
                  this.saveGameStore.addRecord(data, 0, data.length);
               } else {
                  this.saveGameStore.setRecord(1, data, 0, data.length);
               }

               byteStream.close();
            } catch (Exception e) {
               e.printStackTrace();
            } finally {
               try {
                  this.saveGameStore.closeRecordStore();
               } catch (Exception e) {
               }
            }

            // This only drops the reference; the thread is not interrupted here.
            if (this.gameThread != null) {
               this.gameThread = null;
            }

            this.midlet.showMenu();
         } else {
            this.midlet.hasContinue = false;
            if (this.midiPlayer != null) {
               this.midiPlayer.close();
            }

            this.saveStatus();
            this.midlet.showMenu();
         }
      }

      int gameAction = this.getGameAction(keyCode);
      if (gameAction == FIRE || gameAction == KEY_NUM5) {
         // Fire is honoured only in turn 0 and only before the game has finished.
         if (this.turn == 0 && !this.gameFinished) {
            if (this.actionHeld) {
               // A move is applied only when countdown is 0 and a move is awaited. Each branch
               // below clears awaitingMove again, so one press moves at most one piece.
               if (this.countdown == 0 && this.awaitingMove) {
                  // This flag is set here and then cleared again by each piece branch below.
                  this.awaitingMove = true;
                  if (this.selectedPiece == 1) {
                     // Piece 1 leaves the start only on a 6. Entering places it on path index 1,
                     // with x and y taken from pathX[1] and pathY[1].
                     if (this.midlet.player1.state != 1 && this.diceValue == 6) {
                        this.midlet.player1.state = 1;
                        this.midlet.player1.onBoard = false;
                        this.midlet.player1.step = 1;
                        this.midlet.player1.x = this.pathX[1];
                        this.midlet.player1.y = this.pathY[1];
                        this.awaitingMove = false;
                     } else {
                        this.awaitingMove = false;
                        // A piece that is already out moves only while onBoard is set and
                        // turn is still 0. The piece's path index is held in step, and
                        // x/y are the pathX/pathY values at that index.
                        if (this.midlet.player1.state == 1 && this.midlet.player1.onBoard && this.turn == 0) {
                           // A landing square from 53 to 57 is allowed only while playerCanEnterHome is
                           // set; otherwise the piece stays and only its coordinates are
                           // refreshed. A landing of 58 or more matches neither branch, so the
                           // piece does not move. For example, step 50 with a 6 gives 56 and
                           // needs the flag, while step 54 with a 5 gives 59 and is ignored.
                           // Indices up to 57 are read here, so pathX and pathY need at least 58
                           // entries.
                           if (this.midlet.player1.step + this.diceValue >= 53 && this.midlet.player1.step + this.diceValue < 58) {
                              if (this.playerCanEnterHome) {
                                 this.midlet.player1.step += this.diceValue;
                                 this.midlet.player1.x = this.pathX[this.midlet.player1.step];
                                 this.midlet.player1.y = this.pathY[this.midlet.player1.step];
                              } else {
                                 this.midlet.player1.x = this.pathX[this.midlet.player1.step];
                                 this.midlet.player1.y = this.pathY[this.midlet.player1.step];
                              }
                           } else if (this.midlet.player1.step + this.diceValue < 53) {
                              this.midlet.player1.step += this.diceValue;
                              this.midlet.player1.x = this.pathX[this.midlet.player1.step];
                              this.midlet.player1.y = this.pathY[this.midlet.player1.step];
                           }
                        }
                     }
                  } else if (this.selectedPiece == 2) {
                     if (this.midlet.player2.state != 1 && this.diceValue == 6) {
                        this.midlet.player2.state = 1;
                        this.midlet.player2.onBoard = false;
                        this.midlet.player2.step = 1;
                        this.midlet.player2.x = this.pathX[1];
                        this.midlet.player2.y = this.pathY[1];
                        this.awaitingMove = false;
                     } else {
                        this.awaitingMove = false;
                        if (this.midlet.player2.state == 1 && this.midlet.player2.onBoard && this.turn == 0) {
                           if (this.midlet.player2.step + this.diceValue >= 53 && this.midlet.player2.step + this.diceValue < 58) {
                              if (this.playerCanEnterHome) {
                                 this.midlet.player2.step += this.diceValue;
                                 this.midlet.player2.x = this.pathX[this.midlet.player2.step];
                                 this.midlet.player2.y = this.pathY[this.midlet.player2.step];
                              } else {
                                 this.midlet.player2.x = this.pathX[this.midlet.player2.step];
                                 this.midlet.player2.y = this.pathY[this.midlet.player2.step];
                              }
                           } else if (this.midlet.player2.step + this.diceValue < 53) {
                              this.midlet.player2.step += this.diceValue;
                              this.midlet.player2.x = this.pathX[this.midlet.player2.step];
                              this.midlet.player2.y = this.pathY[this.midlet.player2.step];
                           }
                        }
                     }
                  } else if (this.selectedPiece == 3) {
                     if (this.midlet.player3.state != 1 && this.diceValue == 6) {
                        this.midlet.player3.state = 1;
                        this.midlet.player3.onBoard = false;
                        this.midlet.player3.step = 1;
                        this.midlet.player3.x = this.pathX[1];
                        this.midlet.player3.y = this.pathY[1];
                        this.awaitingMove = false;
                     } else {
                        this.awaitingMove = false;
                        if (this.midlet.player3.state == 1 && this.midlet.player3.onBoard && this.turn == 0) {
                           if (this.midlet.player3.step + this.diceValue >= 53 && this.midlet.player3.step + this.diceValue < 58) {
                              if (this.playerCanEnterHome) {
                                 this.midlet.player3.step += this.diceValue;
                                 this.midlet.player3.x = this.pathX[this.midlet.player3.step];
                                 this.midlet.player3.y = this.pathY[this.midlet.player3.step];
                              } else {
                                 this.midlet.player3.x = this.pathX[this.midlet.player3.step];
                                 this.midlet.player3.y = this.pathY[this.midlet.player3.step];
                              }
                           } else if (this.midlet.player3.step + this.diceValue < 53) {
                              this.midlet.player3.step += this.diceValue;
                              this.midlet.player3.x = this.pathX[this.midlet.player3.step];
                              this.midlet.player3.y = this.pathY[this.midlet.player3.step];
                           }
                        }
                     }
                  } else if (this.selectedPiece == 4) {
                     if (this.midlet.player4.state != 1 && this.diceValue == 6) {
                        this.midlet.player4.state = 1;
                        this.midlet.player4.onBoard = false;
                        this.midlet.player4.step = 1;
                        this.midlet.player4.x = this.pathX[1];
                        this.midlet.player4.y = this.pathY[1];
                        this.awaitingMove = false;
                     } else {
                        this.awaitingMove = false;
                        if (this.midlet.player4.state == 1 && this.midlet.player4.onBoard && this.turn == 0) {
                           if (this.midlet.player4.step + this.diceValue >= 53 && this.midlet.player4.step + this.diceValue < 58) {
                              if (this.playerCanEnterHome) {
                                 this.midlet.player4.step += this.diceValue;
                                 this.midlet.player4.x = this.pathX[this.midlet.player4.step];
                                 this.midlet.player4.y = this.pathY[this.midlet.player4.step];
                              } else {
                                 this.midlet.player4.x = this.pathX[this.midlet.player4.step];
                                 this.midlet.player4.y = this.pathY[this.midlet.player4.step];
                              }
                           } else if (this.midlet.player4.step + this.diceValue < 53) {
                              this.midlet.player4.step += this.diceValue;
                              this.midlet.player4.x = this.pathX[this.midlet.player4.step];
                              this.midlet.player4.y = this.pathY[this.midlet.player4.step];
                           }
                        }
                     }
                  }

                  // Set whenever the move block runs, whether or not a piece actually moved.
                  this.moveAttempted = true;
               }

               // checkCaptures runs on every press in this branch, even when the move block above
               // was skipped.
               this.checkCaptures();
               // A non-six with a piece selected raises countdown. The move block above then stays
               // shut until countdown is back at 0.
               if (this.diceValue != 6 && this.selectedPiece != 0) {
                  ++this.countdown;
               }

               // A six skips the countdown and asks for another roll at once.
               if (this.diceValue == 6) {
                  this.diceRollPending = true;
                  this.diceHeld = true;
                  this.diceSpinning = true;
                  return;
               }
            } else if (!this.diceHeld) {
               this.diceSpinning = true;
               this.diceHeld = true;
               this.rollPressed = true;
               this.diceRollPending = true;
               return;
            }
         }
      } else if (gameAction == RIGHT || gameAction == KEY_NUM6) {
         // Move the selection forward to the next highlighted piece.
         if (this.awaitingMove) {
            // The step wraps from 4 back to 1. Without a pending move, the selection does not step
            // and only snaps to a highlighted piece.
            ++this.selectedPiece;
            if (this.selectedPiece > 4) {
               this.selectedPiece = 1;
            }
         }

         // If the stepped-to piece is not highlighted, the selection jumps to the next highlighted
         // piece in cyclic order. If none is highlighted, it stays where it is, and a selection of
         // 0 is left unchanged.
         if (this.selectedPiece == 1) {
            if (!this.midlet.player1.highlighted) {
               if (this.midlet.player2.highlighted) {
                  this.selectedPiece = 2;
                  return;
               }

               if (this.midlet.player3.highlighted) {
                  this.selectedPiece = 3;
                  return;
               }

               if (this.midlet.player4.highlighted) {
                  this.selectedPiece = 4;
                  return;
               }
            }
         } else if (this.selectedPiece == 2) {
            if (!this.midlet.player2.highlighted) {
               if (this.midlet.player3.highlighted) {
                  this.selectedPiece = 3;
                  return;
               }

               if (this.midlet.player4.highlighted) {
                  this.selectedPiece = 4;
                  return;
               }

               if (this.midlet.player1.highlighted) {
                  this.selectedPiece = 1;
                  return;
               }
            }
         } else if (this.selectedPiece == 3) {
            if (!this.midlet.player3.highlighted) {
               if (this.midlet.player4.highlighted) {
                  this.selectedPiece = 4;
                  return;
               }

               if (this.midlet.player1.highlighted) {
                  this.selectedPiece = 1;
                  return;
               }

               if (this.midlet.player2.highlighted) {
                  this.selectedPiece = 2;
                  return;
               }
            }
         } else if (this.selectedPiece == 4 && !this.midlet.player4.highlighted) {
            if (this.midlet.player1.highlighted) {
               this.selectedPiece = 1;
               return;
            }

            if (this.midlet.player2.highlighted) {
               this.selectedPiece = 2;
               return;
            }

            if (this.midlet.player3.highlighted) {
               this.selectedPiece = 3;
               return;
            }
         }
      } else if (gameAction == LEFT || gameAction == KEY_NUM4) {
         // Move the selection back to the previous highlighted piece.
         if (this.awaitingMove) {
            // The `<= 0` test wraps both 0 and any lower value to 4.
            --this.selectedPiece;
            if (this.selectedPiece <= 0) {
               this.selectedPiece = 4;
            }
         }

         // Same search as for the forward step, but in reverse cyclic order.
         if (this.selectedPiece == 1) {
            if (!this.midlet.player1.highlighted) {
               if (this.midlet.player4.highlighted) {
                  this.selectedPiece = 4;
                  return;
               }

               if (this.midlet.player3.highlighted) {
                  this.selectedPiece = 3;
                  return;
               }

               if (this.midlet.player2.highlighted) {
                  this.selectedPiece = 2;
                  return;
               }
            }
         } else if (this.selectedPiece == 2) {
            if (!this.midlet.player2.highlighted) {
               if (this.midlet.player1.highlighted) {
                  this.selectedPiece = 1;
                  return;
               }

               if (this.midlet.player4.highlighted) {
                  this.selectedPiece = 4;
                  return;
               }

               if (this.midlet.player3.highlighted) {
                  this.selectedPiece = 3;
                  return;
               }
            }
         } else if (this.selectedPiece == 3) {
            if (!this.midlet.player3.highlighted) {
               if (this.midlet.player2.highlighted) {
                  this.selectedPiece = 2;
                  return;
               }

               if (this.midlet.player1.highlighted) {
                  this.selectedPiece = 1;
                  return;
               }

               if (this.midlet.player4.highlighted) {
                  this.selectedPiece = 4;
                  return;
               }
            }
         } else if (this.selectedPiece == 4 && !this.midlet.player4.highlighted) {
            if (this.midlet.player3.highlighted) {
               this.selectedPiece = 3;
               return;
            }

            if (this.midlet.player2.highlighted) {
               this.selectedPiece = 2;
               return;
            }

            if (this.midlet.player1.highlighted) {
               this.selectedPiece = 1;
               return;
            }
         }
      }
   }

   /**
    * Releases are ignored; all input here is acted on at key press.
    */
   protected final void keyReleased(int keyCode) {
   }

 /**
  * Handles one roll for the second-group piece picked by enemy2Selector (1 to 4). A 6 puts a piece
  * that is not out onto homeX[1]. Otherwise a selected, movable piece on the path advances by
  * diceValue while turn is 2. Coordinates are always looked up from homeX and homeY by step.
  */
 private void moveEnemy2()
 {
	 // Only selectors 1 to 4 clear this flag again; any other value leaves diceRolled true and
	 // moves nothing.
	 diceRolled = true;
	 if(enemy2Selector == 1)
	 {
	    if (midlet.enemy2_1.state != 1 && diceValue == 6) 
	      {
	       // Bringing a piece out uses up the whole 6: the method returns, so the same roll never
	       // also advances it. onBoard is cleared, so the piece must be selected again before
	       // the moving branch accepts it.
	       midlet.enemy2_1.state = 1;      
	       midlet.enemy2_1.onBoard = false;
	       midlet.enemy2_1.step = 1; // Place on the first cell of the path
		   midlet.enemy2_1.x = homeX[1];
		   midlet.enemy2_1.y = homeY[1];
	       // prevStep equals step right after entry, so no earlier cell is recorded.
	       midlet.enemy2_1.prevStep = 1;
	       diceRolled = false;
	       return; 
	      }
	    else
	      {
	       // Every roll that did not bring a piece out runs this branch, including a 6 for a piece
	       // already out. So diceRolled ends false whenever a selector from 1 to 4 was handled.
	       diceRolled = false; // Reset if no piece was brought out
	      }
	      
	    // MOVING
		    if (midlet.enemy2_1.state == 1 && midlet.enemy2_1.onBoard && midlet.enemy2_1.highlighted && turn==2) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy2_1.step + diceValue >= 53) && (midlet.enemy2_1.step + diceValue < 58)) 
		       {
		      
		            // A total of 53 to 57 lands in the home stretch. The piece advances only while
		            // enemy2CanEnterHome is true; otherwise it is redrawn on its current cell and
		            // step is unchanged. Example: step 50 and a 4 give 54, so it moves to cell 54
		            // only with enemy2CanEnterHome set. A total of 58 or more matches no branch and
		            // the piece stays put.
		            if(enemy2CanEnterHome == true)
		            {
		            midlet.enemy2_1.prevStep = midlet.enemy2_1.step;
		            midlet.enemy2_1.step = midlet.enemy2_1.step + diceValue;
		            // The largest step reachable here is 57, so homeX and homeY need at least 58
		            // entries. Index 0 is never reached by these moves, since pieces start at step
		            // 1.
		            midlet.enemy2_1.x = homeX[midlet.enemy2_1.step]; 
				    midlet.enemy2_1.y = homeY[midlet.enemy2_1.step];  
		            
		            }
		            else
		            {
		            midlet.enemy2_1.x = homeX[midlet.enemy2_1.step]; 
				    midlet.enemy2_1.y = homeY[midlet.enemy2_1.step];  
		            
		            }
		            
		             
		       } 
		       else if ((midlet.enemy2_1.step + diceValue < 53)) 
		       {
		         // prevStep must take the old cell before step is overwritten; swapping these two
		         // lines would leave both holding the new cell. Example: step 10 and a 5 give
		         // prevStep 10 and step 15.
		         midlet.enemy2_1.prevStep = midlet.enemy2_1.step;
			     midlet.enemy2_1.step = midlet.enemy2_1.step + diceValue;                   
			     midlet.enemy2_1.x = homeX[midlet.enemy2_1.step]; 
			     midlet.enemy2_1.y = homeY[midlet.enemy2_1.step];                    
			              
					
		
		       }
		       
		     }  
			   
	 }
	 else if(enemy2Selector == 2)
	 {
	    if (midlet.enemy2_2.state != 1 && diceValue == 6) 
	       {
	       midlet.enemy2_2.state = 1;      
	       midlet.enemy2_2.onBoard = false;
	       midlet.enemy2_2.step = 1; // Place on the first cell of the path
		   midlet.enemy2_2.x = homeX[1];
		   midlet.enemy2_2.y = homeY[1];
	       midlet.enemy2_2.prevStep = 1;
	       diceRolled = false;
	       return; 
	      }
	    else
	      {
	       diceRolled = false; // Reset if no piece was brought out
	      }
	      
	    // MOVING
		    if (midlet.enemy2_2.state == 1 && midlet.enemy2_2.onBoard && midlet.enemy2_2.highlighted && turn==2) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy2_2.step + diceValue >= 53) && (midlet.enemy2_2.step + diceValue < 58)) 
		       {
		      
		            if(enemy2CanEnterHome == true)
		            {
		            midlet.enemy2_2.prevStep = midlet.enemy2_2.step;
		            midlet.enemy2_2.step = midlet.enemy2_2.step + diceValue;
		            midlet.enemy2_2.x = homeX[midlet.enemy2_2.step]; 
				    midlet.enemy2_2.y = homeY[midlet.enemy2_2.step];  
		            
		            }
		            else
		            {
		            midlet.enemy2_2.x = homeX[midlet.enemy2_2.step]; 
				    midlet.enemy2_2.y = homeY[midlet.enemy2_2.step];  
		            
		            }
		            
		             
		       } 
		       else if ((midlet.enemy2_2.step + diceValue < 53)) 
		       {
		         midlet.enemy2_2.prevStep = midlet.enemy2_2.step;
			     midlet.enemy2_2.step = midlet.enemy2_2.step + diceValue;                   
			     midlet.enemy2_2.x = homeX[midlet.enemy2_2.step]; 
			     midlet.enemy2_2.y = homeY[midlet.enemy2_2.step];                    
			              
					
		
		       }
		       
		     }    
	 }
	 
	 else if(enemy2Selector == 3)
	 {
	    if (midlet.enemy2_3.state != 1 && diceValue == 6) 
	       {
	       midlet.enemy2_3.state = 1;      
	       midlet.enemy2_3.onBoard = false;
	       midlet.enemy2_3.step = 1; // Place on the first cell of the path
		   midlet.enemy2_3.x = homeX[1];
		   midlet.enemy2_3.y = homeY[1];
	       midlet.enemy2_3.prevStep = 1;
	       diceRolled = false;
	       return; 
	      }
	    else
	      {
	       diceRolled = false; // Reset if no piece was brought out
	      }
	      
	    // MOVING
		    if (midlet.enemy2_3.state == 1 && midlet.enemy2_3.onBoard && midlet.enemy2_3.highlighted && turn==2) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy2_3.step + diceValue >= 53) && (midlet.enemy2_3.step + diceValue < 58)) 
		       {
		      
		            if(enemy2CanEnterHome == true)
		            {
		            midlet.enemy2_3.prevStep = midlet.enemy2_3.step;
		            midlet.enemy2_3.step = midlet.enemy2_3.step + diceValue;
		            midlet.enemy2_3.x = homeX[midlet.enemy2_3.step]; 
				    midlet.enemy2_3.y = homeY[midlet.enemy2_3.step];  
		            
		            }
		            else
		            { 
		            midlet.enemy2_3.x = homeX[midlet.enemy2_3.step]; 
				    midlet.enemy2_3.y = homeY[midlet.enemy2_3.step];  
		            
		            }
		            
		             
		       } 
		       else if(midlet.enemy2_3.step + diceValue < 53) 
		       {
		         midlet.enemy2_3.prevStep = midlet.enemy2_3.step;
			     midlet.enemy2_3.step = midlet.enemy2_3.step + diceValue;                   
			     midlet.enemy2_3.x = homeX[midlet.enemy2_3.step]; 
			     midlet.enemy2_3.y = homeY[midlet.enemy2_3.step];                    
			              
					
		
		       }
		       
		    }   
	 }
	 else if(enemy2Selector == 4)
	 {
	    if (midlet.enemy2_4.state != 1 && diceValue == 6) 
	       {
	       midlet.enemy2_4.state = 1;      
	       midlet.enemy2_4.onBoard = false;
	       midlet.enemy2_4.step = 1; // Place on the first cell of the path
		   midlet.enemy2_4.x = homeX[1];
		   midlet.enemy2_4.y = homeY[1];
	       midlet.enemy2_4.prevStep = 1;
	       diceRolled = false;
	       return; 
	      }
	    else
	      {
	       diceRolled = false; // Reset if no piece was brought out
	      }
	      
	    // MOVING
		    if (midlet.enemy2_4.state == 1 && midlet.enemy2_4.onBoard && midlet.enemy2_4.highlighted && turn==2) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy2_4.step + diceValue >= 53) && (midlet.enemy2_4.step + diceValue < 58)) 
		       {
		      
		            if(enemy2CanEnterHome == true)
		            {
		            midlet.enemy2_4.prevStep = midlet.enemy2_4.step;
		            midlet.enemy2_4.step = midlet.enemy2_4.step + diceValue;
		            midlet.enemy2_4.x = homeX[midlet.enemy2_4.step]; 
				    midlet.enemy2_4.y = homeY[midlet.enemy2_4.step];  
		            
		            }
		            else
		            { 
		            midlet.enemy2_4.x = homeX[midlet.enemy2_4.step]; 
				    midlet.enemy2_4.y = homeY[midlet.enemy2_4.step];  
		            
		            }
		            
		             
		       } 
		       else if(midlet.enemy2_4.step + diceValue < 53)
		       {
		         midlet.enemy2_4.prevStep = midlet.enemy2_4.step;
			     midlet.enemy2_4.step = midlet.enemy2_4.step + diceValue;                   
			     midlet.enemy2_4.x = homeX[midlet.enemy2_4.step]; 
			     midlet.enemy2_4.y = homeY[midlet.enemy2_4.step];                    
			              
					
		
		       }
		       
		    }   
	 }
	 
 }
 
 /**
  * Same rules as moveEnemy2 for the third group. canMove is the flag, startX and startY are the
  * path, enemy3CanEnterHome gates home-stretch moves, and moving requires turn 3.
  */
 private void moveEnemy3()
 {
	 canMove = true;
	 if(enemy3Selector == 1)
	 {
	    if (midlet.enemy3_1.state != 1 && diceValue == 6) 
	       {
	       midlet.enemy3_1.state = 1;      
	       midlet.enemy3_1.onBoard = false;
	       midlet.enemy3_1.step = 1; // Place on the first cell of the path
		   midlet.enemy3_1.x = startX[1];
		   midlet.enemy3_1.y = startY[1];
	       midlet.enemy3_1.prevStep = 1;
	       canMove = false;
	       return; 
	      }
	    else
	      {
	       // Every roll that did not bring a piece out reaches this line, so canMove ends false
	       // for selectors 1 to 4. Other selector values leave it true.
	       canMove = false; // Reset if no piece was brought out
	      }
	      
	    // MOVING
		    if (midlet.enemy3_1.state == 1 && midlet.enemy3_1.onBoard && midlet.enemy3_1.highlighted && turn==3) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy3_1.step + diceValue >= 53) && (midlet.enemy3_1.step + diceValue < 58)) 
		       {
		      
		            // Totals of 53 to 57 advance only while enemy3CanEnterHome is true; otherwise the piece
		            // is redrawn at its current step. Totals of 58 or more change nothing.
		            if(enemy3CanEnterHome == true)
		            {
		            midlet.enemy3_1.prevStep = midlet.enemy3_1.step;
		            midlet.enemy3_1.step = midlet.enemy3_1.step + diceValue;
		            // startX and startY need at least 58 entries, since step can reach 57 here.
		            midlet.enemy3_1.x = startX[midlet.enemy3_1.step]; 
				    midlet.enemy3_1.y = startY[midlet.enemy3_1.step];  
		            
		            }
		            else
		            {
		            midlet.enemy3_1.x = startX[midlet.enemy3_1.step]; 
				    midlet.enemy3_1.y = startY[midlet.enemy3_1.step];  
		            
		            }
		            
		             
		       } 
		       else if ((midlet.enemy3_1.step + diceValue < 53)) 
		       {
		         // Record the cell being left before step changes. Example: step 20 and a 6 give
		         // prevStep 20 and step 26.
		         midlet.enemy3_1.prevStep = midlet.enemy3_1.step;
			     midlet.enemy3_1.step = midlet.enemy3_1.step + diceValue;                   
			     midlet.enemy3_1.x = startX[midlet.enemy3_1.step]; 
			     midlet.enemy3_1.y = startY[midlet.enemy3_1.step];                    
			              
					
		
		       }
		       
		    }
	 }
	 else if(enemy3Selector == 2)
	 {
	    if (midlet.enemy3_2.state != 1 && diceValue == 6) 
	       {
	       midlet.enemy3_2.state = 1;      
	       midlet.enemy3_2.onBoard = false;
	       midlet.enemy3_2.step = 1; // Place on the first cell of the path
		   midlet.enemy3_2.x = startX[1];
		   midlet.enemy3_2.y = startY[1];
	       midlet.enemy3_2.prevStep = 1;
	       canMove = false;
	       return; 
	      }
	    else
	      {
	       canMove = false; // Reset if no piece was brought out
	      }
	      
	    // MOVING
		    if (midlet.enemy3_2.state == 1 && midlet.enemy3_2.onBoard && midlet.enemy3_2.highlighted && turn==3) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy3_2.step + diceValue >= 53) && (midlet.enemy3_2.step + diceValue < 58)) 
		       {
		      
		            if(enemy3CanEnterHome == true)
		            {
		            midlet.enemy3_2.prevStep = midlet.enemy3_2.step;
		            midlet.enemy3_2.step = midlet.enemy3_2.step + diceValue;
		            midlet.enemy3_2.x = startX[midlet.enemy3_2.step]; 
				    midlet.enemy3_2.y = startY[midlet.enemy3_2.step];  
		            
		            }
		            else
		            {
		            midlet.enemy3_2.x = startX[midlet.enemy3_2.step]; 
				    midlet.enemy3_2.y = startY[midlet.enemy3_2.step];  
		            
		            }
		            
		             
		       } 
		       else if ((midlet.enemy3_2.step + diceValue < 53)) 
		       {
		         midlet.enemy3_2.prevStep = midlet.enemy3_2.step;
			     midlet.enemy3_2.step = midlet.enemy3_2.step + diceValue;                   
			     midlet.enemy3_2.x = startX[midlet.enemy3_2.step]; 
			     midlet.enemy3_2.y = startY[midlet.enemy3_2.step];                    
			              
					
		
		       }
		       
		     } 
	 }
	 
	 else if(enemy3Selector == 3)
	 {
	    if (midlet.enemy3_3.state != 1 && diceValue == 6) 
	       {
	       midlet.enemy3_3.state = 1;      
	       midlet.enemy3_3.onBoard = false;
	       midlet.enemy3_3.step = 1; // Place on the first cell of the path
		   midlet.enemy3_3.x = startX[1];
		   midlet.enemy3_3.y = startY[1];
	       midlet.enemy3_3.prevStep = 1;
	       canMove = false;
	       return; 
	      }
	    else
	      {
	       canMove = false; // Reset if no piece was brought out
	      }
	      
	    // MOVING
		    if (midlet.enemy3_3.state == 1 && midlet.enemy3_3.onBoard && midlet.enemy3_3.highlighted && turn==3) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy3_3.step + diceValue >= 53) && (midlet.enemy3_3.step + diceValue < 58)) 
		       {
		      
		            if(enemy3CanEnterHome == true)
		            {
		            midlet.enemy3_3.prevStep = midlet.enemy3_3.step;
		            midlet.enemy3_3.step = midlet.enemy3_3.step + diceValue;
		            midlet.enemy3_3.x = startX[midlet.enemy3_3.step]; 
				    midlet.enemy3_3.y = startY[midlet.enemy3_3.step];  
		            
		            }
		            else
		            { 
		            midlet.enemy3_3.x = startX[midlet.enemy3_3.step]; 
				    midlet.enemy3_3.y = startY[midlet.enemy3_3.step];  
		            
		            }
		            
		             
		       } 
		       else if(midlet.enemy3_3.step + diceValue < 53) 
		       {
		         midlet.enemy3_3.prevStep = midlet.enemy3_3.step;
			     midlet.enemy3_3.step = midlet.enemy3_3.step + diceValue;                   
			     midlet.enemy3_3.x = startX[midlet.enemy3_3.step]; 
			     midlet.enemy3_3.y = startY[midlet.enemy3_3.step];                    
			              
					
		
		       }
		       
		     } 
	 }
	 else if(enemy3Selector == 4)
	 {
	    if (midlet.enemy3_4.state != 1 && diceValue == 6) 
	       {
	       midlet.enemy3_4.state = 1;      
	       midlet.enemy3_4.onBoard = false;
	       midlet.enemy3_4.step = 1; // Place on the first cell of the path
		   midlet.enemy3_4.x = startX[1];
		   midlet.enemy3_4.y = startY[1];
	       midlet.enemy3_4.prevStep = 1;
	       canMove = false;
	       return; 
	      }
	    else
	      {
	       canMove = false; // Reset if no piece was brought out
	      }
	      
	    // MOVING
		    if (midlet.enemy3_4.state == 1 && midlet.enemy3_4.onBoard && midlet.enemy3_4.highlighted && turn==3) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy3_4.step + diceValue >= 53) && (midlet.enemy3_4.step + diceValue < 58)) 
		       {
		      
		            if(enemy3CanEnterHome == true)
		            {
		            midlet.enemy3_4.prevStep = midlet.enemy3_4.step;
		            midlet.enemy3_4.step = midlet.enemy3_4.step + diceValue;
		            midlet.enemy3_4.x = startX[midlet.enemy3_4.step]; 
				    midlet.enemy3_4.y = startY[midlet.enemy3_4.step];  
		            
		            }
		            else
		            { 
		            midlet.enemy3_4.x = startX[midlet.enemy3_4.step]; 
				    midlet.enemy3_4.y = startY[midlet.enemy3_4.step];  
		            
		            }
		            
		             
		       } 
		       else if(midlet.enemy3_4.step + diceValue < 53)
		       {
		         midlet.enemy3_4.prevStep = midlet.enemy3_4.step;
			     midlet.enemy3_4.step = midlet.enemy3_4.step + diceValue;                   
			     midlet.enemy3_4.x = startX[midlet.enemy3_4.step]; 
			     midlet.enemy3_4.y = startY[midlet.enemy3_4.step];                    
			              
					
		
		       }
		       
		    }   
	 }
 }
}
