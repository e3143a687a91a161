package app.automation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Toast;
import d.ItemObject;
import d.Waypoint;
import f.ActionTarget;
import f.Camera;
import f.Mob;
import h.GameClient;
import j.ItemList;

import java.util.Iterator;
import java.util.Vector;

// Automation thread: touch controls, item and mob selection, auto attack, map changes
// and drawing of the on-screen buttons.
public class AutoBot extends Thread
{

	public static boolean atnv2;// tu di toi vat pham khi nhat
	public static String bossFocusname;
	public static boolean cmapv2;
	public static boolean dungcs;
	public static boolean hienhpboss;
	public static boolean kmtb;// khoa muc tieu boss
	public static boolean nhatitem;
	public static boolean nhatnr;
	public static boolean ok;
	public static boolean sb;
	public static boolean tiaboss;
	public static String charAutoFocuscName = null;

	public static boolean apick = true;// nhat do

	public static boolean[] bool = new boolean[4];// bool[2]: doi khu theo nKhu
	public static String nKhu = "";// danh sach khu, cach nhau boi ';'

	public static long timebt = 0L;
	public static long timecs = 0L;
	public static long timecmap = 0L;

	public static int typeAttack = 0;// 0: quai thuong, 1: boss, khac: ca hai
	public static int tdnhat = 0;
	public static int nhatts = 0;

	public ClickTarget addAtcl;
	public ActionTarget bossFocus;
	public ClickTarget bt;
	public MapButton[] btnNextMap;
	public boolean cNextMap;
	public Canvas canvas;
	public ActionTarget charAutoFocus;
	public ClickTarget cs;
	public ClickTarget delAtcl;
	public ClickTarget dichphai;
	public ClickTarget dichtrai;
	public ClickTarget dontho;
	public ClickTarget giam;
	public ClickTarget giumuctieu;
	public ClickTarget gotoo;
	public ClickTarget khinhcong;
	public ClickTarget selectAtcl;
	public ClickTarget tang;
	public int touch_x;
	public int touch_y;
	public int indexzone;
	public boolean isAttack;
	public boolean isPickItem;
	public boolean isTansat;
	public boolean khoamanhinh;
	public boolean listeningAutoClick;
	public boolean listeningDellAtcl;
	public int myHeight;
	public int myWidth;
	public Paint paint;
	public boolean settingAutoClick;
	public long tdAttack;
	public long tdChangeZone;
	public long tdPickItem;
	public boolean tudanh;
	public Vector vecAtcl;
	public Vector vecMobAttack;

	// xu ly cac nut dieu khien tren man hinh
	public void kiemtrachammanhinh(int x, int y)
	{
		if( !GameClient.instance.locked )
		{
			if( khinhcong.contains(x, y) )
			{
				move(CharHelper.cX(), CharHelper.cY() - 48);
			}
			if( dontho.contains(x, y) )
			{
				move(CharHelper.cX(), CharHelper.cY() + 48);
			}
			if( dichtrai.contains(x, y) )
			{
				move(CharHelper.cX() - 48, CharHelper.cY());
			}
			if( dichphai.contains(x, y) )
			{
				move(CharHelper.cX() + 48, CharHelper.cY());
			}
			if( tang.contains(x, y) )
			{
				move(1200, 200);
			}
			if( giam.contains(x, y) )
			{
				move(30, 200);
			}
			if( bt.contains(x, y) && time() - timebt > 2000L )
			{
				timebt = time();
				if( !ActionTarget.player().bt() )
				{
					InfoDisplay.addInfo("C\u00f3 b\u00f4ng tai \u00e9o \u0111\u00e2u m\u00e0 \u1ea5n -.-", 0);
				}
				else
				{
					InfoDisplay.addInfo("D\u00f9ng b\u00f4ng tai!", 0);
				}
			}
			if( cs.contains(x, y) && dungcs && time() - timecs > 1567L )
			{
				dungcs = false;
				timecs = time();
				if( !ActionTarget.player().csdb() && !ActionTarget.player().cs() )
				{
					InfoDisplay.addInfo("H\u1ebft capsule bay r\u1ed3i!", 0);
				}
			}
			if( gotoo.contains(x, y) )
			{
				if( CharHelper.mobFocus() != null )
				{
					move(MobFreezer.x(CharHelper.mobFocus()), MobFreezer.y(CharHelper.mobFocus()));
				}
				if( CharHelper.npcFocus() != null )
				{
					move(CharHelper.cX(CharHelper.npcFocus()), CharHelper.cY(CharHelper.npcFocus()));
				}
				if( CharHelper.charFocus() != null )
				{
					move(CharHelper.cX(CharHelper.charFocus()), CharHelper.cY(CharHelper.charFocus()));
				}
				if( CharHelper.itemFocus() != null )
				{
					move(CharHelper.itemFocus().x, CharHelper.itemFocus().y);
				}
			}
			if( giumuctieu.contains(x, y) )
			{
				if( charAutoFocuscName == null && CharHelper.charFocus() != null )
				{
					if( kmtb )
					{
						InfoDisplay.addInfo("\u0110ang b\u1eadt Kho\u00e1 m\u1ee5c ti\u00eau boss, kh\u00f4ng th\u1ec3 kho\u00e1 m\u1ee5c ti\u00eau \u0111\u00e3 tr\u1ecf!", 0);
					}
					else
					{
						charAutoFocus = CharHelper.charFocus();
						charAutoFocuscName = CharHelper.charFocuscName();
					}
				}
				else
				{
					if( kmtb && charAutoFocuscName != null )
					{
						InfoDisplay.addInfo("\u0110\u00e3 t\u1eaft Kho\u00e1 m\u1ee5c ti\u00eau boss!", 0);
						kmtb = false;
						bossFocus = null;
						bossFocusname = null;
					}
					charAutoFocus = null;
					charAutoFocuscName = null;
				}
			}
		}
	}

