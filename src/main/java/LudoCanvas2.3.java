import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Move choice for the side whose pieces are midlet.enemy1_1 to enemy1_4. Index 1 to 4 in
 * enemyPieceIndex maps to those pieces in that order.
 */
public final class LudoCanvas2
        extends GameCanvas
        implements Runnable {

    /**
     * Shared game state. chooseMove reads every side's positions from it and writes only the
     * canMove flags of the enemy1 pieces.
     */
    private ludoMidlet midlet;
    private Image backgroundImage2;
    private Image boardImage3;
    private Image arrowImage3;
    /**
     * Only the value 1 is tested here. Most move checks apply only when gameState is 1.
     */
    public int gameState;
    /**
     * 0 means no piece was chosen; 1 to 4 name enemy1_1 to enemy1_4.
     */
    public int enemyPieceIndex = 0;
    public boolean diceReady;
    /**
     * Gates any move whose destination is 53 to 57.
     */
    public boolean canEnterHome;
    public int diceValue;
    /**
     * Scratch buffer for the sort in chooseMove. It must hold exactly four entries: indexes 0 to 3
     * are written, but the sort runs over the whole array.
     */
    private int[] pieceX;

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
        midlet.enemy1_1.canMove = false;
        midlet.enemy1_2.canMove = false;
        midlet.enemy1_3.canMove = false;
        midlet.enemy1_4.canMove = false;
        // Stays 0 if no stage below finds a move.
        enemyPieceIndex = 0;

        //played piece must move to valid cell that is not block by other piece
        if (midlet.enemy1_1.inPlay == 1 && gameState == 1) {
            // Blocked when the destination is another own piece's cell, or when it overshoots to
            // 58 or more. For example, position 55 with a 3 reaches 58 and cannot move.
            if (midlet.enemy1_1.position + diceValue == midlet.enemy1_2.position || midlet.enemy1_1.position + diceValue == midlet.enemy1_3.position || midlet.enemy1_1.position + diceValue == midlet.enemy1_4.position || midlet.enemy1_1.position + diceValue >= 58) {
                midlet.enemy1_1.canMove = false;
            } else {
                midlet.enemy1_1.canMove = true;
            }
        }

        if (midlet.enemy1_2.inPlay == 1 && gameState == 1) {
            if (midlet.enemy1_2.position + diceValue == midlet.enemy1_1.position || midlet.enemy1_2.position + diceValue == midlet.enemy1_3.position || midlet.enemy1_2.position + diceValue == midlet.enemy1_4.position || midlet.enemy1_2.position + diceValue >= 58) {
                midlet.enemy1_2.canMove = false;
            } else {
                midlet.enemy1_2.canMove = true;
            }
        }

        if (midlet.enemy1_3.inPlay == 1 && gameState == 1) {
            if (midlet.enemy1_3.position + diceValue == midlet.enemy1_1.position || midlet.enemy1_3.position + diceValue == midlet.enemy1_2.position || midlet.enemy1_3.position + diceValue == midlet.enemy1_4.position || midlet.enemy1_3.position + diceValue >= 58) {
                midlet.enemy1_3.canMove = false;
            } else {
                midlet.enemy1_3.canMove = true;
            }
        }

        if (midlet.enemy1_4.inPlay == 1 && gameState == 1) {
            if (midlet.enemy1_4.position + diceValue == midlet.enemy1_1.position || midlet.enemy1_4.position + diceValue == midlet.enemy1_2.position || midlet.enemy1_4.position + diceValue == midlet.enemy1_3.position || midlet.enemy1_4.position + diceValue >= 58) {
                midlet.enemy1_4.canMove = false;
            } else {
                midlet.enemy1_4.canMove = true;
            }
        }

        //played piece must be able to reached to the home
        if (midlet.enemy1_1.inPlay == 1 && midlet.enemy1_1.position + diceValue > 52 && midlet.enemy1_1.position + diceValue < 58 && midlet.enemy1_1.position + diceValue != midlet.enemy1_2.position && midlet.enemy1_1.position + diceValue != midlet.enemy1_3.position && midlet.enemy1_1.position + diceValue != midlet.enemy1_4.position) {
            // This overrides the result above for destinations 53 to 57. For example, position 50
            // with a 4 reaches 54, and the piece may move only when canEnterHome is true. Unlike
            // the block above, this test does not check gameState.
            if (canEnterHome == true) {
                midlet.enemy1_1.canMove = true;
            } else {
                midlet.enemy1_1.canMove = false;
            }
        }

        if (midlet.enemy1_2.inPlay == 1 && midlet.enemy1_2.position + diceValue > 52 && midlet.enemy1_2.position + diceValue < 58 && midlet.enemy1_2.position + diceValue != midlet.enemy1_1.position && midlet.enemy1_2.position + diceValue != midlet.enemy1_3.position && midlet.enemy1_2.position + diceValue != midlet.enemy1_4.position) {
            if (canEnterHome == true) {
                midlet.enemy1_2.canMove = true;
            } else {
                midlet.enemy1_2.canMove = false;
            }
        }

        if (midlet.enemy1_3.inPlay == 1 && midlet.enemy1_3.position + diceValue > 52 && midlet.enemy1_3.position + diceValue < 58 && midlet.enemy1_3.position + diceValue != midlet.enemy1_1.position && midlet.enemy1_3.position + diceValue != midlet.enemy1_2.position && midlet.enemy1_3.position + diceValue != midlet.enemy1_4.position) {
            if (canEnterHome == true) {
                midlet.enemy1_3.canMove = true;
            } else {
                midlet.enemy1_3.canMove = false;
            }
        }

        if (midlet.enemy1_4.inPlay == 1 && midlet.enemy1_4.position + diceValue > 52 && midlet.enemy1_4.position + diceValue < 58 && midlet.enemy1_4.position + diceValue != midlet.enemy1_1.position && midlet.enemy1_4.position + diceValue != midlet.enemy1_2.position && midlet.enemy1_4.position + diceValue != midlet.enemy1_3.position) {
            if (canEnterHome == true) {
                midlet.enemy1_4.canMove = true;
            } else {
                midlet.enemy1_4.canMove = false;
            }
        }

        //sort the piece positions in ascending order
        pieceX[0] = midlet.enemy1_1.position;
        pieceX[1] = midlet.enemy1_2.position;
        pieceX[2] = midlet.enemy1_3.position;
        pieceX[3] = midlet.enemy1_4.position;
        // Exchange sort that compares every pair. Four entries take six comparisons. It sorts
        // copies of the positions and leaves the pieces untouched.
        for (int i = 0; i < pieceX.length; i++) {
            for (int j = i + 1; j < pieceX.length; j++) {
                if (pieceX[i] > pieceX[j]) {
                    int temp = pieceX[i];
                    pieceX[i] = pieceX[j];
                    pieceX[j] = temp;
                }
            }
        }

        //choose the rearmost piece that can move
        for (int i = 0; i < 4; i++) {
            // The chain tests pieces in the order 1 to 4. When two pieces share a position, only
            // the first of them in that order is tested for that value, so a later piece on the
            // same cell is never picked by this loop.
            if (pieceX[i] == midlet.enemy1_1.position) {
                if (midlet.enemy1_1.canMove == true) {
                    diceReady = true;
                    enemyPieceIndex = 1;
                    break;
                }
            } else if (pieceX[i] == midlet.enemy1_2.position) {
                if (midlet.enemy1_2.canMove == true) {
                    diceReady = true;
                    enemyPieceIndex = 2;
                    break;
                }
            } else if (pieceX[i] == midlet.enemy1_3.position) {
                if (midlet.enemy1_3.canMove == true) {
                    diceReady = true;
                    enemyPieceIndex = 3;
                    break;
                }
            } else if (pieceX[i] == midlet.enemy1_4.position && midlet.enemy1_4.canMove == true) {
                diceReady = true;
                enemyPieceIndex = 4;
                break;
            }
        }

        // no piece on the board: a six brings out the first piece
        if (diceValue == 6 && midlet.enemy1_1.inPlay == 0 && midlet.enemy1_2.inPlay == 0 && midlet.enemy1_3.inPlay == 0 && midlet.enemy1_4.inPlay == 0 && gameState == 1) {
            // Piece 1 is always the first to come out, and every other piece stays locked for this
            // move.
            diceReady = true;
            enemyPieceIndex = 1;
            midlet.enemy1_1.canMove = true;
            midlet.enemy1_2.canMove = false;
            midlet.enemy1_3.canMove = false;
            midlet.enemy1_4.canMove = false;

        }

        //on a six, bring out a piece still at home when the start cell is free
        if (midlet.enemy1_1.inPlay == 1 && midlet.enemy1_2.inPlay == 0 && diceValue == 6 && gameState == 1 && midlet.enemy1_1.position != 1 && midlet.enemy1_3.position != 1 && midlet.enemy1_4.position != 1) {
            diceReady = true;
            midlet.enemy1_2.canMove = true;
            enemyPieceIndex = 2;
        }
        if (midlet.enemy1_2.inPlay == 1 && midlet.enemy1_3.inPlay == 0 && diceValue == 6 && gameState == 1 && midlet.enemy1_1.position != 1 && midlet.enemy1_2.position != 1 && midlet.enemy1_4.position != 1) {
            diceReady = true;
            midlet.enemy1_3.canMove = true;
            enemyPieceIndex = 3;
        }
        if (midlet.enemy1_3.inPlay == 1 && midlet.enemy1_4.inPlay == 0 && diceValue == 6 && gameState == 1 && midlet.enemy1_1.position != 1 && midlet.enemy1_2.position != 1 && midlet.enemy1_3.position != 1) {
            diceReady = true;
            midlet.enemy1_4.canMove = true;
            enemyPieceIndex = 4;
        }
        // Covers piece 1 waiting at home while some later piece is already in play. This case is
        // not handled by the chained blocks above.
        if (midlet.enemy1_1.inPlay == 0 && (midlet.enemy1_2.inPlay == 1 || midlet.enemy1_3.inPlay == 1 || midlet.enemy1_4.inPlay == 1) && diceValue == 6 && gameState == 1 && midlet.enemy1_2.position != 1 && midlet.enemy1_3.position != 1 && midlet.enemy1_4.position != 1) {
            diceReady = true;
            midlet.enemy1_1.canMove = true;
            enemyPieceIndex = 1;
        }

        //prefer a move that lands on another side's piece
        if (midlet.enemy1_1.position + diceValue < 57 && midlet.enemy1_2.position + diceValue < 57 && midlet.enemy1_3.position + diceValue < 57 && midlet.enemy1_4.position + diceValue < 57 && gameState == 1) {
            // Each side's position indexes its own coordinate tables: enemy2 uses homeX/homeY,
            // enemy3 uses startX/startY, and the players use pathX/pathY. The landing cell is
            // therefore matched by board coordinates, not by index. The inPlay state of the other
            // side's pieces is not tested.
            if (midlet.enemy1_1.canMove && midlet.enemy1_1.inPlay == 1 && (ringX[midlet.enemy1_1.position + diceValue] == homeX[midlet.enemy2_1.position] && ringY[midlet.enemy1_1.position + diceValue] == homeY[midlet.enemy2_1.position] || ringX[midlet.enemy1_1.position + diceValue] == homeX[midlet.enemy2_2.position] && ringY[midlet.enemy1_1.position + diceValue] == homeY[midlet.enemy2_2.position] || ringX[midlet.enemy1_1.position + diceValue] == homeX[midlet.enemy2_3.position] && ringY[midlet.enemy1_1.position + diceValue] == homeY[midlet.enemy2_3.position] || ringX[midlet.enemy1_1.position + diceValue] == homeX[midlet.enemy2_4.position] && ringY[midlet.enemy1_1.position + diceValue] == homeY[midlet.enemy2_4.position] || ringX[midlet.enemy1_1.position + diceValue] == startX[midlet.enemy3_1.position] && ringY[midlet.enemy1_1.position + diceValue] == startY[midlet.enemy3_1.position] || ringX[midlet.enemy1_1.position + diceValue] == startX[midlet.enemy3_2.position] && ringY[midlet.enemy1_1.position + diceValue] == startY[midlet.enemy3_2.position] || ringX[midlet.enemy1_1.position + diceValue] == startX[midlet.enemy3_3.position] && ringY[midlet.enemy1_1.position + diceValue] == startY[midlet.enemy3_3.position] || ringX[midlet.enemy1_1.position + diceValue] == startX[midlet.enemy3_4.position] && ringY[midlet.enemy1_1.position + diceValue] == startY[midlet.enemy3_4.position] || ringX[midlet.enemy1_1.position + diceValue] == pathX[midlet.player1.position] && ringY[midlet.enemy1_1.position + diceValue] == pathY[midlet.player1.position] || ringX[midlet.enemy1_1.position + diceValue] == pathX[midlet.player2.position] && ringY[midlet.enemy1_1.position + diceValue] == pathY[midlet.player2.position] || ringX[midlet.enemy1_1.position + diceValue] == pathX[midlet.player3.position] && ringY[midlet.enemy1_1.position + diceValue] == pathY[midlet.player3.position] || ringX[midlet.enemy1_1.position + diceValue] == pathX[midlet.player4.position] && ringY[midlet.enemy1_1.position + diceValue] == pathY[midlet.player4.position])) {
                diceReady = true;
                enemyPieceIndex = 1;
            }

            // Later pieces overwrite earlier ones, so when several pieces can capture, the
            // highest-numbered one is chosen.
            if (midlet.enemy1_2.canMove && midlet.enemy1_2.inPlay == 1 && (ringX[midlet.enemy1_2.position + diceValue] == homeX[midlet.enemy2_1.position] && ringY[midlet.enemy1_2.position + diceValue] == homeY[midlet.enemy2_1.position] || ringX[midlet.enemy1_2.position + diceValue] == homeX[midlet.enemy2_2.position] && ringY[midlet.enemy1_2.position + diceValue] == homeY[midlet.enemy2_2.position] || ringX[midlet.enemy1_2.position + diceValue] == homeX[midlet.enemy2_3.position] && ringY[midlet.enemy1_2.position + diceValue] == homeY[midlet.enemy2_3.position] || ringX[midlet.enemy1_2.position + diceValue] == homeX[midlet.enemy2_4.position] && ringY[midlet.enemy1_2.position + diceValue] == homeY[midlet.enemy2_4.position] || ringX[midlet.enemy1_2.position + diceValue] == startX[midlet.enemy3_1.position] && ringY[midlet.enemy1_2.position + diceValue] == startY[midlet.enemy3_1.position] || ringX[midlet.enemy1_2.position + diceValue] == startX[midlet.enemy3_2.position] && ringY[midlet.enemy1_2.position + diceValue] == startY[midlet.enemy3_2.position] || ringX[midlet.enemy1_2.position + diceValue] == startX[midlet.enemy3_3.position] && ringY[midlet.enemy1_2.position + diceValue] == startY[midlet.enemy3_3.position] || ringX[midlet.enemy1_2.position + diceValue] == startX[midlet.enemy3_4.position] && ringY[midlet.enemy1_2.position + diceValue] == startY[midlet.enemy3_4.position] || ringX[midlet.enemy1_2.position + diceValue] == pathX[midlet.player1.position] && ringY[midlet.enemy1_2.position + diceValue] == pathY[midlet.player1.position] || ringX[midlet.enemy1_2.position + diceValue] == pathX[midlet.player2.position] && ringY[midlet.enemy1_2.position + diceValue] == pathY[midlet.player2.position] || ringX[midlet.enemy1_2.position + diceValue] == pathX[midlet.player3.position] && ringY[midlet.enemy1_2.position + diceValue] == pathY[midlet.player3.position] || ringX[midlet.enemy1_2.position + diceValue] == pathX[midlet.player4.position] && ringY[midlet.enemy1_2.position + diceValue] == pathY[midlet.player4.position])) {
                diceReady = true;
                enemyPieceIndex = 2;
            }

            if (midlet.enemy1_3.canMove && midlet.enemy1_3.inPlay == 1 && (ringX[midlet.enemy1_3.position + diceValue] == homeX[midlet.enemy2_1.position] && ringY[midlet.enemy1_3.position + diceValue] == homeY[midlet.enemy2_1.position] || ringX[midlet.enemy1_3.position + diceValue] == homeX[midlet.enemy2_2.position] && ringY[midlet.enemy1_3.position + diceValue] == homeY[midlet.enemy2_2.position] || ringX[midlet.enemy1_3.position + diceValue] == homeX[midlet.enemy2_3.position] && ringY[midlet.enemy1_3.position + diceValue] == homeY[midlet.enemy2_3.position] || ringX[midlet.enemy1_3.position + diceValue] == homeX[midlet.enemy2_4.position] && ringY[midlet.enemy1_3.position + diceValue] == homeY[midlet.enemy2_4.position] || ringX[midlet.enemy1_3.position + diceValue] == startX[midlet.enemy3_1.position] && ringY[midlet.enemy1_3.position + diceValue] == startY[midlet.enemy3_1.position] || ringX[midlet.enemy1_3.position + diceValue] == startX[midlet.enemy3_2.position] && ringY[midlet.enemy1_3.position + diceValue] == startY[midlet.enemy3_2.position] || ringX[midlet.enemy1_3.position + diceValue] == startX[midlet.enemy3_3.position] && ringY[midlet.enemy1_3.position + diceValue] == startY[midlet.enemy3_3.position] || ringX[midlet.enemy1_3.position + diceValue] == startX[midlet.enemy3_4.position] && ringY[midlet.enemy1_3.position + diceValue] == startY[midlet.enemy3_4.position] || ringX[midlet.enemy1_3.position + diceValue] == pathX[midlet.player1.position] && ringY[midlet.enemy1_3.position + diceValue] == pathY[midlet.player1.position] || ringX[midlet.enemy1_3.position + diceValue] == pathX[midlet.player2.position] && ringY[midlet.enemy1_3.position + diceValue] == pathY[midlet.player2.position] || ringX[midlet.enemy1_3.position + diceValue] == pathX[midlet.player3.position] && ringY[midlet.enemy1_3.position + diceValue] == pathY[midlet.player3.position] || ringX[midlet.enemy1_3.position + diceValue] == pathX[midlet.player4.position] && ringY[midlet.enemy1_3.position + diceValue] == pathY[midlet.player4.position])) {
                diceReady = true;
                enemyPieceIndex = 3;
            }

            if (midlet.enemy1_4.canMove && midlet.enemy1_4.inPlay == 1 && (ringX[midlet.enemy1_4.position + diceValue] == homeX[midlet.enemy2_1.position] && ringY[midlet.enemy1_4.position + diceValue] == homeY[midlet.enemy2_1.position] || ringX[midlet.enemy1_4.position + diceValue] == homeX[midlet.enemy2_2.position] && ringY[midlet.enemy1_4.position + diceValue] == homeY[midlet.enemy2_2.position] || ringX[midlet.enemy1_4.position + diceValue] == homeX[midlet.enemy2_3.position] && ringY[midlet.enemy1_4.position + diceValue] == homeY[midlet.enemy2_3.position] || ringX[midlet.enemy1_4.position + diceValue] == homeX[midlet.enemy2_4.position] && ringY[midlet.enemy1_4.position + diceValue] == homeY[midlet.enemy2_4.position] || ringX[midlet.enemy1_4.position + diceValue] == startX[midlet.enemy3_1.position] && ringY[midlet.enemy1_4.position + diceValue] == startY[midlet.enemy3_1.position] || ringX[midlet.enemy1_4.position + diceValue] == startX[midlet.enemy3_2.position] && ringY[midlet.enemy1_4.position + diceValue] == startY[midlet.enemy3_2.position] || ringX[midlet.enemy1_4.position + diceValue] == startX[midlet.enemy3_3.position] && ringY[midlet.enemy1_4.position + diceValue] == startY[midlet.enemy3_3.position] || ringX[midlet.enemy1_4.position + diceValue] == startX[midlet.enemy3_4.position] && ringY[midlet.enemy1_4.position + diceValue] == startY[midlet.enemy3_4.position] || ringX[midlet.enemy1_4.position + diceValue] == pathX[midlet.player1.position] && ringY[midlet.enemy1_4.position + diceValue] == pathY[midlet.player1.position] || ringX[midlet.enemy1_4.position + diceValue] == pathX[midlet.player2.position] && ringY[midlet.enemy1_4.position + diceValue] == pathY[midlet.player2.position] || ringX[midlet.enemy1_4.position + diceValue] == pathX[midlet.player3.position] && ringY[midlet.enemy1_4.position + diceValue] == pathY[midlet.player3.position] || ringX[midlet.enemy1_4.position + diceValue] == pathX[midlet.player4.position] && ringY[midlet.enemy1_4.position + diceValue] == pathY[midlet.player4.position])) {
                diceReady = true;
                enemyPieceIndex = 4;
            }

            //prefer moving a piece that another side's piece could reach within six steps
            if (midlet.enemy1_1.canMove && midlet.enemy1_1.inPlay == 1) {
                // The look-ahead is always 1 to 6 steps, whatever diceValue is. Each other side's
                // position plus 6 must be a valid index into its table, or an
                // ArrayIndexOutOfBoundsException is thrown.
                for (int i = 1; i < 7; i++) {
                    if (ringX[midlet.enemy1_1.position] == pathX[midlet.player1.position + i] && ringY[midlet.enemy1_1.position] == pathY[midlet.player1.position + i] || ringX[midlet.enemy1_1.position] == pathX[midlet.player2.position + i] && ringY[midlet.enemy1_1.position] == pathY[midlet.player2.position + i] || ringX[midlet.enemy1_1.position] == pathX[midlet.player3.position + i] && ringY[midlet.enemy1_1.position] == pathY[midlet.player3.position + i] || ringX[midlet.enemy1_1.position] == pathX[midlet.player4.position + i] && ringY[midlet.enemy1_1.position] == pathY[midlet.player4.position + i] || ringX[midlet.enemy1_1.position] == homeX[midlet.enemy2_1.position + i] && ringY[midlet.enemy1_1.position] == homeY[midlet.enemy2_1.position + i] || ringX[midlet.enemy1_1.position] == homeX[midlet.enemy2_2.position + i] && ringY[midlet.enemy1_1.position] == homeY[midlet.enemy2_2.position + i] || ringX[midlet.enemy1_1.position] == homeX[midlet.enemy2_3.position + i] && ringY[midlet.enemy1_1.position] == homeY[midlet.enemy2_3.position + i] || ringX[midlet.enemy1_1.position] == homeX[midlet.enemy2_4.position + i] && ringY[midlet.enemy1_1.position] == homeY[midlet.enemy2_4.position + i] || ringX[midlet.enemy1_1.position] == startX[midlet.enemy3_1.position + i] && ringY[midlet.enemy1_1.position] == startY[midlet.enemy3_1.position + i] || ringX[midlet.enemy1_1.position] == startX[midlet.enemy3_2.position + i] && ringY[midlet.enemy1_1.position] == startY[midlet.enemy3_2.position + i] || ringX[midlet.enemy1_1.position] == startX[midlet.enemy3_3.position + i] && ringY[midlet.enemy1_1.position] == startY[midlet.enemy3_3.position + i] || ringX[midlet.enemy1_1.position] == startX[midlet.enemy3_4.position + i] && ringY[midlet.enemy1_1.position] == startY[midlet.enemy3_4.position + i]) {
                        // Setting the choice again for another step count in the same loop changes
                        // nothing. Only a later piece's block can replace it.
                        diceReady = true;
                        enemyPieceIndex = 1;
                    }
                }
            }

            if (midlet.enemy1_2.canMove && midlet.enemy1_2.inPlay == 1) {
                for (int i = 1; i < 7; i++) {
                    if (ringX[midlet.enemy1_2.position] == pathX[midlet.player1.position + i] && ringY[midlet.enemy1_2.position] == pathY[midlet.player1.position + i] || ringX[midlet.enemy1_2.position] == pathX[midlet.player2.position + i] && ringY[midlet.enemy1_2.position] == pathY[midlet.player2.position + i] || ringX[midlet.enemy1_2.position] == pathX[midlet.player3.position + i] && ringY[midlet.enemy1_2.position] == pathY[midlet.player3.position + i] || ringX[midlet.enemy1_2.position] == pathX[midlet.player4.position + i] && ringY[midlet.enemy1_2.position] == pathY[midlet.player4.position + i] || ringX[midlet.enemy1_2.position] == homeX[midlet.enemy2_1.position + i] && ringY[midlet.enemy1_2.position] == homeY[midlet.enemy2_1.position + i] || ringX[midlet.enemy1_2.position] == homeX[midlet.enemy2_2.position + i] && ringY[midlet.enemy1_2.position] == homeY[midlet.enemy2_2.position + i] || ringX[midlet.enemy1_2.position] == homeX[midlet.enemy2_3.position + i] && ringY[midlet.enemy1_2.position] == homeY[midlet.enemy2_3.position + i] || ringX[midlet.enemy1_2.position] == homeX[midlet.enemy2_4.position + i] && ringY[midlet.enemy1_2.position] == homeY[midlet.enemy2_4.position + i] || ringX[midlet.enemy1_2.position] == startX[midlet.enemy3_1.position + i] && ringY[midlet.enemy1_2.position] == startY[midlet.enemy3_1.position + i] || ringX[midlet.enemy1_2.position] == startX[midlet.enemy3_2.position + i] && ringY[midlet.enemy1_2.position] == startY[midlet.enemy3_2.position + i] || ringX[midlet.enemy1_2.position] == startX[midlet.enemy3_3.position + i] && ringY[midlet.enemy1_2.position] == startY[midlet.enemy3_3.position + i] || ringX[midlet.enemy1_2.position] == startX[midlet.enemy3_4.position + i] && ringY[midlet.enemy1_2.position] == startY[midlet.enemy3_4.position + i]) {
                        diceReady = true;
                        enemyPieceIndex = 2;
                    }
                }
            }

            if (midlet.enemy1_3.canMove && midlet.enemy1_3.inPlay == 1) {
                for (int i = 1; i < 7; i++) {
                    if (ringX[midlet.enemy1_3.position] == pathX[midlet.player1.position + i] && ringY[midlet.enemy1_3.position] == pathY[midlet.player1.position + i] || ringX[midlet.enemy1_3.position] == pathX[midlet.player2.position + i] && ringY[midlet.enemy1_3.position] == pathY[midlet.player2.position + i] || ringX[midlet.enemy1_3.position] == pathX[midlet.player3.position + i] && ringY[midlet.enemy1_3.position] == pathY[midlet.player3.position + i] || ringX[midlet.enemy1_3.position] == pathX[midlet.player4.position + i] && ringY[midlet.enemy1_3.position] == pathY[midlet.player4.position + i] || ringX[midlet.enemy1_3.position] == homeX[midlet.enemy2_1.position + i] && ringY[midlet.enemy1_3.position] == homeY[midlet.enemy2_1.position + i] || ringX[midlet.enemy1_3.position] == homeX[midlet.enemy2_2.position + i] && ringY[midlet.enemy1_3.position] == homeY[midlet.enemy2_2.position + i] || ringX[midlet.enemy1_3.position] == homeX[midlet.enemy2_3.position + i] && ringY[midlet.enemy1_3.position] == homeY[midlet.enemy2_3.position + i] || ringX[midlet.enemy1_3.position] == homeX[midlet.enemy2_4.position + i] && ringY[midlet.enemy1_3.position] == homeY[midlet.enemy2_4.position + i] || ringX[midlet.enemy1_3.position] == startX[midlet.enemy3_1.position + i] && ringY[midlet.enemy1_3.position] == startY[midlet.enemy3_1.position + i] || ringX[midlet.enemy1_3.position] == startX[midlet.enemy3_2.position + i] && ringY[midlet.enemy1_3.position] == startY[midlet.enemy3_2.position + i] || ringX[midlet.enemy1_3.position] == startX[midlet.enemy3_3.position + i] && ringY[midlet.enemy1_3.position] == startY[midlet.enemy3_3.position + i] || ringX[midlet.enemy1_3.position] == startX[midlet.enemy3_4.position + i] && ringY[midlet.enemy1_3.position] == startY[midlet.enemy3_4.position + i]) {
                        diceReady = true;
                        enemyPieceIndex = 3;
                    }
                }
            }

            if (midlet.enemy1_4.canMove && midlet.enemy1_4.inPlay == 1) {
                for (int i = 1; i < 7; i++) {
                    if (ringX[midlet.enemy1_4.position] == pathX[midlet.player1.position + i] && ringY[midlet.enemy1_4.position] == pathY[midlet.player1.position + i] || ringX[midlet.enemy1_4.position] == pathX[midlet.player2.position + i] && ringY[midlet.enemy1_4.position] == pathY[midlet.player2.position + i] || ringX[midlet.enemy1_4.position] == pathX[midlet.player3.position + i] && ringY[midlet.enemy1_4.position] == pathY[midlet.player3.position + i] || ringX[midlet.enemy1_4.position] == pathX[midlet.player4.position + i] && ringY[midlet.enemy1_4.position] == pathY[midlet.player4.position + i] || ringX[midlet.enemy1_4.position] == homeX[midlet.enemy2_1.position + i] && ringY[midlet.enemy1_4.position] == homeY[midlet.enemy2_1.position + i] || ringX[midlet.enemy1_4.position] == homeX[midlet.enemy2_2.position + i] && ringY[midlet.enemy1_4.position] == homeY[midlet.enemy2_2.position + i] || ringX[midlet.enemy1_4.position] == homeX[midlet.enemy2_3.position + i] && ringY[midlet.enemy1_4.position] == homeY[midlet.enemy2_3.position + i] || ringX[midlet.enemy1_4.position] == homeX[midlet.enemy2_4.position + i] && ringY[midlet.enemy1_4.position] == homeY[midlet.enemy2_4.position + i] || ringX[midlet.enemy1_4.position] == startX[midlet.enemy3_1.position + i] && ringY[midlet.enemy1_4.position] == startY[midlet.enemy3_1.position + i] || ringX[midlet.enemy1_4.position] == startX[midlet.enemy3_2.position + i] && ringY[midlet.enemy1_4.position] == startY[midlet.enemy3_2.position + i] || ringX[midlet.enemy1_4.position] == startX[midlet.enemy3_3.position + i] && ringY[midlet.enemy1_4.position] == startY[midlet.enemy3_3.position + i] || ringX[midlet.enemy1_4.position] == startX[midlet.enemy3_4.position + i] && ringY[midlet.enemy1_4.position] == startY[midlet.enemy3_4.position + i]) {
                        diceReady = true;
                        enemyPieceIndex = 4;
                    }

                }
            }
        }
    }
}
