package cn.uc.gamesdk.open;

/**
 * Stand-in for the UC game SDK's game parameters: the UC game id and the screen orientation.
 */
public class GameParamInfo {
    private int gameId;
    private UCOrientation orientation;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    public UCOrientation getOrientation() {
        return orientation;
    }
}
