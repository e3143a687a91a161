// Stand-in for the game client's sound player (host): which sound plays and whether it loops; each sound played is printed as `[sound] <sound>`.
package client;

public class SoundPlayer {
    private static final SoundPlayer instance = new SoundPlayer();
    public int sound = -1;
    public boolean looping;

    public static SoundPlayer instance() {
        return instance;
    }

    public void play(int sound) {
        this.sound = sound;
        System.out.println("[sound] " + sound);
    }

    public void loop() {
        looping = true;
    }

    public void stop() {
        sound = -1;
        looping = false;
    }
}
