package unnamed;

import java.util.List;

/** A named function value of the script engine, called with the caller's scope and its argument values. */
public abstract class FunctionBase extends Value {
    public final String name;

    public FunctionBase(String name) {
        this.name = name;
    }

    public abstract Value call(Scope scope, List<Value> arguments);
}
