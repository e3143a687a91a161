// Stand-in for the game client's Clickable (host): what the player can double-tap on the map (a mob, a ground item).
package world;

public interface Clickable {
}
