package app.automation;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import d.ItemObject;
import f.ActionTarget;
import f.Camera;
import f.Mob;

import h.GameScreen;

import j.ItemList;
import java.util.Vector;

// Boss tracking and drawing, nearest mob and item selection, trade checks and the touch buttons.
public class AutoBot extends Thread {
    public static Activity activity = com.activity;
    public ActionTarget bossFocus;
    public static String bossFocusname;
    public static String bossFocusname1;
    public int bossFocushp;
    public Vector vecBoss;
    public Vector vecinfoboss;

    public static String bossInfo;
    public static String mapcu;
    public Vector vecMobAttack;
    public Vector vecTouch;
    public ActionTarget bossFocus1;
    public static int soboss;
    public int myWidth;
    public int myHeight;
    public ClickTarget khinhcong;
    public ClickTarget dontho;
    public ClickTarget dichtrai;
    public ClickTarget dichphai;
    public ClickTarget tang;
    public ClickTarget giam;
    public ClickTarget cs;
    public ClickTarget bt;
    public ClickTarget gotoo;
    public ClickTarget giumuctieu;
    public ClickTarget addAtcl;
    public ClickTarget delAtcl;
    public ClickTarget selectAtcl;
    public static int typeAttack = 0;
    public static boolean nhatnr;
    public static boolean antb;
    public static boolean dungcs;
    public static long timecs = 0L;
    public static String ntboss = "";
    public static boolean tiaboss;
    public static boolean atnv2;
    public MapButton[] btnNextMap;
    public String[] block;
    public String[] charBlock;
    public String chatIfBlock;
    public String[] lockMap;
    public String[] unblock;
    public long tdPickItem;

    public Paint paint;

////////////////////////////////////////////////////////////////////////////////////
public boolean isLockMap(String maps)
    {
        if (lockMap != null)
            for (int i = 0; i < lockMap.length; ++i)
                if (maps.toLowerCase().indexOf(lockMap[i].toLowerCase()) != -1)
                    return true;

        return false;
    }
////////////////////////////////////////////////////////////////////////////////////
public void cmap(int x , int y)
    {
        CharHelper.cY(MapHelper.getTileHeight());
        GameClient.gI().charMove();
        
        int a = Math.abs((CharHelper.cX() - x) % 196);
        int b = Math.abs((CharHelper.cX() - x) / 196);
        int t = 0;
        if (CharHelper.cX() - x > 0) {
            t = -1;
        }
        if (CharHelper.cX() - x < 0) {
            t = 1;
        }
        for (int i = 0; i < b; ++i) {
            CharHelper.cX(CharHelper.cX() + 196 * t);
            GameClient.gI().charMove();
            sleep50();
        }
        CharHelper.cX(CharHelper.cX() + a * t);
        CharHelper.cY(y);
        GameClient.gI().charMove();
    }
//////////boss map ////////////////////////////////////////////////////////////////////  
    public void chiduong(Canvas g){
      
    try{
      for(int i=0; i<=18; i++){
                   ActionTarget infobosszz = (ActionTarget)vecinfoboss.elementAt(i);
              if (infobosszz == null)   
              return ;
           chiduong(g, infobosszz);
          }
                   
      }
    catch(Exception e){}
      
  }
  
   public void chiduong(Canvas g, ActionTarget infobosszz)
    {
      
      try{
      if(tiaboss){
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel(), (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel(), paint);
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel() - 1, (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel() - 1, paint);
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel() - 2, (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel() - 2, paint);
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel() + 1, (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel() + 1, paint);
         g.drawLine((CharHelper.cX() - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY() - Camera.y) * ScreenScale.zoomLevel() + 2, (CharHelper.cX(infobosszz) - Camera.x) * ScreenScale.zoomLevel(), (CharHelper.cY(infobosszz) - Camera.y) * ScreenScale.zoomLevel() + 2, paint);
                     }}
            catch (Exception e){}
    }
  
    
   
   public void infoboss(ActionTarget info){
     ClickTarget info1 = new ClickTarget(info);
     vecinfoboss.addElement(info1);
   }
   
    
    
