// Stand-in for the host framework's port direction.
package es.uvigo.ei.aibench.core.operation.annotation;

public enum Direction {
	INPUT, OUTPUT
}
