import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game screen for a 240 px wide portrait display. paint draws, in this order: move highlights,
 * markers, tokens, turn banner, dice and the result box. Later layers cover earlier ones.
 */
public final class LudoCanvas2 extends GameCanvas implements Runnable {

    private ludoMidlet midlet;  
    public Thread gameThread;
    
    private int screenWidth;
    private int screenHeight;
    private int viewWidth;
    private int viewHeight;
    private int offsetY;
    private int offsetX;
    private int anchor = 20; // Graphics.TOP | Graphics.LEFT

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
    
    public int turn;  //whose turn ----> 0 = your turn, 1 = enemy1, 2 = enemy2, 3 = enemy3
    /**
     * From paint: 0 shows you and enemy2, 1 adds enemy1, and 2 adds enemy3 as well.
     */
    public int gameMode;
    /**
     * 0 means no player token selected. Only 1 to 4 are highlighted.
     */
    public int selectedToken = 0;
    public int selectedEnemy1Token = 0;
    public int selectedEnemy2Token = 0;
    public int selectedEnemy3Token = 0;
    public boolean highlightTokens;
    public boolean diceSelected;
    /**
     * paint shows the dice result face only when this equals 6.
     */
    public int diceStep;
    /**
     * Horizontal slot of the rolling dice window, 7 px per step from x = 10.
     */
    public int diceSlot;
    private int diceResultSlot;
    public int diceValue;
    /**
     * paint reads this as the frame index into the dice strip while diceSelected is set.
     */
    public int boardSize;
    /**
     * When set, the turn banner is hidden and the winner box is drawn.
     */
    private boolean gameFinished;
    private int startPosX;
    /**
     * The selected token's blink fill is drawn only when this is 3.
     */
    private int animFrame;

