// Stand-in for the game client's Skill (host): a character's learned skill, its level points, cooldown and MP cost.
package model;

public class Skill {
    public SkillTemplate template;
    public int point;
    public int cooldown;
    public int remaining;
    public int mpPercent;
    public long lastUseTime;

    public Skill(SkillTemplate template, int point, int cooldown, int mpPercent) {
        this.template = template;
        this.point = point;
        this.cooldown = cooldown;
        this.mpPercent = mpPercent;
    }
}
