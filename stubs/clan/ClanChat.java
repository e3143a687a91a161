// Stand-in for the game client's ClanChat (host): the clan's messages (ClanMessage), e.g. bean requests.
package clan;

import util.ItemList;

public class ClanChat {
    public static ItemList messages = new ItemList("vClanMessage");
}
