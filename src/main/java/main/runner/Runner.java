package main.runner;

import game.Game;

import java.io.IOException;

/**
 * Interface for dealing with compiled/interpreted programs.
 *
 */
public interface Runner {
	
	/**
	 * Attempt to build the program into a running state. Set up any state
	 * necessary. Any messages the are to be output about the build, such as
	 * that building was unsuccessful, must be output by the
	 * implementation. The program must be able to be `start`ed after a call to
	 * `build`. Returns true if the program is successfully built and false
	 * otherwise.
	 */
	public boolean build() throws IOException;
	
	/**
	 * Runs the given game with the program and returns the resulting score.
	 * @param game The game to be played.
	 * @param debugFlag A boolean specifying if any stack tracing related to
	 * 					input/output communication issues is to be printed.
	 * @return The score of the game.
	 */
	public int start(Game game, boolean debugFlag) throws IOException;
	
	/**
	 * Kills the current running instance of the program, if there is one.
	 */
	public void kill();
}
