import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * Game screen whose turn handover, saved continue flag and sound live here. gameState names whose
 * turn it is: 0 for the player, 1 to 3 for the computer opponents whose pieces are
 * midlet.enemy1_*, enemy2_* and enemy3_*.
 */
public final class LudoCanvas2 extends GameCanvas implements Runnable {

    private ludoMidlet midlet;
    public Thread gameThread;
    private RecordStore recordStore2;
    private Player midiPlayer;
    private Player soundPlayer;
    private InputStream midiStream;
    private InputStream effectStream;
    private int frameCounter;
    private Image arrowImage;
    private Image arrowImage2;
    private Image frontPieceImage;
    private Image boardImage3;
    private Image frontShadowImage;
    private Image diceImage;
    private Image arrowImage3;
    public int gameState;
    public int gameMode;
    public int selectedPiece = 0;
    public int enemyPieceIndex = 0;
    public int enemy2Selector = 0;
    public int enemy3Selector = 0;
    public boolean diceRollPending;
    public boolean exitRequested;
    private int countdown;
    public boolean actionHeld;
    public boolean showRules;
    public boolean diceSelected;
    public boolean allowInput;
    public boolean blockedFlag;
    private int moveTimer;
    public int diceSlot;
    private boolean diceHeld;
    public int diceValue;
    public int boardSize;
    public int animFrame2;