    public void chiduongold(Canvas g)
    {
      soboss = 0;
        bossFocushp = 0;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        for (int i = 0; i < GameHelper.vCharInMap().size(); ++i) {
            ActionTarget infoboss = (ActionTarget)GameHelper.vCharInMap().elementAt(i);
                                   
            for (int j = (vecBoss.size() > 20) ? (vecBoss.size() - 20) : 0; j < vecBoss.size(); ++j) {
               ClickTarget cb = (ClickTarget)vecBoss.elementAt(j);
              if(cb.mapName.equalsIgnoreCase(MapHelper.mapName())){
                    String tenp = cb.bossName;
                    
                                        
                if (CharHelper.cName(infoboss).equalsIgnoreCase(tenp)){
                  if(ActionTarget.myChar().canTarget(infoboss)){
                      if(infoboss.maxHp >  bossFocushp){
                            bossFocus1 = infoboss;
                            bossFocushp = infoboss.maxHp;
                            bossFocusname1 = infoboss.name;
                             soboss = 1;
                          }
                        }
                      chiduong(g,infoboss);
                      sb.append(CharHelper.cName(infoboss));
                      sb.append(" - ");
                      sb.append(chianho(infoboss.hp));
                      sb.append("/");
                      sb.append(chianho(infoboss.maxHp));
                      sb.append(" HP ");
                      sb.append("\n");
                  }
                  
              }
            }
        }
        if(soboss == 0){
          bossFocus = null;
          bossFocusname = null;
          bossFocushp = 0;
          bossInfo = "";
        }
        else{
          bossFocus = bossFocus1;
          bossFocusname = bossFocusname1;
        }
        bossInfo = sb.toString();
    }
    
