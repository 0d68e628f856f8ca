package main.runner;

import game.Game;
import game.GameIO;
import game.GameMaster;
import game.json.JsonIO;

import java.io.IOException;

/**
 * A Runner meant for human submission. Prompts may be exchanged by
 * communicating with the user via the command line. It does not attempt to
 * catch exceptions or modify the flow of control.
 *
 */
public class InteractiveRunner implements Runner {
	
	@Override
	public boolean build() throws IOException {
		return true;
	}

	/**
	 * No timeout is applied here, unlike ProgramRunner, and exceptions from the game propagate to
	 * the caller.
	 */
	@Override
	public int start(Game game, boolean debugFlag) throws IOException {
		// A new JsonIO wraps the console streams for each game. Nothing is closed, so later trials
		// can reuse System.in.
		GameIO gio = new JsonIO(System.in, System.out);
		GameMaster gm = new GameMaster(gio, debugFlag);
		gio.reportNewGame(game.getPegColors(), game.getPegCount());
		return gm.run(game);	
	}
	
	@Override
	public void kill() {
		// nothing To Do
	}

}
