// Stand-in for the game client's ClanMessage (host): a clan member's bean request and how many beans it got.
package clan;

public class ClanMessage {
    public int id;
    public String playerName;
    public int received, maxReceive;

    public ClanMessage(int id, String playerName, int received, int maxReceive) {
        this.id = id;
        this.playerName = playerName;
        this.received = received;
        this.maxReceive = maxReceive;
    }
}
