import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Turn logic for the third computer colour. Its four marbles are midlet.enemy3_1 to enemy3_4. The
 * result is left in canMove and enemy3Selector.
 */
public final class LudoCanvas2 extends GameCanvas implements Runnable {

    private ludoMidlet midlet;
    private Image boardImage2, boardImage3;
    private Image arrowImage3;

    public int gameState;

    /**
     * 0 means no marble was chosen, and 1 to 4 name enemy3_1 to enemy3_4.
     */
    public int enemy3Selector = 0;
    /**
     * chooseEnemyMove only ever sets this to true and never clears it, so it must be reset before
     * each call.
     */
    public boolean canMove;
    public boolean enemy3Backward;
    public int diceValue;
    /**
     * Scratch buffer for sorting. It must hold at least four entries, because the choosing loop
     * reads indices 0 to 3 directly.
     */
    private int[] positions;

    /**
     * Decides which marble moves for the current diceValue. It runs in passes, and each later pass
     * may overwrite the earlier pick: movable marbles first, then entering a marble on a six, then
     * capturing. So a capture beats an entry, and an entry beats a plain move.
     */
    private void chooseEnemyMove() {

        // All flags and the selector are cleared first, so a marble no pass marks stays
        // unselectable.
        midlet.enemy3_1.selectable = midlet.enemy3_2.selectable = midlet.enemy3_3.selectable = midlet.enemy3_4.selectable = false;
        enemy3Selector = 0;

        // A marble on the board (state 1) may move if its target holds no other marble of this
        // colour and stays below 58. For example, position 52 with a 5 reaches 57 and is allowed,
        // but with a 6 it reaches 58 and is refused.
        if (midlet.enemy3_1.state == 1 && gameState == 3) {

            if (midlet.enemy3_1.position + diceValue != midlet.enemy3_2.position && midlet.enemy3_1.position + diceValue != midlet.enemy3_3.position && midlet.enemy3_1.position + diceValue != midlet.enemy3_4.position && midlet.enemy3_1.position + diceValue < 58) {
                midlet.enemy3_1.selectable = true;
            } else {
                midlet.enemy3_1.selectable = false;
            }
        }

        if (midlet.enemy3_2.state == 1 && gameState == 3) {

            if (midlet.enemy3_2.position + diceValue != midlet.enemy3_1.position && midlet.enemy3_2.position + diceValue != midlet.enemy3_3.position && midlet.enemy3_2.position + diceValue != midlet.enemy3_4.position && midlet.enemy3_2.position + diceValue < 58) {
                midlet.enemy3_2.selectable = true;
            } else {
                midlet.enemy3_2.selectable = false;
            }
        }

        if (midlet.enemy3_3.state == 1 && gameState == 3) {

            if (midlet.enemy3_3.position + diceValue != midlet.enemy3_1.position && midlet.enemy3_3.position + diceValue != midlet.enemy3_2.position && midlet.enemy3_3.position + diceValue != midlet.enemy3_4.position && midlet.enemy3_3.position + diceValue < 58) {
                midlet.enemy3_3.selectable = true;
            } else {
                midlet.enemy3_3.selectable = false;
            }
        }


        if (midlet.enemy3_4.state == 1 && gameState == 3) {

            if (midlet.enemy3_4.position + diceValue != midlet.enemy3_1.position && midlet.enemy3_4.position + diceValue != midlet.enemy3_2.position && midlet.enemy3_4.position + diceValue != midlet.enemy3_3.position && midlet.enemy3_4.position + diceValue < 58) {
                midlet.enemy3_4.selectable = true;
            } else {
                midlet.enemy3_4.selectable = false;
            }
        }

        // Moves into the home stretch depend on enemy3Backward
        if (midlet.enemy3_1.state == 1 && midlet.enemy3_1.position + diceValue > 52 && midlet.enemy3_1.position + diceValue < 58) {

            // Targets 53 to 57 are looked at again here. When no own marble blocks the target,
            // enemy3Backward alone decides the flag and overrides the first pass. When an own
            // marble blocks it, the flag stays as the first pass left it.
            if (midlet.enemy3_1.position + diceValue != midlet.enemy3_2.position && midlet.enemy3_1.position + diceValue != midlet.enemy3_3.position && midlet.enemy3_1.position + diceValue != midlet.enemy3_4.position) {

                if (enemy3Backward) {
                    midlet.enemy3_1.selectable = true;
                } else {
                    midlet.enemy3_1.selectable = false;
                }
            }
        }

        if (midlet.enemy3_2.state == 1 && midlet.enemy3_2.position + diceValue > 52 && midlet.enemy3_2.position + diceValue < 58) {

            if (midlet.enemy3_2.position + diceValue != midlet.enemy3_1.position && midlet.enemy3_2.position + diceValue != midlet.enemy3_3.position && midlet.enemy3_2.position + diceValue != midlet.enemy3_4.position) {

                if (enemy3Backward) {
                    midlet.enemy3_2.selectable = true;
                } else {
                    midlet.enemy3_2.selectable = false;
                }
            }
        }

        if (midlet.enemy3_3.state == 1 && midlet.enemy3_3.position + diceValue > 52 && midlet.enemy3_3.position + diceValue < 58) {

            if (midlet.enemy3_3.position + diceValue != midlet.enemy3_1.position && midlet.enemy3_3.position + diceValue != midlet.enemy3_2.position && midlet.enemy3_3.position + diceValue != midlet.enemy3_4.position) {


                if (enemy3Backward) {
                    midlet.enemy3_3.selectable = true;
                } else {
                    midlet.enemy3_3.selectable = false;
                }
            }
        }

        if (midlet.enemy3_4.state == 1 && midlet.enemy3_4.position + diceValue > 52 && midlet.enemy3_4.position + diceValue < 58) {

            if (midlet.enemy3_4.position + diceValue != midlet.enemy3_1.position && midlet.enemy3_4.position + diceValue != midlet.enemy3_2.position && midlet.enemy3_4.position + diceValue != midlet.enemy3_3.position) {

                if (enemy3Backward) {
                    midlet.enemy3_4.selectable = true;
                } else {
                    midlet.enemy3_4.selectable = false;
                }
            }
        }

        // The positions are copied so that sorting never reorders the marbles themselves.
        positions[0] = midlet.enemy3_1.position;
        positions[1] = midlet.enemy3_2.position;
        positions[2] = midlet.enemy3_3.position;
        positions[3] = midlet.enemy3_4.position;

        // Sort marble positions in ascending order
        for (int i = 0; i < positions.length; i++) {
            // Exchange sort, ascending. With only four entries, the quadratic cost does not
            // matter.
            for (int j = i + 1; j < positions.length; j++) {
                if (positions[i] > positions[j]) {
                    int temp = positions[i];
                    positions[i] = positions[j];
                    positions[j] = temp;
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
            if (positions[i] == midlet.enemy3_1.position) {

                if (midlet.enemy3_1.selectable) {
                    canMove = true;
                    enemy3Selector = 1;
                    break;
                }
            } else if (positions[i] == midlet.enemy3_2.position) {

                if (midlet.enemy3_2.selectable) {
                    canMove = true;
                    enemy3Selector = 2;
                    break;
                }
            } else if (positions[i] == midlet.enemy3_3.position) {

                if (midlet.enemy3_3.selectable) {
                    canMove = true;
                    enemy3Selector = 3;
                    break;
                }
            } else if (positions[i] == midlet.enemy3_4.position) {

                if (midlet.enemy3_4.selectable) {
                    canMove = true;
                    enemy3Selector = 4;
                    break;
                }
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------------
        // ENTER MARBLE

        // Start: all marbles out and a six rolled
        if (diceValue == 6 && midlet.enemy3_1.state == 0 && midlet.enemy3_2.state == 0 && midlet.enemy3_3.state == 0 && midlet.enemy3_4.state == 0 && gameState == 3) {

            // With every marble off the board, a six can only bring in marble 1. The other flags
            // are forced false so nothing else is chosen.
            canMove = true;
            midlet.enemy3_1.selectable = true;
            enemy3Selector = 1;
            midlet.enemy3_2.selectable = false;
            midlet.enemy3_3.selectable = false;
            midlet.enemy3_4.selectable = false;
        }

        // Brings in the next marble after the highest one on the board, but only when no other
        // marble of this colour sits on position 1, the entry square. More than one of these entry
        // checks can match. The last one that matches sets the selector, so the higher-numbered
        // entry wins.
        if (midlet.enemy3_1.state == 1 && midlet.enemy3_2.state == 0 && diceValue == 6 && gameState == 3 && midlet.enemy3_1.position != 1 && midlet.enemy3_3.position != 1 && midlet.enemy3_4.position != 1) {
            canMove = true;
            midlet.enemy3_2.selectable = true;
            enemy3Selector = 2;
        }

        if (midlet.enemy3_2.state == 1 && midlet.enemy3_3.state == 0 && diceValue == 6 && gameState == 3 && midlet.enemy3_1.position != 1 && midlet.enemy3_2.position != 1 && midlet.enemy3_4.position != 1) {
            canMove = true;
            midlet.enemy3_3.selectable = true;
            enemy3Selector = 3;
        }

        if (midlet.enemy3_3.state == 1 && midlet.enemy3_4.state == 0 && diceValue == 6 && gameState == 3 && midlet.enemy3_1.position != 1 && midlet.enemy3_2.position != 1 && midlet.enemy3_3.position != 1) {
            canMove = true;
            midlet.enemy3_4.selectable = true;
            enemy3Selector = 4;
        }

        // 1st marble is out while others are on the board: it enters again.
        if (midlet.enemy3_1.state == 0 && (midlet.enemy3_2.state == 1 || midlet.enemy3_3.state == 1 || midlet.enemy3_4.state == 1) && diceValue == 6 && gameState == 3 && midlet.enemy3_2.position != 1 && midlet.enemy3_3.position != 1 && midlet.enemy3_4.position != 1) {
            // Marble 1 can come back in after leaving the board while others are still out. It
            // uses the same rule that position 1 must be free of the other three marbles. Because
            // this check comes after the chain entries, it overrides them.
            canMove = true;
            midlet.enemy3_1.selectable = true;
            enemy3Selector = 1;
        }




        // -------------------------------------------------------------------------------------------------------------------------
        // EATING MECHANISM

        if (midlet.enemy3_1.position + diceValue < 57 && midlet.enemy3_2.position + diceValue < 57 && midlet.enemy3_3.position + diceValue < 57 && midlet.enemy3_4.position + diceValue < 57) {

            // Captures are checked only when every marble's target is below 57, which keeps the
            // startX and startY indexes at 56 or less. A single marble within six of the end turns
            // off capture checks for all four marbles.
            if (gameState == 3) {

                // Enemy3 Marble 1 eating....
                if (midlet.enemy3_1.selectable && midlet.enemy3_1.state == 1) {

                    // Each colour walks its own coordinate table: ringX/ringY for enemy1,
                    // homeX/homeY for enemy2, pathX/pathY for the player, and startX/startY for
                    // this colour. The same index can therefore mean a different square for each
                    // colour. A capture is detected when the target's x and y both equal another
                    // marble's x and y. Only marbles already selectable are tested, so a target
                    // refused by the earlier passes is never treated as a capture.
                    if ((startX[midlet.enemy3_1.position + diceValue] == ringX[midlet.enemy1_1.position] && startY[midlet.enemy3_1.position + diceValue] == ringY[midlet.enemy1_1.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == ringX[midlet.enemy1_2.position] && startY[midlet.enemy3_1.position + diceValue] == ringY[midlet.enemy1_2.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == ringX[midlet.enemy1_3.position] && startY[midlet.enemy3_1.position + diceValue] == ringY[midlet.enemy1_3.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == ringX[midlet.enemy1_4.position] && startY[midlet.enemy3_1.position + diceValue] == ringY[midlet.enemy1_4.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == homeX[midlet.enemy2_1.position] && startY[midlet.enemy3_1.position + diceValue] == homeY[midlet.enemy2_1.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == homeX[midlet.enemy2_2.position] && startY[midlet.enemy3_1.position + diceValue] == homeY[midlet.enemy2_2.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == homeX[midlet.enemy2_3.position] && startY[midlet.enemy3_1.position + diceValue] == homeY[midlet.enemy2_3.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == homeX[midlet.enemy2_4.position] && startY[midlet.enemy3_1.position + diceValue] == homeY[midlet.enemy2_4.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == pathX[midlet.player1.position] && startY[midlet.enemy3_1.position + diceValue] == pathY[midlet.player1.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == pathX[midlet.player2.position] && startY[midlet.enemy3_1.position + diceValue] == pathY[midlet.player2.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == pathX[midlet.player3.position] && startY[midlet.enemy3_1.position + diceValue] == pathY[midlet.player3.position])
                            || (startX[midlet.enemy3_1.position + diceValue] == pathX[midlet.player4.position] && startY[midlet.enemy3_1.position + diceValue] == pathY[midlet.player4.position])) {

                        // This overwrites any pick from the earlier passes. The four capture
                        // checks run in order, so when several marbles can capture, the
                        // highest-numbered one wins.
                        canMove = true;
                        enemy3Selector = 1;
                    }
                }

                // Enemy3 Marble 2 eating....
                if (midlet.enemy3_2.selectable && midlet.enemy3_2.state == 1) {

                    if ((startX[midlet.enemy3_2.position + diceValue] == ringX[midlet.enemy1_1.position] && startY[midlet.enemy3_2.position + diceValue] == ringY[midlet.enemy1_1.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == ringX[midlet.enemy1_2.position] && startY[midlet.enemy3_2.position + diceValue] == ringY[midlet.enemy1_2.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == ringX[midlet.enemy1_3.position] && startY[midlet.enemy3_2.position + diceValue] == ringY[midlet.enemy1_3.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == ringX[midlet.enemy1_4.position] && startY[midlet.enemy3_2.position + diceValue] == ringY[midlet.enemy1_4.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == homeX[midlet.enemy2_1.position] && startY[midlet.enemy3_2.position + diceValue] == homeY[midlet.enemy2_1.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == homeX[midlet.enemy2_2.position] && startY[midlet.enemy3_2.position + diceValue] == homeY[midlet.enemy2_2.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == homeX[midlet.enemy2_3.position] && startY[midlet.enemy3_2.position + diceValue] == homeY[midlet.enemy2_3.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == homeX[midlet.enemy2_4.position] && startY[midlet.enemy3_2.position + diceValue] == homeY[midlet.enemy2_4.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == pathX[midlet.player1.position] && startY[midlet.enemy3_2.position + diceValue] == pathY[midlet.player1.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == pathX[midlet.player2.position] && startY[midlet.enemy3_2.position + diceValue] == pathY[midlet.player2.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == pathX[midlet.player3.position] && startY[midlet.enemy3_2.position + diceValue] == pathY[midlet.player3.position])
                            || (startX[midlet.enemy3_2.position + diceValue] == pathX[midlet.player4.position] && startY[midlet.enemy3_2.position + diceValue] == pathY[midlet.player4.position])) {

                        canMove = true;
                        enemy3Selector = 2;
                    }
                }

                // Enemy3 Marble 3 eating....
                if (midlet.enemy3_3.selectable && midlet.enemy3_3.state == 1) {

                    if ((startX[midlet.enemy3_3.position + diceValue] == ringX[midlet.enemy1_1.position] && startY[midlet.enemy3_3.position + diceValue] == ringY[midlet.enemy1_1.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == ringX[midlet.enemy1_2.position] && startY[midlet.enemy3_3.position + diceValue] == ringY[midlet.enemy1_2.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == ringX[midlet.enemy1_3.position] && startY[midlet.enemy3_3.position + diceValue] == ringY[midlet.enemy1_3.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == ringX[midlet.enemy1_4.position] && startY[midlet.enemy3_3.position + diceValue] == ringY[midlet.enemy1_4.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == homeX[midlet.enemy2_1.position] && startY[midlet.enemy3_3.position + diceValue] == homeY[midlet.enemy2_1.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == homeX[midlet.enemy2_2.position] && startY[midlet.enemy3_3.position + diceValue] == homeY[midlet.enemy2_2.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == homeX[midlet.enemy2_3.position] && startY[midlet.enemy3_3.position + diceValue] == homeY[midlet.enemy2_3.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == homeX[midlet.enemy2_4.position] && startY[midlet.enemy3_3.position + diceValue] == homeY[midlet.enemy2_4.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == pathX[midlet.player1.position] && startY[midlet.enemy3_3.position + diceValue] == pathY[midlet.player1.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == pathX[midlet.player2.position] && startY[midlet.enemy3_3.position + diceValue] == pathY[midlet.player2.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == pathX[midlet.player3.position] && startY[midlet.enemy3_3.position + diceValue] == pathY[midlet.player3.position])
                            || (startX[midlet.enemy3_3.position + diceValue] == pathX[midlet.player4.position] && startY[midlet.enemy3_3.position + diceValue] == pathY[midlet.player4.position])) {

                        canMove = true;
                        enemy3Selector = 3;
                    }
                }

                // Enemy3 Marble 4 eating....
                if (midlet.enemy3_4.selectable && midlet.enemy3_4.state == 1) {

                    if ((startX[midlet.enemy3_4.position + diceValue] == ringX[midlet.enemy1_1.position] && startY[midlet.enemy3_4.position + diceValue] == ringY[midlet.enemy1_1.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == ringX[midlet.enemy1_2.position] && startY[midlet.enemy3_4.position + diceValue] == ringY[midlet.enemy1_2.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == ringX[midlet.enemy1_3.position] && startY[midlet.enemy3_4.position + diceValue] == ringY[midlet.enemy1_3.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == ringX[midlet.enemy1_4.position] && startY[midlet.enemy3_4.position + diceValue] == ringY[midlet.enemy1_4.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == homeX[midlet.enemy2_1.position] && startY[midlet.enemy3_4.position + diceValue] == homeY[midlet.enemy2_1.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == homeX[midlet.enemy2_2.position] && startY[midlet.enemy3_4.position + diceValue] == homeY[midlet.enemy2_2.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == homeX[midlet.enemy2_3.position] && startY[midlet.enemy3_4.position + diceValue] == homeY[midlet.enemy2_3.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == homeX[midlet.enemy2_4.position] && startY[midlet.enemy3_4.position + diceValue] == homeY[midlet.enemy2_4.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == pathX[midlet.player1.position] && startY[midlet.enemy3_4.position + diceValue] == pathY[midlet.player1.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == pathX[midlet.player2.position] && startY[midlet.enemy3_4.position + diceValue] == pathY[midlet.player2.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == pathX[midlet.player3.position] && startY[midlet.enemy3_4.position + diceValue] == pathY[midlet.player3.position])
                            || (startX[midlet.enemy3_4.position + diceValue] == pathX[midlet.player4.position] && startY[midlet.enemy3_4.position + diceValue] == pathY[midlet.player4.position])) {

                        canMove = true;
                        enemy3Selector = 4;
                    }
                }

            }

        }



    }
}