    public final void paint(Graphics g) { 
    	// The board layout uses fixed pixel positions for a 240 px wide portrait screen. Any other
    	// width, such as after rotating to landscape, gets only the message below.
    	if(getWidth() == 240) {
	        g.setColor(0x000000);
	        // The fill covers the view before translating, so no leftover pixels from the last
	        // frame show around the board.
	        g.fillRect(0, 0, viewWidth, viewHeight);
	        
	        // Everything after this is drawn relative to the board origin. The translation is
	        // never undone, so the MENU text and the result box are offset by it as well.
	        g.translate(offsetX, offsetY);
	
	        g.drawImage(boardImage, 0, 0, anchor);
	    
	        g.setColor(0xffffff);
	         
	        // squares 1-5, 19-31 and 45-57 take a wide frame, the others a tall one
	        if(highlightTokens) {
	        	// Only movable tokens get an outline, and only the token whose number matches
	        	// selectedToken (1 to 4) blinks.
	        	if(midlet.player1.movable) {
	        		g.setColor(0xffffff);
	        		if((midlet.player1.position > 0 && midlet.player1.position <= 5) || (midlet.player1.position >= 19 && midlet.player1.position <= 31) || (midlet.player1.position >= 45 && midlet.player1.position <= 57)) {
		        		// Both position branches treat state 0 alike, so a token at home gets the
		        		// home highlight whichever branch its position falls in. The highlight is
		        		// drawn 1 px up and left of the token's home cell so it surrounds it.
		        		if(midlet.player1.state == 0) {
			        		if(selectedToken == 1)  
			        			g.drawImage(homeHighlightImage, playerPathX[0] + 34, playerPathY[0] + 182, anchor);
			        	} else {
			        		// The wide frame is 19 x 13, starting 4 px left of and 1 px above the
			        		// token's top-left corner. The tall frame is the same box turned, 13 x
			        		// 19 from (x - 1, y - 4).
			        		g.drawRect(midlet.player1.x - 4, midlet.player1.y - 1, 19, 13);
			        		if(selectedToken == 1) {
			        			// The selected token blinks. On frame 3 its square is filled white
			        			// and its landing square (position + diceValue) is filled yellow.
			        			// On the other frames only the outline is redrawn.
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player1.x - 4, midlet.player1.y - 1, 19, 13);
			        				g.setColor(0xFFEA00);
			        				// The landing square picks a wide or tall fill by the same
			        				// position ranges as the token itself. position + diceValue
			        				// must be a valid index into playerPathX and playerPathY, and
			        				// nothing here checks it.
			        				if(((midlet.player1.position + diceValue > 0 && midlet.player1.position + diceValue <= 5) || (midlet.player1.position + diceValue >= 19 && midlet.player1.position + diceValue <= 31) || (midlet.player1.position + diceValue >= 45 && midlet.player1.position + diceValue <= 57))) {
			        					g.fillRect(playerPathX[midlet.player1.position + diceValue] - 4, playerPathY[midlet.player1.position + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(playerPathX[midlet.player1.position + diceValue] - 1, playerPathY[midlet.player1.position + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player1.x - 4, midlet.player1.y - 1, 19, 13);
			        			}
			        		}
			        	}
	        		} else {
		        		if(midlet.player1.state == 0) {
			        		if(selectedToken == 1)  
			        			g.drawImage(homeHighlightImage, playerPathX[0] + 34, playerPathY[0] + 182, anchor);
			        	} else {
			        		g.drawRect(midlet.player1.x - 1, midlet.player1.y - 4, 13, 19);
			        		if(selectedToken == 1) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player1.x - 1, midlet.player1.y - 4, 13, 19);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player1.position + diceValue > 0 && midlet.player1.position + diceValue <= 5) || (midlet.player1.position + diceValue >= 19 && midlet.player1.position + diceValue <= 31) || (midlet.player1.position + diceValue >= 45 && midlet.player1.position + diceValue <= 57))) {
			        					g.fillRect(playerPathX[midlet.player1.position + diceValue] - 4, playerPathY[midlet.player1.position + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(playerPathX[midlet.player1.position + diceValue] - 1, playerPathY[midlet.player1.position + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player1.x - 1, midlet.player1.y - 4, 13, 19);
			        			}
			        		}
			        	}
	        		}
	        	}
	        	if(midlet.player2.movable) {
	        		g.setColor(0xffffff);
	        		if((midlet.player2.position > 0 && midlet.player2.position <= 5) || (midlet.player2.position >= 19 && midlet.player2.position <= 31) || (midlet.player2.position >= 45 && midlet.player2.position <= 57)) {
		        		if(midlet.player2.state == 0) {
			        		if(selectedToken == 2)  
			        			g.drawImage(homeHighlightImage, playerPathX[0] + 51, playerPathY[0] + 182, anchor);
			        	} else {
			        		g.drawRect(midlet.player2.x - 4, midlet.player2.y - 1, 19, 13);
			        		if(selectedToken == 2) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player2.x - 4, midlet.player2.y - 1, 19, 13);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player2.position + diceValue > 0 && midlet.player2.position + diceValue <= 5) || (midlet.player2.position + diceValue >= 19 && midlet.player2.position + diceValue <= 31) || (midlet.player2.position + diceValue >= 45 && midlet.player2.position + diceValue <= 57))) {
			        					g.fillRect(playerPathX[midlet.player2.position + diceValue] - 4, playerPathY[midlet.player2.position + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(playerPathX[midlet.player2.position + diceValue] - 1, playerPathY[midlet.player2.position + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player2.x - 4, midlet.player2.y - 1, 19, 13);
			        			}
			        		}
			        	}
	        		} else {
		        		if(midlet.player2.state == 0) {
			        		if(selectedToken == 2)  
			        			g.drawImage(homeHighlightImage, playerPathX[0] + 51, playerPathY[0] + 182, anchor);
			        	} else {
			        		g.drawRect(midlet.player2.x - 1, midlet.player2.y - 4, 13, 19);
			        		if(selectedToken == 2) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player2.x - 1, midlet.player2.y - 4, 13, 19);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player2.position + diceValue > 0 && midlet.player2.position + diceValue <= 5) || (midlet.player2.position + diceValue >= 19 && midlet.player2.position + diceValue <= 31) || (midlet.player2.position + diceValue >= 45 && midlet.player2.position + diceValue <= 57))) {
			        					g.fillRect(playerPathX[midlet.player2.position + diceValue] - 4, playerPathY[midlet.player2.position + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(playerPathX[midlet.player2.position + diceValue] - 1, playerPathY[midlet.player2.position + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player2.x - 1, midlet.player2.y - 4, 13, 19);
			        			}
			        		}
			        	}
	        		}
	        	}
	        	if(midlet.player3.movable) {
	        		g.setColor(0xffffff);
	        		if((midlet.player3.position > 0 && midlet.player3.position <= 5) || (midlet.player3.position >= 19 && midlet.player3.position <= 31) || (midlet.player3.position >= 45 && midlet.player3.position <= 57)) {
		        		if(midlet.player3.state == 0) {
			        		if(selectedToken == 3)  
			        			g.drawImage(homeHighlightImage, playerPathX[0] + 34, playerPathY[0] + 198, anchor);
			        	} else {
			        		g.drawRect(midlet.player3.x - 4, midlet.player3.y - 1, 19, 13);
			        		if(selectedToken == 3) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player3.x - 4, midlet.player3.y - 1, 19, 13);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player3.position + diceValue > 0 && midlet.player3.position + diceValue <= 5) || (midlet.player3.position + diceValue >= 19 && midlet.player3.position + diceValue <= 31) || (midlet.player3.position + diceValue >= 45 && midlet.player3.position + diceValue <= 57))) {
			        					g.fillRect(playerPathX[midlet.player3.position + diceValue] - 4, playerPathY[midlet.player3.position + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(playerPathX[midlet.player3.position + diceValue] - 1, playerPathY[midlet.player3.position + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player3.x - 4, midlet.player3.y - 1, 19, 13);
			        			}
			        		}
			        	}
	        		} else {
		        		if(midlet.player3.state == 0) {
			        		if(selectedToken == 3)  
			        			g.drawImage(homeHighlightImage, playerPathX[0] + 34, playerPathY[0] + 198, anchor);
			        	} else {
			        		g.drawRect(midlet.player3.x - 1, midlet.player3.y - 4, 13, 19);
			        		if(selectedToken == 3) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player3.x - 1, midlet.player3.y - 4, 13, 19);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player3.position + diceValue > 0 && midlet.player3.position + diceValue <= 5) || (midlet.player3.position + diceValue >= 19 && midlet.player3.position + diceValue <= 31) || (midlet.player3.position + diceValue >= 45 && midlet.player3.position + diceValue <= 57))) {
			        					g.fillRect(playerPathX[midlet.player3.position + diceValue] - 4, playerPathY[midlet.player3.position + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(playerPathX[midlet.player3.position + diceValue] - 1, playerPathY[midlet.player3.position + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player3.x - 1, midlet.player3.y - 4, 13, 19);
			        			}
			        		}
			        	}
	        		}
	        	}
	        	if(midlet.player4.movable) {
	        		g.setColor(0xffffff);
	        		if((midlet.player4.position > 0 && midlet.player4.position <= 5) || (midlet.player4.position >= 19 && midlet.player4.position <= 31) || (midlet.player4.position >= 45 && midlet.player4.position <= 57)) {
		        		if(midlet.player4.state == 0) {
			        		if(selectedToken == 4)  
			        			g.drawImage(homeHighlightImage, playerPathX[0] + 51, playerPathY[0] + 198, anchor);
			        	} else {
			        		g.drawRect(midlet.player4.x - 4, midlet.player4.y - 1, 19, 13);
			        		if(selectedToken == 4) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player4.x - 4, midlet.player4.y - 1, 19, 13);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player4.position + diceValue > 0 && midlet.player4.position + diceValue <= 5) || (midlet.player4.position + diceValue >= 19 && midlet.player4.position + diceValue <= 31) || (midlet.player4.position + diceValue >= 45 && midlet.player4.position + diceValue <= 57))) {
			        					g.fillRect(playerPathX[midlet.player4.position + diceValue] - 4, playerPathY[midlet.player4.position + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(playerPathX[midlet.player4.position + diceValue] - 1, playerPathY[midlet.player4.position + diceValue] - 4, 13, 19);
			        				}
			        			} else {
			        				g.setColor(0xffffff);
			        				g.drawRect(midlet.player4.x - 4, midlet.player4.y - 1, 19, 13);
			        			}
			        		}
			        	}
	        		} else {
		        		if(midlet.player4.state == 0) {
			        		if(selectedToken == 4)  
			        			g.drawImage(homeHighlightImage, playerPathX[0] + 51, playerPathY[0] + 198, anchor);
			        	} else {
			        		g.drawRect(midlet.player4.x - 1, midlet.player4.y - 4, 13, 19);
			        		if(selectedToken == 4) {
			        			if(animFrame == 3) {
			        				g.fillRect(midlet.player4.x - 1, midlet.player4.y - 4, 13, 19);
			        				g.setColor(0xFFEA00);
			        				if(((midlet.player4.position + diceValue > 0 && midlet.player4.position + diceValue <= 5) || (midlet.player4.position + diceValue >= 19 && midlet.player4.position + diceValue <= 31) || (midlet.player4.position + diceValue >= 45 && midlet.player4.position + diceValue <= 57))) {
			        					g.fillRect(playerPathX[midlet.player4.position + diceValue] - 4, playerPathY[midlet.player4.position + diceValue] - 1, 19, 13);
			        				} else {
			        					g.fillRect(playerPathX[midlet.player4.position + diceValue] - 1, playerPathY[midlet.player4.position + diceValue] - 4, 13, 19);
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
	       	  	if(selectedEnemy1Token == 1) {
	       	  		if(midlet.enemy1_1.movable) {
	       	  			// Position 0 never gets a destination marker. Because of this guard, the
	       	  			// range test below can drop the > 0 check.
	       	  			if(midlet.enemy1_1.markedPosition > 0) {
	       	  				// For this side the same position ranges choose the tall marker and
	       	  				// tall frame, the opposite of the player and enemy2 sides. The ranges
	       	  				// are counted along each side's own path.
	       	  				if(midlet.enemy1_1.markedPosition <= 5 || (midlet.enemy1_1.markedPosition >= 19 && midlet.enemy1_1.markedPosition <= 31) || (midlet.enemy1_1.markedPosition >= 45 && midlet.enemy1_1.markedPosition <= 57)) {
		        				g.drawImage(tallMarkerImage, enemy1PathX[midlet.enemy1_1.markedPosition], enemy1PathY[midlet.enemy1_1.markedPosition] - 3, anchor);
		        			} else {
		        				g.drawImage(wideMarkerImage, enemy1PathX[midlet.enemy1_1.markedPosition] - 3, enemy1PathY[midlet.enemy1_1.markedPosition], anchor);
		        			}
	       	  			}
			        	// The frame around the token's current square is drawn even when
			        	// markedPosition is 0.
			        	if((midlet.enemy1_1.position > 0 && midlet.enemy1_1.position <= 5) || (midlet.enemy1_1.position >= 19 && midlet.enemy1_1.position <= 31) || (midlet.enemy1_1.position >= 45 && midlet.enemy1_1.position <= 57)) {
			        		g.drawImage(tallMarkerImage, midlet.enemy1_1.x, midlet.enemy1_1.y - 3, anchor);
			        		g.drawImage(tallFrameImage, midlet.enemy1_1.x - 1, midlet.enemy1_1.y - 4, anchor);
			        	} else {
			        		g.drawImage(wideMarkerImage, midlet.enemy1_1.x - 3, midlet.enemy1_1.y, anchor);
			        		g.drawImage(wideFrameImage, midlet.enemy1_1.x - 4, midlet.enemy1_1.y - 1, anchor);
			        	}
	       	  		}
	       	  	} else if(selectedEnemy1Token == 2) {
	       	  		if(midlet.enemy1_2.movable) {
	       	  			if(midlet.enemy1_2.markedPosition > 0) {
	       	  				if(midlet.enemy1_2.markedPosition <= 5 || (midlet.enemy1_2.markedPosition >= 19 && midlet.enemy1_2.markedPosition <= 31) || (midlet.enemy1_2.markedPosition >= 45 && midlet.enemy1_2.markedPosition <= 57)) {
		        				g.drawImage(tallMarkerImage, enemy1PathX[midlet.enemy1_2.markedPosition], enemy1PathY[midlet.enemy1_2.markedPosition] - 3, anchor);
		        			} else {
		        				g.drawImage(wideMarkerImage, enemy1PathX[midlet.enemy1_2.markedPosition] - 3, enemy1PathY[midlet.enemy1_2.markedPosition], anchor);
		        			}
	       	  			}
			        	if((midlet.enemy1_2.position > 0 && midlet.enemy1_2.position <= 5) || (midlet.enemy1_2.position >= 19 && midlet.enemy1_2.position <= 31) || (midlet.enemy1_2.position >= 45 && midlet.enemy1_2.position <= 57)) {
			        		g.drawImage(tallMarkerImage, midlet.enemy1_2.x, midlet.enemy1_2.y - 3, anchor);
			        		g.drawImage(tallFrameImage, midlet.enemy1_2.x - 1, midlet.enemy1_2.y - 4, anchor);
			        	} else {
			        		g.drawImage(wideMarkerImage, midlet.enemy1_2.x - 3, midlet.enemy1_2.y, anchor);
			        		g.drawImage(wideFrameImage, midlet.enemy1_2.x - 4, midlet.enemy1_2.y - 1, anchor);
			        	}
	       	  		}
	       	  	} else if(selectedEnemy1Token == 3) {
	       	  		if(midlet.enemy1_3.movable) {
	       	  			if(midlet.enemy1_3.markedPosition > 0) {
	       	  				if(midlet.enemy1_3.markedPosition <= 5 || (midlet.enemy1_3.markedPosition >= 19 && midlet.enemy1_3.markedPosition <= 31) || (midlet.enemy1_3.markedPosition >= 45 && midlet.enemy1_3.markedPosition <= 57)) {
		        				g.drawImage(tallMarkerImage, enemy1PathX[midlet.enemy1_3.markedPosition], enemy1PathY[midlet.enemy1_3.markedPosition] - 3, anchor);
		        			} else {
		        				g.drawImage(wideMarkerImage, enemy1PathX[midlet.enemy1_3.markedPosition] - 3, enemy1PathY[midlet.enemy1_3.markedPosition], anchor);
		        			}
	       	  			}
			        	if((midlet.enemy1_3.position > 0 && midlet.enemy1_3.position <= 5) || (midlet.enemy1_3.position >= 19 && midlet.enemy1_3.position <= 31) || (midlet.enemy1_3.position >= 45 && midlet.enemy1_3.position <= 57)) {
			        		g.drawImage(tallMarkerImage, midlet.enemy1_3.x, midlet.enemy1_3.y - 3, anchor);
			        		g.drawImage(tallFrameImage, midlet.enemy1_3.x - 1, midlet.enemy1_3.y - 4, anchor);
			        	} else {
			        		g.drawImage(wideMarkerImage, midlet.enemy1_3.x - 3, midlet.enemy1_3.y, anchor);
			        		g.drawImage(wideFrameImage, midlet.enemy1_3.x - 4, midlet.enemy1_3.y - 1, anchor);
			        	}
	       	  		}
	       	  	} else if(selectedEnemy1Token == 4) {
	       	  		if(midlet.enemy1_4.movable) {
	       	  			if(midlet.enemy1_4.markedPosition > 0) {
	       	  				if(midlet.enemy1_4.markedPosition <= 5 || (midlet.enemy1_4.markedPosition >= 19 && midlet.enemy1_4.markedPosition <= 31) || (midlet.enemy1_4.markedPosition >= 45 && midlet.enemy1_4.markedPosition <= 57)) {
		        				g.drawImage(tallMarkerImage, enemy1PathX[midlet.enemy1_4.markedPosition], enemy1PathY[midlet.enemy1_4.markedPosition] - 3, anchor);
		        			} else {
		        				g.drawImage(wideMarkerImage, enemy1PathX[midlet.enemy1_4.markedPosition] - 3, enemy1PathY[midlet.enemy1_4.markedPosition], anchor);
		        			}
	       	  			}
			        	if((midlet.enemy1_4.position > 0 && midlet.enemy1_4.position <= 5) || (midlet.enemy1_4.position >= 19 && midlet.enemy1_4.position <= 31) || (midlet.enemy1_4.position >= 45 && midlet.enemy1_4.position <= 57)) {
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
	        	if(selectedEnemy2Token == 1) {
		         	if(midlet.enemy2_1.movable) {
		         		if(midlet.enemy2_1.markedPosition > 0) {
		         			// enemy2 uses the same mapping as the player: these ranges take the
		         			// wide marker and wide frame.
		         			if((midlet.enemy2_1.markedPosition > 0 && midlet.enemy2_1.markedPosition <= 5) || (midlet.enemy2_1.markedPosition >= 19 && midlet.enemy2_1.markedPosition <= 31) || (midlet.enemy2_1.markedPosition >= 45 && midlet.enemy2_1.markedPosition <= 57)) {
			        			g.drawImage(wideMarkerImage, enemy2PathX[midlet.enemy2_1.markedPosition] - 3, enemy2PathY[midlet.enemy2_1.markedPosition], anchor);
			        		} else {
			        			g.drawImage(tallMarkerImage, enemy2PathX[midlet.enemy2_1.markedPosition], enemy2PathY[midlet.enemy2_1.markedPosition] - 3, anchor);
			        		}
		         		}
		 	        	if((midlet.enemy2_1.position > 0 && midlet.enemy2_1.position <= 5) || (midlet.enemy2_1.position >= 19 && midlet.enemy2_1.position <= 31) || (midlet.enemy2_1.position >= 45 && midlet.enemy2_1.position <= 57)) {
			 	        	g.drawImage(wideMarkerImage, midlet.enemy2_1.x - 3, midlet.enemy2_1.y, anchor);
			 	        	g.drawImage(wideFrameImage, midlet.enemy2_1.x - 4, midlet.enemy2_1.y - 1, anchor);
			 	        } else {
			 	        	g.drawImage(tallMarkerImage, midlet.enemy2_1.x, midlet.enemy2_1.y - 3, anchor);
			 	        	g.drawImage(tallFrameImage, midlet.enemy2_1.x - 1, midlet.enemy2_1.y - 4, anchor);
			 	        }
		         	}
		        } else if(selectedEnemy2Token == 2) {
		        	if(midlet.enemy2_2.movable) {
		        		if(midlet.enemy2_2.markedPosition > 0) {
		        			if((midlet.enemy2_2.markedPosition > 0 && midlet.enemy2_2.markedPosition <= 5) || (midlet.enemy2_2.markedPosition >= 19 && midlet.enemy2_2.markedPosition <= 31) || (midlet.enemy2_2.markedPosition >= 45 && midlet.enemy2_2.markedPosition <= 57)) {
			        			g.drawImage(wideMarkerImage, enemy2PathX[midlet.enemy2_2.markedPosition] - 3, enemy2PathY[midlet.enemy2_2.markedPosition], anchor);
			        		} else {
			        			g.drawImage(tallMarkerImage, enemy2PathX[midlet.enemy2_2.markedPosition], enemy2PathY[midlet.enemy2_2.markedPosition] - 3, anchor);
			        		}
		        		}
		 	        	if((midlet.enemy2_2.position > 0 && midlet.enemy2_2.position <= 5) || (midlet.enemy2_2.position >= 19 && midlet.enemy2_2.position <= 31) || (midlet.enemy2_2.position >= 45 && midlet.enemy2_2.position <= 57)) {
			 	        	g.drawImage(wideMarkerImage, midlet.enemy2_2.x - 3, midlet.enemy2_2.y, anchor);
			 	        	g.drawImage(wideFrameImage, midlet.enemy2_2.x - 4, midlet.enemy2_2.y - 1, anchor);
			 	        } else {
			 	        	g.drawImage(tallMarkerImage, midlet.enemy2_2.x, midlet.enemy2_2.y - 3, anchor);
			 	        	g.drawImage(tallFrameImage, midlet.enemy2_2.x - 1, midlet.enemy2_2.y - 4, anchor);
			 	        }
		        	} 
		        } else if(selectedEnemy2Token == 3) {
		        	if(midlet.enemy2_3.movable) {
		        		if(midlet.enemy2_3.markedPosition > 0) {
		        			if((midlet.enemy2_3.markedPosition > 0 && midlet.enemy2_3.markedPosition <= 5) || (midlet.enemy2_3.markedPosition >= 19 && midlet.enemy2_3.markedPosition <= 31) || (midlet.enemy2_3.markedPosition >= 45 && midlet.enemy2_3.markedPosition <= 57)) {
			        			g.drawImage(wideMarkerImage, enemy2PathX[midlet.enemy2_3.markedPosition] - 3, enemy2PathY[midlet.enemy2_3.markedPosition], anchor);
			        		} else {
			        			g.drawImage(tallMarkerImage, enemy2PathX[midlet.enemy2_3.markedPosition], enemy2PathY[midlet.enemy2_3.markedPosition] - 3, anchor);
			        		}
		        		}
		 	        	if((midlet.enemy2_3.position > 0 && midlet.enemy2_3.position <= 5) || (midlet.enemy2_3.position >= 19 && midlet.enemy2_3.position <= 31) || (midlet.enemy2_3.position >= 45 && midlet.enemy2_3.position <= 57)) {
			 	        	g.drawImage(wideMarkerImage, midlet.enemy2_3.x - 3, midlet.enemy2_3.y, anchor);
			 	        	g.drawImage(wideFrameImage, midlet.enemy2_3.x - 4, midlet.enemy2_3.y - 1, anchor);
			 	        } else {
			 	        	g.drawImage(tallMarkerImage, midlet.enemy2_3.x, midlet.enemy2_3.y - 3, anchor);
			 	        	g.drawImage(tallFrameImage, midlet.enemy2_3.x - 1, midlet.enemy2_3.y - 4, anchor);
			 	        }
		        	}
		        } else if(selectedEnemy2Token == 4) {
		        	if(midlet.enemy2_4.movable) {
		        		if(midlet.enemy2_4.markedPosition > 0) {
		        			if((midlet.enemy2_4.markedPosition > 0 && midlet.enemy2_4.markedPosition <= 5) || (midlet.enemy2_4.markedPosition >= 19 && midlet.enemy2_4.markedPosition <= 31) || (midlet.enemy2_4.markedPosition >= 45 && midlet.enemy2_4.markedPosition <= 57)) {
			        			g.drawImage(wideMarkerImage, enemy2PathX[midlet.enemy2_4.markedPosition] - 3, enemy2PathY[midlet.enemy2_4.markedPosition], anchor);
			        		} else {
			        			g.drawImage(tallMarkerImage, enemy2PathX[midlet.enemy2_4.markedPosition], enemy2PathY[midlet.enemy2_4.markedPosition] - 3, anchor);
			        		}
		        		}
		 	        	if((midlet.enemy2_4.position > 0 && midlet.enemy2_4.position <= 5) || (midlet.enemy2_4.position >= 19 && midlet.enemy2_4.position <= 31) || (midlet.enemy2_4.position >= 45 && midlet.enemy2_4.position <= 57)) {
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
	    		if(selectedEnemy3Token == 1) {
		        	if(midlet.enemy3_1.movable) {
		        		if(midlet.enemy3_1.markedPosition > 0) {
		        			// enemy3 follows the enemy1 mapping: these ranges take the tall
		        			// marker.
		        			if((midlet.enemy3_1.markedPosition > 0 && midlet.enemy3_1.markedPosition <= 5) || (midlet.enemy3_1.markedPosition >= 19 && midlet.enemy3_1.markedPosition <= 31) || (midlet.enemy3_1.markedPosition >= 45 && midlet.enemy3_1.markedPosition <= 57)) {
			        			g.drawImage(tallMarkerImage, enemy3PathX[midlet.enemy3_1.markedPosition], enemy3PathY[midlet.enemy3_1.markedPosition] - 3, anchor);
			        		} else {
			        			g.drawImage(wideMarkerImage, enemy3PathX[midlet.enemy3_1.markedPosition] - 3, enemy3PathY[midlet.enemy3_1.markedPosition], anchor);
			        		}
		        		}
		        		if((midlet.enemy3_1.position > 0 && midlet.enemy3_1.position <= 5) || (midlet.enemy3_1.position >= 19 && midlet.enemy3_1.position <= 31) || (midlet.enemy3_1.position >= 45 && midlet.enemy3_1.position <= 57)) {
				        	g.drawImage(tallMarkerImage, midlet.enemy3_1.x, midlet.enemy3_1.y - 3, anchor);
				        	g.drawImage(tallFrameImage, midlet.enemy3_1.x - 1, midlet.enemy3_1.y - 4, anchor);
				        } else {
				        	g.drawImage(wideMarkerImage, midlet.enemy3_1.x - 3, midlet.enemy3_1.y, anchor);
				        	g.drawImage(wideFrameImage, midlet.enemy3_1.x - 4, midlet.enemy3_1.y - 1, anchor);
				        }
		        	}
	        	} else if(selectedEnemy3Token == 2) {
		        	if(midlet.enemy3_2.movable) {
		        		if(midlet.enemy3_2.markedPosition > 0) {
		        			if((midlet.enemy3_2.markedPosition > 0 && midlet.enemy3_2.markedPosition <= 5) || (midlet.enemy3_2.markedPosition >= 19 && midlet.enemy3_2.markedPosition <= 31) || (midlet.enemy3_2.markedPosition >= 45 && midlet.enemy3_2.markedPosition <= 57)) {
			        			g.drawImage(tallMarkerImage, enemy3PathX[midlet.enemy3_2.markedPosition], enemy3PathY[midlet.enemy3_2.markedPosition] - 3, anchor);
			        		} else {
			        			g.drawImage(wideMarkerImage, enemy3PathX[midlet.enemy3_2.markedPosition] - 3, enemy3PathY[midlet.enemy3_2.markedPosition], anchor);
			        		}
		        		}
		        		if((midlet.enemy3_2.position > 0 && midlet.enemy3_2.position <= 5) || (midlet.enemy3_2.position >= 19 && midlet.enemy3_2.position <= 31) || (midlet.enemy3_2.position >= 45 && midlet.enemy3_2.position <= 57)) {
				        	g.drawImage(tallMarkerImage, midlet.enemy3_2.x, midlet.enemy3_2.y - 3, anchor);
				        	g.drawImage(tallFrameImage, midlet.enemy3_2.x - 1, midlet.enemy3_2.y - 4, anchor);
				        } else {
				        	g.drawImage(wideMarkerImage, midlet.enemy3_2.x - 3, midlet.enemy3_2.y, anchor);
				        	g.drawImage(wideFrameImage, midlet.enemy3_2.x - 4, midlet.enemy3_2.y - 1, anchor);
				        }
		        	} 
	        	} else if(selectedEnemy3Token == 3) {
		        	if(midlet.enemy3_3.movable) {
		        		if(midlet.enemy3_3.markedPosition > 0) {
		        			if((midlet.enemy3_3.markedPosition > 0 && midlet.enemy3_3.markedPosition <= 5) || (midlet.enemy3_3.markedPosition >= 19 && midlet.enemy3_3.markedPosition <= 31) || (midlet.enemy3_3.markedPosition >= 45 && midlet.enemy3_3.markedPosition <= 57)) {
			        			g.drawImage(tallMarkerImage, enemy3PathX[midlet.enemy3_3.markedPosition], enemy3PathY[midlet.enemy3_3.markedPosition] - 3, anchor);
			        		} else {
			        			g.drawImage(wideMarkerImage, enemy3PathX[midlet.enemy3_3.markedPosition] - 3, enemy3PathY[midlet.enemy3_3.markedPosition], anchor);
			        		}
		        		}
			        	if((midlet.enemy3_3.position > 0 && midlet.enemy3_3.position <= 5) || (midlet.enemy3_3.position >= 19 && midlet.enemy3_3.position <= 31) || (midlet.enemy3_3.position >= 45 && midlet.enemy3_3.position <= 57)) {
				        	g.drawImage(tallMarkerImage, midlet.enemy3_3.x, midlet.enemy3_3.y - 3, anchor);
				        	g.drawImage(tallFrameImage, midlet.enemy3_3.x - 1, midlet.enemy3_3.y - 4, anchor);
				        } else {
				        	g.drawImage(wideMarkerImage, midlet.enemy3_3.x - 3, midlet.enemy3_3.y, anchor);
				        	g.drawImage(wideFrameImage, midlet.enemy3_3.x - 4, midlet.enemy3_3.y - 1, anchor);
				        }
		        	}
	        	} else if(selectedEnemy3Token == 4) {
		        	if(midlet.enemy3_4.movable) {
		        		if(midlet.enemy3_4.markedPosition > 0) {
		        			if((midlet.enemy3_4.markedPosition > 0 && midlet.enemy3_4.markedPosition <= 5) || (midlet.enemy3_4.markedPosition >= 19 && midlet.enemy3_4.markedPosition <= 31) || (midlet.enemy3_4.markedPosition >= 45 && midlet.enemy3_4.markedPosition <= 57)) {
			        			g.drawImage(tallMarkerImage, enemy3PathX[midlet.enemy3_4.markedPosition], enemy3PathY[midlet.enemy3_4.markedPosition] - 3, anchor);
			        		} else {
			        			g.drawImage(wideMarkerImage, enemy3PathX[midlet.enemy3_4.markedPosition] - 3, enemy3PathY[midlet.enemy3_4.markedPosition], anchor);
			        		}
		        		}
			        	if((midlet.enemy3_4.position > 0 && midlet.enemy3_4.position <= 5) || (midlet.enemy3_4.position >= 19 && midlet.enemy3_4.position <= 31) || (midlet.enemy3_4.position >= 45 && midlet.enemy3_4.position <= 57)) {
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
	        	g.drawImage(playerTokenImage, playerPathX[0]+35, playerPathY[0]+183, anchor);
	        else {
	        	// The first paint that draws a token off home sets onBoard. This happens during
	        	// drawing, not in the move logic.
	        	if(!midlet.player1.onBoard)
	        		midlet.player1.onBoard = true;	
	        	g.drawImage(playerTokenImage, midlet.player1.x, midlet.player1.y, anchor);
	        }
	        
	        if(midlet.player2.state == 0)
	        	g.drawImage(playerTokenImage, playerPathX[0]+52, playerPathY[0]+183, anchor);
	        else {
	        	if(!midlet.player2.onBoard)
	        		midlet.player2.onBoard = true;	
	        	g.drawImage(playerTokenImage, midlet.player2.x, midlet.player2.y, anchor);
	        }
	        
	        if(midlet.player3.state == 0)
	        	g.drawImage(playerTokenImage, playerPathX[0]+35, playerPathY[0]+199, anchor);
	        else {
	        	if(!midlet.player3.onBoard)
	        		midlet.player3.onBoard = true;	
	        	g.drawImage(playerTokenImage, midlet.player3.x, midlet.player3.y, anchor);
	        }
	        
	        if(midlet.player4.state == 0)
	        	g.drawImage(playerTokenImage, playerPathX[0]+52, playerPathY[0]+199, anchor);
	        else {
	        	if(!midlet.player4.onBoard)
	        		midlet.player4.onBoard = true;	
	        	g.drawImage(playerTokenImage, midlet.player4.x, midlet.player4.y, anchor);
	        }
	    
	    
	        // enemy1 tokens appear only when gameMode is above 0.
	        if(gameMode > 0) {
	        	if(midlet.enemy1_1.state == 0)
		        	g.drawImage(enemy1TokenImage, enemy1PathX[0]+35, enemy1PathY[0]+43, anchor);
		        else {
		        	if(!midlet.enemy1_1.onBoard)
		        		midlet.enemy1_1.onBoard = true;	
		        	g.drawImage(enemy1TokenImage, midlet.enemy1_1.x, midlet.enemy1_1.y, anchor);
		        }
		        
		        if(midlet.enemy1_2.state == 0)
		        	g.drawImage(enemy1TokenImage, enemy1PathX[0]+52, enemy1PathY[0]+43, anchor);
		        else {
		        	if(!midlet.enemy1_2.onBoard)
		        		midlet.enemy1_2.onBoard = true;	
		        	g.drawImage(enemy1TokenImage, midlet.enemy1_2.x, midlet.enemy1_2.y, anchor);
		        }
		        
		        if(midlet.enemy1_3.state == 0)
		        	g.drawImage(enemy1TokenImage, enemy1PathX[0]+35, enemy1PathY[0]+59, anchor);
		        else {
		        	if(!midlet.enemy1_3.onBoard)
		        		midlet.enemy1_3.onBoard = true;	
		        	g.drawImage(enemy1TokenImage, midlet.enemy1_3.x, midlet.enemy1_3.y, anchor);
		        }
		        
		        if(midlet.enemy1_4.state == 0)
		        	g.drawImage(enemy1TokenImage, enemy1PathX[0]+52, enemy1PathY[0]+59, anchor);
		        else {
		        	if(!midlet.enemy1_4.onBoard)
		        		midlet.enemy1_4.onBoard = true;	
		        	g.drawImage(enemy1TokenImage, midlet.enemy1_4.x, midlet.enemy1_4.y, anchor);
		        }
	        }
	        
	        // enemy2 tokens are drawn in every mode, so gameMode 0 is a game between you and this
	        // side.
	        if(midlet.enemy2_1.state == 0)
	        	g.drawImage(enemy2TokenImage, enemy2PathX[0]+175, enemy2PathY[0]+43, anchor);
	        else {
	        	if(!midlet.enemy2_1.onBoard)
	        		midlet.enemy2_1.onBoard = true;	
	        	g.drawImage(enemy2TokenImage, midlet.enemy2_1.x, midlet.enemy2_1.y, anchor);
	        }
	        
	        if(midlet.enemy2_2.state == 0)
	        	g.drawImage(enemy2TokenImage, enemy2PathX[0]+192, enemy2PathY[0]+43, anchor);
	        else {
	        	if(!midlet.enemy2_2.onBoard)
	        		midlet.enemy2_2.onBoard = true;	
	        	g.drawImage(enemy2TokenImage, midlet.enemy2_2.x, midlet.enemy2_2.y, anchor);
	        }
	        
	        if(midlet.enemy2_3.state == 0)
	        	g.drawImage(enemy2TokenImage, enemy2PathX[0]+175, enemy1PathY[0]+59, anchor);
	        else {
	        	if(!midlet.enemy2_3.onBoard)
	        		midlet.enemy2_3.onBoard = true;	
	        	g.drawImage(enemy2TokenImage, midlet.enemy2_3.x, midlet.enemy2_3.y, anchor);
	        }
	        
	        if(midlet.enemy2_4.state == 0)
	        	g.drawImage(enemy2TokenImage, enemy2PathX[0]+192, enemy2PathY[0]+59, anchor);
	        else {
	        	if(!midlet.enemy2_4.onBoard)
	        		midlet.enemy2_4.onBoard = true;	
	        	g.drawImage(enemy2TokenImage, midlet.enemy2_4.x, midlet.enemy2_4.y, anchor);
	        }
	        
	        // enemy3 tokens appear only in gameMode 2. Their home cells are on the player's home
	        // row, offset 175 and 192 px across.
	        if(gameMode == 2) {
	        	if(midlet.enemy3_1.state == 0)
		        	g.drawImage(enemy3TokenImage, playerPathX[0]+175, playerPathY[0]+183, anchor);
		        else {
		        	if(!midlet.enemy3_1.onBoard)
		        		midlet.enemy3_1.onBoard = true;	
		        	g.drawImage(enemy3TokenImage, midlet.enemy3_1.x, midlet.enemy3_1.y, anchor);
		        }
		        
		        if(midlet.enemy3_2.state == 0)
		        	g.drawImage(enemy3TokenImage, playerPathX[0]+192, playerPathY[0]+183, anchor);
		        else {
		        	if(!midlet.enemy3_2.onBoard)
		        		midlet.enemy3_2.onBoard = true;	
		        	g.drawImage(enemy3TokenImage, midlet.enemy3_2.x, midlet.enemy3_2.y, anchor);
		        }
		        
		        if(midlet.enemy3_3.state == 0)
		        	g.drawImage(enemy3TokenImage, playerPathX[0]+175, playerPathY[0]+199, anchor);
		        else {
		        	if(!midlet.enemy3_3.onBoard)
		        		midlet.enemy3_3.onBoard = true;	
		        	g.drawImage(enemy3TokenImage, midlet.enemy3_3.x, midlet.enemy3_3.y, anchor);
		        }
		        
		        if(midlet.enemy3_4.state == 0)
		        	g.drawImage(enemy3TokenImage, playerPathX[0]+192, playerPathY[0]+199, anchor);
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

	        if(diceSelected) {
	        	g.setClip(10+diceSlot*7, 255, 33, 29);
	       		// The dice image is a horizontal strip of 33 x 29 frames, and the clip shows one
	       		// frame at a time. boardSize is used as the frame index here, so boardSize 2
	       		// shifts the strip left by 66 px. diceSlot moves the window right 7 px per step.
	       		g.drawImage(diceImage, 10+diceSlot*7-boardSize*33, 255, anchor);
	       	}
	        	
	       	if(diceStep == 6) {
	       		// The result face is drawn only once diceStep reaches 6, at diceResultSlot rather
	       		// than at the rolling slot.
	       		g.setClip(10+diceResultSlot*7, 255, 33, 29);
	       		if(diceValue == 1) {
	       			// Faces 1 to 6 are frames 6 to 11 of the strip, so face k is offset by (k + 5)
	       			// * 33. For example 4 gives 297. A diceValue outside 1..6 draws no face but
	       			// still leaves the clip narrowed.
	       			g.drawImage(diceImage, 10+diceResultSlot*7-198, 255, anchor);
	       		} else if(diceValue == 2) {
	       			g.drawImage(diceImage, 10+diceResultSlot*7-231, 255, anchor);
	       		} else if(diceValue == 3) {
	       			g.drawImage(diceImage, 10+diceResultSlot*7-264, 255, anchor);
	       		} else if(diceValue == 4) {
	       			g.drawImage(diceImage, 10+diceResultSlot*7-297, 255, anchor);
	       		} else if(diceValue == 5) {
	       			g.drawImage(diceImage, 10+diceResultSlot*7-330, 255, anchor);
	       		} else if(diceValue == 6) {
	       			g.drawImage(diceImage, 10+diceResultSlot*7-363, 255, anchor);
	       		}
	       	}
	     
	        if(gameFinished) {
	      
	        	//result box
	        	g.setClip(0,0,viewWidth,viewHeight);
	            // The result box is drawn after the board, tokens and dice so it covers them. Its
	            // clip is reset first so a dice clip from earlier in the frame cannot hide it.
	            g.setColor(0);
	            g.fillRect(68, 107, 130, 40);
	            g.setColor(0xEEF676);
	            // drawRect covers one pixel more than fillRect in each direction, so the outline
	            // runs along the right and bottom edges of the filled box.
	            g.drawRect(68, 107, 130, 40);
	            // Here startPosX holds the winner: 0 is you and 1 to 3 are the opponents, matching
	            // the numbering of turn.
	            if(startPosX == 0) {
	            	drawText("Congratulations!!!", g, 75, 115);
	            	drawText("You Won", g, 110,135);
	            } else if(startPosX == 1) {
	            	drawText("Try Again!!!", g, 95, 115);
	            	drawText("Opponent1 Won", g, 85,135);
	            } else if(startPosX == 2) {
	            	drawText("Try Again!!!", g, 95, 115);
	            	// With gameMode 0 only the second side is in play, so it is labelled
	            	// Opponent1, the same way as the turn banner.
	            	if(gameMode == 0)
	            		drawText("Opponent1 Won", g, 85,135);
	            	else
	            		drawText("Opponent2 Won", g, 85,135);
	            } else if(startPosX == 3) {
	            	drawText("Try Again!!!", g, 95, 115);
	            	drawText("Opponent3 Won", g, 85, 135);
	            }
	        }
	        
	        // The clip must be widened again here. After the dice or the result box it is still
	        // narrowed, and drawText intersects with it, so "MENU" would be clipped away.
	        g.setClip(0, 0, screenWidth, screenHeight);
	        drawText("MENU", g, 205, 307);
    	} else {
    		g.setColor(0xffffff);
            g.fillRect(0, 0, getWidth(), getHeight());
    		g.setColor(0x000000);
            g.setFont(TextUtil.font);
             //draw wrapping text 
            TextUtil.drawWrappedText("Landscape view is not supported. Please switch back to Portrait view", g, 10, (getHeight() >> 1) - 20, getWidth()-20, 1);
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
            	if (chars[index] > '\u0020' && chars[index] <= '\u007E') {
            		// clipRect intersects with the clip already in force, so a glyph outside the
            		// caller's clip (such as the dice window) is cut off. The cell width comes
            		// from fontCharWidths, which gives proportional spacing.
            		g.clipRect(cursorX, y, fontCharWidths[glyph], 7);
	                // Glyphs sit in the font sheet in columns of 16, each column 8 px wide and
	                // each row 7 px tall. The column is glyph / 16 and the row is glyph mod 16,
	                // and the sheet is shifted so that cell lands under the clip. For example 'M'
	                // (77) gives glyph 44, column 2 and row 12, so the sheet is drawn at cursorX -
	                // 16 and y - 84.
	                g.drawImage(fontImage, cursorX - (glyph >> 4 << 3), y - (glyph - (glyph >> 4 << 4)) * 7, 20);
	                cursorX += fontCharWidths[chars[index] - 33];
            	}
                break;
            }
            // The clip is restored after every character. Without this, each clipRect would keep
            // shrinking the clip, and from the second glyph on the intersection would be empty or
            // wrong.
            g.setClip(clipX, clipY, clipWidth, clipHeight);
        }
    }
}
