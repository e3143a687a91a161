package app.automation;

import core.NpcController;

import game.ActionTarget;
import game.Camera;

public class AttackThread
        extends Thread {
    @Override
    public void run() {
        while (true) {
            try {
                if (!AutoBot.ok) {
                    AutoBot.Sleep(2000L);
                    continue;
                }
                AutoBot.Sleep(500L);
                if (ActionTarget.myChar().canAct &&
                        (AutoBot.atdEnabled || AutoBot.rundt || AutoBot.autoTtdt)) {
                    NpcController.getInstance().autoAttack();
                    if (AutoBot.atdEnabled) {
                        AutoBot.getInstance().runAtdAttack();
                    }
                    if (ActionTarget.getPet().hp < AutoBot.delayDau &&
                            AutoBot.autoBuffByHp &&
                            AutoBot.atdEnabled &&
                            ActionTarget.getPet().hp > 0) {
                        Camera.getInstance().useHpPotion();
                    }
                }

            } catch (Exception e) {
            }
        }
    }
}
