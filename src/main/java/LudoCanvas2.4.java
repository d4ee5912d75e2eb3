import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public final class LudoCanvas2 extends GameCanvas implements Runnable {
    private ludoMidlet midlet;
    private Image boardImage;
    private Image boardImage3;
    private Image arrowImage3;
    public int gameState;
    /**
     * 0 means no piece is chosen; 1..4 name enemy2_1..enemy2_4.
     */
    public int enemy2Selector = 0;
    public boolean diceRolled;
    /**
     * When false, moves of the second enemy that end at 53..57 are refused.
     */
    public boolean enemy2Backward;
    public int diceValue;
    private int[] pieceY;

    // Marks which of the second enemy's pieces may move with the current dice value
    // and picks the one to move (1..4, or 0 if none).
    private void computeMovableEnemies() {
        // Every flag and the selection are cleared first so values from the previous roll don't
        // carry over. Any piece the passes below skip stays unmovable.
        this.midlet.enemy2_1.canMove = false;
        this.midlet.enemy2_2.canMove = false;
        this.midlet.enemy2_3.canMove = false;
        this.midlet.enemy2_4.canMove = false;
        this.enemy2Selector = 0;

        if (this.midlet.enemy2_1.state == 1) {
            if (this.gameState == 2) {
                // The target may not land on a sibling piece and must stay below 58, so 57 is the
                // highest reachable position. Example: 52 + 6 = 58 is refused, while 51 + 6 = 57
                // passes. Pieces not in state 1, or any piece outside gameState 2, keep the false
                // set at the top.
                if (this.midlet.enemy2_1.position + this.diceValue != this.midlet.enemy2_2.position &&
                        this.midlet.enemy2_1.position + this.diceValue != this.midlet.enemy2_3.position &&
                        this.midlet.enemy2_1.position + this.diceValue != this.midlet.enemy2_4.position &&
                        this.midlet.enemy2_1.position + this.diceValue < 58) {
                    this.midlet.enemy2_1.canMove = true;
                } else {
                    this.midlet.enemy2_1.canMove = false;
                }
            }
        }

        if (this.midlet.enemy2_2.state == 1) {
            if (this.gameState == 2) {
                if (this.midlet.enemy2_2.position + this.diceValue != this.midlet.enemy2_1.position &&
                        this.midlet.enemy2_2.position + this.diceValue != this.midlet.enemy2_3.position &&
                        this.midlet.enemy2_2.position + this.diceValue != this.midlet.enemy2_4.position &&
                        this.midlet.enemy2_2.position + this.diceValue < 58) {
                    this.midlet.enemy2_2.canMove = true;
                } else {
                    this.midlet.enemy2_2.canMove = false;
                }
            }
        }

        if (this.midlet.enemy2_3.state == 1) {
            if (this.gameState == 2) {
                if (this.midlet.enemy2_3.position + this.diceValue != this.midlet.enemy2_1.position &&
                        this.midlet.enemy2_3.position + this.diceValue != this.midlet.enemy2_2.position &&
                        this.midlet.enemy2_3.position + this.diceValue != this.midlet.enemy2_4.position &&
                        this.midlet.enemy2_3.position + this.diceValue < 58) {
                    this.midlet.enemy2_3.canMove = true;
                } else {
                    this.midlet.enemy2_3.canMove = false;
                }
            }
        }

        if (this.midlet.enemy2_4.state == 1) {
            if (this.gameState == 2) {
                if (this.midlet.enemy2_4.position + this.diceValue != this.midlet.enemy2_1.position &&
                        this.midlet.enemy2_4.position + this.diceValue != this.midlet.enemy2_2.position &&
                        this.midlet.enemy2_4.position + this.diceValue != this.midlet.enemy2_3.position &&
                        this.midlet.enemy2_4.position + this.diceValue < 58) {
                    this.midlet.enemy2_4.canMove = true;
                } else {
                    this.midlet.enemy2_4.canMove = false;
                }
            }
        }

        // Moves that end in the home column (past square 52)
        if (this.midlet.enemy2_1.state == 1 && this.midlet.enemy2_1.position + this.diceValue > 52 &&
                this.midlet.enemy2_1.position + this.diceValue < 58 &&
                this.midlet.enemy2_1.position + this.diceValue != this.midlet.enemy2_2.position &&
                this.midlet.enemy2_1.position + this.diceValue != this.midlet.enemy2_3.position &&
                this.midlet.enemy2_1.position + this.diceValue != this.midlet.enemy2_4.position) {
            // Targets 53..57 are allowed only while enemy2Backward is true, and this overrides the
            // first pass. This pass does not look at gameState. Example: position 50 with dice 4
            // gives 54, which can move only when enemy2Backward is true.
            if (this.enemy2Backward) {
                this.midlet.enemy2_1.canMove = true;
            } else {
                this.midlet.enemy2_1.canMove = false;
            }
        }

        if (this.midlet.enemy2_2.state == 1 && this.midlet.enemy2_2.position + this.diceValue > 52 &&
                this.midlet.enemy2_2.position + this.diceValue < 58 &&
                this.midlet.enemy2_2.position + this.diceValue != this.midlet.enemy2_1.position &&
                this.midlet.enemy2_2.position + this.diceValue != this.midlet.enemy2_3.position &&
                this.midlet.enemy2_2.position + this.diceValue != this.midlet.enemy2_4.position) {
            if (this.enemy2Backward) {
                this.midlet.enemy2_2.canMove = true;
            } else {
                this.midlet.enemy2_2.canMove = false;
            }
        }

        if (this.midlet.enemy2_3.state == 1 && this.midlet.enemy2_3.position + this.diceValue > 52 &&
                this.midlet.enemy2_3.position + this.diceValue < 58 &&
                this.midlet.enemy2_3.position + this.diceValue != this.midlet.enemy2_1.position &&
                this.midlet.enemy2_3.position + this.diceValue != this.midlet.enemy2_2.position &&
                this.midlet.enemy2_3.position + this.diceValue != this.midlet.enemy2_4.position) {
            if (this.enemy2Backward) {
                this.midlet.enemy2_3.canMove = true;
            } else {
                this.midlet.enemy2_3.canMove = false;
            }
        }

        if (this.midlet.enemy2_4.state == 1 && this.midlet.enemy2_4.position + this.diceValue > 52 &&
                this.midlet.enemy2_4.position + this.diceValue < 58 &&
                this.midlet.enemy2_4.position + this.diceValue != this.midlet.enemy2_1.position &&
                this.midlet.enemy2_4.position + this.diceValue != this.midlet.enemy2_2.position &&
                this.midlet.enemy2_4.position + this.diceValue != this.midlet.enemy2_3.position) {
            if (this.enemy2Backward) {
                this.midlet.enemy2_4.canMove = true;
            } else {
                this.midlet.enemy2_4.canMove = false;
            }
        }

        // Sort the piece positions ascending and pick the rearmost movable piece
        this.pieceY[0] = this.midlet.enemy2_1.position;
        this.pieceY[1] = this.midlet.enemy2_2.position;
        this.pieceY[2] = this.midlet.enemy2_3.position;
        this.pieceY[3] = this.midlet.enemy2_4.position;

        // Exchange sort of the four copied positions into ascending order. pieceY is only scratch
        // space here, and it needs at least four slots because the pick loop below indexes 0..3
        // directly.
        for (int i = 0; i < this.pieceY.length; i++) {
            for (int j = i + 1; j < this.pieceY.length; j++) {
                if (this.pieceY[i] > this.pieceY[j]) {
                    int temp = this.pieceY[i];
                    this.pieceY[i] = this.pieceY[j];
                    this.pieceY[j] = temp;
                }
            }
        }

        // The walk goes from the lowest sorted position up, so the rearmost piece that can move is
        // chosen. Because the branches are else-if, a position matched by a lower-numbered piece
        // never reaches the later branches, so a higher-numbered piece on the same square as a
        // lower one is never picked here.
        for (int i = 0; i < 4; i++) {
            if (this.pieceY[i] == this.midlet.enemy2_1.position) {
                if (this.midlet.enemy2_1.canMove) {
                    // This method only ever sets diceRolled to true and never clears it. When no
                    // piece can move, it keeps whatever value it had before.
                    this.diceRolled = true;
                    this.enemy2Selector = 1;
                    break;
                }
            } else if (this.pieceY[i] == this.midlet.enemy2_2.position) {
                if (this.midlet.enemy2_2.canMove) {
                    this.diceRolled = true;
                    this.enemy2Selector = 2;
                    break;
                }
            } else if (this.pieceY[i] == this.midlet.enemy2_3.position) {
                if (this.midlet.enemy2_3.canMove) {
                    this.diceRolled = true;
                    this.enemy2Selector = 3;
                    break;
                }
            } else if (this.pieceY[i] == this.midlet.enemy2_4.position && this.midlet.enemy2_4.canMove) {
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
            if (this.gameState == 2) {
                this.diceRolled = true;
                this.enemy2Selector = 1;
                this.midlet.enemy2_1.canMove = true;
                this.midlet.enemy2_2.canMove = false;
                this.midlet.enemy2_3.canMove = false;
                this.midlet.enemy2_4.canMove = false;
            }
        }

        // The release blocks run after the rearmost pick and overwrite enemy2Selector, so on a six
        // bringing a piece out wins over moving one already on the board. Each fires only when no
        // other piece is on square 1. If several match, the last one wins. Example: enemy2_1 and
        // enemy2_2 out, enemy2_3 and enemy2_4 in the yard, six rolled: only the next block
        // matches, and it selects enemy2_3.
        if (this.midlet.enemy2_1.state == 1 && this.midlet.enemy2_2.state == 0 && this.diceValue == 6 &&
                this.gameState == 2 && this.midlet.enemy2_1.position != 1 && this.midlet.enemy2_3.position != 1 &&
                this.midlet.enemy2_4.position != 1) {
            this.diceRolled = true;
            this.midlet.enemy2_2.canMove = true;
            this.enemy2Selector = 2;
        }

        if (this.midlet.enemy2_2.state == 1 && this.midlet.enemy2_3.state == 0 && this.diceValue == 6 &&
                this.gameState == 2 && this.midlet.enemy2_1.position != 1 && this.midlet.enemy2_2.position != 1 &&
                this.midlet.enemy2_4.position != 1) {
            this.diceRolled = true;
            this.midlet.enemy2_3.canMove = true;
            this.enemy2Selector = 3;
        }

        if (this.midlet.enemy2_3.state == 1 && this.midlet.enemy2_4.state == 0 && this.diceValue == 6 &&
                this.gameState == 2 && this.midlet.enemy2_1.position != 1 && this.midlet.enemy2_2.position != 1 &&
                this.midlet.enemy2_3.position != 1) {
            this.diceRolled = true;
            this.midlet.enemy2_4.canMove = true;
            this.enemy2Selector = 4;
        }

        // This block wraps round to enemy2_1 when it is back in the yard while another piece is
        // out. Being last, it overrides the earlier release blocks. Example: enemy2_1 in the yard,
        // enemy2_2 out, enemy2_3 in the yard: the block above selects 3, then this one selects 1.
        if (this.midlet.enemy2_1.state == 0 && (this.midlet.enemy2_2.state == 1 || this.midlet.enemy2_3.state == 1 || this.midlet.enemy2_4.state == 1) &&
                this.diceValue == 6 && this.gameState == 2 && this.midlet.enemy2_2.position != 1 &&
                this.midlet.enemy2_3.position != 1 && this.midlet.enemy2_4.position != 1) {
            this.diceRolled = true;
            this.midlet.enemy2_1.canMove = true;
            this.enemy2Selector = 1;
        }

        // Prefer a move that lands on a square occupied by another player's piece
        if (this.midlet.enemy2_1.position + this.diceValue < 57 && this.midlet.enemy2_2.position + this.diceValue < 57 &&
                this.midlet.enemy2_3.position + this.diceValue < 57 && this.midlet.enemy2_4.position + this.diceValue < 57 &&
                this.gameState == 2) {
            // The capture check runs last, so a capture overrides both the rearmost pick and a
            // release. Among several capturing pieces the highest-numbered wins. Requiring canMove
            // keeps the blocking and home-column rules from the earlier passes.
            if (this.midlet.enemy2_1.canMove && this.midlet.enemy2_1.state == 1) {
                // Screen coordinates are compared, not position numbers, because each side's
                // position indexes its own table: ringX/ringY for enemy1, startX/startY for
                // enemy3, pathX/pathY for the player pieces. A match against any of the twelve
                // pieces counts.
                if ((this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.ringX[this.midlet.enemy1_1.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.ringY[this.midlet.enemy1_1.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.ringX[this.midlet.enemy1_2.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.ringY[this.midlet.enemy1_2.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.ringX[this.midlet.enemy1_3.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.ringY[this.midlet.enemy1_3.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.ringX[this.midlet.enemy1_4.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.ringY[this.midlet.enemy1_4.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.startX[this.midlet.enemy3_1.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.startY[this.midlet.enemy3_1.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.startX[this.midlet.enemy3_2.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.startY[this.midlet.enemy3_2.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.startX[this.midlet.enemy3_3.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.startY[this.midlet.enemy3_3.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.startX[this.midlet.enemy3_4.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.startY[this.midlet.enemy3_4.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.pathX[this.midlet.player1.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.pathY[this.midlet.player1.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.pathX[this.midlet.player2.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.pathY[this.midlet.player2.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.pathX[this.midlet.player3.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.pathY[this.midlet.player3.position]) ||
                        (this.homeX[this.midlet.enemy2_1.position + this.diceValue] == this.pathX[this.midlet.player4.position] && this.homeY[this.midlet.enemy2_1.position + this.diceValue] == this.pathY[this.midlet.player4.position])) {
                    this.diceRolled = true;
                    this.enemy2Selector = 1;
                }
            }

            if (this.midlet.enemy2_2.canMove && this.midlet.enemy2_2.state == 1) {
                if ((this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.ringX[this.midlet.enemy1_1.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.ringY[this.midlet.enemy1_1.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.ringX[this.midlet.enemy1_2.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.ringY[this.midlet.enemy1_2.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.ringX[this.midlet.enemy1_3.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.ringY[this.midlet.enemy1_3.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.ringX[this.midlet.enemy1_4.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.ringY[this.midlet.enemy1_4.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.startX[this.midlet.enemy3_1.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.startY[this.midlet.enemy3_1.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.startX[this.midlet.enemy3_2.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.startY[this.midlet.enemy3_2.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.startX[this.midlet.enemy3_3.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.startY[this.midlet.enemy3_3.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.startX[this.midlet.enemy3_4.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.startY[this.midlet.enemy3_4.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.pathX[this.midlet.player1.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.pathY[this.midlet.player1.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.pathX[this.midlet.player2.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.pathY[this.midlet.player2.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.pathX[this.midlet.player3.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.pathY[this.midlet.player3.position]) ||
                        (this.homeX[this.midlet.enemy2_2.position + this.diceValue] == this.pathX[this.midlet.player4.position] && this.homeY[this.midlet.enemy2_2.position + this.diceValue] == this.pathY[this.midlet.player4.position])) {
                    this.diceRolled = true;
                    this.enemy2Selector = 2;
                }
            }

            if (this.midlet.enemy2_3.canMove && this.midlet.enemy2_3.state == 1) {
                if ((this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.ringX[this.midlet.enemy1_1.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.ringY[this.midlet.enemy1_1.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.ringX[this.midlet.enemy1_2.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.ringY[this.midlet.enemy1_2.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.ringX[this.midlet.enemy1_3.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.ringY[this.midlet.enemy1_3.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.ringX[this.midlet.enemy1_4.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.ringY[this.midlet.enemy1_4.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.startX[this.midlet.enemy3_1.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.startY[this.midlet.enemy3_1.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.startX[this.midlet.enemy3_2.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.startY[this.midlet.enemy3_2.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.startX[this.midlet.enemy3_3.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.startY[this.midlet.enemy3_3.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.startX[this.midlet.enemy3_4.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.startY[this.midlet.enemy3_4.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.pathX[this.midlet.player1.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.pathY[this.midlet.player1.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.pathX[this.midlet.player2.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.pathY[this.midlet.player2.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.pathX[this.midlet.player3.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.pathY[this.midlet.player3.position]) ||
                        (this.homeX[this.midlet.enemy2_3.position + this.diceValue] == this.pathX[this.midlet.player4.position] && this.homeY[this.midlet.enemy2_3.position + this.diceValue] == this.pathY[this.midlet.player4.position])) {
                    this.diceRolled = true;
                    this.enemy2Selector = 3;
                }
            }

            if (this.midlet.enemy2_4.canMove && this.midlet.enemy2_4.state == 1) {
                if ((this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.ringX[this.midlet.enemy1_1.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.ringY[this.midlet.enemy1_1.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.ringX[this.midlet.enemy1_2.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.ringY[this.midlet.enemy1_2.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.ringX[this.midlet.enemy1_3.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.ringY[this.midlet.enemy1_3.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.ringX[this.midlet.enemy1_4.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.ringY[this.midlet.enemy1_4.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.startX[this.midlet.enemy3_1.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.startY[this.midlet.enemy3_1.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.startX[this.midlet.enemy3_2.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.startY[this.midlet.enemy3_2.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.startX[this.midlet.enemy3_3.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.startY[this.midlet.enemy3_3.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.startX[this.midlet.enemy3_4.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.startY[this.midlet.enemy3_4.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.pathX[this.midlet.player1.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.pathY[this.midlet.player1.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.pathX[this.midlet.player2.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.pathY[this.midlet.player2.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.pathX[this.midlet.player3.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.pathY[this.midlet.player3.position]) ||
                        (this.homeX[this.midlet.enemy2_4.position + this.diceValue] == this.pathX[this.midlet.player4.position] && this.homeY[this.midlet.enemy2_4.position + this.diceValue] == this.pathY[this.midlet.player4.position])) {
                    this.diceRolled = true;
                    this.enemy2Selector = 4;
                }
            }
        }
    }
}
