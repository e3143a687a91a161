package app.automation;

import control.NpcController;

/**
 * Luồng tự động ký gửi item kiid, cứ 600ms gửi một lần khi kigui bật.
 */
public class KiAutoThread extends Thread {
	
	public void run() {
        // Sends every 600ms while kigui stays on. Errors are ignored and the send is retried.
        while(AutoBot.kigui){
		try {
		NpcController.getInstance().autokigui((byte)0, AutoBot.kiid, (byte) 0, AutoBot.kivang,AutoBot.kisl);
		Thread.sleep(600L);
		}
		catch(Exception ex) {
		
		}
		}
		}
}
