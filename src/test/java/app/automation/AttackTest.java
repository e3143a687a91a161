package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import world.ActionTarget;
import world.Camera;
import world.Mob;

public class AttackTest extends GameTest {
    // With `atd` the pet is told to attack; when its HP falls under 5% the player hits a mob
    // and feeds it beans, `atdhp` feeds it under the bean threshold, the pet's "why not attack"
    // chat gets a hit, and `nsq` walks the player to the nearest mob.
    @Test
    public void petLevelingAttacksAndFeedsBeans() throws Exception {
        AutoBot bot = AutoBot.gI();
        ActionTarget pet = ActionTarget.myPet();
        bot.chat("atd");
        assertTrue(waitFor(() -> sent("autoAttack"), 2000));
        pet.hp = 30;
        assertTrue(waitFor(() -> pet.hp == pet.maxHp, 4000));
        assertTrue(sent("sendPlayerAttack mobs 0 chars type 1"));
        assertTrue(sent("useItem 0 Đậu thần"));
        bot.chat("atdhp");
        pet.hp = 150;
        assertTrue(waitFor(() -> pet.hp == pet.maxHp, 2000));
        bot.chat("atdhp");
        GameClient.sent.clear();
        bot.charChat("Sao sư phụ không đánh đi");
        assertTrue(sent("sendPlayerAttack mobs 0 chars type 1"));
        bot.chat("atd");
        Mob nearest = bot.mobMinCanAttack();
        bot.chat("nsq");
        assertTrue(waitFor(() -> sent("charMove " + nearest.x + " 336"), 2000));
        bot.chat("nsq");
    }

    // `ak` hits the focused mob again and again; `skill2` fires the second skill of the bar;
    // `attnl` uses the energy recharge skill (type 8) when energy is under the `ttnl` percent.
    @Test
    public void autoAttackSkillsAndEnergyRecharge() throws Exception {
        AutoBot bot = AutoBot.gI();
        ActionTarget me = ActionTarget.myChar();
        Mob mob = new Mob(0, 300, 336, 1000);
        Camera.mobList.addElement(mob);
        me.setFocus(mob);
        me.skill = me.skillList[0];
        bot.chat("ak");
        assertTrue(waitFor(() -> mob.hp <= 1000 - 2 * me.damage, 3000));
        bot.chat("ak");
        bot.chat("skill2");
        assertTrue(waitFor(() -> sent("useSkill Kamejoko"), 2000));
        bot.chat("skill2");
        AutoBot.ttnl = 50;
        bot.chat("attnl");
        assertTrue(waitFor(() -> sent("useSkill Tái tạo năng lượng"), 4000));
        bot.chat("attnl");
    }

    // `akN` sets the pause after each auto attack to N ms, but never under 250 ms.
    @Test
    public void akPauseHasALowerBoundOf250() {
        AutoBot bot = AutoBot.gI();
        bot.chat("ak100");
        assertEquals(250, SkillThread.tg);
        assertTrue(bot.tudanh);
        bot.chat("ak251");
        assertEquals(251, SkillThread.tg);
        assertFalse(bot.tudanh);
    }
}
