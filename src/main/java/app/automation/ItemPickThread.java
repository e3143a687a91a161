/*
 * Picks up ground items automatically. On each pass after AutoBot.ok is set, and only when the
 * flags allow it, it picks the item from CharHelper.itemFocus if that item qualifies. Otherwise it
 * scans GameHelper.vItemMap with minItemMap, which accepts items owned by the character or by
 * nobody, and then falls back to minItemMap2, which ignores ownership. Each pick request stamps
 * nhat, which spaces requests at least 900 units of AutoBot.time() apart.
 */
package app.automation;

import model.ItemObject;

import world.GameFlags;

import util.ItemList;

public class ItemPickThread extends Thread {
    /**
     * nhat is static and shared by all instances; the constructor sets it to the current time, so
     * the first pick waits the full 900.
     */
    public static long nhat = 0l;

    public ItemPickThread() {
        this.nhat = AutoBot.time();
    }

    /**
     * Returns the first match in list order, not the nearest one: within distance 61 of the
     * character, or any distance when MapHelper.isHome(), owned by the character or unowned
     * (ownerId -1), and not excluded; null if none match.
     */
    public ItemObject minItemMap() {
        ItemObject s = null;
        ItemList item = GameHelper.vItemMap();
        for (int i = 0; i < item.size(); i++) {
            ItemObject p = (ItemObject) item.elementAt(i);
            if ((Geometry.distance(CharHelper.cX(), CharHelper.cY(), p.x,
                    p.y) < 61 || MapHelper.isHome())
                    && (p.ownerId == CharHelper.charID() || p.ownerId == -1)) {
                // Excludes template id -77, type 27 items while MapHelper.isDhvt(), and type 11
                // items unless AutoBot.nhatnr is set; since && binds tighter than ||, the middle
                // term reads as (type 27 and isDhvt).
                if (!(p.template.id == -77
                        || p.template.type == 27 && MapHelper.isDhvt() || (p.template.type == 11
                        && !AutoBot.nhatnr))) {
                    s = p;
                    break;
                }
            }
        }
        return s;
    }

    // Same as minItemMap, but without checking who owns the item
    public ItemObject minItemMap2() {
        ItemObject s = null;
        ItemList item = GameHelper.vItemMap();
        for (int i = 0; i < item.size(); i++) {
            ItemObject p = (ItemObject) item.elementAt(i);
            if ((Geometry.distance(CharHelper.cX(), CharHelper.cY(), p.x,
                    p.y) < 61 || MapHelper.isHome())) {
                if (!(p.template.id == -77
                        || p.template.type == 27 && MapHelper.isDhvt() || (p.template.type == 11
                        && !AutoBot.nhatnr))) {
                    s = p;
                    break;
                }
            }
        }
        return s;
    }

    @Override
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000);
                } else {
                    // Picking runs only when at least one of apick, nhatitem and isTansat is
                    // false.
                    if (!AutoBot.apick || !AutoBot.nhatitem
                            || !AutoBot.gI().isTansat) {
                        // Requires atn on, atnn off and GameFlags.paused false, plus at least 900
                        // since the last pick; with nhat = 1000 the next request can go out at
                        // time 1900.
                        if (AutoBot.atn && !AutoBot.atnn && !GameFlags.paused
                                && AutoBot.time() - nhat >= 900) {
                            ItemObject s1 = CharHelper.itemFocus();
                            // The focused item is passed over when it is null, a type 27 item away
                            // from home, or a type 11 item with nhatnr off; this type 27 test uses
                            // isHome, while the scan methods use isDhvt.
                            if (s1 == null
                                    || (s1.template.type == 27 && !MapHelper.isHome())
                                    || (s1.template.type == 11 && !AutoBot.nhatnr)) {
                                if (GameHelper.vItemMap() != null
                                        && !GameHelper.vItemMap().isEmpty()) {
                                    GameClient gameClient = GameClient.gI();
                                    ItemObject s2 = this.minItemMap();
                                    if (s2 != null) {
                                        gameClient.pickItem(s2.itemMapId);
                                        this.nhat = AutoBot.time();
                                    } else {
                                    	// Reached only when no owned or unowned item qualifies, so
                                    	// items of other owners are tried last.
                                    	ItemObject s3 = this.minItemMap2();
                                        if (s3 != null) {
                                            gameClient.pickItem(s3.itemMapId);
                                            this.nhat = AutoBot.time();
                                        }
                                    }
                                }
                            } else {
                                GameClient.gI()
                                        .pickItem(
                                                CharHelper.itemFocus().itemMapId);
                                this.nhat = AutoBot.time();
                            }
                        }
                    }
                    // This pause runs on every pass after ok is set, whether or not a pick was
                    // sent.
                    AutoBot.Sleep(100);
                }
            } catch (Exception ex) {
            }
        }
    }
}
