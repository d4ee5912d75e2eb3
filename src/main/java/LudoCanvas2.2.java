import java.util.Random;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * This is the game canvas. Its run loop advances the dice animation, the turn rules, the moves and
 * the win check once per tick.
 */
public final class LudoCanvas2 extends GameCanvas implements Runnable {
    private ludoMidlet midlet;
    public Thread gameThread;
    private int frameCounter;
    private Image backgroundImage2;
    private Image boardImage;
    private Image boardImage2;
    private Image arrowImage;
    private Image arrowImage2;
    private Image boardImage3;
    private Image frontShadowImage;
    private Image arrowImage3;
    public int gameState;
    public int selectedPiece = 0;
    public int enemyPieceIndex = 0;
    public boolean diceRollPending;
    public boolean awaitingMove;
    public boolean diceReady;
    public boolean diceRolled;
    public boolean canMove;
    public boolean bonusMoveFlag;
    public boolean canEnterHome;
    public boolean exitRequested;
    public boolean actionHeld;
    public boolean diceSelected;
    public boolean allowInput;
    public boolean blockedFlag;
    private int moveTimer;
    public int diceState;
    public int diceSlot;
    public int bonusCount;
    private int lastDiceSlot;
    public int blueCount;
    private Random random;

    /**
     * Always from 1 to 6 once it has been rolled.
     */
    public int diceValue;
    /**
     * Dice spin frame, from 0 to 5, while diceSelected is set.
     */
    public int boardSize;
    /**
     * Spin and settle counter. The turn is evaluated at 20 and the roll resets above 25.
     */
    public int animFrame2;
    private boolean gameFinished;
    private int startPosX;
    /**
     * Cycles from 0 to 4 while awaitingMove is set.
     */
    private int animFrame;
    private int animTick;

    /**
     * Counts non-six rolls while every piece is at home. It reaches 4 at most before a six is
     * forced.
     */
    private int consecutiveSixes;

    /**
     * Must hold at least four entries, because indexes 0 to 3 are written on every selection pass.
     */
    private int[] sortedPositions;

