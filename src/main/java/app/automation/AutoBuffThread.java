package app.automation;

import world.ActionTarget;

/**
 * Mỗi giây, khi autoAbility bật, bấm pressBuff rồi pressClose;
 * nếu buffActive vẫn bật thì bấm pressBuff thêm lần nữa.
 * Dừng hẳn khi autoAbility tắt.
 */
public class AutoBuffThread extends Thread {

	/**
	 * t is the time of the last press; tg is the minimum gap, 1000ms.
	 */
	public static long t;
	public static long tg;

	public AutoBuffThread() {
		t = 0L;
		tg = 1000L;
	}

	public void run() {
		while (true) {
        
		try {
		if(!AutoBot.ok){
		AutoBot.Sleep(2000L);
		continue;}
        AutoBot.Sleep(100L);
		 // With 100ms polling, presses happen roughly once per second.
		 if (System.currentTimeMillis() - t > tg) {
		 if (AutoBot.abt){
        ActionTarget.myChar().pressBuff();
  ActionTarget.myChar().pressClose();
  AutoBot.Sleep(250L);
  // The extra 250ms wait happens only when buffActive is false, and the second press only when it
  // is true.
  if (!ActionTarget.myChar().buffActive)
   AutoBot.Sleep(250L);
  if (ActionTarget.myChar().buffActive)
   ActionTarget.myChar().pressBuff();
  ActionTarget.myChar().pressClose();
		t = System.currentTimeMillis();
		}else{
		// Breaking ends the thread once autoAbility is off.
		break;}
		}
		}catch (Exception ex){
		}	
    }
}
}
