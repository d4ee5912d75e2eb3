import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * Ludo game canvas: maps key presses to piece selection, dice and moves, and writes the game to
 * the "saveGame" record store on leaving.
 */
public final class LudoCanvas2 extends GameCanvas implements Runnable {
   private ludoMidlet midlet;
   public Thread gameThread;
   private RecordStore recordStore;
   private Player midiPlayer;
   private Player soundPlayer;
   /**
    * Raw key codes compared with keyCode in keyPressed. In this class offsetY is only used as a
    * key code.
    */
   private int leftSoftKey = -6;
   private int offsetY = -7;
   private Image backgroundImage2;
   private Image boardImage;
   private Image boardImage2;
   private Image arrowImage;
   private Image frontPieceImage;
   private Image arrowImage3;
   public int gameState;
   public int gameMode;
   /**
    * 0 means no piece is selected, and 1 to 4 select player1 to player4. The left and right
    * handlers cycle through 1 to 4 only.
    */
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
   public int diceState;
   public int diceSlot;
   public int bonusCount;
   public int blueCount;
   private boolean diceHeld;
   public int diceValue;
   public int boardSize;
   public int animFrame2;
   private boolean gameFinished;

   protected final void keyPressed(int keyCode) {
      // Keys are handled only when the canvas is 240 pixels wide. On any other width every key is
      // ignored.
      if (this.getWidth() != 240) {
         return;
      }

      // The save-and-leave path runs only for keyCode equal to offsetY or 35, and never for
      // leftSoftKey or 42. Afterwards the method does not return, so the same key is still passed
      // through getGameAction below.
      if (keyCode != this.leftSoftKey && keyCode != 42 && (keyCode == this.offsetY || keyCode == 35)) {
         if (!this.gameFinished) {
            // hasContinue is set before writing, so it is true even when the write below throws.
            this.midlet.hasContinue = true;
            this.saveStatus();
            LudoCanvas2 canvas = this;

            // Write every piece and the canvas state into the first record of "saveGame".
            try {
               // Opens the store, creating it if it is missing.
               canvas.recordStore = RecordStore.openRecordStore("saveGame", true);
               ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
               DataOutputStream dataStream;
               (dataStream = new DataOutputStream(byteStream)).writeInt(canvas.midlet.player1.moves);
               dataStream.writeInt(canvas.midlet.player1.homeCount);
               dataStream.writeBoolean(canvas.midlet.player1.highlighted);
               dataStream.writeBoolean(canvas.midlet.player1.active);
               dataStream.writeBoolean(canvas.midlet.player1.finished);
               dataStream.writeInt(canvas.midlet.player1.player);
               dataStream.writeInt(canvas.midlet.player1.turnNumber);
               dataStream.writeInt(canvas.midlet.player1.boardIndex);
               dataStream.writeInt(canvas.midlet.player1.dice);
               dataStream.writeInt(canvas.midlet.player2.moves);
               dataStream.writeInt(canvas.midlet.player2.homeCount);
               dataStream.writeBoolean(canvas.midlet.player2.highlighted);
               dataStream.writeBoolean(canvas.midlet.player2.active);
               dataStream.writeBoolean(canvas.midlet.player2.finished);
               dataStream.writeInt(canvas.midlet.player2.player);
               dataStream.writeInt(canvas.midlet.player2.turnNumber);
               dataStream.writeInt(canvas.midlet.player2.boardIndex);
               dataStream.writeInt(canvas.midlet.player2.dice);
               dataStream.writeInt(canvas.midlet.player3.moves);
               dataStream.writeInt(canvas.midlet.player3.homeCount);
               dataStream.writeBoolean(canvas.midlet.player3.highlighted);
               dataStream.writeBoolean(canvas.midlet.player3.active);
               dataStream.writeBoolean(canvas.midlet.player3.finished);
               dataStream.writeInt(canvas.midlet.player3.player);
               dataStream.writeInt(canvas.midlet.player3.turnNumber);
               dataStream.writeInt(canvas.midlet.player3.boardIndex);
               dataStream.writeInt(canvas.midlet.player3.dice);
               dataStream.writeInt(canvas.midlet.player4.moves);
               dataStream.writeInt(canvas.midlet.player4.homeCount);
               dataStream.writeBoolean(canvas.midlet.player4.highlighted);
               dataStream.writeBoolean(canvas.midlet.player4.active);
               dataStream.writeBoolean(canvas.midlet.player4.finished);
               dataStream.writeInt(canvas.midlet.player4.player);
               dataStream.writeInt(canvas.midlet.player4.turnNumber);
               dataStream.writeInt(canvas.midlet.player4.boardIndex);
               dataStream.writeInt(canvas.midlet.player4.dice);
               dataStream.writeInt(canvas.midlet.enemy1_1.moves);
               dataStream.writeInt(canvas.midlet.enemy1_1.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy1_1.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy1_1.active);
               dataStream.writeBoolean(canvas.midlet.enemy1_1.finished);
               dataStream.writeInt(canvas.midlet.enemy1_1.player);
               dataStream.writeInt(canvas.midlet.enemy1_1.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy1_1.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy1_1.dice);
               dataStream.writeInt(canvas.midlet.enemy1_2.moves);
               dataStream.writeInt(canvas.midlet.enemy1_2.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy1_2.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy1_2.active);
               dataStream.writeBoolean(canvas.midlet.enemy1_2.finished);
               dataStream.writeInt(canvas.midlet.enemy1_2.player);
               dataStream.writeInt(canvas.midlet.enemy1_2.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy1_2.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy1_2.dice);
               dataStream.writeInt(canvas.midlet.enemy1_3.moves);
               dataStream.writeInt(canvas.midlet.enemy1_3.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy1_3.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy1_3.active);
               dataStream.writeBoolean(canvas.midlet.enemy1_3.finished);
               dataStream.writeInt(canvas.midlet.enemy1_3.player);
               dataStream.writeInt(canvas.midlet.enemy1_3.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy1_3.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy1_3.dice);
               dataStream.writeInt(canvas.midlet.enemy1_4.moves);
               dataStream.writeInt(canvas.midlet.enemy1_4.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy1_4.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy1_4.active);
               dataStream.writeBoolean(canvas.midlet.enemy1_4.finished);
               dataStream.writeInt(canvas.midlet.enemy1_4.player);
               dataStream.writeInt(canvas.midlet.enemy1_4.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy1_4.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy1_4.dice);
               dataStream.writeInt(canvas.midlet.enemy2_1.moves);
               dataStream.writeInt(canvas.midlet.enemy2_1.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy2_1.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy2_1.active);
               dataStream.writeBoolean(canvas.midlet.enemy2_1.finished);
               dataStream.writeInt(canvas.midlet.enemy2_1.player);
               dataStream.writeInt(canvas.midlet.enemy2_1.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy2_1.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy2_1.dice);
               dataStream.writeInt(canvas.midlet.enemy2_2.moves);
               dataStream.writeInt(canvas.midlet.enemy2_2.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy2_2.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy2_2.active);
               dataStream.writeBoolean(canvas.midlet.enemy2_2.finished);
               dataStream.writeInt(canvas.midlet.enemy2_2.player);
               dataStream.writeInt(canvas.midlet.enemy2_2.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy2_2.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy2_2.dice);
               dataStream.writeInt(canvas.midlet.enemy2_3.moves);
               dataStream.writeInt(canvas.midlet.enemy2_3.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy2_3.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy2_3.active);
               dataStream.writeBoolean(canvas.midlet.enemy2_3.finished);
               dataStream.writeInt(canvas.midlet.enemy2_3.player);
               dataStream.writeInt(canvas.midlet.enemy2_3.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy2_3.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy2_3.dice);
               dataStream.writeInt(canvas.midlet.enemy2_4.moves);
               dataStream.writeInt(canvas.midlet.enemy2_4.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy2_4.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy2_4.active);
               dataStream.writeBoolean(canvas.midlet.enemy2_4.finished);
               dataStream.writeInt(canvas.midlet.enemy2_4.player);
               dataStream.writeInt(canvas.midlet.enemy2_4.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy2_4.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy2_4.dice);
               dataStream.writeInt(canvas.midlet.enemy3_1.moves);
               dataStream.writeInt(canvas.midlet.enemy3_1.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy3_1.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy3_1.active);
               dataStream.writeBoolean(canvas.midlet.enemy3_1.finished);
               dataStream.writeInt(canvas.midlet.enemy3_1.player);
               dataStream.writeInt(canvas.midlet.enemy3_1.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy3_1.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy3_1.dice);
               dataStream.writeInt(canvas.midlet.enemy3_2.moves);
               dataStream.writeInt(canvas.midlet.enemy3_2.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy3_2.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy3_2.active);
               dataStream.writeBoolean(canvas.midlet.enemy3_2.finished);
               dataStream.writeInt(canvas.midlet.enemy3_2.player);
               dataStream.writeInt(canvas.midlet.enemy3_2.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy3_2.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy3_2.dice);
               dataStream.writeInt(canvas.midlet.enemy3_3.moves);
               dataStream.writeInt(canvas.midlet.enemy3_3.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy3_3.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy3_3.active);
               dataStream.writeBoolean(canvas.midlet.enemy3_3.finished);
               dataStream.writeInt(canvas.midlet.enemy3_3.player);
               dataStream.writeInt(canvas.midlet.enemy3_3.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy3_3.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy3_3.dice);
               dataStream.writeInt(canvas.midlet.enemy3_4.moves);
               dataStream.writeInt(canvas.midlet.enemy3_4.homeCount);
               dataStream.writeBoolean(canvas.midlet.enemy3_4.highlighted);
               dataStream.writeBoolean(canvas.midlet.enemy3_4.active);
               dataStream.writeBoolean(canvas.midlet.enemy3_4.finished);
               dataStream.writeInt(canvas.midlet.enemy3_4.player);
               dataStream.writeInt(canvas.midlet.enemy3_4.turnNumber);
               dataStream.writeInt(canvas.midlet.enemy3_4.boardIndex);
               dataStream.writeInt(canvas.midlet.enemy3_4.dice);
               // Canvas state follows the 12 pieces. countdown, diceHeld and gameFinished are not
               // part of the record.
               dataStream.writeBoolean(canvas.bonusMoveFlag);
               dataStream.writeBoolean(canvas.canEnterHome);
               dataStream.writeBoolean(canvas.enemy2Backward);
               dataStream.writeBoolean(canvas.enemy3Backward);
               dataStream.writeBoolean(canvas.awaitingMove);
               dataStream.writeBoolean(canvas.diceReady);
               dataStream.writeBoolean(canvas.diceRolled);
               dataStream.writeBoolean(canvas.canMove);
               dataStream.writeInt(canvas.selectedPiece);
               dataStream.writeInt(canvas.enemyPieceIndex);
               dataStream.writeInt(canvas.enemy2Selector);
               dataStream.writeInt(canvas.enemy3Selector);
               dataStream.writeBoolean(canvas.diceRollPending);
               dataStream.writeBoolean(canvas.allowInput);
               dataStream.writeBoolean(canvas.diceSelected);
               dataStream.writeInt(canvas.diceValue);
               dataStream.writeInt(canvas.boardSize);
               dataStream.writeInt(canvas.animFrame2);
               dataStream.writeInt(canvas.diceSlot);
               dataStream.writeInt(canvas.bonusCount);
               dataStream.writeInt(canvas.blueCount);
               dataStream.writeBoolean(canvas.exitRequested);
               dataStream.writeBoolean(canvas.actionHeld);
               dataStream.writeBoolean(canvas.canMove2);
               dataStream.writeBoolean(canvas.showRules);
               dataStream.writeBoolean(canvas.isSinglePlayer);
               dataStream.writeBoolean(canvas.blockedFlag);
               dataStream.writeInt(canvas.diceState);
               dataStream.writeInt(canvas.gameState);
               dataStream.writeInt(canvas.gameMode);
               byte[] data = byteStream.toByteArray();
               // The store holds a single record. The first save adds it, and later saves
               // overwrite record id 1, the id the first added record gets in a new store.
               if (canvas.recordStore.getNumRecords() == 0) {
                  canvas.recordStore.addRecord(data, 0, data.length);
               } else {
                  canvas.recordStore.setRecord(1, data, 0, data.length);
               }

               byteStream.close();
               canvas.recordStore.closeRecordStore();
            } catch (Exception e) {
               Exception error = e;
               e.printStackTrace();
            }

            // This only drops the reference; the thread is not interrupted here.
            if (canvas.gameThread != null) {
               canvas.gameThread = null;
            }

            this.midlet.showMenu();
         } else {
            this.midlet.hasContinue = false;
            LudoCanvas2 canvas = this;
            if (this.midiPlayer != null) {
               canvas.midiPlayer.close();
            }

            this.saveStatus();
            this.midlet.showMenu();
         }
      }

      int gameAction;
      // 8, 5 and 2 are the standard game action values for FIRE, RIGHT and LEFT.
      if ((gameAction = this.getGameAction(keyCode)) == 8 || gameAction == 53) {
         // Fire is honoured only in gameState 0 and only before the game has finished.
         if (this.gameState == 0 && !this.gameFinished) {
            if (this.actionHeld) {
               // A move is applied only when countdown is 0 and a move is awaited. Each branch
               // below clears awaitingMove again, so one press moves at most one piece.
               if (this.countdown == 0 && this.awaitingMove) {
                  LudoCanvas2 canvas = this;
                  // This flag is set here and then cleared again by each piece branch below.
                  this.awaitingMove = true;
                  if (canvas.selectedPiece == 1) {
                     // Piece 1 leaves the start only on a 6. Entering places it on path index 1,
                     // with moves and homeCount taken from pathX[1] and pathY[1].
                     if (canvas.midlet.player1.turnNumber != 1 && canvas.diceValue == 6) {
                        canvas.midlet.player1.turnNumber = 1;
                        canvas.midlet.player1.finished = false;
                        canvas.midlet.player1.player = 1;
                        canvas.midlet.player1.moves = canvas.pathX[1];
                        canvas.midlet.player1.homeCount = canvas.pathY[1];
                        canvas.awaitingMove = false;
                     } else {
                        canvas.awaitingMove = false;
                        // A piece that is already out moves only while finished is set and
                        // gameState is still 0. The piece's path index is held in player, and
                        // moves/homeCount are the pathX/pathY values at that index.
                        if (canvas.midlet.player1.turnNumber == 1 && canvas.midlet.player1.finished && canvas.gameState == 0) {
                           // A landing square from 53 to 57 is allowed only while bonusMoveFlag is
                           // set; otherwise the piece stays and only its coordinates are
                           // refreshed. A landing of 58 or more matches neither branch, so the
                           // piece does not move. For example, player 50 with a 6 gives 56 and
                           // needs the flag, while player 54 with a 5 gives 59 and is ignored.
                           // Indices up to 57 are read here, so pathX and pathY need at least 58
                           // entries.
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
                     }
                  } else if (canvas.selectedPiece == 2) {
                     if (canvas.midlet.player2.turnNumber != 1) {
                        canvas.midlet.player2.turnNumber = 1;
                        canvas.midlet.player2.finished = false;
                        canvas.midlet.player2.player = 1;
                        canvas.midlet.player2.moves = canvas.pathX[1];
                        canvas.midlet.player2.homeCount = canvas.pathY[1];
                        canvas.awaitingMove = false;
                     } else {
                        canvas.awaitingMove = false;
                        if (canvas.midlet.player2.turnNumber == 1 && canvas.midlet.player2.finished && canvas.gameState == 0) {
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
                     }
                  } else if (canvas.selectedPiece == 3) {
                     if (canvas.midlet.player3.turnNumber != 1) {
                        canvas.midlet.player3.turnNumber = 1;
                        canvas.midlet.player3.finished = false;
                        canvas.midlet.player3.player = 1;
                        canvas.midlet.player3.moves = canvas.pathX[1];
                        canvas.midlet.player3.homeCount = canvas.pathY[1];
                        canvas.awaitingMove = false;
                     } else {
                        canvas.awaitingMove = false;
                        if (canvas.midlet.player3.turnNumber == 1 && canvas.midlet.player3.finished && canvas.gameState == 0) {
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
                     }
                  } else if (canvas.selectedPiece == 4) {
                     if (canvas.midlet.player4.turnNumber != 1) {
                        canvas.midlet.player4.turnNumber = 1;
                        canvas.midlet.player4.finished = false;
                        canvas.midlet.player4.player = 1;
                        canvas.midlet.player4.moves = canvas.pathX[1];
                        canvas.midlet.player4.homeCount = canvas.pathY[1];
                        canvas.awaitingMove = false;
                     } else {
                        canvas.awaitingMove = false;
                        if (canvas.midlet.player4.turnNumber == 1 && canvas.midlet.player4.finished && canvas.gameState == 0) {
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

                  // Set whenever the move block runs, whether or not a piece actually moved.
                  canvas.isSinglePlayer = true;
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
                  this.diceSelected = true;
                  return;
               }
            } else if (!this.diceHeld) {
               this.diceSelected = true;
               this.diceHeld = true;
               this.exitRequested = true;
               this.diceRollPending = true;
               return;
            }
         }
      } else if (gameAction == 5 || gameAction == 54) {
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
      } else if (gameAction == 2 || gameAction == 52) {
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
}