	public ItemObject minItem()
	{
		ItemObject temp, min = null;

		ItemList itemList = GameHelper.vItemMap();
		for( int i = 0; i < itemList.size(); i++ )
		{
			temp = (ItemObject) itemList.elementAt(i);
			int distance = Geometry.distance(CharHelper.cX(), CharHelper.cY(), temp.x, temp.y);
			if( distance < nhatts && (temp.ownerId == CharHelper.charID() || temp.ownerId == -1) && temp.template.id != -77 )
			{
				min = temp;
				break;
			}
		}
		return min;
	}

	// vat pham gan nhat ma minh nhat duoc
	public ItemObject minItemMapBelongMe()
	{
		ItemObject min = firstItemBelongMe();
		if( min == null )
		{
			return null;
		}
		int minDistance = Geometry.distance(CharHelper.cX(), CharHelper.cY(), min.x, min.y);
		for( int i = 0; i < GameHelper.vItemMap().size(); i++ )
		{
			ItemObject temp = (ItemObject) GameHelper.vItemMap().elementAt(i);
			if( temp == null || (temp.template.type == 11 && !nhatnr) )
			{
				continue;
			}
			// bo qua do cua nguoi khac
			if( temp.ownerId != CharHelper.charID() && temp.ownerId != -1 && temp.template.id != 77 )
			{
				continue;
			}
			int distance = Geometry.distance(CharHelper.cX(), CharHelper.cY(), temp.x, temp.y);
			if( distance < minDistance )
			{
				min = temp;
				minDistance = distance;
			}
		}
		return min;
	}

	public ItemObject mincnn()
	{
		ItemObject temp, min = null;

		ItemList itemList = GameHelper.vItemMap();
		for( int i = 0; i < itemList.size(); i++ )
		{
			temp = (ItemObject) itemList.elementAt(i);
			int distance = Geometry.distance(CharHelper.cX(), CharHelper.cY(), temp.x, temp.y);
			if( distance < nhatts && temp.template.id != -77 && temp.template.type == 10 )
			{
				min = temp;
				break;
			}
		}
		return min;
	}

