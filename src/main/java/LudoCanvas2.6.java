import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Board canvas. checkCaptures resolves pieces of the four sides (player1-4, enemy1_*, enemy2_*,
 * enemy3_*) landing on one another, by comparing their pixel coordinates on the midlet's shared
 * piece objects.
 */
public final class LudoCanvas2 extends GameCanvas implements Runnable {

    /**
     * Owns the sixteen piece objects that checkCaptures reads and rewrites in place. Any change
     * made here is what the rest of the game sees next.
     */
    private ludoMidlet midlet;
    private Image boardImage;
    private Image diceImage;
    private Image tokenImage;
    private Image backgroundImage;

    /**
     * In checkCaptures each value goes with one side. 0 goes with the player pieces, 1 with
     * enemy1, 2 with enemy2 and 3 with enemy3. When two pieces meet, the piece of the side
     * gameState names keeps its square and the other piece is sent home. A value outside 0-3 sends
     * nobody home.
     */
    public int gameState;
    /**
     * Set only when gameState is 0 and a player piece sends an enemy1, enemy2 or enemy3 piece
     * home. checkCaptures never clears it.
     */
    public boolean bonusMoveFlag;
    /**
     * Set only when gameState is 1 and the enemy1 side sends a player, enemy2 or enemy3 piece
     * home. checkCaptures never clears it.
     */
    public boolean canEnterHome;
    /**
     * Set only when gameState is 2 and the enemy2 side sends a player, enemy1 or enemy3 piece
     * home. checkCaptures never clears it.
     */
    public boolean enemy2Backward;
    /**
     * Set only when gameState is 3 and the enemy3 side sends a player, enemy1 or enemy2 piece
     * home. checkCaptures never clears it.
     */
    public boolean enemy3Backward;
    /**
     * checkCaptures sets this at the end of every call, whether or not any pieces met.
     */
    public boolean showRules;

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
            // Feedback comes before the gameState test. A coordinate match always vibrates and
            // plays the effect, even when gameState is 2 or 3 here and neither branch moves a
            // piece.
            vibrate();
            playEffect();
            // With gameState 0 the player piece stays put and the enemy1 piece goes home.
            // bonusMoveFlag records the capture.
            if(gameState==0){
            bonusMoveFlag = true;
            midlet.enemy1_1.selected       = false;
            // pathIndex must be zeroed before x and y are rebuilt, because both lines index the
            // coordinate arrays with it. If they were moved above this line, they would read the
            // square the piece was captured on.
            midlet.enemy1_1.pathIndex      = 0;
            midlet.enemy1_1.state          = 0;
            // Home slot for enemy1_1 is ringX[0] + 36, ringY[0] + 43. The four enemy1 slots form a
            // 2x2 grid with columns at +36/+53 and rows at +43/+60, 17 pixels apart both ways.
            // enemy1 pieces always return through ringX/ringY in this method.
            midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
            midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;

            }else if(gameState==1){
                canEnterHome=true;
                // All five fields are reset together. A piece back home has state 0, which also
                // keeps it from matching any later player test in this call, since every such test
                // needs state 1.
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                // Home slot for player1 is pathX[0] + 36, pathY[0] + 184. Player pieces always
                // return through pathX/pathY, with pathIndex already 0 from the line above.
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy1_2.x && midlet.player1.y == midlet.enemy1_2.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                // enemy1_2 slot is ringX[0] + 53, ringY[0] + 43, one column right of enemy1_1.
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy1_3.x && midlet.player1.y == midlet.enemy1_3.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy1_4.x && midlet.player1.y == midlet.enemy1_4.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }

        }
        //*********************************************************Player2
        else if (midlet.player2.x == midlet.enemy1_1.x && midlet.player2.y == midlet.enemy1_1.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;

            }else if(gameState==1){
                canEnterHome=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                // player2 home slot is pathX[0] + 53, pathY[0] + 184, 17 pixels right of player1.
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy1_2.x && midlet.player2.y == midlet.enemy1_2.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                // Same player2 slot whichever enemy1 piece it met. The slot depends only on which
                // piece goes home, never on the piece it met.
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy1_3.x && midlet.player2.y == midlet.enemy1_3.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy1_4.x && midlet.player2.y == midlet.enemy1_4.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        }
        //*********************************************************Player3
        else if (midlet.player3.x == midlet.enemy1_1.x && midlet.player3.y == midlet.enemy1_1.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;

            }
            else if(gameState==1){
                canEnterHome=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                // player3 home slot is pathX[0] + 36, pathY[0] + 200. Player rows sit at +184 and
                // +200, 16 pixels apart, while the columns are 17 apart.
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy1_2.x && midlet.player3.y == midlet.enemy1_2.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        }
        else if (midlet.player3.x == midlet.enemy1_3.x && midlet.player3.y == midlet.enemy1_3.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy1_4.x && midlet.player3.y == midlet.enemy1_4.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }

        }
        //*********************************************************Player4
        else if (midlet.player4.x == midlet.enemy1_1.x && midlet.player4.y == midlet.enemy1_1.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;

            }else if(gameState==1){
                canEnterHome=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                // player4 home slot is pathX[0] + 53, pathY[0] + 200, completing the player 2x2
                // grid.
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy1_2.x && midlet.player4.y == midlet.enemy1_2.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy1_3.x && midlet.player4.y == midlet.enemy1_3.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy1_4.x && midlet.player4.y == midlet.enemy1_4.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        }
        //**********************************************************ENEMY2
        if (midlet.player1.x == midlet.enemy2_1.x && midlet.player1.y == midlet.enemy2_1.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                // enemy2_1 home slot, columns at +175/+192 and rows at +43/+60. For example,
                // enemy2_4 gets +192 and +60.
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.pathIndex] + 43;

            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                // The player slot is unchanged from the enemy1 chain. player1 always returns to
                // pathX[0] + 36, pathY[0] + 184.
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }

        } else if (midlet.player1.x == midlet.enemy2_2.x && midlet.player1.y == midlet.enemy2_2.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy2_3.x && midlet.player1.y == midlet.enemy2_3.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy2_4.x && midlet.player1.y == midlet.enemy2_4.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        }
        //*****************************************************************player2enemy2
        else if (midlet.player2.x == midlet.enemy2_1.x && midlet.player2.y == midlet.enemy2_1.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy2_2.x && midlet.player2.y == midlet.enemy2_2.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy2_3.x && midlet.player2.y == midlet.enemy2_3.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy2_4.x && midlet.player2.y == midlet.enemy2_4.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        }
        //**************************************************************player3enemy2
        else if (midlet.player3.x == midlet.enemy2_1.x && midlet.player3.y == midlet.enemy2_1.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy2_2.x && midlet.player3.y == midlet.enemy2_2.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        }
        else if (midlet.player3.x == midlet.enemy2_3.x && midlet.player3.y == midlet.enemy2_3.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy2_4.x && midlet.player3.y == midlet.enemy2_4.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        }
        //*****************************************************************player4enemy2
        else if (midlet.player4.x == midlet.enemy2_1.x && midlet.player4.y == midlet.enemy2_1.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy2_2.x && midlet.player4.y == midlet.enemy2_2.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy2_3.x && midlet.player4.y == midlet.enemy2_3.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy2_4.x && midlet.player4.y == midlet.enemy2_4.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        }
        //**************************************************************ENEMY3
        if (midlet.player1.x == midlet.enemy3_1.x && midlet.player1.y == midlet.enemy3_1.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                // enemy3 home slots use columns +175/+192 and rows +184/+200. The rows are 16
                // apart, like the player rows.
                midlet.enemy3_1.x              = ringX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = ringY[midlet.enemy3_1.pathIndex] + 184;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy3_2.x && midlet.player1.y == midlet.enemy3_2.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = ringX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = ringY[midlet.enemy3_2.pathIndex] + 184;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy3_3.x && midlet.player1.y == midlet.enemy3_3.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0) {
                bonusMoveFlag = true;
                midlet.enemy3_3.selected = false;
                midlet.enemy3_3.pathIndex = 0;
                midlet.enemy3_3.state = 0;
                midlet.enemy3_3.x = ringX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y = ringY[midlet.enemy3_3.pathIndex] + 200;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        } else if (midlet.player1.x == midlet.enemy3_4.x && midlet.player1.y == midlet.enemy3_4.y && midlet.player1.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = ringX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = ringY[midlet.enemy3_4.pathIndex] + 200;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player1.selected    = false;
                midlet.player1.pathIndex   = 0;
                midlet.player1.state       = 0;
                midlet.player1.x           = pathX[midlet.player1.pathIndex] + 36;
                midlet.player1.y           = pathY[midlet.player1.pathIndex] + 184;
            }
        }
        //************************************************************player2enemy3
        else if (midlet.player2.x == midlet.enemy3_1.x && midlet.player2.y == midlet.enemy3_1.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = ringX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = ringY[midlet.enemy3_1.pathIndex] + 184;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy3_2.x && midlet.player2.y == midlet.enemy3_2.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = ringX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = ringY[midlet.enemy3_2.pathIndex] + 184;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy3_3.x && midlet.player2.y == midlet.enemy3_3.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = ringX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = ringY[midlet.enemy3_3.pathIndex] + 200;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        } else if (midlet.player2.x == midlet.enemy3_4.x && midlet.player2.y == midlet.enemy3_4.y && midlet.player2.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = ringX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = ringY[midlet.enemy3_4.pathIndex] + 200;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player2.selected    = false;
                midlet.player2.pathIndex   = 0;
                midlet.player2.state       = 0;
                midlet.player2.x           = pathX[midlet.player2.pathIndex] + 53;
                midlet.player2.y           = pathY[midlet.player2.pathIndex] + 184;
            }
        }
        //*************************************************************player3enemy3
        else if (midlet.player3.x == midlet.enemy3_1.x && midlet.player3.y == midlet.enemy3_1.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = ringX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = ringY[midlet.enemy3_1.pathIndex] + 184;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy3_2.x && midlet.player3.y == midlet.enemy3_2.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = ringX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = ringY[midlet.enemy3_2.pathIndex] + 184;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        }
        else if (midlet.player3.x == midlet.enemy3_3.x && midlet.player3.y == midlet.enemy3_3.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = ringX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = ringY[midlet.enemy3_3.pathIndex] + 200;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        } else if (midlet.player3.x == midlet.enemy3_4.x && midlet.player3.y == midlet.enemy3_4.y && midlet.player3.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = ringX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = ringY[midlet.enemy3_4.pathIndex] + 200;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player3.selected    = false;
                midlet.player3.pathIndex   = 0;
                midlet.player3.state       = 0;
                midlet.player3.x           = pathX[midlet.player3.pathIndex] + 36;
                midlet.player3.y           = pathY[midlet.player3.pathIndex] + 200;
            }
        }
        //*************************************************************player4enemy3
        else if (midlet.player4.x == midlet.enemy3_1.x && midlet.player4.y == midlet.enemy3_1.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = ringX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = ringY[midlet.enemy3_1.pathIndex] + 184;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy3_2.x && midlet.player4.y == midlet.enemy3_2.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = ringX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = ringY[midlet.enemy3_2.pathIndex] + 184;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy3_3.x && midlet.player4.y == midlet.enemy3_3.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = ringX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = ringY[midlet.enemy3_3.pathIndex] + 200;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        } else if (midlet.player4.x == midlet.enemy3_4.x && midlet.player4.y == midlet.enemy3_4.y && midlet.player4.state == 1) {
            vibrate();
            playEffect();
            if(gameState==0){
                bonusMoveFlag = true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = ringX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = ringY[midlet.enemy3_4.pathIndex] + 200;
            }else if(gameState==3){
                enemy3Backward=true;
                midlet.player4.selected    = false;
                midlet.player4.pathIndex   = 0;
                midlet.player4.state       = 0;
                midlet.player4.x           = pathX[midlet.player4.pathIndex] + 53;
                midlet.player4.y           = pathY[midlet.player4.pathIndex] + 200;
            }
        }
        // enemy2 vs enemy1
        if(midlet.enemy2_1.x==midlet.enemy1_1.x && midlet.enemy2_1.y==midlet.enemy1_1.y && midlet.enemy2_1.state == 1){
            vibrate();
            playEffect();
            // gameState 2 means enemy2 keeps the square. The enemy1 piece goes to its ringX/ringY
            // slot and enemy2Backward is set.
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_1.selected       = false;
                // pathIndex is zeroed before the next two lines read it as the array index, so the
                // base is always index 0.
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                // enemy2_1 slot offsets are +175, +43, the same offsets used when a player or
                // enemy3 sends it home.
                midlet.enemy2_1.x              = pathX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = pathY[midlet.enemy2_1.pathIndex] + 43;
            }
        }else if(midlet.enemy2_1.x==midlet.enemy1_2.x && midlet.enemy2_1.y==midlet.enemy1_2.y && midlet.enemy2_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = pathX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = pathY[midlet.enemy2_1.pathIndex] + 43;
            }
        }else if(midlet.enemy2_1.x==midlet.enemy1_3.x && midlet.enemy2_1.y==midlet.enemy1_3.y && midlet.enemy2_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = pathX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = pathY[midlet.enemy2_1.pathIndex] + 43;
            }
        }else if(midlet.enemy2_1.x==midlet.enemy1_4.x && midlet.enemy2_1.y==midlet.enemy1_4.y && midlet.enemy2_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = pathX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = pathY[midlet.enemy2_1.pathIndex] + 43;
            }
        }
        //*********************************************************************enemy2_2
        else if(midlet.enemy2_2.x==midlet.enemy1_1.x && midlet.enemy2_2.y==midlet.enemy1_1.y && midlet.enemy2_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                // enemy2_2 slot is +192, +43.
                midlet.enemy2_2.x              = pathX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = pathY[midlet.enemy2_2.pathIndex] + 43;
            }
        }else if(midlet.enemy2_2.x==midlet.enemy1_2.x && midlet.enemy2_2.y==midlet.enemy1_2.y && midlet.enemy2_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = pathX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = pathY[midlet.enemy2_2.pathIndex] + 43;
            }
        }else if(midlet.enemy2_2.x==midlet.enemy1_3.x && midlet.enemy2_2.y==midlet.enemy1_3.y && midlet.enemy2_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = pathX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = pathY[midlet.enemy2_2.pathIndex] + 43;
            }
        }else if(midlet.enemy2_2.x==midlet.enemy1_4.x && midlet.enemy2_2.y==midlet.enemy1_4.y && midlet.enemy2_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = pathX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = pathY[midlet.enemy2_2.pathIndex] + 43;
            }
        }
        //*********************************************************************enemy2_3
        else if(midlet.enemy2_3.x==midlet.enemy1_1.x && midlet.enemy2_3.y==midlet.enemy1_1.y && midlet.enemy2_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                // enemy2_3 slot is +175, +60.
                midlet.enemy2_3.x              = pathX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = pathY[midlet.enemy2_3.pathIndex] + 60;
            }
        }else if(midlet.enemy2_3.x==midlet.enemy1_2.x && midlet.enemy2_3.y==midlet.enemy1_2.y && midlet.enemy2_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = pathX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = pathY[midlet.enemy2_3.pathIndex] + 60;
            }
        }else if(midlet.enemy2_3.x==midlet.enemy1_3.x && midlet.enemy2_3.y==midlet.enemy1_3.y && midlet.enemy2_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = pathX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              =   pathY[midlet.enemy2_3.pathIndex] + 60;
            }
        }else if(midlet.enemy2_3.x==midlet.enemy1_4.x && midlet.enemy2_3.y==midlet.enemy1_4.y && midlet.enemy2_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = pathX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              =   pathY[midlet.enemy2_3.pathIndex] + 60;
            }
        }
        //*********************************************************************enemy2_4
        else if(midlet.enemy2_4.x==midlet.enemy1_1.x && midlet.enemy2_4.y==midlet.enemy1_1.y && midlet.enemy2_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                // enemy2_4 slot is +192, +60.
                midlet.enemy2_4.x              = pathX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = pathY[midlet.enemy2_4.pathIndex] + 60;
            }
        }else if(midlet.enemy2_4.x==midlet.enemy1_2.x && midlet.enemy2_4.y==midlet.enemy1_2.y && midlet.enemy2_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = pathX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = pathY[midlet.enemy2_4.pathIndex] + 60;
            }
        }else if(midlet.enemy2_4.x==midlet.enemy1_3.x && midlet.enemy2_4.y==midlet.enemy1_3.y && midlet.enemy2_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==2){
                enemy2Backward=true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = pathX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              =   pathY[midlet.enemy2_4.pathIndex] + 60;
            }
        }else if(midlet.enemy2_4.x==midlet.enemy1_4.x && midlet.enemy2_4.y==midlet.enemy1_4.y && midlet.enemy2_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==2) {
                enemy2Backward=true;
                midlet.enemy1_4.selected = false;
                midlet.enemy1_4.pathIndex = 0;
                midlet.enemy1_4.state = 0;
                midlet.enemy1_4.x = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = pathX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              =   pathY[midlet.enemy2_4.pathIndex] + 60;
            }
        }

        // enemy3 vs enemy1
        if(midlet.enemy3_1.x==midlet.enemy1_1.x && midlet.enemy3_1.y==midlet.enemy1_1.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            // gameState 3 means enemy3 keeps the square and sets enemy3Backward. The enemy1 piece
            // returns to its ringX/ringY slot.
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                // enemy3_1 slot is +175, +184.
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.pathIndex] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy1_2.x && midlet.enemy3_1.y==midlet.enemy1_2.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.pathIndex] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy1_3.x && midlet.enemy3_1.y==midlet.enemy1_3.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.pathIndex] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy1_4.x && midlet.enemy3_1.y==midlet.enemy1_4.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.pathIndex] + 184;
            }
        }
        //*****************************************************************************enemy3_2
        else if(midlet.enemy3_2.x==midlet.enemy1_1.x && midlet.enemy3_2.y==midlet.enemy1_1.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                // enemy3_2 slot is +192, +184.
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.pathIndex] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy1_2.x && midlet.enemy3_2.y==midlet.enemy1_2.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.pathIndex] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy1_3.x && midlet.enemy3_2.y==midlet.enemy1_3.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.pathIndex] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy1_4.x && midlet.enemy3_2.y==midlet.enemy1_4.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.pathIndex] + 184;
            }
        }
        //**************************************************************enemy3_3
        else if(midlet.enemy3_3.x==midlet.enemy1_1.x && midlet.enemy3_3.y==midlet.enemy1_1.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                // enemy3_3 slot is +175, +200.
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.pathIndex] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy1_2.x && midlet.enemy3_3.y==midlet.enemy1_2.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.pathIndex] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy1_3.x && midlet.enemy3_3.y==midlet.enemy1_3.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.pathIndex] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy1_4.x && midlet.enemy3_3.y==midlet.enemy1_4.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.pathIndex] + 200;
            }
        }
        //*****************************************************************************enemy3_4
        else if(midlet.enemy3_4.x==midlet.enemy1_1.x && midlet.enemy3_4.y==midlet.enemy1_1.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_1.selected       = false;
                midlet.enemy1_1.pathIndex      = 0;
                midlet.enemy1_1.state          = 0;
                midlet.enemy1_1.x              = ringX[midlet.enemy1_1.pathIndex] + 36;
                midlet.enemy1_1.y              = ringY[midlet.enemy1_1.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                // enemy3_4 slot is +192, +200.
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.pathIndex] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy1_2.x && midlet.enemy3_4.y==midlet.enemy1_2.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_2.selected       = false;
                midlet.enemy1_2.pathIndex      = 0;
                midlet.enemy1_2.state          = 0;
                midlet.enemy1_2.x              = ringX[midlet.enemy1_2.pathIndex] + 53;
                midlet.enemy1_2.y              = ringY[midlet.enemy1_2.pathIndex] + 43;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.pathIndex] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy1_3.x && midlet.enemy3_4.y==midlet.enemy1_3.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_3.selected       = false;
                midlet.enemy1_3.pathIndex      = 0;
                midlet.enemy1_3.state          = 0;
                midlet.enemy1_3.x              = ringX[midlet.enemy1_3.pathIndex] + 36;
                midlet.enemy1_3.y              = ringY[midlet.enemy1_3.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.pathIndex] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy1_4.x && midlet.enemy3_4.y==midlet.enemy1_4.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy1_4.selected       = false;
                midlet.enemy1_4.pathIndex      = 0;
                midlet.enemy1_4.state          = 0;
                midlet.enemy1_4.x              = ringX[midlet.enemy1_4.pathIndex] + 53;
                midlet.enemy1_4.y              = ringY[midlet.enemy1_4.pathIndex] + 60;
            }else if(gameState==1){
                canEnterHome=true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.pathIndex] + 200;
            }
        }

        //***********************************************************enemy3 VS enemy2
        if(midlet.enemy3_1.x==midlet.enemy2_1.x && midlet.enemy3_1.y==midlet.enemy2_1.y && midlet.enemy3_1.state == 1) {
            vibrate();
            playEffect();
            // gameState 3 means enemy3 keeps the square. The enemy2 piece returns to its slot and
            // enemy3Backward is set.
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.pathIndex] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy2_2.x && midlet.enemy3_1.y==midlet.enemy2_2.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.pathIndex] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy2_3.x && midlet.enemy3_1.y==midlet.enemy2_3.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.pathIndex] + 184;
            }
        }else if(midlet.enemy3_1.x==midlet.enemy2_4.x && midlet.enemy3_1.y==midlet.enemy2_4.y && midlet.enemy3_1.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_1.selected       = false;
                midlet.enemy3_1.pathIndex      = 0;
                midlet.enemy3_1.state          = 0;
                midlet.enemy3_1.x              = pathX[midlet.enemy3_1.pathIndex] + 175;
                midlet.enemy3_1.y              = pathY[midlet.enemy3_1.pathIndex] + 184;
            }
        }
        //***************************************************************************enemy3_2
       else if(midlet.enemy3_2.x==midlet.enemy2_1.x && midlet.enemy3_2.y==midlet.enemy2_1.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.pathIndex] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy2_2.x && midlet.enemy3_2.y==midlet.enemy2_2.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.pathIndex] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy2_3.x && midlet.enemy3_2.y==midlet.enemy2_3.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.pathIndex] + 184;
            }
        }else if(midlet.enemy3_2.x==midlet.enemy2_4.x && midlet.enemy3_2.y==midlet.enemy2_4.y && midlet.enemy3_2.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_2.selected       = false;
                midlet.enemy3_2.pathIndex      = 0;
                midlet.enemy3_2.state          = 0;
                midlet.enemy3_2.x              = pathX[midlet.enemy3_2.pathIndex] + 192;
                midlet.enemy3_2.y              = pathY[midlet.enemy3_2.pathIndex] + 184;
            }
        }
        //*******************************************************************************enemy3_3
        else if(midlet.enemy3_3.x==midlet.enemy2_1.x && midlet.enemy3_3.y==midlet.enemy2_1.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.pathIndex] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy2_2.x && midlet.enemy3_3.y==midlet.enemy2_2.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.pathIndex] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy2_3.x && midlet.enemy3_3.y==midlet.enemy2_3.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.pathIndex] + 200;
            }
        }else if(midlet.enemy3_3.x==midlet.enemy2_4.x && midlet.enemy3_3.y==midlet.enemy2_4.y && midlet.enemy3_3.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_3.selected       = false;
                midlet.enemy3_3.pathIndex      = 0;
                midlet.enemy3_3.state          = 0;
                midlet.enemy3_3.x              = pathX[midlet.enemy3_3.pathIndex] + 175;
                midlet.enemy3_3.y              = pathY[midlet.enemy3_3.pathIndex] + 200;
            }
        }
        //********************************************************************************enemy3_4
        else if(midlet.enemy3_4.x==midlet.enemy2_1.x && midlet.enemy3_4.y==midlet.enemy2_1.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_1.selected       = false;
                midlet.enemy2_1.pathIndex      = 0;
                midlet.enemy2_1.state          = 0;
                midlet.enemy2_1.x              = ringX[midlet.enemy2_1.pathIndex] + 175;
                midlet.enemy2_1.y              = ringY[midlet.enemy2_1.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.pathIndex] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy2_2.x && midlet.enemy3_4.y==midlet.enemy2_2.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_2.selected       = false;
                midlet.enemy2_2.pathIndex      = 0;
                midlet.enemy2_2.state          = 0;
                midlet.enemy2_2.x              = ringX[midlet.enemy2_2.pathIndex] + 192;
                midlet.enemy2_2.y              = ringY[midlet.enemy2_2.pathIndex] + 43;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.pathIndex] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy2_3.x && midlet.enemy3_4.y==midlet.enemy2_3.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_3.selected       = false;
                midlet.enemy2_3.pathIndex      = 0;
                midlet.enemy2_3.state          = 0;
                midlet.enemy2_3.x              = ringX[midlet.enemy2_3.pathIndex] + 175;
                midlet.enemy2_3.y              = ringY[midlet.enemy2_3.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.pathIndex] + 200;
            }
        }else if(midlet.enemy3_4.x==midlet.enemy2_4.x && midlet.enemy3_4.y==midlet.enemy2_4.y && midlet.enemy3_4.state == 1){
            vibrate();
            playEffect();
            if(gameState==3){
                enemy3Backward=true;
                midlet.enemy2_4.selected       = false;
                midlet.enemy2_4.pathIndex      = 0;
                midlet.enemy2_4.state          = 0;
                midlet.enemy2_4.x              = ringX[midlet.enemy2_4.pathIndex] + 192;
                midlet.enemy2_4.y              = ringY[midlet.enemy2_4.pathIndex] + 60;
            }else if(gameState==2){
                enemy2Backward=true;
                midlet.enemy3_4.selected       = false;
                midlet.enemy3_4.pathIndex      = 0;
                midlet.enemy3_4.state          = 0;
                midlet.enemy3_4.x              = pathX[midlet.enemy3_4.pathIndex] + 192;
                midlet.enemy3_4.y              = pathY[midlet.enemy3_4.pathIndex] + 200;
            }
        }
        // Runs after all six chains on every call, whether any pieces met or not.
        showRules = true;


    }
}
