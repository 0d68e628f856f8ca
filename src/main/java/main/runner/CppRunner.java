package main.runner;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * A class for running student C++ code in a subprocess. The build method will
 * run "make" and the output should build the submission as an executable at
 * "bin/main". The submission should interact with stdin and stdout.
 *
 */
public class CppRunner extends MakeProgramRunner {

	/**
	 * Runs bin/main relative to the submission directory, after make has built it.
	 */
	public CppRunner(File directory, ExecutorService executor) {
		super(directory, executor,
			new String[] { "./bin/main" } );
	}

}
