// Stand-in for the game client's SkillTemplate (host): a skill of the class; ready when the player's skill of it is off cooldown.
package model;

import world.ActionTarget;

public class SkillTemplate {
    public int type;
    public String name;

    public SkillTemplate(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public boolean isReady() {
        Skill s = ActionTarget.myChar().getSkill(this);
        return s != null && System.currentTimeMillis() - s.lastUseTime > s.cooldown;
    }
}
