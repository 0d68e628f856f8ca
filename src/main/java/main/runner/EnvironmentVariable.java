/*
 * Pairs one environment variable name with its value; both are fixed at construction and read
 * through getters.
 */
package main.runner;

/**
 * A name and value that MakeProgramRunner sets in make's environment.
 */
public final class EnvironmentVariable {

	private final String name;
	private final String value;

	public EnvironmentVariable(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
