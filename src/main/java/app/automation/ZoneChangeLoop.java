package app.automation;

import control.NpcController;

import world.Camera;
import world.GameMap;

/**
 * Vòng lặp tự động đổi khu — chạy mỗi 500ms khi rkhu bật.
 * Làm mới danh sách khu; với chenkhu, xin vào khu ck của map mapck
 * khi khu đó còn chỗ. Khi đã ở khu ck hoặc rời map mapck thì tắt
 * chenkhu và openzone.
 */
public class ZoneChangeLoop extends Thread {
    public void run() {
        while (true) {
            try {
                // The inner loop is left only by the chenkhu break. That happens once the zone is
                // already ck or the map is no longer mapck, and then both flags are cleared.
                while (true) {
                    if (!AutoBot.ok) {
                        AutoBot.Sleep(2000L);
                        continue;
                    }
                    AutoBot.Sleep(500L);
                    if (CharHelper.cHP() > 0 && AutoBot.rkhu && (AutoBot.openzone || AutoBot.chenkhu)) {
                        if (AutoBot.openzone) {
                            AutoBot.xoamenu();
                        }
                        NpcController.getInstance().refreshZone();
                        if (AutoBot.chenkhu) {
                            if (GameMap.zoneId != AutoBot.ck && MapHelper.mapID() == AutoBot.mapck) {
                                int ck = AutoBot.ck;
                                // ck indexes the zone arrays. A request is sent only while that
                                // zone's player count is below its maximum.
                                if (Camera.getStatus().zonePlayers[ck] < Camera.getStatus().zoneMaxPlayers[ck]) {
                                    // After a request it waits 1s, then the continue re-checks the
                                    // zone on the next pass.
                                    GameClient.gI().requestChangeZone(ck, 0);
                                    AutoBot.Sleep(1000L);
                                }
                                continue;
                            }
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                // On an exception the flags are left as they are and the loop starts over.
                continue;
            }
            AutoBot.chenkhu = false;
            AutoBot.openzone = false;
        }
    }
}
