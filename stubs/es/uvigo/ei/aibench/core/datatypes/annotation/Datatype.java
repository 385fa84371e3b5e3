// Stand-in for the host framework's annotation of a datatype, naming its id's getter and setter.
package es.uvigo.ei.aibench.core.datatypes.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Datatype {

	String namingMethod();

	String setNameMethod();

	boolean renamed();
}