	public Mob mobMinCanAttack()
	{
		Mob min = firstMobCanAttack();
		if( min != null )
		{
			for( int i = 0; i < GameHelper.vMob().size(); i++ )
			{
				Mob temp = (Mob) GameHelper.vMob().elementAt(i);

				if( temp == null )
				{
					continue;
				}
				else if( MobFreezer.status(temp) == 0 || MobFreezer.status(temp) == 1 )
				{
					continue;
				}
				else if( MobFreezer.hp(temp) <= 0 )
				{
					continue;
				}
				else if( MobFreezer.x(temp) <= 24 || MobFreezer.y(temp) <= 24 )
				{
					continue;// khong ke qui
				}
				else if( MobFreezer.isMobMe(temp) )
				{
					continue;
				}
				else
				{

					// lay khoang cach giua mobs vs char
					int distance1 = Geometry.distance(CharHelper.cX(), CharHelper.cY(), MobFreezer.x(min), MobFreezer.y(min));
					int distance2 = Geometry.distance(CharHelper.cX(), CharHelper.cY(), MobFreezer.x(temp), MobFreezer.y(temp));
					switch( typeAttack )
					{
						case 0:
							if( MobFreezer.levelBoss(temp) == 0 )
							{
								if( vecMobAttack.isEmpty() )
								{
									if( distance1 > distance2 )
									{
										min = temp;
									}
								}
								else
								{
									if( vecMobAttack.indexOf(Integer.valueOf(i)) != -1 )
									{
										if( distance1 > distance2 )
										{
											min = temp;
										}
									}
									else
									{
										continue;
									}

								}
								continue;
							}
							else
							{
								continue;
							}
						case 1:
							if( MobFreezer.levelBoss(temp) != 0 )
							{
								if( vecMobAttack.isEmpty() )
								{
									if( distance1 > distance2 )
									{
										min = temp;
									}
								}
								else
								{
									if( vecMobAttack.indexOf(Integer.valueOf(i)) != -1 )
									{
										if( distance1 > distance2 )
										{
											min = temp;
										}
									}
									else
									{
										continue;
									}

								}
								continue;
							}
							else
							{
								continue;
							}
						default:
							if( vecMobAttack.isEmpty() )
							{
								if( distance1 > distance2 )
								{
									min = temp;
								}
							}
							else
							{
								if( vecMobAttack.indexOf(Integer.valueOf(i)) != -1 )
								{
									if( distance1 > distance2 )
									{
										min = temp;
									}
								}
								else
								{
									continue;
								}

							}
							continue;
					}
				}
			}
			return min;
		}
		else
		{
			return null;
		}
	}

	public void move(int x, int y)
	{
		CharHelper.cX(x);
		CharHelper.cY(y);
		GameService.gI().charMove();
	}

	public void nesq()
	{
		tudanh = false;
		isTansat = false;
		if( apick && isCanPickItem() )
		{
			isAttack = false;
			nhatitem = true;
			GameHelper.auto(0);
			autoPickItem();
		}
		else if( isCanAttackMob())
		{
			isPickItem = false;
			if( isAttack )
			{
				if( time() - tdAttack > 1000 )
				{
					isAttack = false;
					GameHelper.auto(0);
				}
			}
			if( !isAttack )
			{
				autoskill();
				CharHelper.focusManualTo(mobMinCanAttack());
				Camera.moveto(MobFreezer.x(CharHelper.mobFocus()), MobFreezer.y(CharHelper.mobFocus()));
				isAttack = true;
				tdAttack = time();
			}
			else
			{
				Mob temp = CharHelper.mobFocus();
				if( temp != null )
				{
					if( MobFreezer.status(temp) == 0 || MobFreezer.status(temp) == 1 )
					{
						isAttack = false;
						GameHelper.auto(0);
					}
					else if( MobFreezer.hp(temp) <= 0 )
					{
						isAttack = false;
						GameHelper.auto(0);
					}
					else if( MobFreezer.x(temp) <= 24 || MobFreezer.y(temp) <= 24 )
					{
						isAttack = false;
						GameHelper.auto(0);
					}
					else if( MobFreezer.isMobMe(temp) )
					{
						isAttack = false;
						GameHelper.auto(0);
					}
					else
					{
						switch( typeAttack )
						{
							case 0:
								if( MobFreezer.levelBoss(temp) == 0 )
								{
									if( !vecMobAttack.isEmpty() )
									{
										int id = GameHelper.vMob().indexOf(temp);
										if( vecMobAttack.indexOf(Integer.valueOf(id)) == -1 )
										{
											isAttack = false;
											GameHelper.auto(0);
										}
									}
									break;
								}
								else
								{
									isAttack = false;
									break;
								}
							case 1:
								if( MobFreezer.levelBoss(temp) != 0 )
								{
									if( !vecMobAttack.isEmpty() )
									{
										int id = GameHelper.vMob().indexOf(temp);
										if( vecMobAttack.indexOf(Integer.valueOf(id)) == -1 )
										{
											isAttack = false;
											GameHelper.auto(0);
										}
									}
									break;
								}
								else
								{
									isAttack = false;
									GameHelper.auto(0);
									break;
								}

							default:
								if( !vecMobAttack.isEmpty() )
								{
									int id = GameHelper.vMob().indexOf(temp);
									if( vecMobAttack.indexOf(Integer.valueOf(id)) == -1 )
									{
										isAttack = false;
										GameHelper.auto(0);
										break;
									}
								}
						}
					}
				}
				else
				{
					isAttack = false;
					GameHelper.auto(0);
				}
			}

		}
		else
		{
			GameHelper.auto(0);
			isPickItem = false;
			isAttack = false;
			if( tdChangeZone == 0 )
			{
				tdChangeZone = time();
			}
			if( bool[2] && time() - tdChangeZone > 35000 )
			{
				if( !nKhu.equals("") )
				{
					String[] zoneIds = nKhu.split(";");
					if( zoneIds.length != 0 )
					{
						GameService.gI().requestChangeZone(Integer.parseInt(zoneIds[indexzone]), 0);

						if( ++indexzone == zoneIds.length )
						{
							indexzone = 0;
						}
						tdChangeZone = time();
					}
				}
			}

		}
	}

