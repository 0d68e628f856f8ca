/*
 * Runs a submission as a child process and plays one game against it through a JsonIO over the
 * process's standard input and output. start launches a new process from the stored command and
 * directory, and kill destroys it; GameRunner calls kill after each start. The game loop runs on
 * the shared executor so that its result can be awaited with a 15-second limit.
 */
package main.runner;

import game.Game;
import game.GameIO;
import game.GameMaster;
import game.json.JsonIO;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

abstract class ProgramRunner implements Runner {
	
	private final ProcessBuilder builder;
	private final ExecutorService executor;
	/**
	 * Set by start and cleared by kill; it holds the process for the game in progress.
	 */
	private Process proc;
	
	ProgramRunner(File directory, ExecutorService executor, String[] command) {
		this.executor = executor;
		this.builder = new ProcessBuilder();
	    builder.directory(directory);
	    builder.redirectError(ProcessBuilder.Redirect.INHERIT);
	    builder.command(command);
	}

	@Override
	public int start(Game game, boolean debugFlag) throws IOException {
	    proc = builder.start();
	    // Autoflush is on so that each message reaches the child immediately instead of waiting in
	    // a buffer.
	    GameIO gio = new JsonIO(proc.getInputStream(), new PrintStream(proc.getOutputStream(), true));
	    GameMaster gm = new GameMaster(gio, debugFlag);
		gio.reportNewGame(game.getPegColors(), game.getPegCount());
		
		// The executor is used to enforce a timeout in the gm.run method.
		Callable<Integer> task = new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				return gm.run(game);
			}
		};
		// -1 marks a timeout: it stays unchanged when get times out and is returned as the score,
		// while a failed game task returns MAX_SCORE instead.
		int score = -1;
		try {
			score = executor.submit(task).get(15, TimeUnit.SECONDS);
		} catch (InterruptedException | ExecutionException e) {
			// happens when gm.run throws, e.g. because the student program exited
			if (debugFlag) {
				e.printStackTrace();
			} else {
				System.err.println("ERROR - Submission was killed before grader could kill it. Are you killing your own program?");
			}
			score = GameMaster.MAX_SCORE;
		} catch (TimeoutException e) {
			if (debugFlag) {
				e.printStackTrace();
			} else {
				System.err.println("ERROR - Submission timed out. Your program is taking too long to guess.");
			}
		}
		// Only a score that is neither MAX_SCORE nor -1 prints "Guess successful".
		if (score != GameMaster.MAX_SCORE && score != -1) {
			System.err.println("Guess successful");
		}
		return score;
	}
	
	@Override
	public void kill() {
		if (proc != null) {
			proc.destroyForcibly();
			proc = null;
		}
	}
	
	File getDirectory() {
		return builder.directory();
	}

}
