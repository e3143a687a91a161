// Stand-in for the game client's ClassInfo (host): a character class and its skills.
package model;

public class ClassInfo {
    public SkillTemplate[] skillTemplates;

    public ClassInfo(SkillTemplate[] skillTemplates) {
        this.skillTemplates = skillTemplates;
    }
}