	public void nextMap(int index)
	{
		if( time() - timecmap > 500L )
		{
			timecmap = time();
			if( index < 0 || index >= GameHelper.vGo().size() )
			{
				return;
			}
			try
			{
				Waypoint tW = (Waypoint) GameHelper.vGo().elementAt(index);

				if( tW == null )
				{
					return;
				}

				int mapX = -50;
				if( CharHelper.cX() > tW.x )
				{
					mapX = 50;
				}
				int targetX = tW.x + mapX;
				short targetY = tW.y;
				if( !cmapv2 )
				{
					cmap(targetX, targetY);
				}
				else
				{
					cmapv2(targetX, targetY);
				}
				tW.action.run(10);
				Sleep(250L);
			}
			catch( Exception ex )
			{
				// bo qua loi khi chuyen map
			}
		}
	}

	public void nhatngocc()
	{
		try
		{
			if( !isPickItem || time() - tdPickItem > tdnhat - 0 )
			{
				ItemObject temp = itemngoc();
				if( temp != null )
				{
					CharHelper.focusManualTo(temp);
					ItemObject focus = CharHelper.itemFocus();
					if( atnv2 )
					{
						int xm = CharHelper.cX();
						int ym = CharHelper.cY();
						int x = focus.x;
						int y = focus.y;
						int S1 = Geometry.distance(xm, ym, x, ym);

						if( S1 < 180 )
						{
							move(x, y);
						}
					}
					GameHelper.doDoubleClickToObj(temp);
					isPickItem = true;
					tdPickItem = time();
					return;
				}
			}
			if( time() - tdPickItem > tdnhat - 0 )
			{
				isPickItem = false;
			}
		}
		catch( Exception e )
		{
			// bo qua loi khi nhat ngoc
		}
	}

	public void onDraw(Canvas canvas)
	{
		if( ok )
		{
			if( sb || tiaboss || hienhpboss || cNextMap || !khoamanhinh || settingAutoClick )
			{
				paint.setColor(Color.RED);
				paint.setTextAlign(Paint.Align.LEFT);
				paint.setStyle(Paint.Style.STROKE);

				if( this.canvas == null )
				{

					this.canvas = canvas;
					giatribandau();
				}
				paint.setTextSize(myWidth / 160 * 3);
				paint.setFakeBoldText(true);

				if( cNextMap && !GameClient.instance.locked )
				{
					for( int i = 0; i < btnNextMap.length; i++ )
					{
						if( btnNextMap[i] != null )
						{
							drawRectButton(btnNextMap[i], canvas);
						}
					}
				}

				paint.setTextSize(myWidth / 160 * 10);

				if( !khoamanhinh && !GameClient.instance.locked )
				{

					venutcham(khinhcong, canvas);
					venutcham(dontho, canvas);
					venutcham(dichtrai, canvas);
					venutcham(dichphai, canvas);

					venutcham(gotoo, canvas);

					canvas.drawText("C", cs.x - myWidth / 101, cs.y, paint);
					canvas.drawText("B", bt.x - myWidth / 142, bt.y, paint);
					canvas.drawText(">", tang.x - myWidth / 120, tang.y, paint);
					canvas.drawText("<", giam.x - myWidth / 60, giam.y, paint);

					canvas.drawText("", myWidth / 2, myHeight / 4, paint);

					if( charAutoFocuscName != null )
					{
						paint.setColor(Color.YELLOW);
					}
					venutcham(giumuctieu, canvas);

					paint.setColor(Color.RED);
				}

				if( settingAutoClick )
				{
					if( listeningAutoClick )
					{
						venutcham(selectAtcl, canvas);
					}
					else if( listeningDellAtcl )
					{
						paint.setColor(Color.YELLOW);
						paint.setTextSize(myWidth / 320 * 10);

						Iterator it = vecAtcl.iterator();
						while( it.hasNext() )
						{
							ClickTarget ct = (ClickTarget) it.next();
							venutcham(ct, canvas);
							canvas.drawText("" + vecAtcl.indexOf(ct), ct.x - myWidth / 120, ct.y, paint);
						}
					}
					else
					{
						paint.setColor(Color.YELLOW);
						paint.setTextSize(myWidth / 320 * 10);

						Iterator it = vecAtcl.iterator();
						while( it.hasNext() )
						{
							ClickTarget ct = (ClickTarget) it.next();
							venutcham(ct, canvas);
							canvas.drawText("" + vecAtcl.indexOf(ct), ct.x - myWidth / 120, ct.y, paint);
						}
						paint.setColor(Color.RED);
						paint.setTextSize(myWidth / 160 * 10);

						canvas.drawText("+", addAtcl.x, addAtcl.y, paint);

						canvas.drawText("-", delAtcl.x, addAtcl.y, paint);
					}
				}
			}

			if( tiaboss || hienhpboss )
			{
				chiduong(canvas);
			}
		}
	}

