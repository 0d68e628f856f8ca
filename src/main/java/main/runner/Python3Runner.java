package main.runner;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * A class for running a Python 3 submission in a subprocess. The submission
 * should interact with standard in and out.
 *
 */
public class Python3Runner extends ProgramRunner {

    private static final String COMMAND;
    static {
        // Windows uses the py launcher; elsewhere python3 must be on the PATH.
        if (System.getProperty("os.name").startsWith("Windows")) {
            COMMAND = "py";
        } else {
            COMMAND = "python3";
        }
    }
    
	public Python3Runner(File directory, ExecutorService executor) {
		// -u disables Python's output buffering, so replies reach the grader without waiting for a
		// flush.
		super(directory, executor, new String[] { COMMAND, "-u", "main.py" } );
	}
	
	@Override
	public boolean build() throws IOException {
	    // This one has no build step.
	    return true;
	}

}
