/*
 * Adds a make-based build step to ProgramRunner. make runs in the submission directory, optionally
 * with extra environment variables, and must exit with code 0 within 20 seconds before start is
 * called.
 */
package main.runner;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

abstract class MakeProgramRunner extends ProgramRunner {
	
	/**
	 * When null, the make process inherits this process's environment unchanged; otherwise the
	 * entries are added on top of the inherited map and replace any variables with the same name.
	 */
	private final EnvironmentVariable[] environment;
	
	MakeProgramRunner(File directory, ExecutorService executor, String[] command) {
		this(directory, executor, command, null);
	}
	
	MakeProgramRunner(File directory, ExecutorService executor, String[] command, EnvironmentVariable[] environment) {
		super(directory, executor, command);
		this.environment = environment;
	}
	
	@Override
	public boolean build() throws IOException {
	    try {
		    ProcessBuilder builder = new ProcessBuilder();
		    builder.directory(getDirectory());
		    builder.redirectError(ProcessBuilder.Redirect.INHERIT);
		    if (environment != null) {
		    	Map<String, String> env = builder.environment();
		    	for (EnvironmentVariable var : environment) {
		    		env.put(var.getName(), var.getValue());
		    	}
		    }
		    builder.command("make");
		    Process p = builder.start();
            // On timeout the make process is destroyed and the build counts as failed. Its stderr
            // is inherited, so make's own errors appear on the console.
            if (!p.waitFor(20, TimeUnit.SECONDS)) {
            	System.err.println("make timed out");
            	p.destroy();
                return false;
            } else if (p.exitValue() == 0) {
                return true;
            }
	    	System.err.println("make failed - exit code " + p.exitValue());
			return false;
	    } catch (InterruptedException e) {
	        e.printStackTrace();
	    }
		return false;
	}
}
