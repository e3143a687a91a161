/*
 * When Camera.getStatus() reports a full bag, run() records the zone, the tansat flag and the
 * time, then walks by goList menu entries toward maps 24–26. There it sells matching bag items to
 * the NPC found by timnpc, walks back to maps 17, 3 or 11, rejoins the saved zone and restores
 * tansat. diban() and back() each poll every 3 s and pick a menu entry by map ID until the wanted
 * map group is reached; ban() does the selling, with bando/bando1 as filters. State sits in static
 * fields shared with other loops, such as dangban, which CombatLoop reads.
 */
package app.automation;

import model.Feature;
import model.Item;
import model.MenuAction;
import model.MenuEntry;
import model.NpcData;

import control.NpcController;

import world.ActionTarget;
import world.Camera;
import world.GameMap;

import core.GameMain;

/**
 * Luồng tự động bán đồ.
 * Khi hành trang đầy, đi đến NPC Uron để bán đồ, quay lại map cũ,
 * đổi lại khu cũ rồi tiếp tục tàn sát.
 */
public class AutoSellThread extends Thread {
    /**
     * Zone id saved when the bag fills; it is requested again on return while AutoBot.dk is set.
     */
    public static int khu;
    /**
     * True from the moment a full bag is seen until after tansat resumes; CombatLoop does not
     * re-lock movement and attack while it is set.
     */
    public static boolean dangban;
    /**
     * Set when feature 4387 is on and tsv2 is off; in that case the locks are released for the
     * trip and set again on return.
     */
    public static boolean isAuto;
    public static long timedi;
    /**
     * Holds AutoBot.gI().isTansat from before the trip, because the trip clears that flag.
     */
    public static boolean isTansat;

	/**
	 * Polls every 3 s until the map is 17, 3 or 11, then waits 3 s more and returns. On 26 it
	 * moves the camera to (400,100), on 24 and 25 to (233,120), then selects goList entry 0; on
	 * 16, 2 and 9 it selects entry 1; on any other map it only keeps polling. It returns at once
	 * when ok clears, and an exception ends it silently.
	 */
	public static void back(){
	try {
	while (true){
            AutoBoatTask.Sleep(3000L);
            if(!AutoBot.ok){
			return;}
        if(MapHelper.mapID()==17){
		AutoBoatTask.Sleep(3000L);
		break;
		}else if(MapHelper.mapID()==3){
		AutoBoatTask.Sleep(3000L);
		break;
		}else if(MapHelper.mapID()==11){
		AutoBoatTask.Sleep(3000L);
		break;
		}else if(MapHelper.mapID()==26){
		if(GameHelper.goList().elementAt(0) !=null){
		Camera.moveto(400,100);
		MenuAction action=((MenuEntry)GameHelper.goList().elementAt(0)).menu;
          action.select(10);
          action.select(10);
		AutoBoatTask.Sleep(3000L);
		}
		}else if(MapHelper.mapID()==24){
		if(GameHelper.goList().elementAt(0) !=null){
        Camera.moveto(233,120);
		MenuAction action=((MenuEntry)GameHelper.goList().elementAt(0)).menu;
          action.select(10);
          action.select(10);
		AutoBoatTask.Sleep(3000L);
		}
		}else if(MapHelper.mapID()==25){
		if(GameHelper.goList().elementAt(0) !=null){
		Camera.moveto(233,120);
		MenuAction action=((MenuEntry)GameHelper.goList().elementAt(0)).menu;
          action.select(10);
          action.select(10);
		AutoBoatTask.Sleep(3000L);
		}
		}else if(MapHelper.mapID()==16){
		if(GameHelper.goList().elementAt(1) !=null){
	    MenuAction action=((MenuEntry)GameHelper.goList().elementAt(1)).menu;
          action.select(10);
          action.select(10);
		AutoBoatTask.Sleep(3000L);
		}
		}else if(MapHelper.mapID()==2){
		if(GameHelper.goList().elementAt(1) !=null){
		MenuAction action=((MenuEntry)GameHelper.goList().elementAt(1)).menu;
          action.select(10);
          action.select(10);
		AutoBoatTask.Sleep(3000L);
		}
		}else if(MapHelper.mapID()==9){
		if(GameHelper.goList().elementAt(1) !=null){
		MenuAction action=((MenuEntry)GameHelper.goList().elementAt(1)).menu;
          action.select(10);
          action.select(10);
		AutoBoatTask.Sleep(3000L);
		}}
		}
		}catch(Exception e){
		
		}}
	
	
	
