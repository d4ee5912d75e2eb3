import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public final class LudoCanvas2 extends GameCanvas implements Runnable {

    private ludoMidlet midlet;
    public Thread gameThread;
    private RecordStore recordStore;
    private RecordStore recordStore2;
    private Player midiPlayer;
    private Player soundPlayer;
    private InputStream midiStream;
    private InputStream effectStream;
    private int loadingProgress;
    /**
     * -6 is the left soft key code on many handsets; soft key codes are negative and
     * device-specific.
     */
    private int leftSoftKey = -6;
    private int offsetY = -7;
    private int boardWidth;
    private int boardHeight;
    private int boardWidth2;
    private int boardHeight2;
    private int offsetY2;
    private int offsetX;
    /**
     * 20 is Graphics.TOP | Graphics.LEFT (16 + 4).
     */
    private int anchor = 20;
    private Image backgroundImage;
    private Image pawnImage;
    private Image backgroundImage2;
    private Image boardImage;
    private Image boardImage2;
    private Image arrowImage;
    private Image arrowImage2;
    private Image frontPieceImage;
    private Image boardImage3;
    private Image frontShadowImage;
    private Image diceImage;
    private Image arrowImage3;
    private Image pawnImage1;
    private Image opponent3LabelImage;
    private Image opponent1LabelImage;
    private Image opponent2LabelImage;
    private Image fontImage;
    public int gameState;
    public int gameMode;
    public int selectedPiece = 0;
    public int enemyPieceIndex = 0;
    public int enemy2Selector = 0;
    public int enemy3Selector = 0;
    public boolean diceRollPending;
    public boolean awaitingMove;
    public boolean diceReady;
    public boolean diceRolled;
    public boolean canMove;
    public boolean bonusMoveFlag;
    public boolean canEnterHome;
    public boolean enemy2Backward;
    public boolean enemy3Backward;
    public boolean exitRequested;
    private int countdown;
    public boolean actionHeld;
    public boolean canMove2;
    public boolean showRules;
    public boolean isSinglePlayer;
    public boolean diceSelected;
    public boolean allowInput;
    public boolean blockedFlag;
    private int moveTimer;
    public int diceState;
    public int diceSlot;
    public int bonusCount;
    private int lastDiceSlot;
    public int blueCount;
    private boolean diceHeld;
    private Random random;
    public int diceValue;
    public int boardSize;
    public int animFrame2;
    private boolean gameFinished;
    private int startPosX;
    private int animFrame;
    private int animTick;
    private int consecutiveSixes;
    private int[] charWidths = {3, 6, 8, 8, 7, 7, 3, 4, 4, 6, 7, 3, 7, 3, 7, 7, 4, 7, 7, 7, 7, 7, 7, 7, 7, 3, 3, 5, 7, 5, 7, 8, 7, 7, 7, 7, 7, 7, 7, 7, 5, 7, 7, 7, 8, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 7, 7, 7, 4, 7, 4, 5, 7, 3, 7, 7, 7, 7, 7, 7, 7, 7, 3, 6, 7, 3, 8, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 7, 7, 7, 8, 8, 8};
    private int[] pieceX;
    private int[] pieceY;
    private int[] positions;
    private int[] sortedPositions;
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
        // Fixed design size; every coordinate table assumes this frame before offsetX and offsetY2
        // are added.
        this.boardWidth = 240;
        this.boardHeight = 320;
        this.boardWidth2 = this.getWidth();
        this.boardHeight2 = this.getHeight();
        // center the 240x320 layout on the actual screen
        this.offsetX = this.boardWidth2 - this.boardWidth >> 1;
        // The subtraction binds tighter than the shift, so this is (screen - 320) / 2 rounded
        // down; a 400-pixel-tall screen gives 40, a smaller screen gives a negative offset that
        // shifts the layout up.
        this.offsetY2 = this.boardHeight2 - this.boardHeight >> 1;
        this.random = new Random();
        // One slot per piece, four in all.
        this.pieceX = new int[4];
        this.pieceY = new int[4];
        this.positions = new int[4];
        this.sortedPositions = new int[4];

        try {
            this.backgroundImage = Image.createImage("/res/new-bg.png");
            this.pawnImage = Image.createImage("/res/r.png");
            this.backgroundImage2 = Image.createImage("/res/a.png");
            this.boardImage = Image.createImage("/res/v.png");
            this.boardImage2 = Image.createImage("/res/b.png");
            this.arrowImage = Image.createImage("/res/selc.png");
            this.arrowImage2 = Image.createImage("/res/1.png");
            this.frontPieceImage = Image.createImage("/res/2.png");
            this.boardImage3 = Image.createImage("/res/4.png");
            this.frontShadowImage = Image.createImage("/res/3.png");
            this.diceImage = Image.createImage("/res/dice.png");
            this.arrowImage3 = Image.createImage("/res/coin-selc.png");
            this.pawnImage1 = Image.createImage("/res/r1.png");
            this.opponent3LabelImage = Image.createImage("/res/r2.png");
            this.opponent1LabelImage = Image.createImage("/res/r3.png");
            this.opponent2LabelImage = Image.createImage("/res/r4.png");
            this.fontImage = Image.createImage("/res/menufont.png");
            // A missing resource yields a null stream, which makes createPlayer throw into the
            // handler below.
            this.midiStream = this.getClass().getResourceAsStream("/res/Electric eel.mid");
            this.midiPlayer = Manager.createPlayer(this.midiStream, "audio/midi");
            this.effectStream = this.getClass().getResourceAsStream("/res/big_knockdwn.WAV");
            this.soundPlayer = Manager.createPlayer(this.effectStream, "audio/X-wav");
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
     * Only the offsets are recomputed here; boardWidth2 and boardHeight2 keep the size seen in the
     * constructor.
     */
    public final void sizeChanged(final int width, final int height) {
        this.offsetX = width - this.boardWidth >> 1;
        this.offsetY2 = height - this.boardHeight >> 1;
    }

}