	public void onPointerDragged(int x, int y)
	{
		dungcs = false;
		touch_x = x;
		touch_y = y;
		if( !khoamanhinh && !GameClient.instance.locked )
		{
			DialogHelper.onPointerDragged(x, y);
		}
		else
		{
			if( settingAutoClick )
			{
				if( listeningAutoClick )
				{
					selectAtcl.x = x * ScreenScale.zoomLevel();
					selectAtcl.y = y * ScreenScale.zoomLevel();
				}
				else
				{
					DialogHelper.onPointerDragged(x, y);
				}
			}
			else
			{
				DialogHelper.onPointerDragged(x, y);
			}
		}
	}

	public void onPointerPressed(int x, int y)
	{
		dungcs = false;
		touch_x = x;
		touch_y = y;
		if( !khoamanhinh && !GameClient.instance.locked )
		{
			if( chammanhinh(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
			{
				kiemtrachammanhinh(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel());
			}
			else
			{
				DialogHelper.onPointerPressed(x, y);
			}
		}
		else
		{
			if( settingAutoClick )
			{
				if( listeningAutoClick )
				{
					selectAtcl.x = x * ScreenScale.zoomLevel();
					selectAtcl.y = y * ScreenScale.zoomLevel();
				}
				else
				{
					if( addAtcl.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{

					}
					else if( delAtcl.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{

					}
					else
					{
						DialogHelper.onPointerPressed(x, y);
					}
				}
			}
			else
			{
				if( cNextMap && !GameClient.instance.locked )
				{
					if( checkOnclick(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{
						DialogHelper.onPointerPressed(x, y);
					}
				}
				else
				{
					DialogHelper.onPointerPressed(x, y);
				}
			}
		}
	}

	public void onPointerReleased(int x, int y)
	{
		dungcs = true;
		touch_x = x;
		touch_y = y;
		if( !khoamanhinh && !GameClient.instance.locked )
		{
			if( chammanhinh(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
			{
				dungcs(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel());
			}
			else
			{
				DialogHelper.onPointerReleased(x, y);
			}
		}
		else
		{
			if( settingAutoClick )
			{
				if( listeningAutoClick )
				{
					selectAtcl.x = x * ScreenScale.zoomLevel();
					selectAtcl.y = y * ScreenScale.zoomLevel();
					listeningAutoClick = false;
					SleepSetupView ssv = new SleepSetupView(selectAtcl);
					ssv.show();
				}
				else if( listeningDellAtcl )
				{
					Iterator it = vecAtcl.iterator();
					while( it.hasNext() )
					{
						ClickTarget ct = (ClickTarget) it.next();
						if( ct.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
						{
							vecAtcl.remove(ct);
							Toast.makeText(com.context, "\u0110\u00e3 x\u00f3a m\u1ed9t \u0111i\u1ec3m", Toast.LENGTH_SHORT).show();
							break;
						}
					}
					listeningDellAtcl = false;

				}
				else
				{
					if( addAtcl.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{
						listeningAutoClick = true;
					}
					else if( delAtcl.contains(x * ScreenScale.zoomLevel(), y * ScreenScale.zoomLevel()) )
					{
						if( vecAtcl.size() > 0 )
						{
							listeningDellAtcl = true;
						}
					}
					else
					{
						DialogHelper.onPointerReleased(x, y);
					}
				}
			}
			else
			{
				DialogHelper.onPointerReleased(x, y);
			}
		}
	}

}
