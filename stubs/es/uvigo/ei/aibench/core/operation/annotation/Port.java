// Stand-in for the host framework's annotation of an operation's port: the host sets the input
// ports from the parameters of the same name, then calls the output ports, in order.
package es.uvigo.ei.aibench.core.operation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Port {

	Direction direction();

	String name();

	int order();
}
