package app.automation;

/**
 * Mỗi giây gọi autottnl khi attnl bật; dừng hẳn khi attnl tắt.
 */
public class AutoTnlThread extends Thread  {
	public void run() {
        while (true){
		try {
		if(!AutoBot.ok){
		AutoBot.Sleep(2000L);
		continue;}
		AutoBot.Sleep(1000L);
		// Breaking ends the thread; it is checked after the 1s wait.
		if(!AutoBot.attnl){
		break;}
		AutoBot.autottnl();
		}catch (Exception ex){
		}	
	     }
      }
}
