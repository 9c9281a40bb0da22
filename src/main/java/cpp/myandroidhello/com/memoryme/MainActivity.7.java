package cpp.myandroidhello.com.memoryme;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;
import java.util.Vector;

/**
 * Memory game screen: boxes b1 to b4 flash a random sequence, and the player repeats it by
 * clicking. Level 7 uses seven boxes and level 8 uses eight.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * This is created with the activity on the main thread, so it posts to the main looper. It
     * supplies the 9000 ms delay that arms the click listeners.
     */
    Handler handler = new Handler();
    /**
     * Holds box numbers 1 to 4 in the order the player clicked them during the current level. They
     * are compared index by index with patternarray.
     */
    Vector<Integer> clickarray = new Vector<Integer>();
    // Boxes lit up by the current level, in the order they were shown
    Vector<Integer> patternarray = new Vector<Integer>();
    /**
     * Counts clicks in the current level and always grows together with clickarray. Each level's
     * action method compares it with that level's sequence length.
     */
    int clickcoounter = 0;
 
    
    /* Variables for the 4 clickable boxes*/
    Button b1;
    Button b2;
    Button b3;
    Button b4;
    
    
    TextView levelLabel;  
    TextView numberofclicks;  
    TextView requiredboxes;  


    /**
     * Judges a level-7 attempt once seven clicks are in. All seven positions must match
     * patternarray to move on to level8; otherwise GameOver opens.
     */
    private void Level7Action() {
    	// The boxed Integer values are compared with ==, which compares references. It matches by
    	// value here only because every stored value is 1 to 4, and Integer.valueOf returns cached
    	// instances for small values. Storing numbers outside that cache range would make equal
    	// boxes fail this test.
    	if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 7){
    		if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4) && clickarray.elementAt(5) == patternarray.elementAt(5) && clickarray.elementAt(6) == patternarray.elementAt(6)) {
    			Toast.makeText(this, "Congrats, Level 8 now", Toast.LENGTH_SHORT).show();
                // These are cleared so level8 records its pattern and clicks from index 0. Old
                // entries would misalign every comparison in Level8Action.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
    			level8();
    		}
    		else{
                // A mismatch in positions 1 to 6 ends the game at level 7. GameOver reads the
                // result from the EndingLevel extra.
                String level = "Made it to Level 7";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
    		}
    	}
    	else if (clickcoounter == 7) {
                String level = "Made it to Level 7";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
    	}
	}


	/**
	 * Plays an eight-box sequence, then after nine seconds arms the boxes for eight clicks. The
	 * method returns at once, and all later timing runs on background threads and posted
	 * callbacks.
	 */
	private void level8() {
    numberofclicks.setText("# of boxes clicked: " + 0);
    requiredboxes.setText("# of required boxes: " + 8);
    levelLabel.setText("Level 8");
        
	Random rand = new Random();
    // Each value is in 1 to 4, one per box, and repeats are allowed, so the same box may appear
    // several times in a sequence.
    final int firstrand =  rand.nextInt(4) + 1;
    final int secondrand =  rand.nextInt(4) + 1;
    final int thirdrand =  rand.nextInt(4) + 1;
    final int fourthrand =  rand.nextInt(4) + 1;
    final int fiverand =  rand.nextInt(4) + 1;
    final int sixrand =  rand.nextInt(4) + 1;
    final int sevenrand =  rand.nextInt(4) + 1;
    final int eightrand =  rand.nextInt(4) + 1;
    
    /* Thread to turn on the light set up */
    new Thread(new Runnable() {
		 @Override
		 public void run(){
	    	    try{
	 	    		// Each of the eight threads sleeps one second longer than the previous one
	 	    		// (1000, 2000, ... 8000 ms). That spacing sets the order of the flashes and so
	 	    		// the order of patternarray. Changing one delay without the others can swap
	 	    		// two entries.
	 	    		Thread.sleep(1000);
	 	    	}
	 		    catch (Exception e){
	 		    	// If the sleep is interrupted, the trace is printed and the flash is still
	 		    	// scheduled, just earlier than planned.
	 		    	e.printStackTrace();
	 		    }
	    		if (firstrand == 1){
	   	    	 	// postDelayed runs the callback on the main thread, so the view and
	   	    	 	// patternarray are changed there. The box lights 500 ms after this thread
	   	    	 	// wakes, and its entry is appended at that moment. For the first flash that is
	   	    	 	// about 1500 ms after level8 starts; for the eighth, about 8500 ms.
	   	    	 	b1.postDelayed(new Runnable(){
	   	    	 		public void run(){
	   	        		// setColorFilter replaces any earlier filter on this drawable, so the
	   	        		// later resting filter undoes this one rather than stacking on it.
	   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(1);
	   	    	 		}
	   	    	 	}, 500);
	   	    	 	// This darkens the box 1000 ms after waking, giving a flash of about 500 ms.
	   	    	 	// If the next value picks the same box, that box stays dark for about 500 ms
	   	    	 	// before relighting, so a repeat shows as two flashes.
	   	    	 	b1.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	    		}
	    		else if (firstrand == 2){
	    	    	 	b2.postDelayed(new Runnable(){
	    	        		public void run(){
	    	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	    	        		patternarray.addElement(2);
	    	    	 		}
	    	    	 }, 500);
	    	    	 	b2.postDelayed(new Runnable(){
	    	        	public void run(){
	    	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	    	    	 		}
	    	    	 }, 1000);
	    		}
	    		else if (firstrand == 3){
	    	    	 	b3.postDelayed(new Runnable(){
	    	        		public void run(){
	    	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	    	        		patternarray.addElement(3);
	    	    	 		}
	    	    	 }, 500);
	    	    	 	b3.postDelayed(new Runnable(){
	    	        	public void run(){
	    	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	    	    	 		}
	    	    	 }, 1000);
	    		}
	    		else if (firstrand == 4){
	    	    	 	b4.postDelayed(new Runnable(){
	    	        		public void run(){
	    	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	    	        		patternarray.addElement(4);
	    	    	 		}
	    	    	 }, 500);
	    	    	 	b4.postDelayed(new Runnable(){
	    	        	public void run(){
	    	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	    	    	 		}
	    	    	 }, 1000);
	    		}
			}
	    	}).start();
	    new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		// The second flash lights at about 2500 ms and is recorded as patternarray
		 	    		// index 1.
		 	    		Thread.sleep(2000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
	   	    	if (secondrand == 1){
	   	    	 	b1.postDelayed(new Runnable(){
	   	    	 		public void run(){
	   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(1);
	   	    	 		}
	   	    	 }, 500);
	   	    	 	b1.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	   	    }
	   		else if (secondrand == 2){
	   	    	 	b2.postDelayed(new Runnable(){
	   	        		public void run(){
	   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(2);
	   	    	 		}
	   	    	 }, 500);
	   	    	 	b2.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	   		}
	   		else if (secondrand == 3){
	   	    	 	b3.postDelayed(new Runnable(){
	   	        		public void run(){
	   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(3);
	   	    	 		}
	   	    	 }, 500);
	   	    	 	b3.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	   		}
	   		else if (secondrand == 4){
	   	    	 	b4.postDelayed(new Runnable(){
	   	        		public void run(){
	   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
	   	        		patternarray.addElement(4);
	   	    	 		}
	   	    	 }, 500);
	   	    	 	b4.postDelayed(new Runnable(){
	   	        	public void run(){
	   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
	   	    	 		}
	   	    	 }, 1000);
	   		}
		}
	}).start();
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(3000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (thirdrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (thirdrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (thirdrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (thirdrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(4000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (fourthrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (fourthrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (fourthrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (fourthrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(5000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (fiverand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (fiverand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (fiverand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (fiverand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(6000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (sixrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (sixrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (sixrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (sixrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		Thread.sleep(7000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (sevenrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (sevenrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (sevenrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (sevenrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
		new Thread(new Runnable() {
			 @Override
			 public void run(){
		   	    try{
		 	    		// The last flash lights at about 8500 ms, which is the latest entry the
		 	    		// 9000 ms listener delay has to wait for.
		 	    		Thread.sleep(8000);
		 	    	}
		 		    catch (Exception e){
		 		    	e.printStackTrace();
		 		    }
		   	    	if (eightrand == 1){
		   	    	 	b1.postDelayed(new Runnable(){
		   	    	 		public void run(){
		   	        		b1.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(1);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b1.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b1.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   	    }
		   		else if (eightrand == 2){
		   	    	 	b2.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b2.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(2);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b2.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b2.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (eightrand == 3){
		   	    	 	b3.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b3.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(3);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b3.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b3.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
		   		else if (eightrand == 4){
		   	    	 	b4.postDelayed(new Runnable(){
		   	        		public void run(){
		   	        		b4.getBackground().setColorFilter(0xFFE55656, PorterDuff.Mode.MULTIPLY);
		   	        		patternarray.addElement(4);
		   	    	 		}
		   	    	 }, 500);
		   	    	 	b4.postDelayed(new Runnable(){
		   	        	public void run(){
		   	        		b4.getBackground().setColorFilter(0x1F000000, PorterDuff.Mode.MULTIPLY);
		   	    	 		}
		   	    	 }, 1000);
		   		}
			}
	}).start();
	
    
        // Creates a timer of 9 seconds
    
	handler.postDelayed(new Runnable() {
	     // The listeners are attached only at 9000 ms, after the last flash is recorded at about
	     // 8500 ms and cleared at about 9000 ms. Clicks during playback are therefore not counted,
	     // and patternarray is complete before any comparison.
	     public void run (){
	    	 	/* Box 1 on click method */
	    	 	b1.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    clickarray.addElement(1);
	                    clickcoounter++;
	                    String countera = "# of boxes clicked: ";
	                    String counterb = Integer.toString(clickcoounter);
	                    String counter = countera + counterb;
	                    numberofclicks.setText(counter);
	                    // Detaching all four listeners at the eighth click stops further clicks
	                    // from growing clickarray or calling Level8Action again, which would open
	                    // another GameOver or start another level.
	                    if (clickcoounter == 8){
	                    	b1.setOnClickListener(null);
	                    	b2.setOnClickListener(null);
	                    	b3.setOnClickListener(null);
	                    	b4.setOnClickListener(null);
	                    }
	                    // This is called after the append and the increment, because Level8Action
	                    // reads clickarray.elementAt(0) and tests the count.
	                    Level8Action();
	                }
	            });
	    	 	
	             /* Box 2 on click method */
	            b2.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	clickarray.addElement(2);
	                    clickcoounter++;
	                    String countera = "# of boxes clicked: ";
	                    String counterb = Integer.toString(clickcoounter);
	                    String counter = countera + counterb;
	                    numberofclicks.setText(counter);
	                    if (clickcoounter == 8){
	                    	b1.setOnClickListener(null);
	                    	b2.setOnClickListener(null);
	                    	b3.setOnClickListener(null);
	                    	b4.setOnClickListener(null);
	                    }
	                    Level8Action();
	                }
	            });
	            
	             /* Box 3 on click method */
	            b3.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	clickarray.addElement(3);
	                    clickcoounter++;
	                    String countera = "# of boxes clicked: ";
	                    String counterb = Integer.toString(clickcoounter);
	                    String counter = countera + counterb;
	                    numberofclicks.setText(counter);
	                    if (clickcoounter == 8){
	                    	b1.setOnClickListener(null);
	                    	b2.setOnClickListener(null);
	                    	b3.setOnClickListener(null);
	                    	b4.setOnClickListener(null);
	                    }
	                    Level8Action();
	                }
	            });
	            
	             /* Box 4 on click method */
	            b4.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	clickarray.addElement(4);
	                    clickcoounter++;
	                    String countera = "# of boxes clicked: ";
	                    String counterb = Integer.toString(clickcoounter);
	                    String counter = countera + counterb;
	                    numberofclicks.setText(counter);
	                    if (clickcoounter == 8){
	                    	b1.setOnClickListener(null);
	                    	b2.setOnClickListener(null);
	                    	b3.setOnClickListener(null);
	                    	b4.setOnClickListener(null);
	                    }
	                    Level8Action();
	                }
	            });
	    	 }
	   }, 9000);
	}

	/**
	 * Judges a level-8 attempt once eight clicks are in. A full match clears state and moves on to
	 * level9andhigher; any mismatch opens GameOver.
	 */
	private void Level8Action() {
	  	// This runs on every click, not only the eighth, so elementAt(0) on both vectors is read
	  	// each time. clickarray has an entry because the click handler appends before calling.
	  	// patternarray holds all eight entries because the listeners are attached at 9000 ms,
	  	// after the last entry is recorded at about 8500 ms. A wrong click before the eighth does
	  	// nothing yet; the verdict waits until the count reaches 8.
	  	if (clickarray.elementAt(0) == patternarray.elementAt(0) && clickcoounter == 8){
    		// This is only reached with eight clicks recorded, so indices 1 to 7 exist in both
    		// vectors. The same reference comparison of small boxed values applies here as for
    		// index 0.
    		if (clickarray.elementAt(1) == patternarray.elementAt(1) && clickarray.elementAt(2) == patternarray.elementAt(2) && clickarray.elementAt(3) == patternarray.elementAt(3) && clickarray.elementAt(4) == patternarray.elementAt(4) && clickarray.elementAt(5) == patternarray.elementAt(5) && clickarray.elementAt(6) == patternarray.elementAt(6) && clickarray.elementAt(7) == patternarray.elementAt(7)) {
    			Toast.makeText(this, "Congrats, Level 9 now", Toast.LENGTH_SHORT).show();
                // Both vectors and the counter must be emptied before the next level. Its
                // comparisons start again at index 0 and its count restarts at zero; leftover
                // entries would shift every position.
                clickarray.removeAllElements();
                patternarray.removeAllElements();
                clickcoounter = 0;
    			level9andhigher();
    		}
    		else{
                // A mismatch anywhere in positions 1 to 7 ends the game. The extra names the level
                // being played, not the next one.
                String level = "Made it to Level 8";
                Intent intent = new Intent(getApplicationContext(), GameOver.class);
                intent.putExtra("EndingLevel", level);
                startActivity(intent);
    		}
    	}
    	else if (clickcoounter == 8) {
            String level = "Made it to Level 8";
            Intent intent = new Intent(getApplicationContext(), GameOver.class);
            intent.putExtra("EndingLevel", level);
            startActivity(intent);
	  	}
	}

}
