/*
 * Parses command-line flags, picks a Runner for the submission directory named by the last
 * argument, builds it once, then plays one or more games from a GameLibrary and prints each score
 * to standard output. A single-thread executor is shared with the program runners and shut down
 * when main exits, however it exits. The build and each trial report an IOException as a short
 * message, or as a stack trace when -debug=true.
 */
package main;

import game.GameLibrary;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import main.runner.CppRunner;
import main.runner.InteractiveRunner;
import main.runner.JavaRunner;
import main.runner.Python3Runner;
import main.runner.PythonRunner;
import main.runner.Runner;

/**
 * The central class for running games with student submissions.
 * Command line usage:
 * 
 * GameRunner [-i | -cpp | -java | -python2 | -python3] [-seed={integer seed}]
 *            [-trials={non-negative integer number}]
 *            [-pegs={integer} -colors={integer}] [-debug={true|false}]
 *            path/to/dir
 * 
 * Usage examples:
 * Run in interactive mode:
 *     -i path/to/dir
 * Run C++ program once:
 *     -cpp path/to/dir
 * Run Java program 3 times with seed 42:
 *     -java -seed=42 -trials=3 path/to/dir
 * Run Python 3 program with no seed and infinite trials:
 *     -python3 -trials=0 path/to/dir
 *
 */
public final class GameRunner {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.err.println("No directory provided.");
			return;
		}
		
		// The directory is always the last argument; the flag loop below also visits it, but it
		// matches no flag and is ignored there.
		File f = new File(args[args.length - 1]);
		if (!f.isDirectory()) {
			System.err.println("Directory does not exist");
			return;
		}
		
		// One worker thread is enough because a runner submits one game at a time; shutdownNow in
		// the finally block stops this non-daemon worker, which would otherwise keep the JVM
		// running.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		try {
			
			Runner runner = null;
			Integer seed = null;
			Integer pegs = null;
			Integer colors = null;
			Boolean debugFlag = false;
			int trials = 1;
			// Each argument is checked against the value flags and then against the runner switch,
			// and unknown arguments fall through both. If several runner flags are given, the last
			// one wins. A malformed number makes Integer.parseInt throw NumberFormatException out
			// of main, after the finally block has shut the executor down.
			for (String arg : args) {
				if (arg.startsWith("-seed=")) {
					seed = Integer.parseInt(arg.substring("-seed=".length()));
				} else if (arg.startsWith("-trials=")) {
					trials = Integer.parseInt(arg.substring("-trials=".length()));
					if (trials < 0) {
						System.err.println("Cannot run negative trials.");
						return;
					}
				} else if (arg.startsWith("-pegs=")) {
					pegs = Integer.parseInt(arg.substring("-pegs=".length()));
					if (pegs < 0) {
						System.err.println("Cannot run negative pegs.");
						return;
					}
				} else if (arg.startsWith("-colors=")) {
					colors = Integer.parseInt(arg.substring("-colors=".length()));
					if (colors < 0) {
						System.err.println("Cannot run negative colors.");
						return;
					} else if (colors > 9) {
						System.err.println("Cannot run with more than 9 colors.");
						return;
					}
				} else if (arg.startsWith("-debug=")) {
					// Boolean.parseBoolean gives true only for "true" in any letter case, so any
					// other value turns debug off.
					debugFlag = Boolean.parseBoolean(arg.substring("-debug=".length()));
				}
				switch (arg) {
					case "-i":
						runner = new InteractiveRunner();
						break;
					case "-cpp":
						runner = new CppRunner(f, executor);
						break;
					case "-java":
						runner = new JavaRunner(f, executor);
						break;
					case "-python2":
						runner = new PythonRunner(f, executor);
						break;
					case "-python3":
						runner = new Python3Runner(f, executor);
						break;
				}
			}
			
			if (runner == null) {
				System.err.println("Must provide -cpp, -java, -python, -python3, or -i");
				return;
			}
			
			try {
				if (!runner.build()) {
					return;
				}
			} catch (IOException ioe) {
				if (debugFlag) {
					ioe.printStackTrace();
				} else {
					System.err.println("ERROR - Your program could not be compiled. Does it have any errors?");
				}
				return;
			}

			// Pegs and colors must be given together. For example, "-seed=42 -pegs=4" prints an
			// error, while "-seed=42 -pegs=4 -colors=6" uses the three-argument constructor.
			GameLibrary lib;
			if (seed == null) {
				if (pegs == null && colors == null) {
					lib = new GameLibrary();
				} else if (pegs == null || colors == null) {
					System.err.println("Must specify both pegs and colors, not just one");
					return;
				} else {
					lib = new GameLibrary(pegs, colors);
				}
			} else {
				if (pegs == null && colors == null) {
					lib = new GameLibrary(seed);
				} else if (pegs == null || colors == null) {
					System.err.println("Must specify both pegs and colors, not just one");
					return;
				} else {
					lib = new GameLibrary(seed, pegs, colors);
				}
			}

			// With trials 0 the condition is always true, so games run until the process is
			// stopped; with -trials=3 the loop runs for i = 0, 1 and 2.
			for (int i = 0; trials == 0 || i < trials; i++) {
				try {
					// A fresh game is drawn from the same library on each trial.
					int score = runner.start(lib.newGame(), debugFlag);
					System.out.println(score);
				} catch (IOException ioe) {
					if (debugFlag) {
						ioe.printStackTrace();
					} else {
						System.err.println("ERROR - Incorrect submission received from the skeleton. Are you sending something you should not be sending?");
					}
	 			} finally {
	 				// Killing in finally destroys the subprocess after every trial, even one that
	 				// failed, so the next start begins with a new process.
	 				runner.kill();
	 			}
			}
			
		} finally {
			executor.shutdownNow();
		}
	}
}
