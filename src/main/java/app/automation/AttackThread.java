/*
 * Runs an endless background loop that drives auto-attack from the shared AutoBot flags. Every
 * pass it reads those flags, attacks when the character can act, and drinks an HP potion when the
 * pet's HP falls below the AutoBot.tddau threshold.
 */
package app.automation;

import control.NpcController;

import world.ActionTarget;
import world.Camera;

public class AttackThread
        extends Thread {
    @Override
    public void run() {
        while (true) {
            // Any exception is swallowed so the loop keeps running for the life of the thread.
            try {
                // While AutoBot.ok is off, the loop polls every 2 seconds instead of every 500 ms.
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000L);
                    continue;
                }
                AutoBot.Sleep(500L);
                if (ActionTarget.myChar().canAct &&
                        (AutoBot.atd || AutoBot.rundt || AutoBot.ttdt)) {
                    NpcController.getInstance().autoAttack();
                    if (AutoBot.atd) {
                        AutoBot.gI().atd();
                    }
                    // The hp > 0 check skips the potion when the pet is already at zero HP.
                    if (ActionTarget.myPet().hp < AutoBot.tddau &&
                            AutoBot.atdhp &&
                            AutoBot.atd &&
                            ActionTarget.myPet().hp > 0) {
                        Camera.getInstance().useHpPotion();
                    }
                }

            } catch (Exception e) {
            }
        }
    }
}