    // Hands the turn on between the player and the computer opponents once a move has finished;
    // the number of opponents depends on the game mode.
    private void updateStage() {

        // Mode 0 has one opponent (state 2), so play alternates between 0 and 2.
        if (gameMode==0) {
            if (gameState == 0) {
                // A roll of six or more keeps the turn with the player. gameState stays 0, the
                // countdown restarts and actionHeld is set again.
                if (diceValue >= 6) {
                    countdown = 0;
                    // Restarting at 1 rather than 0 keeps frameCounter % 70 or % 80 from matching
                    // until 69 or 79 more increments, so each handover waits a full interval.
                    frameCounter = 1;
                    blockedFlag = true;
                    actionHeld = true;
                    frameCounter = 1;
                    gameState = 0;
                } else if (actionHeld && countdown > 0 && showRules && allowInput && selectedPiece != 0) {
                    frameCounter = 1;
                    countdown = 0;
                    diceHeld = false;
                    diceRollPending = true;
                    diceSelected = true;
                    actionHeld = false;
                    exitRequested = false;
                    showRules = false;
                    // checkCaptures runs while gameState still names the side that just moved.
                    checkCaptures();
                    enemyPieceIndex = 0;
                    // The next side's four pieces start their turn from step 0; stale steps from
                    // an earlier turn would carry over.
                    midlet.enemy2_1.turnStep = 0;
                    midlet.enemy2_2.turnStep = 0;
                    midlet.enemy2_3.turnStep = 0;
                    midlet.enemy2_4.turnStep = 0;
                    gameState = 2;
                } else if (frameCounter % 70 == 0) {
                    if (exitRequested && showRules && allowInput) {
                        frameCounter = 1;
                        diceHeld = false;
                        diceRollPending = true;
                        diceSelected = true;
                        exitRequested = false;
                        showRules = false;
                        checkCaptures();
                        enemyPieceIndex = 0;
                        midlet.enemy2_1.turnStep = 0;
                        midlet.enemy2_2.turnStep = 0;
                        midlet.enemy2_3.turnStep = 0;
                        midlet.enemy2_4.turnStep = 0;
                        gameState = 2;
                    }
                }
            } else if (gameState == 2) {
                // Opponent handovers are tried only on every 80th frame. Below six the turn goes
                // back to the player, once showRules and allowInput are both set.
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (showRules && allowInput) {
                            frameCounter = 1;
                            showRules = false;
                            checkCaptures();
                            enemyPieceIndex = 0;
                            gameState = 0;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSelected = true;
                    moveTimer = 0;
                    boardSize = 0;
                    diceSlot = 0;
                    animFrame2 = 0;
                    frameCounter = 1;
                    showRules = false;
                    checkCaptures();
                    enemyPieceIndex = 0;
                    midlet.enemy2_1.turnStep = 0;
                    midlet.enemy2_2.turnStep = 0;
                    midlet.enemy2_3.turnStep = 0;
                    midlet.enemy2_4.turnStep = 0;
                    gameState = 2;
               }
            }
        } else if (gameMode == 1) {
            if (gameState == 0) {
                if (diceValue >= 6) {
                    countdown = 0;
                    frameCounter = 1;
                    blockedFlag = true;
                    actionHeld = true;
                    frameCounter = 1;
                    gameState = 0;
                } else if (actionHeld && countdown > 0 && showRules && allowInput && selectedPiece != 0) {
                    frameCounter = 1;
                    countdown = 0;
                    diceHeld = false;
                    diceRollPending = true;
                    diceSelected = true;
                    actionHeld = false;
                    exitRequested = false;
                    showRules = false;
                    checkCaptures();
                    enemyPieceIndex = 0;
                    midlet.enemy1_1.turnStep = 0;
                    midlet.enemy1_2.turnStep = 0;
                    midlet.enemy1_3.turnStep = 0;
                    midlet.enemy1_4.turnStep = 0;
                    // After the player, states 1 and 3 go first to the enemy1 pieces.
                    gameState = 1;
                } else if (frameCounter % 70 == 0) {
                    if (exitRequested && showRules && allowInput) {
                        frameCounter = 1;
                        diceHeld = false;
                        diceRollPending = true;
                        diceSelected = true;
                        exitRequested = false;
                        showRules = false;
                        checkCaptures();
                        enemyPieceIndex = 0;
                        midlet.enemy1_1.turnStep = 0;
                        midlet.enemy1_2.turnStep = 0;
                        midlet.enemy1_3.turnStep = 0;
                        midlet.enemy1_4.turnStep = 0;
                        gameState = 1;
                    }
                }
            } else if (gameState == 1) {
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        // Only allowInput gates the handover from state 1; showRules is not
                        // checked here.
                        if (allowInput) {
                            frameCounter = 1;
                            showRules = false;
                            diceRollPending = true;
                            diceSelected = true;
                            checkCaptures();
                            enemyPieceIndex = 0;
                            enemy2Selector = 0;
                            midlet.enemy2_1.turnStep = 0;
                            midlet.enemy2_2.turnStep = 0;
                            midlet.enemy2_3.turnStep = 0;
                            midlet.enemy2_4.turnStep = 0;
                            gameState = 2;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSelected = true;
                    moveTimer = 0;
                    boardSize = 0;
                    diceSlot = 0;
                    animFrame2 = 0;
                    frameCounter = 1;
                    enemyPieceIndex = 0;
                    midlet.enemy1_1.turnStep = 0;
                    midlet.enemy1_2.turnStep = 0;
                    midlet.enemy1_3.turnStep = 0;
                    midlet.enemy1_4.turnStep = 0;
                    gameState = 1;
                }
            } else if (gameState == 2) {
                // Below six, the last opponent hands back to the player; no turnStep is reset for
                // the player.
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (showRules && allowInput) {
                            frameCounter = 1;
                            showRules = false;
                            checkCaptures();
                            enemy2Selector = 0;
                            gameState = 0;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSelected = true;
                    moveTimer = 0;
                    boardSize = 0;
                    diceSlot = 0;
                    animFrame2 = 0;
                    frameCounter = 1;
                    showRules = false;
                    checkCaptures();
                    enemy2Selector = 0;
                    midlet.enemy2_1.turnStep = 0;
                    midlet.enemy2_2.turnStep = 0;
                    midlet.enemy2_3.turnStep = 0;
                    midlet.enemy2_4.turnStep = 0;
                    gameState = 2;
                }
            }
        } else if (gameMode == 2) {
            if (gameState == 0) {
                if (diceValue >= 6) {
                    countdown = 0;
                    frameCounter = 1;
                    blockedFlag = true;
                    actionHeld = true;
                    frameCounter = 1;
                    gameState = 0;
                } else if (actionHeld && countdown > 0 && showRules && allowInput && selectedPiece != 0) {
                    frameCounter = 1;
                    countdown = 0;
                    diceHeld = false;
                    diceRollPending = true;
                    diceSelected = true;
                    actionHeld = false;
                    exitRequested = false;
                    showRules = false;
                    checkCaptures();
                    enemyPieceIndex = 0;
                    midlet.enemy1_1.turnStep = 0;
                    midlet.enemy1_2.turnStep = 0;
                    midlet.enemy1_3.turnStep = 0;
                    midlet.enemy1_4.turnStep = 0;
                    gameState = 1;
                } else if (frameCounter % 70 == 0) {
                    if (exitRequested && showRules && allowInput) {
                        frameCounter = 1;
                        diceHeld = false;
                        diceRollPending = true;
                        diceSelected = true;
                        exitRequested = false;
                        showRules = false;
                        checkCaptures();
                        enemyPieceIndex = 0;
                        midlet.enemy1_1.turnStep = 0;
                        midlet.enemy1_2.turnStep = 0;
                        midlet.enemy1_3.turnStep = 0;
                        midlet.enemy1_4.turnStep = 0;
                        gameState = 1;
                    }
                }
            } else if (gameState == 1) {
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (allowInput) {
                            frameCounter = 1;
                            showRules = false;
                            diceRollPending = true;
                            diceSelected = true;
                            checkCaptures();
                            enemyPieceIndex = 0;
                            enemy2Selector = 0;
                            midlet.enemy2_1.turnStep = 0;
                            midlet.enemy2_2.turnStep = 0;
                            midlet.enemy2_3.turnStep = 0;
                            midlet.enemy2_4.turnStep = 0;
                            gameState = 2;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSelected = true;
                    moveTimer = 0;
                    boardSize = 0;
                    diceSlot = 0;
                    animFrame2 = 0;
                    frameCounter = 1;
                    enemyPieceIndex = 0;
                    midlet.enemy1_1.turnStep = 0;
                    midlet.enemy1_2.turnStep = 0;
                    midlet.enemy1_3.turnStep = 0;
                    midlet.enemy1_4.turnStep = 0;
                    gameState = 1;
                }
            } else if (gameState == 2) {
                // In this mode state 2 passes to state 3, resetting enemy3 pieces, instead of
                // returning to the player.
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (showRules && allowInput) {
                            frameCounter = 1;
                            showRules = false;
                            diceRollPending = true;
                            diceSelected = true;
                            checkCaptures();
                            enemy2Selector = 0;
                            enemy3Selector = 0;
                            midlet.enemy3_1.turnStep = 0;
                            midlet.enemy3_2.turnStep = 0;
                            midlet.enemy3_3.turnStep = 0;
                            midlet.enemy3_4.turnStep = 0;
                            gameState = 3;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSelected = true;
                    moveTimer = 0;
                    boardSize = 0;
                    diceSlot = 0;
                    animFrame2 = 0;
                    frameCounter = 1;
                    enemy2Selector = 0;
                    midlet.enemy2_1.turnStep = 0;
                    midlet.enemy2_2.turnStep = 0;
                    midlet.enemy2_3.turnStep = 0;
                    midlet.enemy2_4.turnStep = 0;
                    gameState = 2;
                }
            } else if (gameState == 3) {
                // State 3 is the last opponent in mode 2. Below six it hands back to state 0.
                if (diceValue < 6) {
                    if (frameCounter % 80 == 0) {
                        if (showRules && allowInput) {
                            frameCounter = 1;
                            showRules = false;
                            checkCaptures();
                            enemy3Selector = 0;
                            gameState = 0;
                        }
                    }
                } else if (frameCounter % 80 == 0) {
                    diceRollPending = true;
                    blockedFlag = true;
                    diceSelected = true;
                    moveTimer = 0;
                    boardSize = 0;
                    diceSlot = 0;
                    animFrame2 = 0;
                    frameCounter = 1;
                    showRules = false;
                    checkCaptures();
                    enemy3Selector = 0;
                    midlet.enemy3_1.turnStep = 0;
                    midlet.enemy3_2.turnStep = 0;
                    midlet.enemy3_3.turnStep = 0;
                    midlet.enemy3_4.turnStep = 0;
                    gameState = 3;
                }
            }
        }
    }

    // Stores whether a game can be continued, then drops the game thread.
    private void saveStatus() {
        try {
            // true creates the store on first use.
            recordStore2 = RecordStore.openRecordStore("saveStatus", true);
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(dataStream);
            // The record holds a single boolean, written by DataOutputStream as one byte.
            dataOut.writeBoolean(midlet.hasContinue);
            byte[] record = dataStream.toByteArray();
            // The first save adds the record, and in a new store that record gets ID 1. Later
            // saves overwrite record 1, so the store keeps one record.
            if (recordStore2.getNumRecords() == 0) {
                recordStore2.addRecord(record, 0, record.length);
            } else {
                recordStore2.setRecord(1, record, 0, record.length);
            }
            dataStream.close();
            recordStore2.closeRecordStore();
        } catch (Exception e) {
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
                    soundPlayer = Manager.createPlayer(effectStream, "audio/X-wav");
                    soundPlayer.start();
                } else {
                    soundPlayer.start();
                }
            } catch (Exception e) {
            }
        }
    }
}
