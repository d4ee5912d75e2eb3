import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

// Game canvas. Holds the movement routines for the second and third enemy groups,
// which bring a piece out or advance it after a dice roll.
public final class LudoCanvas extends GameCanvas implements Runnable
{
 private ludoMidlet midlet;
 private Image arrowImage;

 // ---GAME STATE---
 public int gameState;        
 /**
  * Picks the piece moveEnemy2 acts on; only 1 to 4 select anything.
  */
 public int enemy2Selector = 0; 
 /**
  * Picks the piece moveEnemy3 acts on; only 1 to 4 select anything.
  */
 public int enemy3Selector = 0; 
 
 public boolean diceRolled;
 public boolean canMove;
 public boolean backward,forward;
 /**
  * Only exactly 6 brings a piece out; when moving, any value is added to step.
  */
 public int diceValue;         
 
 /**
  * Handles one roll for the second-group piece picked by enemy2Selector (1 to 4). A 6 puts a piece
  * that is not out onto homeX[1]. Otherwise a selected, movable piece on the path advances by
  * diceValue while gameState is 2. Coordinates are always looked up from homeX and homeY by step.
  */
 private void moveEnemy2()
 {
	 // Only selectors 1 to 4 clear this flag again; any other value leaves diceRolled true and
	 // moves nothing.
	 diceRolled = true;
	 if(enemy2Selector == 1)
	 {
	    if (midlet.enemy2_1.status != 1 && diceValue == 6) 
	      {
	       // Bringing a piece out uses up the whole 6: the method returns, so the same roll never
	       // also advances it. isSelected is cleared, so the piece must be selected again before
	       // the moving branch accepts it.
	       midlet.enemy2_1.status = 1;      
	       midlet.enemy2_1.isSelected = false;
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
		    if (midlet.enemy2_1.status == 1 && midlet.enemy2_1.isSelected && midlet.enemy2_1.isMovable && gameState==2) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy2_1.step + diceValue >= 53) && (midlet.enemy2_1.step + diceValue < 58)) 
		       {
		      
		            // A total of 53 to 57 lands in the home stretch. The piece advances only while
		            // backward is true; otherwise it is redrawn on its current cell and step is
		            // unchanged. Example: step 50 and a 4 give 54, so it moves to cell 54 only
		            // with backward set. A total of 58 or more matches no branch and the piece
		            // stays put.
		            if(backward == true)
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
	    if (midlet.enemy2_2.status != 1 && diceValue == 6) 
	       {
	       midlet.enemy2_2.status = 1;      
	       midlet.enemy2_2.isSelected = false;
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
		    if (midlet.enemy2_2.status == 1 && midlet.enemy2_2.isSelected && midlet.enemy2_2.isMovable && gameState==2) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy2_2.step + diceValue >= 53) && (midlet.enemy2_2.step + diceValue < 58)) 
		       {
		      
		            if(backward == true)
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
	    if (midlet.enemy2_3.status != 1 && diceValue == 6) 
	       {
	       midlet.enemy2_3.status = 1;      
	       midlet.enemy2_3.isSelected = false;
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
		    if (midlet.enemy2_3.status == 1 && midlet.enemy2_3.isSelected && midlet.enemy2_3.isMovable && gameState==2) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy2_3.step + diceValue >= 53) && (midlet.enemy2_3.step + diceValue < 58)) 
		       {
		      
		            if(backward == true)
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
	    if (midlet.enemy2_4.status != 1 && diceValue == 6) 
	       {
	       midlet.enemy2_4.status = 1;      
	       midlet.enemy2_4.isSelected = false;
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
		    if (midlet.enemy2_4.status == 1 && midlet.enemy2_4.isSelected && midlet.enemy2_4.isMovable && gameState==2) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy2_4.step + diceValue >= 53) && (midlet.enemy2_4.step + diceValue < 58)) 
		       {
		      
		            if(backward == true)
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
  * path, forward gates home-stretch moves, and moving requires gameState 3.
  */
 private void moveEnemy3()
 {
	 canMove = true;
	 if(enemy3Selector == 1)
	 {
	    if (midlet.enemy3_1.status != 1 && diceValue == 6) 
	       {
	       midlet.enemy3_1.status = 1;      
	       midlet.enemy3_1.isSelected = false;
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
		    if (midlet.enemy3_1.status == 1 && midlet.enemy3_1.isSelected && midlet.enemy3_1.isMovable && gameState==3) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy3_1.step + diceValue >= 53) && (midlet.enemy3_1.step + diceValue < 58)) 
		       {
		      
		            // Totals of 53 to 57 advance only while forward is true; otherwise the piece
		            // is redrawn at its current step. Totals of 58 or more change nothing.
		            if(forward == true)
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
	    if (midlet.enemy3_2.status != 1 && diceValue == 6) 
	       {
	       midlet.enemy3_2.status = 1;      
	       midlet.enemy3_2.isSelected = false;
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
		    if (midlet.enemy3_2.status == 1 && midlet.enemy3_2.isSelected && midlet.enemy3_2.isMovable && gameState==3) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy3_2.step + diceValue >= 53) && (midlet.enemy3_2.step + diceValue < 58)) 
		       {
		      
		            if(forward == true)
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
	    if (midlet.enemy3_3.status != 1 && diceValue == 6) 
	       {
	       midlet.enemy3_3.status = 1;      
	       midlet.enemy3_3.isSelected = false;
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
		    if (midlet.enemy3_3.status == 1 && midlet.enemy3_3.isSelected && midlet.enemy3_3.isMovable && gameState==3) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy3_3.step + diceValue >= 53) && (midlet.enemy3_3.step + diceValue < 58)) 
		       {
		      
		            if(forward == true)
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
	    if (midlet.enemy3_4.status != 1 && diceValue == 6) 
	       {
	       midlet.enemy3_4.status = 1;      
	       midlet.enemy3_4.isSelected = false;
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
		    if (midlet.enemy3_4.status == 1 && midlet.enemy3_4.isSelected && midlet.enemy3_4.isMovable && gameState==3) 
		    {
		        // Overshoot Check
		        if ((midlet.enemy3_4.step + diceValue >= 53) && (midlet.enemy3_4.step + diceValue < 58)) 
		       {
		      
		            if(forward == true)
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
