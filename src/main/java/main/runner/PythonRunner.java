package main.runner;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * A class for running a Python submission in a subprocess. The submission
 * should interact with standard in and out.
 *
 */
public class PythonRunner extends ProgramRunner {

    private static final String COMMAND;
    static {
        // Windows uses the py launcher with its default version; elsewhere the python command on
        // the PATH is used.
        if (System.getProperty("os.name").startsWith("Windows")) {
            COMMAND = "py";
        } else {
            COMMAND = "python";
        }
    }
    
	public PythonRunner(File directory, ExecutorService executor) {
		// -u keeps Python's stdout unbuffered, so each line is delivered to the grader at once.
		super(directory, executor, new String[] {COMMAND, "-u", "main.py" });
	}
	
	@Override
	public boolean build() throws IOException {
	    // This one has no build step.
	    return true;
	}

}
