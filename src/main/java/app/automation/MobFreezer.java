/*
 * Toggles a freeze of mob templates by setting slots A to D of every template to 0, and restores
 * them from a saved copy on the next call. The copy lives in mobTemplates and is taken on the
 * first call or whenever the template array's length changes; frozen records which state is
 * applied. The remaining methods read single fields of a Mob.
 */
package app.automation;

import model.MobTemplate;

import world.Mob;

public class MobFreezer {
    /**
     * Snapshot of slots A to D per template index; entries for null templates keep a new
     * MobTemplate's defaults.
     */
    private static MobTemplate[] mobTemplates;
    private static boolean frozen = false;

    // Toggles zeroing the mob templates' values, keeping a copy to restore them.
    public static void freeze() {
        int i;
        MobTemplate[] templates = mobTemplates();
        // With a snapshot of equal length, the old copy is kept, so values from the first snapshot
        // are the ones restored.
        if (MobFreezer.mobTemplates != null) {
            if (MobFreezer.mobTemplates.length != templates.length) {
                MobFreezer.mobTemplates = new MobTemplate[templates.length];
                for (i = 0; i < MobFreezer.mobTemplates.length; i++) {
                    MobFreezer.mobTemplates[i] = new MobTemplate();
                    if (templates[i] != null) {
                        MobFreezer.mobTemplates[i].slotA = templates[i].slotA;
                        MobFreezer.mobTemplates[i].slotB = templates[i].slotB;
                        MobFreezer.mobTemplates[i].slotC = templates[i].slotC;
                        MobFreezer.mobTemplates[i].slotD = templates[i].slotD;
                    }
                }
            }
        } else {
            // The first call builds the snapshot before anything is changed.
            MobFreezer.mobTemplates = new MobTemplate[templates.length];
            for (i = 0; i < MobFreezer.mobTemplates.length; i++) {
                MobFreezer.mobTemplates[i] = new MobTemplate();
                if (templates[i] != null) {
                    MobFreezer.mobTemplates[i].slotA = templates[i].slotA;
                    MobFreezer.mobTemplates[i].slotB = templates[i].slotB;
                    MobFreezer.mobTemplates[i].slotC = templates[i].slotC;
                    MobFreezer.mobTemplates[i].slotD = templates[i].slotD;
                }
            }
        }
        // Flipped before the loop, so the first call freezes and the second restores.
        frozen = !frozen;
        DialogHelper.startOKDlg((frozen ? "Đã bật" : "Đã tắt") + " đóng băng quái");
        for (i = 0; i < MobFreezer.mobTemplates.length; i++) {
            // Null templates are skipped in both directions.
            if (!(templates[i] == null || MobFreezer.mobTemplates[i] == null)) {
                if (frozen) {
                    // Freezing writes 0 into all four slots of each template.
                    templates[i].slotA = (byte) 0;
                    templates[i].slotB = (byte) 0;
                    templates[i].slotC = (byte) 0;
                    templates[i].slotD = (byte) 0;
                } else {
                    // Unfreezing copies the snapshot values back into the live templates.
                    templates[i].slotA = MobFreezer.mobTemplates[i].slotA;
                    templates[i].slotB = MobFreezer.mobTemplates[i].slotB;
                    templates[i].slotC = MobFreezer.mobTemplates[i].slotC;
                    templates[i].slotD = MobFreezer.mobTemplates[i].slotD;
                }
            }
        }
    }

    public static int hp(Mob mob) {
        return mob.hp;
    }

    public static boolean isMobMe(Mob mob) {
        return mob.isMe;
    }

    public static byte levelBoss(Mob mob) {
        return mob.bossLevel;
    }

    public static MobTemplate[] mobTemplates() {
        return Mob.templates;
    }

    public static int status(Mob mob) {
        return mob.status;
    }

    public static int x(Mob mob) {
        return mob.x;
    }

    public static int y(Mob mob) {
        return mob.y;
    }
}