    public final void run() {
        // The loop runs only on a 240-pixel-wide canvas; on any other width the thread ends at
        // once and the game never ticks.
        if (getWidth() != 240) {
            return;
        }
        Thread thread = Thread.currentThread();
        // The loop keeps going only while gameThread still refers to this thread. Assigning
        // another thread or null stops it after the current tick.
        while (gameThread == thread) {
            if (gameState == 0) {
                // While actionHeld is set in gameState 0, frameCounter is held at 1, or 2 if
                // exitRequested is also set, so the highlight clear further down cannot fire while
                // the player is choosing a piece.
                if (actionHeld) {
                    frameCounter = 0;
                    frameCounter++;
                }

                if (exitRequested) {
                    frameCounter++;
                }
            } else {
                frameCounter++;
            }

            moveTimer++;

            // During the spin, boardSize steps through 0 to 5 and diceSlot advances once every
            // third tick, and input stays off until the reset at animFrame2 > 25.
            if (moveTimer % 3 == 0 && diceSelected) {
                allowInput = false;
                boardSize++;
                diceSlot++;
                boardSize %= 6;
            }

            // boardSize keeps each value for three ticks, so animFrame2 gains three per full spin
            // while it sits at 5. With bonusCount 1 the spin stops after the first cycle.
            if (boardSize == 5) {
                animFrame2++; // animation counter
            }

            // The blueCount values 0 to 3 give spin lengths, through bonusCount, of 1, 2, 8 and 5.
            // blueCount is only ever set from 0 to 3 when the dice is rolled.
            if (blueCount == 0) {
                bonusCount = 1;
                lastDiceSlot = 4;
            } else if (blueCount == 1) {
                bonusCount = 2;
                lastDiceSlot = 5;
            } else if (blueCount == 2) {
                bonusCount = 8;
                lastDiceSlot = 18;
            } else if (blueCount == 3) {
                bonusCount = 5;
                lastDiceSlot = 11;
            }

            // Once animFrame2 passes bonusCount the spin stops, and from then on this branch adds
            // one to animFrame2 on every tick, because the condition stays true as the value
            // grows. The counter therefore passes through 20, where the turn is evaluated once,
            // and then 26, where everything resets. For example, blueCount 2 gives bonusCount 8,
            // so the spin stops when animFrame2 reaches 9, the turn runs at 20 and the reset comes
            // six ticks later.
            if (animFrame2 > bonusCount) {
                diceSelected = false;
                diceState = 6;
                moveTimer = 0;
                boardSize = 0;
                diceSlot = 0;
                animFrame2++;
            }

            // blockedFlag is cleared before the reset below checks it, so on the reset tick input
            // is always switched back on.
            if (blockedFlag && animFrame2 > 25) {
                blockedFlag = false;
            }

            // Reset after a roll: diceSlot goes back to -1 and the spin counters to 0, ready for
            // the next roll.
            if (animFrame2 > 25) {
                diceState = 0;
                animFrame2 = 0;
                diceSlot = -1;
                boardSize = 0;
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
                LudoCanvas2 canvas = this;
                // While a move is awaited the roll request stays pending, and it is handled on the
                // first tick after awaitingMove clears.
                if (diceRollPending && !canvas.awaitingMove)
                {
                    // The remainder of nextInt() % 6 lies between -5 and 5, so Math.abs cannot
                    // overflow here and diceValue is always between 1 and 6.
                    canvas.diceValue = 1 + Math.abs(canvas.random.nextInt() % 6);
                    // after four rolls without a six while no piece is out, a six is forced
                    if (canvas.diceValue != 6 && canvas.gameState == 0 && canvas.midlet.player1.turnNumber == 0 && canvas.midlet.player2.turnNumber == 0 && canvas.midlet.player3.turnNumber == 0 && canvas.midlet.player4.turnNumber == 0) {
                        // consecutiveSixes counts the non-six rolls, and only while gameState is 0
                        // and all four player pieces have turnNumber 0.
                        canvas.consecutiveSixes++;
                    }

                    // The check comes after the increment, so the fourth non-six roll in a row is
                    // itself turned into a six. The player therefore sees at most three non-six
                    // rolls in a row while all four pieces are at home. Only the forced six clears
                    // the count; a six rolled naturally leaves it as it is.
                    if (canvas.consecutiveSixes >= 4) {
                        canvas.diceValue = 6;
                        canvas.consecutiveSixes = 0;
                    }
                    // This picks blueCount from 0 to 3, which sets how long the next dice spin
                    // lasts through the bonusCount table above.
                    canvas.blueCount = Math.abs(canvas.random.nextInt() % 4);
                    // The request is cleared straight away, so one request produces exactly one
                    // roll.
                    canvas.diceRollPending = false;
                }

                // This block runs on exactly one tick per roll, since animFrame2 climbs by one per
                // tick after the spin and is cleared above 25. Anything here that has to happen
                // once per roll depends on that single pass through 20.
                if (canvas.animFrame2 == 20) {
                    LudoCanvas2 turnCanvas = canvas;
                    if (canvas.gameState == 0) {
                        // All four highlights and the selection are cleared first, so nothing from
                        // the previous roll carries over into this one.
                        turnCanvas.midlet.player1.highlighted = false;
                        turnCanvas.midlet.player2.highlighted = false;
                        turnCanvas.midlet.player3.highlighted = false;
                        turnCanvas.midlet.player4.highlighted = false;
                        turnCanvas.selectedPiece = 0;
                        // With all four pieces at home, a six offers only piece 1.
                        if (turnCanvas.diceValue == 6 && turnCanvas.midlet.player1.turnNumber == 0 && turnCanvas.midlet.player2.turnNumber == 0 && turnCanvas.midlet.player3.turnNumber == 0 && turnCanvas.midlet.player4.turnNumber == 0 && turnCanvas.gameState == 0) {
                            turnCanvas.awaitingMove = true;
                            turnCanvas.midlet.player1.highlighted = true;
                            turnCanvas.selectedPiece = 1;
                        }

                        // This is an else-if chain, so only the first pair that matches (one piece
                        // out, one piece at home) is offered. The piece at home is offered only
                        // when none of the other three own pieces is standing on square 1, the
                        // entry square.
                        if (turnCanvas.midlet.player1.turnNumber == 1 && turnCanvas.midlet.player2.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player3.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player2.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 2;
                            }
                        } else if (turnCanvas.midlet.player1.turnNumber == 1 && turnCanvas.midlet.player3.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player3.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 3;
                            }
                        } else if (turnCanvas.midlet.player1.turnNumber == 1 && turnCanvas.midlet.player4.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player3.player != 1) {
                                turnCanvas.midlet.player4.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 4;
                            }
                        } else if (turnCanvas.midlet.player2.turnNumber == 1 && turnCanvas.midlet.player1.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player3.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player1.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 1;
                            }
                        } else if (turnCanvas.midlet.player2.turnNumber == 1 && turnCanvas.midlet.player3.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player3.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 3;
                            }
                        } else if (turnCanvas.midlet.player2.turnNumber == 1 && turnCanvas.midlet.player4.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player3.player != 1) {
                                turnCanvas.midlet.player4.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 4;
                            }
                        } else if (turnCanvas.midlet.player3.turnNumber == 1 && turnCanvas.midlet.player1.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player3.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player1.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 1;
                            }
                        } else if (turnCanvas.midlet.player3.turnNumber == 1 && turnCanvas.midlet.player2.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player3.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player2.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 2;
                            }
                        } else if (turnCanvas.midlet.player3.turnNumber == 1 && turnCanvas.midlet.player4.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player3.player != 1) {
                                turnCanvas.midlet.player4.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 4;
                            }
                        } else if (turnCanvas.midlet.player4.turnNumber == 1 && turnCanvas.midlet.player1.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player3.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player1.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 1;
                            }
                        } else if (turnCanvas.midlet.player4.turnNumber == 1 && turnCanvas.midlet.player2.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player3.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player2.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 2;
                            }
                        } else if (turnCanvas.midlet.player4.turnNumber == 1 && turnCanvas.midlet.player3.turnNumber == 0 && turnCanvas.diceValue == 6 && turnCanvas.gameState == 0) {
                            if (turnCanvas.midlet.player1.player != 1 && turnCanvas.midlet.player2.player != 1 && turnCanvas.midlet.player4.player != 1) {
                                turnCanvas.midlet.player3.highlighted = true;
                                turnCanvas.awaitingMove = true;
                                turnCanvas.selectedPiece = 3;
                            }
                        }

                        // This pass changes highlights only for pieces that are already out, so a
                        // home piece highlighted above keeps its highlight. An out piece is
                        // movable when its target square holds no other own piece and is below 58.
                        // For example, from 54 a roll of 3 reaches 57 and is allowed, while a roll
                        // of 4 reaches 58 and is not.
                        if (turnCanvas.midlet.player1.turnNumber == 1) {
                            if (turnCanvas.midlet.player1.player + turnCanvas.diceValue == turnCanvas.midlet.player2.player || turnCanvas.midlet.player1.player + turnCanvas.diceValue == turnCanvas.midlet.player3.player || turnCanvas.midlet.player1.player + turnCanvas.diceValue == turnCanvas.midlet.player4.player || turnCanvas.midlet.player1.player + turnCanvas.diceValue >= 58) {
                                turnCanvas.midlet.player1.highlighted = false;
                            } else {
                                turnCanvas.midlet.player1.highlighted = true;
                            }
                        }

                        if (turnCanvas.midlet.player2.turnNumber == 1) {
                            if (turnCanvas.midlet.player2.player + turnCanvas.diceValue == turnCanvas.midlet.player1.player || turnCanvas.midlet.player2.player + turnCanvas.diceValue == turnCanvas.midlet.player3.player || turnCanvas.midlet.player2.player + turnCanvas.diceValue == turnCanvas.midlet.player4.player || turnCanvas.midlet.player2.player + turnCanvas.diceValue >= 58) {
                                turnCanvas.midlet.player2.highlighted = false;
                            } else {
                                turnCanvas.midlet.player2.highlighted = true;
                            }
                        }

                        if (turnCanvas.midlet.player3.turnNumber == 1) {
                            if (turnCanvas.midlet.player3.player + turnCanvas.diceValue == turnCanvas.midlet.player1.player || turnCanvas.midlet.player3.player + turnCanvas.diceValue == turnCanvas.midlet.player2.player || turnCanvas.midlet.player3.player + turnCanvas.diceValue == turnCanvas.midlet.player4.player || turnCanvas.midlet.player3.player + turnCanvas.diceValue >= 58) {
                                turnCanvas.midlet.player3.highlighted = false;
                            } else {
                                turnCanvas.midlet.player3.highlighted = true;
                            }
                        }

                        if (turnCanvas.midlet.player4.turnNumber == 1) {
                            if (turnCanvas.midlet.player4.player + turnCanvas.diceValue == turnCanvas.midlet.player1.player || turnCanvas.midlet.player4.player + turnCanvas.diceValue == turnCanvas.midlet.player2.player || turnCanvas.midlet.player4.player + turnCanvas.diceValue == turnCanvas.midlet.player3.player || turnCanvas.midlet.player4.player + turnCanvas.diceValue >= 58) {
                                turnCanvas.midlet.player4.highlighted = false;
                            } else {
                                turnCanvas.midlet.player4.highlighted = true;
                            }
                        }

                        // Target squares 53 to 57 form the home stretch. A piece whose target
                        // falls there stays highlighted only while bonusMoveFlag is set. For
                        // example, from 50 a roll of 5 lands on 55 and needs the flag.
                        if (turnCanvas.midlet.player1.turnNumber == 1 && turnCanvas.midlet.player1.player + turnCanvas.diceValue > 52 && turnCanvas.midlet.player1.player + turnCanvas.diceValue < 58 && turnCanvas.midlet.player1.player + turnCanvas.diceValue != turnCanvas.midlet.player2.player && turnCanvas.midlet.player1.player + turnCanvas.diceValue != turnCanvas.midlet.player3.player && turnCanvas.midlet.player1.player + turnCanvas.diceValue != turnCanvas.midlet.player4.player) {
                            if (turnCanvas.bonusMoveFlag) {
                                turnCanvas.midlet.player1.highlighted = true;
                            } else {
                                turnCanvas.midlet.player1.highlighted = false;
                            }
                        }
                        if (turnCanvas.midlet.player2.turnNumber == 1 && turnCanvas.midlet.player2.player + turnCanvas.diceValue > 52 && turnCanvas.midlet.player2.player + turnCanvas.diceValue < 58 && turnCanvas.midlet.player2.player + turnCanvas.diceValue != turnCanvas.midlet.player1.player && turnCanvas.midlet.player2.player + turnCanvas.diceValue != turnCanvas.midlet.player3.player && turnCanvas.midlet.player2.player + turnCanvas.diceValue != turnCanvas.midlet.player4.player) {
                            if (turnCanvas.bonusMoveFlag) {
                                turnCanvas.midlet.player2.highlighted = true;
                            } else {
                                turnCanvas.midlet.player2.highlighted = false;
                            }
                        }
                        if (turnCanvas.midlet.player3.turnNumber == 1 && turnCanvas.midlet.player3.player + turnCanvas.diceValue > 52 && turnCanvas.midlet.player3.player + turnCanvas.diceValue < 58 && turnCanvas.midlet.player3.player + turnCanvas.diceValue != turnCanvas.midlet.player1.player && turnCanvas.midlet.player3.player + turnCanvas.diceValue != turnCanvas.midlet.player2.player && turnCanvas.midlet.player3.player + turnCanvas.diceValue != turnCanvas.midlet.player4.player) {
                            if (turnCanvas.bonusMoveFlag) {
                                turnCanvas.midlet.player3.highlighted = true;
                            } else {
                                turnCanvas.midlet.player3.highlighted = false;
                            }
                        }
                        if (turnCanvas.midlet.player4.turnNumber == 1 && turnCanvas.midlet.player4.player + turnCanvas.diceValue > 52 && turnCanvas.midlet.player4.player + turnCanvas.diceValue < 58 && turnCanvas.midlet.player4.player + turnCanvas.diceValue != turnCanvas.midlet.player1.player && turnCanvas.midlet.player4.player + turnCanvas.diceValue != turnCanvas.midlet.player2.player && turnCanvas.midlet.player4.player + turnCanvas.diceValue != turnCanvas.midlet.player3.player) {
                            if (turnCanvas.bonusMoveFlag) {
                                turnCanvas.midlet.player4.highlighted = true;
                            } else {
                                turnCanvas.midlet.player4.highlighted = false;
                            }
                        }

                        // When two or more pieces can move, the player has to choose, so the
                        // automatic single-piece move below is skipped.
                        if ((turnCanvas.midlet.player1.highlighted && turnCanvas.midlet.player2.highlighted) || (turnCanvas.midlet.player1.highlighted && turnCanvas.midlet.player3.highlighted) || (turnCanvas.midlet.player1.highlighted && turnCanvas.midlet.player4.highlighted) || (turnCanvas.midlet.player2.highlighted && turnCanvas.midlet.player3.highlighted) || (turnCanvas.midlet.player2.highlighted && turnCanvas.midlet.player4.highlighted) || (turnCanvas.midlet.player3.highlighted && turnCanvas.midlet.player4.highlighted)) {
                            if (turnCanvas.gameState == 0) {
                                turnCanvas.awaitingMove = true;
                            } else {
                                turnCanvas.awaitingMove = false;
                            }
                        }
                        if ((turnCanvas.midlet.player1.highlighted && turnCanvas.midlet.player2.highlighted && turnCanvas.midlet.player3.highlighted) || (turnCanvas.midlet.player1.highlighted && turnCanvas.midlet.player3.highlighted && turnCanvas.midlet.player4.highlighted) || (turnCanvas.midlet.player2.highlighted && turnCanvas.midlet.player3.highlighted && turnCanvas.midlet.player4.highlighted)) {
                            if (turnCanvas.gameState == 0) {
                                turnCanvas.awaitingMove = true;
                            } else {
                                turnCanvas.awaitingMove = false;
                            }
                        }
                    }

                    // actionHeld keeps frameCounter from advancing in gameState 0, so the
                    // highlights survive while the choice is pending.
                    if (canvas.awaitingMove) {
                        canvas.actionHeld = true;
                    }
                    canvas.chooseMove();

                    // Each of the piece branches 1 to 4 clears diceReady, so the enemy move is
                    // applied at most once per roll. If enemyPieceIndex is outside 1 to 4,
                    // diceReady stays set.
                    if (canvas.diceReady) {
                        LudoCanvas2 enemyCanvas = canvas;

                        canvas.diceReady = true;
                        if (enemyCanvas.enemyPieceIndex == 1) {
                            // A six brings an enemy piece that is not out onto square 1, using
                            // ring coordinates at index 1. finished is set to false here, and the
                            // move branch below needs it to be true before this piece can move.
                            if (enemyCanvas.midlet.enemy1_1.turnNumber != 1 && enemyCanvas.diceValue == 6) {
                                enemyCanvas.midlet.enemy1_1.turnNumber = 1;
                                enemyCanvas.midlet.enemy1_1.finished = false;
                                enemyCanvas.midlet.enemy1_1.player = 1;
                                enemyCanvas.midlet.enemy1_1.moves = enemyCanvas.ringX[1];
                                enemyCanvas.midlet.enemy1_1.homeCount = enemyCanvas.ringY[1];
                                enemyCanvas.midlet.enemy1_1.lastPosition = 1;
                                enemyCanvas.diceReady = false;
                            } else {
                                enemyCanvas.diceReady = false;
                                // An enemy piece moves only when it is out, finished is true, it
                                // is highlighted and gameState is 1. lastPosition is saved before
                                // the step.
                                if (enemyCanvas.midlet.enemy1_1.turnNumber == 1 && enemyCanvas.midlet.enemy1_1.finished && enemyCanvas.midlet.enemy1_1.highlighted && enemyCanvas.gameState == 1) {
                                    // A target from 53 to 57 needs canEnterHome; without it the
                                    // piece stays where it is and only its coordinates are
                                    // refreshed. For example, from 50 a roll of 6 reaches 56 and
                                    // needs the flag, while from 55 a roll of 3 reaches 58 and the
                                    // piece does not move. ringX and ringY must cover indexes 1 to
                                    // 57.
                                    if (enemyCanvas.midlet.enemy1_1.player + enemyCanvas.diceValue >= 53 && enemyCanvas.midlet.enemy1_1.player + enemyCanvas.diceValue < 58) {
                                        if (enemyCanvas.canEnterHome) {
                                            enemyCanvas.midlet.enemy1_1.lastPosition = enemyCanvas.midlet.enemy1_1.player;
                                            enemyCanvas.midlet.enemy1_1.player += enemyCanvas.diceValue;
                                            enemyCanvas.midlet.enemy1_1.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_1.player];
                                            enemyCanvas.midlet.enemy1_1.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_1.player];
                                        } else {
                                            enemyCanvas.midlet.enemy1_1.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_1.player];
                                            enemyCanvas.midlet.enemy1_1.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_1.player];
                                        }
                                    } else if (enemyCanvas.midlet.enemy1_1.player + enemyCanvas.diceValue < 53) {
                                        enemyCanvas.midlet.enemy1_1.lastPosition = enemyCanvas.midlet.enemy1_1.player;
                                        enemyCanvas.midlet.enemy1_1.player += enemyCanvas.diceValue;
                                        enemyCanvas.midlet.enemy1_1.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_1.player];
                                        enemyCanvas.midlet.enemy1_1.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_1.player];
                                    }
                                }
                            }
                        } else if (enemyCanvas.enemyPieceIndex == 2) {
                            if (enemyCanvas.midlet.enemy1_2.turnNumber != 1 && enemyCanvas.diceValue == 6) {
                                enemyCanvas.midlet.enemy1_2.turnNumber = 1;
                                enemyCanvas.midlet.enemy1_2.finished = false;
                                enemyCanvas.midlet.enemy1_2.player = 1;
                                enemyCanvas.midlet.enemy1_2.moves = enemyCanvas.ringX[1];
                                enemyCanvas.midlet.enemy1_2.homeCount = enemyCanvas.ringY[1];
                                enemyCanvas.midlet.enemy1_2.lastPosition = 1;
                                enemyCanvas.diceReady = false;
                            } else {
                                enemyCanvas.diceReady = false;
                                if (enemyCanvas.midlet.enemy1_2.turnNumber == 1 && enemyCanvas.midlet.enemy1_2.finished && enemyCanvas.midlet.enemy1_2.highlighted && enemyCanvas.gameState == 1) {
                                    if (enemyCanvas.midlet.enemy1_2.player + enemyCanvas.diceValue >= 53 && enemyCanvas.midlet.enemy1_2.player + enemyCanvas.diceValue < 58) {
                                        if (enemyCanvas.canEnterHome) {
                                            enemyCanvas.midlet.enemy1_2.lastPosition = enemyCanvas.midlet.enemy1_2.player;
                                            enemyCanvas.midlet.enemy1_2.player += enemyCanvas.diceValue;
                                            enemyCanvas.midlet.enemy1_2.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_2.player];
                                            enemyCanvas.midlet.enemy1_2.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_2.player];
                                        } else {
                                            enemyCanvas.midlet.enemy1_2.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_2.player];
                                            enemyCanvas.midlet.enemy1_2.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_2.player];
                                        }
                                    } else if (enemyCanvas.midlet.enemy1_2.player + enemyCanvas.diceValue < 53) {
                                        enemyCanvas.midlet.enemy1_2.lastPosition = enemyCanvas.midlet.enemy1_2.player;
                                        enemyCanvas.midlet.enemy1_2.player += enemyCanvas.diceValue;
                                        enemyCanvas.midlet.enemy1_2.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_2.player];
                                        enemyCanvas.midlet.enemy1_2.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_2.player];
                                    }
                                }
                            }
                        } else if (enemyCanvas.enemyPieceIndex == 3) {
                            if (enemyCanvas.midlet.enemy1_3.turnNumber != 1 && enemyCanvas.diceValue == 6) {
                                enemyCanvas.midlet.enemy1_3.turnNumber = 1;
                                enemyCanvas.midlet.enemy1_3.finished = false;
                                enemyCanvas.midlet.enemy1_3.player = 1;
                                enemyCanvas.midlet.enemy1_3.moves = enemyCanvas.ringX[1];
                                enemyCanvas.midlet.enemy1_3.homeCount = enemyCanvas.ringY[1];
                                enemyCanvas.midlet.enemy1_3.lastPosition = 1;
                                enemyCanvas.diceReady = false;
                            } else {
                                enemyCanvas.diceReady = false;
                                if (enemyCanvas.midlet.enemy1_3.turnNumber == 1 && enemyCanvas.midlet.enemy1_3.finished && enemyCanvas.midlet.enemy1_3.highlighted && enemyCanvas.gameState == 1) {
                                    if (enemyCanvas.midlet.enemy1_3.player + enemyCanvas.diceValue >= 53 && enemyCanvas.midlet.enemy1_3.player + enemyCanvas.diceValue < 58) {
                                        if (enemyCanvas.canEnterHome) {
                                            enemyCanvas.midlet.enemy1_3.lastPosition = enemyCanvas.midlet.enemy1_3.player;
                                            enemyCanvas.midlet.enemy1_3.player += enemyCanvas.diceValue;
                                            enemyCanvas.midlet.enemy1_3.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_3.player];
                                            enemyCanvas.midlet.enemy1_3.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_3.player];
                                        } else {
                                            enemyCanvas.midlet.enemy1_3.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_3.player];
                                            enemyCanvas.midlet.enemy1_3.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_3.player];
                                        }
                                    } else if (enemyCanvas.midlet.enemy1_3.player + enemyCanvas.diceValue < 53) {
                                        enemyCanvas.midlet.enemy1_3.lastPosition = enemyCanvas.midlet.enemy1_3.player;
                                        enemyCanvas.midlet.enemy1_3.player += enemyCanvas.diceValue;
                                        enemyCanvas.midlet.enemy1_3.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_3.player];
                                        enemyCanvas.midlet.enemy1_3.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_3.player];
                                    }
                                }
                            }
                        } else if (enemyCanvas.enemyPieceIndex == 4) {
                            if (enemyCanvas.midlet.enemy1_4.turnNumber != 1 && enemyCanvas.diceValue == 6) {
                                enemyCanvas.midlet.enemy1_4.turnNumber = 1;
                                enemyCanvas.midlet.enemy1_4.finished = false;
                                enemyCanvas.midlet.enemy1_4.player = 1;
                                enemyCanvas.midlet.enemy1_4.moves = enemyCanvas.ringX[1];
                                enemyCanvas.midlet.enemy1_4.homeCount = enemyCanvas.ringY[1];
                                enemyCanvas.midlet.enemy1_4.lastPosition = 1;
                                enemyCanvas.diceReady = false;
                            } else {
                                enemyCanvas.diceReady = false;
                                if (enemyCanvas.midlet.enemy1_4.turnNumber == 1 && enemyCanvas.midlet.enemy1_4.finished && enemyCanvas.midlet.enemy1_4.highlighted && enemyCanvas.gameState == 1) {
                                    if (enemyCanvas.midlet.enemy1_4.player + enemyCanvas.diceValue >= 53 && enemyCanvas.midlet.enemy1_4.player + enemyCanvas.diceValue < 58) {
                                        if (enemyCanvas.canEnterHome) {
                                            enemyCanvas.midlet.enemy1_4.lastPosition = enemyCanvas.midlet.enemy1_4.player;
                                            enemyCanvas.midlet.enemy1_4.player += enemyCanvas.diceValue;
                                            enemyCanvas.midlet.enemy1_4.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_4.player];
                                            enemyCanvas.midlet.enemy1_4.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_4.player];
                                        } else {
                                            enemyCanvas.midlet.enemy1_4.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_4.player];
                                            enemyCanvas.midlet.enemy1_4.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_4.player];
                                        }
                                    } else if (enemyCanvas.midlet.enemy1_4.player + enemyCanvas.diceValue < 53) {
                                        enemyCanvas.midlet.enemy1_4.lastPosition = enemyCanvas.midlet.enemy1_4.player;
                                        enemyCanvas.midlet.enemy1_4.player += enemyCanvas.diceValue;
                                        enemyCanvas.midlet.enemy1_4.moves = enemyCanvas.ringX[enemyCanvas.midlet.enemy1_4.player];
                                        enemyCanvas.midlet.enemy1_4.homeCount = enemyCanvas.ringY[enemyCanvas.midlet.enemy1_4.player];
                                    }
                                }
                            }
                        }
                    }

                    canvas.computeMovableEnemies();

                    if (canvas.diceRolled) {
                        canvas.moveEnemy2();
                    }
                    canvas.chooseEnemyMove();

                    if (canvas.canMove) {
                        canvas.moveEnemy3();
                    }

                    // When no choice is pending and exactly one player piece is highlighted, that
                    // piece moves on its own.
                    if (!canvas.awaitingMove && canvas.gameState == 0) {
                        canvas.actionHeld = false;
                        if (canvas.midlet.player1.highlighted && !canvas.midlet.player2.highlighted && !canvas.midlet.player3.highlighted && !canvas.midlet.player4.highlighted) {
                            if (canvas.midlet.player1.turnNumber == 1 && canvas.midlet.player1.finished && canvas.gameState == 0) {
                                // The same limits apply to player pieces: 53 to 57 needs
                                // bonusMoveFlag, anything below 53 moves freely, and 58 or more
                                // does not move. pathX and pathY must cover indexes 1 to 57.
                                if (canvas.midlet.player1.player + canvas.diceValue >= 53 && canvas.midlet.player1.player + canvas.diceValue < 58) {
                                    if (canvas.bonusMoveFlag) {
                                        canvas.midlet.player1.player += canvas.diceValue;
                                        canvas.midlet.player1.moves = canvas.pathX[canvas.midlet.player1.player];
                                        canvas.midlet.player1.homeCount = canvas.pathY[canvas.midlet.player1.player];
                                    } else {
                                        canvas.midlet.player1.moves = canvas.pathX[canvas.midlet.player1.player];
                                        canvas.midlet.player1.homeCount = canvas.pathY[canvas.midlet.player1.player];
                                    }
                                } else if (canvas.midlet.player1.player + canvas.diceValue < 53) {
                                    canvas.midlet.player1.player += canvas.diceValue;
                                    canvas.midlet.player1.moves = canvas.pathX[canvas.midlet.player1.player];
                                    canvas.midlet.player1.homeCount = canvas.pathY[canvas.midlet.player1.player];
                                }
                            }
                        } else if (canvas.midlet.player2.highlighted && !canvas.midlet.player1.highlighted && !canvas.midlet.player3.highlighted && !canvas.midlet.player4.highlighted) {
                            if (canvas.midlet.player2.turnNumber == 1 && canvas.midlet.player1.finished && canvas.gameState == 0) {
                                if (canvas.midlet.player2.player + canvas.diceValue >= 53 && canvas.midlet.player2.player + canvas.diceValue < 58) {
                                    if (canvas.bonusMoveFlag) {
                                        canvas.midlet.player2.player += canvas.diceValue;
                                        canvas.midlet.player2.moves = canvas.pathX[canvas.midlet.player2.player];
                                        canvas.midlet.player2.homeCount = canvas.pathY[canvas.midlet.player2.player];
                                    } else {
                                        canvas.midlet.player2.moves = canvas.pathX[canvas.midlet.player2.player];
                                        canvas.midlet.player2.homeCount = canvas.pathY[canvas.midlet.player2.player];
                                    }
                                } else if (canvas.midlet.player2.player + canvas.diceValue < 53) {
                                    canvas.midlet.player2.player += canvas.diceValue;
                                    canvas.midlet.player2.moves = canvas.pathX[canvas.midlet.player2.player];
                                    canvas.midlet.player2.homeCount = canvas.pathY[canvas.midlet.player2.player];
                                }
                            }
                        } else if (canvas.midlet.player3.highlighted && !canvas.midlet.player1.highlighted && !canvas.midlet.player2.highlighted && !canvas.midlet.player4.highlighted) {
                            if (canvas.midlet.player3.turnNumber == 1 && canvas.midlet.player1.finished && canvas.gameState == 0) {
                                if (canvas.midlet.player3.player + canvas.diceValue >= 53 && canvas.midlet.player3.player + canvas.diceValue < 58) {
                                    if (canvas.bonusMoveFlag) {
                                        canvas.midlet.player3.player += canvas.diceValue;
                                        canvas.midlet.player3.moves = canvas.pathX[canvas.midlet.player3.player];
                                        canvas.midlet.player3.homeCount = canvas.pathY[canvas.midlet.player3.player];
                                    } else {
                                        canvas.midlet.player3.moves = canvas.pathX[canvas.midlet.player3.player];
                                        canvas.midlet.player3.homeCount = canvas.pathY[canvas.midlet.player3.player];
                                    }
                                } else if (canvas.midlet.player3.player + canvas.diceValue < 53) {
                                    canvas.midlet.player3.player += canvas.diceValue;
                                    canvas.midlet.player3.moves = canvas.pathX[canvas.midlet.player3.player];
                                    canvas.midlet.player3.homeCount = canvas.pathY[canvas.midlet.player3.player];
                                }
                            }
                        } else if (canvas.midlet.player4.highlighted && !canvas.midlet.player1.highlighted && !canvas.midlet.player2.highlighted && !canvas.midlet.player3.highlighted) {
                            if (canvas.midlet.player4.turnNumber == 1 && canvas.midlet.player1.finished && canvas.gameState == 0) {
                                if (canvas.midlet.player4.player + canvas.diceValue >= 53 && canvas.midlet.player4.player + canvas.diceValue < 58) {
                                    if (canvas.bonusMoveFlag) {
                                        canvas.midlet.player4.player += canvas.diceValue;
                                        canvas.midlet.player4.moves = canvas.pathX[canvas.midlet.player4.player];
                                        canvas.midlet.player4.homeCount = canvas.pathY[canvas.midlet.player4.player];
                                    } else {
                                        canvas.midlet.player4.moves = canvas.pathX[canvas.midlet.player4.player];
                                        canvas.midlet.player4.homeCount = canvas.pathY[canvas.midlet.player4.player];
                                    }
                                } else if (canvas.midlet.player4.player + canvas.diceValue < 53) {
                                    canvas.midlet.player4.player += canvas.diceValue;
                                    canvas.midlet.player4.moves = canvas.pathX[canvas.midlet.player4.player];
                                    canvas.midlet.player4.homeCount = canvas.pathY[canvas.midlet.player4.player];
                                }
                            }
                        }
                    }

                    // Because && binds tighter than ||, this reads as actionHeld || (awaitingMove
                    // && gameState == 0), so a held action starts the selection even when
                    // gameState is not 0.
                    if (canvas.actionHeld || canvas.awaitingMove && canvas.gameState == 0) {
                        // The positions are copied, so sorting them does not reorder the pieces
                        // themselves.
                        canvas.sortedPositions[0] = canvas.midlet.player1.player;
                        canvas.sortedPositions[1] = canvas.midlet.player2.player;
                        canvas.sortedPositions[2] = canvas.midlet.player3.player;
                        canvas.sortedPositions[3] = canvas.midlet.player4.player;

                        // sort ascending so the rearmost movable piece is selected first
                        for (int i = 0; i < canvas.sortedPositions.length; i++) {
                            for (int j = i + 1; j < canvas.sortedPositions.length; j++) {
                                if (canvas.sortedPositions[i] > canvas.sortedPositions[j]) {
                                    int temp = canvas.sortedPositions[i];
                                    canvas.sortedPositions[i] = canvas.sortedPositions[j];
                                    canvas.sortedPositions[j] = temp;
                                }
                            }
                        }

                        // The first highlighted piece found in ascending position order is
                        // selected, and the loop stops there, which means the rearmost movable
                        // piece gets chosen.
                        for (int i = 0; i < 4; i++) {
                            if (canvas.sortedPositions[i] == canvas.midlet.player1.player) {
                                if (canvas.midlet.player1.highlighted) {
                                    canvas.awaitingMove = true;
                                    canvas.selectedPiece = 1;
                                    break;
                                }
                            } else if (canvas.sortedPositions[i] == canvas.midlet.player2.player) {
                                if (canvas.midlet.player2.highlighted) {
                                    canvas.awaitingMove = true;
                                    canvas.selectedPiece = 2;
                                    break;
                                }
                            } else if (canvas.sortedPositions[i] == canvas.midlet.player3.player) {
                                if (canvas.midlet.player3.highlighted) {
                                    canvas.awaitingMove = true;
                                    canvas.selectedPiece = 3;
                                    break;
                                }
                            } else if (canvas.sortedPositions[i] == canvas.midlet.player4.player && canvas.midlet.player4.highlighted) {
                                canvas.awaitingMove = true;
                                canvas.selectedPiece = 4;
                                break;
                            }
                        }
                    }

                    // Captures are checked after every move made on this tick, so they see the
                    // final positions.
                    canvas.checkCaptures();
                }

                updateStage();
            }

            repaint();

            LudoCanvas2 canvas = this;
            // on game end
            if (gameState == 0) {
                // A side has won when all four of its pieces are past square 52. The side checked
                // is the one matching gameState, and startPosX records that side as 0 to 3.
                if (canvas.midlet.player1.player > 52 && canvas.midlet.player2.player > 52 && canvas.midlet.player3.player > 52 && canvas.midlet.player4.player > 52) {
                    canvas.gameFinished = true;
                    canvas.playMidi();
                    canvas.startPosX = 0;
                }
            } else if (canvas.gameState == 1) {
                if (canvas.midlet.enemy1_1.player > 52 && canvas.midlet.enemy1_2.player > 52 && canvas.midlet.enemy1_3.player > 52 && canvas.midlet.enemy1_4.player > 52) {
                    canvas.gameFinished = true;
                    canvas.playMidi();
                    canvas.startPosX = 1;
                }
            } else if (canvas.gameState == 2) {
                if (canvas.midlet.enemy2_1.player > 52 && canvas.midlet.enemy2_2.player > 52 && canvas.midlet.enemy2_3.player > 52 && canvas.midlet.enemy2_4.player > 52) {
                    canvas.gameFinished = true;
                    canvas.playMidi();
                    canvas.startPosX = 2;
                }
            } else if (canvas.gameState == 3 && canvas.midlet.enemy3_1.player > 52 && canvas.midlet.enemy3_2.player > 52 && canvas.midlet.enemy3_3.player > 52 && canvas.midlet.enemy3_4.player > 52) {
                canvas.gameFinished = true;
                canvas.playMidi();
                canvas.startPosX = 3;
            }

            // Every highlight on all sixteen pieces is cleared on each tick while frameCounter
            // stays above 78. In gameState 0 only actionHeld brings the counter back down. At 20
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
                Exception exception = ex;
                // An interrupted sleep is only printed, and the loop goes on with the next tick.
                ex.printStackTrace();
            }
        }
    }

}