	/**
	 * Walks bag slots from last to first. The inner while re-reads the same slot after each sale,
	 * so one slot is sold repeatedly until it is null or holds an item that fails a filter or is
	 * not type 0–4 and not template 1421. Each sale is followed by sleepTdbd.
	 */
	public static void ban(){
	try {
    if(!AutoBot.ok){
		return;}
	for(int i1 = ActionTarget.myChar().bagItems.length - 1; i1 >= 0 ; i1--) {
      while(ActionTarget.myChar().bagItems[i1] != null && bando(ActionTarget.myChar().bagItems[i1]) && bando1(ActionTarget.myChar().bagItems[i1])) {
		  byte type = ActionTarget.myChar().bagItems[i1].template.type;
         if(type == 0 || type == 1 || type == 2 || type == 3 || type == 4 || ActionTarget.myChar().bagItems[i1].template.id == 1421) {
			NpcController.getInstance().sellItem((byte)1, (byte)1, (short)i1);
			AutoBot.sleepTdbd();} else{
		break;
		}
		}
		}
		}catch(Exception e){
		
		}
		
		}
	
	/**
	 * False as soon as any line's text starts with "$"; true otherwise, including for an item with
	 * no lines.
	 */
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
	 /**
	  * Same test as bando, but for lines starting with "#".
	  */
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
	
	/**
	 * Counterpart of back(). On maps 24–26 it locates the NPC, moves the camera to it, waits 3 s,
	 * talks to it, waits 0.5 s and returns. On 17 and 3 it selects goList entry 0, on 11 the same
	 * after moving the camera to (624,300), and on 16, 2 and 9 entry 2.
	 */
	public static void diban(){
	 try {
	while (true){
            AutoBoatTask.Sleep(3000L);
            if(!AutoBot.ok){
			return;}
	if(MapHelper.mapID()==26){
	timnpc();
	Camera.moveto(AutoBot.xur, AutoBot.yur);
	AutoBoatTask.Sleep(3000L);
	NpcController.getInstance().talkNpc(AutoBot.idur);				   
	AutoBoatTask.Sleep(500L);
	break;
	}else if(MapHelper.mapID()==24){
	timnpc();
	Camera.moveto(AutoBot.xur, AutoBot.yur);
	AutoBoatTask.Sleep(3000L);
	NpcController.getInstance().talkNpc(AutoBot.idur);				   
	AutoBoatTask.Sleep(500L);
	break;
	}else if(MapHelper.mapID()==25){
	timnpc();
	Camera.moveto(AutoBot.xur, AutoBot.yur);
	AutoBoatTask.Sleep(3000L);
	NpcController.getInstance().talkNpc(AutoBot.idur);				   
	AutoBoatTask.Sleep(500L);
	break;
	}else if(MapHelper.mapID()==17){
	if(GameHelper.goList().elementAt(0) !=null){
    MenuAction action=((MenuEntry)GameHelper.goList().elementAt(0)).menu;
    action.select(10);
    action.select(10);
	AutoBoatTask.Sleep(3000L);
	}
	}else if(MapHelper.mapID()==3){
	if(GameHelper.goList().elementAt(0) !=null){
    MenuAction action=((MenuEntry)GameHelper.goList().elementAt(0)).menu;
    action.select(10);
    action.select(10);
	AutoBoatTask.Sleep(3000L);
	}
	}else if(MapHelper.mapID()==11){
	Camera.moveto(624,300);
	if(GameHelper.goList().elementAt(0) !=null){
    MenuAction action=((MenuEntry)GameHelper.goList().elementAt(0)).menu;
    action.select(10);
    action.select(10);
	AutoBoatTask.Sleep(3000L);
	}
	}else if(MapHelper.mapID()==16){
	if(GameHelper.goList().elementAt(2) !=null){
    MenuAction action=((MenuEntry)GameHelper.goList().elementAt(2)).menu;
    action.select(10);
    action.select(10);
	AutoBoatTask.Sleep(3000L);
	}
	}else if(MapHelper.mapID()==2){
	if(GameHelper.goList().elementAt(2) !=null){
    MenuAction action=((MenuEntry)GameHelper.goList().elementAt(2)).menu;
    action.select(10);
    action.select(10);
	AutoBoatTask.Sleep(3000L);
	}
	}else if(MapHelper.mapID()==9){
	if(GameHelper.goList().elementAt(2) !=null){
    MenuAction action=((MenuEntry)GameHelper.goList().elementAt(2)).menu;
    action.select(10);
    action.select(10);
	AutoBoatTask.Sleep(3000L);
	}}
}
	}catch(Exception e){
		
		}}
	