     public void chatVip(String s)
    {
        if (!antb) {
            GameHelper.chatVip(s);
        }
        if (s.contains("BOSS")) {
            String lower = s.toLowerCase();
            String[] t3 = ntboss.split(";");
            if (t3 == null || t3.length == 0) {
              
                boss(s);
            }
            else {
                for (int length = t3.length, k = 0; k < length; ++k) {
                    String p = t3[k];
                    if (lower.contains(p.toLowerCase())) {
                        boss(s);
                    }
                }
            }
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
public String[] getBossData(String meassa)
    {
       String[] ba;
      
       String str;
      if (meassa.toLowerCase().contains("muncul di")){
        ba = new String[] { "boss ", " muncul di ", "tda" };
        str = meassa + ba[2];
      return new String[] { str.substring(ba[0].length() + str.toLowerCase().indexOf(ba[0]), str.toLowerCase().indexOf(ba[1])), str.substring(ba[1].length() + str.toLowerCase().indexOf(ba[1]), str.toLowerCase().indexOf(ba[2])) };
      }
     else if (meassa.toLowerCase().contains("appear")){ 
      ba = new String[] { "boss ", " appear at ", "tda" };
      str = meassa + ba[2];
      return new String[] { str.substring(ba[0].length() + str.toLowerCase().indexOf(ba[0]), str.toLowerCase().indexOf(ba[1])), str.substring(ba[1].length() + str.toLowerCase().indexOf(ba[1]), str.toLowerCase().indexOf(ba[2])) };
      }
     else{
      ba = new String[] { "boss ", " vừa xuất hiện tại ", "tda" };
      str = meassa + ba[2];
      return new String[] { str.substring(ba[0].length() + str.toLowerCase().indexOf(ba[0]), str.toLowerCase().indexOf(ba[1])), str.substring(ba[1].length() + str.toLowerCase().indexOf(ba[1]), str.toLowerCase().indexOf(ba[2])) };
     
      
    }
  }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    
    public void giatribandau(){
        myWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        myHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        setZoomLevel(myWidth, myHeight);
        int x0 = myWidth / 8;
      int x1 = myWidth / 8;
      int x2 = myWidth / 8 - myWidth / 15 - myWidth / 60;
      int x3 = myWidth / 8 + myWidth / 15 + myWidth / 60;
      int x4 = myWidth * 3 / 4;
      int x5 = myWidth / 4;
      int x6 = myWidth * 21 / 50;
      int x7 = myWidth * 59 / 100;
      int x8 = myWidth * 7 / 8;
      int x9 = myWidth * 7 / 8;
      int x10 = myWidth * 3 / 8;
      int x11= myWidth * 5 / 8;
      int x20 = myWidth / 30;
       
      // kc. tho.

                khinhcong = new ClickTarget(x1, myHeight / 2 - myWidth * 2 / 15 - myWidth / 60, x20);
                dontho = new ClickTarget(x0, myHeight / 2 + myWidth / 60, x20);
              dichtrai = new ClickTarget(x2, myHeight / 2 - myWidth / 15, x20);
                dichphai = new ClickTarget(x3, myHeight / 2 - myWidth / 15, x20);
                tang = new ClickTarget(x4, myHeight / 4, x20);
                cs = new ClickTarget(x6, myHeight / 4, x20);
                giam = new ClickTarget(x5, myHeight / 4, x20);
                bt = new ClickTarget(x7, myHeight / 4, x20);
                gotoo = new ClickTarget(x8, myHeight / 2 - myWidth / 15, x20);
                giumuctieu = new ClickTarget(x9, myHeight / 2 + myWidth / 20, x20);
                addAtcl = new ClickTarget(x10, myHeight * 3 / 8, x20);
                delAtcl = new ClickTarget(x11, myHeight * 3 / 8, x20);
                selectAtcl = new ClickTarget(0, 0, x20);
      vecTouch.addElement(khinhcong);    
    vecTouch.addElement(dontho);    
    vecTouch.addElement(dichtrai);    
    vecTouch.addElement(dichphai);    
    vecTouch.addElement(tang);      
    vecTouch.addElement(giam);
    vecTouch.addElement(cs);    
    vecTouch.addElement(bt);    
    vecTouch.addElement(gotoo);      
    vecTouch.addElement(giumuctieu);

    }
    public Mob chonquai() {
        Mob q = null;
        q = quai1();
        if (q != null) {
            Mob a = q;
            int min = Geometry.distance(CharHelper.cX(), CharHelper.cY(), MobFreezer.x(q), MobFreezer.y(q));
            for (int i = 0; i < GameHelper.vMob().size(); ++i) {
//////////////////////////
                Mob quai = (Mob)GameHelper.vMob().elementAt(i);
                if (quai == null) {
                    continue;
                }
                int nd = Geometry.distance(CharHelper.cX(), CharHelper.cY(), MobFreezer.x(quai), MobFreezer.y(quai));
                if (MobFreezer.status(quai) == 0 || MobFreezer.status(quai) == 1 || MobFreezer.hp(quai) <= 0 || MobFreezer.x(quai) <= 24 || MobFreezer.y(quai) <= 24 || MobFreezer.isMobMe(quai) || nd >= min) {
                    continue;
                }
                boolean bosss = false;
                if (!bosss) {
                    if (MobFreezer.levelBoss(quai) == 0) {
                        if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                            a = quai;
                            min = nd;
                        }
                    }
                }
                else if (MobFreezer.levelBoss(quai) != 0) {
                    if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                        a = quai;
                        min = nd;
                    }
                }
                else if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                    a = quai;
                    min = nd;
                }
            }
            q = a;
        }
        return q;
    }
    public void cnnn() {
        try {
              if (time() - tdPickItem > 500) {
               ItemObject io = mincnn();
               if (io != null) {
                CharHelper.focusManualTo(io);
                ItemObject item = CharHelper.itemFocus();
                if (atnv2 && Math.abs(CharHelper.cX() - item.x) > 180) {
                    move(item.x,item.y);
                }
                GameHelper.doDoubleClickToObj(io); 
                tdPickItem = time();
                GameHelper.auto(0); 
                 }
                }
        } catch (Exception ex) { }
    }
    public void danhnguoi() {
        ItemList vTakeDameM = new ItemList("vChar");
        vTakeDameM.addElement(CharHelper.charFocus());
        GameClient.gI().sendPlayerAttack(new ItemList(null), vTakeDameM, 2);
    }
    public void danhquai() {
        ItemList vTakeDameM = new ItemList("vMob");
        vTakeDameM.addElement(CharHelper.mobFocus());
        GameClient.gI().sendPlayerAttack(vTakeDameM, new ItemList(null), 1);
    }
    public void drawRectButton(MapButton btn,  Canvas g) {
        float h2 = btn.h / 2;
        float tw = paint.measureText(btn.title) / 2.0f;
        if (String.valueOf(mapcu).contains(String.valueOf(btn.title))) {
            paint.setColor(Color.YELLOW);
        }
        g.drawText(btn.title,  btn.x + btn.w / 2 - tw,  btn.y + h2,  paint);
        g.drawRect((float)btn.x,  (float)btn.y,  (float)(btn.x + btn.w),  (float)(btn.y + btn.h),  paint);
        g.drawRect((float)(btn.x + 1),  (float)(btn.y + 1),  (float)(btn.x + btn.w - 1),  (float)(btn.y + btn.h - 1),  paint);
        g.drawRect((float)(btn.x + 2),  (float)(btn.y + 2),  (float)(btn.x + btn.w - 2),  (float)(btn.y + btn.h - 2), paint);
        paint.setColor(Color.RED);
        
    }
    public boolean checkOnclick( int x,  int y) {
        if (!GameScreen.instance.locked) {
            for (int i = 0; i < btnNextMap.length; ++i) {
                MapButton btn = btnNextMap[i];
                if (btn != null && btn.contains(x, y)) {
                    nextMap(i);
                    return false;
                }
            }
        }
        return true;
    }
    public boolean checkOnclickz( int x,  int y) {
        if (!GameScreen.instance.locked) {
            for (int i = 0; i < btnNextMap.length; ++i) {
                MapButton btn = btnNextMap[i];
                if (btn != null && btn.contains(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }
    public void dungcs( int x,  int y) {
        if (GameScreen.instance.locked) {
            return;
        }
        if (cs.contains(x, y) && dungcs && time() - timecs > 1567L) {
            dungcs = false;
            timecs = time();
            if (!ActionTarget.myChar().csdb() && !ActionTarget.myChar().cs()) {
                ChatLog.addInfo("Hết capsule bay rồi!", 0);
            }
        }
    }
    public void fakeboss() {
        if(CharHelper.charFocus() != null){
          ClickTarget bs = new ClickTarget(CharHelper.cName(CharHelper.charFocus()), MapHelper.mapName(), time());
          vecBoss.addElement(bs);
        }
      
    }
    public boolean isCharBlock(String name) {
        if (charBlock == null || charBlock.length == 0) {
            return false;
        }
        for (String chackname : charBlock) {
            if (name.contains(chackname)) {
                return true;
            }
        }
        return false;
    }
    public void giaodich(final byte action, final int charId, final byte index, final int num) {
        ActionTarget char1 = GameHelper.findCharInMap(charId);
        if (this.isCharBlock(CharHelper.cName(char1))) {
            DialogHelper.startOKDlg(String.valueOf(CharHelper.cName(char1)) + this.chatIfBlock);
            return;
        }
        GameClient.gI().giaodich(action, charId, index, num);
    }
    
    public ItemObject firstItemBelongMe() {
        for (int i = 0; i < GameHelper.vItemMap().size(); ++i) {
            ItemObject item = (ItemObject)GameHelper.vItemMap().elementAt(i);
            if (item != null && (item.template.type != 11 || nhatnr) && (item.ownerId == CharHelper.charID() || item.ownerId == -1 || item.template.id == 77 || item.template.id == 380)) {
                return item;
            }
        }
        return null;
    }
    
    public Mob firstMobCanAttack() {
        for (int i = 0; i < GameHelper.vMob().size(); ++i) {
            Mob mob = (Mob)GameHelper.vMob().elementAt(i);
            if (mob != null && MobFreezer.status(mob) != 0 && MobFreezer.status(mob) != 1 && MobFreezer.hp(mob) > 0 && MobFreezer.x(mob) > 24 && MobFreezer.y(mob) > 24 && !MobFreezer.isMobMe(mob)) {
                    if (typeAttack == 0) {
                        if (MobFreezer.levelBoss(mob) == 0 && (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1)) {
                            return mob;
                        }
                        continue;
                    }
                    else if (typeAttack == 1) {
                        if (MobFreezer.levelBoss(mob) != 0 && (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1)) {
                            return mob;
                        }
                        continue;
                    }
////////////////////////////
                    else if (vecMobAttack.isEmpty() || vecMobAttack.indexOf(i) != -1) {
                        return mob;
                    }
            }
        }
        return null;
    }
    public ItemObject firstngoc() {
        for (int i = 0; i < GameHelper.vItemMap().size(); ++i) {
            ItemObject item = (ItemObject)GameHelper.vItemMap().elementAt(i);
            if (item != null && item.template.type == 10 && item.x > 24 && item.y > 24) {
                return item;
            }
        }
        return null;
    }
    public boolean isU( String name) {
        if (unblock == null || unblock.length == 0) {
            return false;
        }
        for (String unCheckName : unblock) {
            if (name.contains(unCheckName)) {
                return true;
            }
        }
        return false;
    }
    public boolean isB( String name) {
        if (block == null || block.length == 0) {
            return false;
        }
        for (String checkName : block) {
            if (name.contains(checkName)) {
                return true;
            }
        }
        return false;
    }
    public boolean isNumber(final int n, final String s) {
        try {
            Integer.parseInt(s.substring(n, s.length()));
            return true;
        } catch (Exception l) {
            return false;
        }
    }
    public boolean isLong(final int n, final String s) {
        try {
            Long.parseLong(s.substring(n, s.length()));
            return true;
        } catch (Exception l) {
            return false;
        }
    }
    public boolean isCanPickItem() {
        if (GameHelper.vItemMap() == null || GameHelper.vItemMap().isEmpty()) {
            return false;
        }
        return minItem() != null;
    }
    public boolean isCanAttackMob() {
        if (GameHelper.vMob() == null || GameHelper.vMob().isEmpty()) {
            return false;
        }
        return mobMinCanAttack() != null;
    }
      public ItemObject itemngoc() {
        ItemObject item = firstngoc();
        if (item != null) {
            ItemObject b = item;
            int min = Geometry.distance(CharHelper.cX(), CharHelper.cY(), item.x, item.y);
            for (int i = 0; i < GameHelper.vItemMap().size(); ++i) {
                ItemObject item2 = (ItemObject)GameHelper.vItemMap().elementAt(i);
                if (item2 != null && item2.template.type == 10 && item2.x > 24 && item2.y > 24) {
                    int nd = Geometry.distance(CharHelper.cX(), CharHelper.cY(), item2.x, item2.y);
                    if (nd >= min) {
                        continue;
                    }
                    b = item2;
                    min = nd;
                }
            }
            item = b;
        }
        return item;
    }

}
