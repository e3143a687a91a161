// Stand-in for the game client's scene data (host): the cached map tiles and images.
package scene;

public class SceneData {
    public static Object cachedTiles;
    public static Object cachedImages;
}
