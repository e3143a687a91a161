package app.automation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import world.ActionTarget;
import world.Camera;
import world.GameMap;

// Focus features: `gsm`, `gsmngoc`, `adctt` follow the focused player; `tau77` on map 111.
public class FocusTest extends GameTest {
    @Test
    public void focusFeaturesFollowTheFocusedPlayerAndTheBoat() throws Exception {
        AutoBot bot = AutoBot.gI();
        ActionTarget me = ActionTarget.myChar();
        ActionTarget other = (ActionTarget) Camera.characters.elementAt(1);
        me.setFocus(null);
        bot.chat("gsm");
        assertFalse(AutoReduceStrength.gsm);
        me.setFocus(other);
        // adctt: once the player is on another map than the focused one, he targets him and is
        // moved back to his map.
        bot.chat("adctt");
        GameMap.load(4);
        assertTrue(waitFor(() -> sent("targetCharacter 2") && GameMap.mapId == 5, 2000));
        bot.chat("adctt");
        me.setFocus(other);
        // gsmngoc: away from the map it was started on, the player uses the skill on the focused one.
        bot.chat("gsmngoc");
        GameMap.mapId = 21;
        assertTrue(waitFor(() -> sent("useSkillOn 1 2"), 2000));
        bot.chat("gsmngoc");
        GameMap.mapId = 5;

        // tau77 only on map 111, where the boat (kind 3) is the first character: the player waits at
        // x 300 and, once the boat's HP is down to 1000, runs to the map's edges and back.
        GameClient.sent.clear();
        bot.chat("tau77");
        assertFalse(AutoBoatTask.autoRunning);
        GameMap.load(111);
        ActionTarget boat = (ActionTarget) Camera.characters.elementAt(0);
        // Until a boat (kind 3 or 5) comes first the player waits at speed 0; tau77 off ends the wait.
        int speed = AutoBot.cSpeed;
        boat.kind = 0;
        bot.chat("tau77");
        assertTrue(waitFor(() -> AutoBot.cSpeed == 0, 1000));
        bot.chat("tau77");
        assertTrue(waitFor(() -> AutoBot.cSpeed == speed, 1000));
        boat.kind = 3;
        GameClient.sent.clear();
        bot.chat("tau77");
        assertTrue(sent("charMove 300 " + me.y));
        boat.hp = 1000;
        assertTrue(waitFor(() -> sent("charMove 24 " + me.y), 3000));
        bot.chat("tau77");
        assertFalse(AutoBoatTask.autoRunning);

        // gsm: away from the map it was started on, the player goes to the focused one; dead, it
        // revives.
        GameMap.load(5);
        me.setFocus(other);
        bot.chat("gsm");
        GameMap.load(21);
        assertTrue(waitFor(() -> sent("goToPlayer 2") && GameMap.mapId == 5, 2000));
        me.hp = 0;
        assertTrue(waitFor(() -> sent("revive"), 2000));
        bot.chat("gsm");
        me.canMove = true;
    }
}