	/**
	 * Scans Camera.npcList in order and keeps the first NPC whose name contains "Uron": its
	 * position and id go into AutoBot.xur, yur and idur, and it is focused. If none matches, those
	 * fields keep their earlier values and diban uses them unchanged.
	 */
	public static void timnpc(){
	int index = 0;
     while(index < Camera.npcList.size()) {
        NpcData npc = (NpcData)Camera.npcList.elementAt(index);
       if(npc.info.name.contains("Uron")){
            AutoBot.xur = npc.posX;
            AutoBot.yur = npc.posY;
            AutoBot.idur = npc.info.id;
            CharHelper.focusManualTo(npc);
            return;
			}
	++index;
        }
	}
	
	/**
	 * khu is static, so creating an instance resets the zone shared by every caller.
	 */
	public AutoSellThread() {
        khu = 0;              
    }
	
	public void run(){
        loop:
        while (true){
        try {
		if(!AutoBot.ok){
		AutoBot.Sleep(2000L);
		continue;}
        AutoBot.Sleep(100L);
		 // Clearing AutoBot.bando ends the thread rather than pausing it.
		 if(!AutoBot.bando){
        break;
        }
		
		        if (Camera.getStatus().isFull()){
				dangban = true;
		        khu = GameMap.zoneId;
		        timedi = AutoBot.time();
				if (Feature.isOn(4387) && !AutoBot.tsv2){
				isAuto = true;
				Camera.lockAttack = false;
				Camera.lockMove = false;
				}else{
				isAuto=false;}
				isTansat = AutoBot.gI().isTansat;
				AutoBot.gI().isTansat = false;
				ChatLog.addInfo("Đi bán đồ nào, full hành trang rồi!", 0);
          // Nested loops act as phases. In the sell phase, being on 24–26 triggers the sale;
          // otherwise diban() runs and the locks are released. Any check that finds AutoBot.bando
          // off returns from run and ends the thread.
          while (true) {
			 if (AutoBot.bando){
			 if (MapHelper.mapID()==24 || MapHelper.mapID()==25 || MapHelper.mapID()==26){
			 ChatLog.addInfo("Đang bán đồ nè!", 0);
			        ban();
			        GameMain.shop.confirmSell();
	                GameMain.shop.closeSell();
                   ChatLog.addInfo("Bán xong rồi, quay lại map thôi!", 0);
			       AutoBot.Sleep(50L);
          while (true) {
			 if (AutoBot.bando){
			// Once back on 17, 3 or 11 the zone phase starts; otherwise back() moves one more
			// step.
			if (MapHelper.mapID()==17 || MapHelper.mapID()==3 || MapHelper.mapID()==11){
		    while (true) {
			if (AutoBot.bando){
			// The zone is re-requested only while it differs and dk is set. After five sleepTdbd
			// waits the loop checks again, so a refused change is retried.
			if (GameMap.zoneId != khu && AutoBot.dk){
				ChatLog.addInfo("Chuẩn bị đổi lại khu nào!", 0);
				  AutoBot.sleepck();   
                GameClient.gI().requestChangeZone(khu,0);
				  AutoBot.gI().timeck = AutoBot.time();
                  AutoBot.sleepTdbd();
                  AutoBot.sleepTdbd();
                  AutoBot.sleepTdbd();
                  AutoBot.sleepTdbd();
                  AutoBot.sleepTdbd();
				  AutoBot.xoatb();   
                } else{
				 AutoBot.sleepTdbd();
				// Tansat resumes as it was before the trip (always when isAuto). 3s later dangban is
				// cleared and the locks are set if isAuto. 2s after that, when isAuto, tansat is
				// switched off again.
				AutoBot.gI().isTansat = isAuto || isTansat;
				ChatLog.addInfo("Tiếp tục phang quái!", 0);
                AutoBot.sleepTdbd();
                AutoBot.sleepTdbd();
                AutoBot.sleepTdbd();
				dangban = false;
				if (isAuto){ 
				Camera.lockMove = true;
				Camera.lockAttack = true;
				}
                AutoBot.sleepTdbd();
                AutoBot.sleepTdbd();
				if (isAuto){
				AutoBot.gI().isTansat = false;
				}
				    // Restarts the outer poll, which waits for the next full bag.
				    continue loop;
				}
				}else{
				return;}
				}
				}else{
				back();}
				} else{
				return;}
				}
				}else{
				// diban returns after talking to the NPC, and the next pass sees a sell map and
				// sells.
				diban();
					Camera.lockAttack = false;
				Camera.lockMove = false;
				}
				} else{
				return;}
				}
					    }else{
				        continue;
			               }
		}catch (Exception ex){
		}	
	} 
	}
}
