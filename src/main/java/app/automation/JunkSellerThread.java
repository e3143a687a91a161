/*
 * run() does up to 200 rounds. Each round buys through muarac until Camera.getStatus() reports
 * full, then banrac sells from the last bag slot. After all rounds it clears AutoBot.banrac and
 * shows a dialog. muarac picks one of three buy calls by the character's muaracMode, and
 * bando/bando1 reject items with a line starting with "$" or "#".
 */
package app.automation;

import model.Item;

import control.NpcController;

import world.ActionTarget;
import world.Camera;

/**
 * Luồng tự động mua rồi bán rác.
 * Mua đến khi đầy hành trang, rồi bán các món ở ô cuối không có dòng
 * bắt đầu bằng "$" hay "#"; lặp 200 lần rồi báo xong.
 */
public class JunkSellerThread extends Thread  {

	public static boolean bando(Item item) {
	boolean result = false;
     for(int i = 0; i < item.lines.length; i++) {
  String text = item.lines[i].info.text;
       if(text.startsWith("$")) {
		    return result;
           }
		}
		result =  true;
     return result;
	 }
	 public static boolean bando1(Item item) {
	boolean result = false;
     for(int i = 0; i < item.lines.length; i++) {
  String text = item.lines[i].info.text;
       if(text.startsWith("#")) {
		    return result;
           }
		}
		result =  true;
     return result;
	 }
	 public static void banrac() {
	        try {
		   if(!AutoBot.ok)
                return;
      if (AutoBot.banrac){
        while (true) {
                // Only the last bag slot is checked; it is sold again and again until it is empty
                // or fails the line or type filters.
                int index = ActionTarget.myChar().bagItems.length - 1;
      if (ActionTarget.myChar().bagItems[index] == null || !bando(ActionTarget.myChar().bagItems[index]) || !bando1(ActionTarget.myChar().bagItems[index])) break;
        byte type = ActionTarget.myChar().bagItems[index].template.type;
        if (type != 0 && type != 1 && type != 2 && type != 3 && type != 4 && ActionTarget.myChar().bagItems[index].template.id != 1421) break;
                    NpcController.getInstance().sellItem((byte) 1, (byte) 1, (short) index);
                    AutoBot.sleepTdbd();
                }
            }
	 }catch (Exception ex){
            }
	}
	 public static void muarac() {
	   // A mode other than 0, 1 or 2 buys nothing.
	   int mode = ActionTarget.myChar().muaracMode;
       if(mode == 0) {
		    muaractd();
			} else        if(mode == 1) {
		    muaracnm();
				} else        if(mode == 2) {
		    muaracxd();
				}
		}
	 public static void muaracnm() {
	
		   NpcController.getInstance().buyItem((byte)0, 28, 0);
       AutoBot.sleepmuarac();
		}
	 public static void muaractd() {
	
		   NpcController.getInstance().buyItem((byte)0, 27, 0);
       AutoBot.sleepmuarac();
		}
	 public static void muaracxd() {
	
		   NpcController.getInstance().buyItem((byte)0, 29, 0);
       AutoBot.sleepmuarac();
		}
	public void run() {
        while (true){
        try {
		if(!AutoBot.ok){
		AutoBot.Sleep(2000L);
		continue;}
        loop:
        while (true) {
        AutoBot.Sleep(100L);
		 // Returning here ends the thread.
		 if(!AutoBot.banrac)
               return;
		for(int i = 1; i <= 200; i++) {
		while (true){
		if(!Camera.getStatus().isFull() && AutoBot.banrac){
		muarac();
		}else{
		break;}
		}
		banrac();
		// Jumps back to the 100 ms check, which then returns because banrac is off.
		if(!AutoBot.banrac)
               continue loop;
		}
		// Reached only after all 200 rounds finish with banrac still set.
		AutoBot.banrac = false;
		DialogHelper.startOKDlg("Xong!");
		}
		}catch (Exception ex){
		}	
	    }
	}
}
