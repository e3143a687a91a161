/*
 * Handles the chat command "adctt", which toggles a follow mode. Turning it on stores the focused
 * character's id and name and starts DcttWatchThread. That thread's loop re-targets the stored id
 * whenever no character with that name is in Camera.characters.
 */
package app.automation;

import control.NpcController;

import world.ActionTarget;
import world.Camera;

public class DcttManager {
  public static boolean dctt;
  public static int idnv;
  public static String tennv;

    /**
     * Returns false for "adctt" in every branch and true for any other text.
     */
    public static boolean chat(String chatcontent) {
       boolean check = true;  
        if (chatcontent.equals("adctt")) {
               if (dctt) {
                    dctt = false;
                    ChatLog.addInfo("[" + AutoBot.cbvh + "] Đã tắt Auto DCTT", 0);
                    check = false;
                } else {
                if (CharHelper.charFocus() == null) {
                        ChatLog.addInfo("[" + AutoBot.cbvh + "] Bạn phải chỉ vào người", 0);
                        check = false;
                    } else {  
                        dctt = true;
                        idnv = ActionTarget.myChar().focusChar.charId;
                        tennv = CharHelper.charFocuscName();
                        new Thread(new DcttWatchThread()).start();
                        ChatLog.addInfo("[" + AutoBot.cbvh + "] Đã bật Auto DCTT theo " + tennv, 0);
                        check = false;
                    }
                }
            }
        return check;
    }
    
	/**
	 * Polls every 0.5 s and waits 2 s more after each target request. It exits only when a poll
	 * sees dctt cleared, so switching off takes effect within about 2.5 s.
	 */
	public static void runWatchLoop() {
       while (true) {
              AutoBot.Sleep(500L);
           if (!dctt) break;
                if (!checknv(tennv)) {
                NpcController.getInstance().targetCharacter(idnv);
              AutoBot.Sleep(2000);
            }
        }
    }

    /**
     * Exact name comparison; returns false when Camera.characters is empty.
     */
    public static boolean checknv(String cname) {
       int i = 0;
      while (true) {
           if (i >= Camera.characters.size()) return false;
             if (((ActionTarget)Camera.characters.elementAt(i)).name.equals(cname)) return true;
          ++i;
        }
    }
}
