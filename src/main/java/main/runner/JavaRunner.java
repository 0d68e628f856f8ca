package main.runner;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * A class for running a Java submission in a subprocess.
 *
 */
public final class JavaRunner extends MakeProgramRunner {
	
	/**
	 * Classpath entries are joined with the platform path separator and resolved against the
	 * submission directory.
	 */
	public JavaRunner(File directory, ExecutorService executor) {
		super(
			directory,
			executor,
			new String[] { "java", "-classpath", ("bin" + File.pathSeparator + "libraries/json-simple-1.1.1.jar"), "main.Main" });
	}
	
}
